/*
 * Shows or hides the no-lesson message from the header view model's hasLesson value. The view
 * model is the only observed local field (slot 0). Replacing it, or a change to its hasLesson
 * property, sets a dirty bit, and requestRebind schedules executeBindings. That pass reads
 * hasLesson, negates it and passes the result to the visibility helper. The constructor ends with
 * invalidateAll, so the message state is applied once before any view model is set.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MylessonReserveListHeaderBindingImpl extends MylessonReserveListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MylessonReserveListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 2 views: slot 0 is the root ConstraintLayout and slot 1 is the message
        // TextView; the 1 passed to super counts observed fields, not views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MylessonReserveListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.mainContent.setTag(null);
        this.noLessonMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" bit of the flag map and falls inside the 0x7 mask, so a full
                // pass runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 89, the one setViewModel notifies with, is accepted; other ids return
        // false.
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonReserveListHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonReserveListHeaderViewModel ViewModel) {
        // Slot 0 here is the view model itself, so its listener moves to the new instance.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonReserveListHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonReserveListHeaderViewModel ViewModel, int fieldId) {
        // fieldId 0 is a whole-object change (bit 0x1) and 26 is the property the flag map lists
        // as hasLesson (bit 0x2); either returns true and triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive during the
            // pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasLesson = false;
        jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonReserveListHeaderViewModel viewModel = mViewModel;
        boolean viewModelHasLessonJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model hasLesson stays false, so its negation is true and the
                // message is shown.
                if (viewModel != null) {
                    // read viewModel.hasLesson
                    viewModelHasLesson = viewModel.getHasLesson();
                }


                // read !viewModel.hasLesson
                viewModelHasLessonJavaLangObjectNull = !viewModelHasLesson;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: hasLesson true gives false here and hides the message; hasLesson false
            // gives true and shows it.
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.noLessonMessage, viewModelHasLessonJavaLangObjectNull);
        }
    }
    /**
     * All bits are set at start; invalidateAll in the constructor resets this to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.hasLesson
        flag 2 (0x4L): null
    flag mapping end*/
}
