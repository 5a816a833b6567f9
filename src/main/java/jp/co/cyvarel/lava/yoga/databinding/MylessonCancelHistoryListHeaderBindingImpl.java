/*
 * Concrete header binding. Its constructor maps the six views, clears their binding tags and
 * schedules a first bind. setViewModel registers the view model in observable slot 0 and marks it
 * dirty; property callbacks from the view model arrive through onFieldChange and also set dirty
 * bits. executeBindings takes and clears the bits under the lock, and when any bit is set it reads
 * hasCancelLesson and drives the no-lesson message's visibility. Every access to mDirtyFlags is
 * synchronized on this binding.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

public class MylessonCancelHistoryListHeaderBindingImpl extends MylessonCancelHistoryListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The rule views have no expressions; the holder opens and closes them by hand.
        sViewsWithIds = new SparseIntArray();
        // Each index is the view's slot in the bindings array. Slots 0 and 1 are found through
        // binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.rule_title, 2);
        sViewsWithIds.put(R.id.lesson_cancel_plus, 3);
        sViewsWithIds.put(R.id.rule_description, 4);
        sViewsWithIds.put(R.id.rule_without_permission, 5);
    }

    public MylessonCancelHistoryListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array, one slot for each view index used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MylessonCancelHistoryListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot because only the view model is watched. The argument order
        // must match the base constructor: slot 3 goes to lessonCancelPlus, slot 0 to mainContent
        // and slot 1 to noCancelLessonMessage.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mainContent.setTag(null);
        this.noCancelLessonMessage.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings. This sets the
        // message's visibility even if no view model is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits instead of adding to them. Nothing is lost, because
                // executeBindings does the same work for any bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings. It becomes true again after
            // any setViewModel call or relevant property callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that this layout has no such
        // variable.
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonCancelHistoryHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonCancelHistoryHeaderViewModel ViewModel) {
        // Moves observation from the previous view model to this one. With null, the old one is
        // unregistered and nothing is observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers that its view model property changed.
        // requestRebind then schedules executeBindings instead of running it now.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonCancelHistoryHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonCancelHistoryHeaderViewModel ViewModel, int fieldId) {
        // Id 0 is the all-properties notification, so it marks the whole view model dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as relevant, and the runtime then schedules a
            // rebind.
            return true;
        }
        else if (fieldId == 25) {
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
            dirtyFlags = mDirtyFlags;
            // The bits are cleared under the lock before the view model is read. A change that
            // lands during this pass sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        boolean viewModelHasCancelLesson = false;
        jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonCancelHistoryHeaderViewModel viewModel = mViewModel;
        boolean viewModelHasCancelLessonJavaLangObjectNull = false;

        // 0x7 covers all three bits, so any dirty bit rereads hasCancelLesson. A null view model
        // leaves it false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasCancelLesson
                    viewModelHasCancelLesson = viewModel.getHasCancelLesson();
                }


                // read !viewModel.hasCancelLesson
                viewModelHasCancelLessonJavaLangObjectNull = !viewModelHasCancelLesson;
        }
        // Example: hasCancelLesson true passes false to setIsVisible. Both hasCancelLesson false
        // and a null view model pass true.
        if ((dirtyFlags & 0x7L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.noCancelLessonMessage, viewModelHasCancelLessonJavaLangObjectNull);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.hasCancelLesson
        flag 2 (0x4L): null
    flag mapping end*/
}
