/*
 * Keeps the attendance-history list header in step with its view model: a formatted total-count
 * text, plus a choice between a no-lesson message and the total-count layout. setViewModel and
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * those bits and recomputes only the values whose mask they hit. Bit 0x8 is a full rebind and is
 * part of every mask, so invalidateAll refreshes everything.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

public class MylessonAttendHistoryListHeaderBindingImpl extends MylessonAttendHistoryListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views exist; mapBindings finds all four views by
        // their tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MylessonAttendHistoryListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of binding slots, matching indices 0–3 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MylessonAttendHistoryListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed local field, slot 0, used for the view model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mainContent.setTag(null);
        this.noLessonMessage.setTag(null);
        this.totalCount.setTag(null);
        this.totalCountLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask tested later (0xf, 0xb, 0xd), so this one bit forces
                // every assignment.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so only this binding's own flags decide
            // whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 89 is accepted; any other id returns false and changes nothing.
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonAttendHistoryHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonAttendHistoryHeaderViewModel ViewModel) {
        // Local field 0 observes the model. Registering again drops the earlier object, and null
        // stops observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in both 0xb and 0xd, so a new model recomputes the count text and both
            // visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonAttendHistoryHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonAttendHistoryHeaderViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x1. Id 1 sets 0x2 for the count and
        // id 26 sets 0x4 for hasLesson. Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonAttendHistoryHeaderViewModel viewModel = mViewModel;
        int viewModelAttendanceTotalCount = 0;
        java.lang.String totalCountAndroidStringL03024TotalCountViewModelAttendanceTotalCount = null;
        boolean viewModelHasLesson = false;
        boolean viewModelHasLessonJavaLangObjectNull = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers full rebind, new model, or field id 1. For example, only 0x2 set
            // recomputes the text and skips the hasLesson block.
            if ((dirtyFlags & 0xbL) != 0) {

                    // With a null model the count stays 0 and is still formatted, so the text
                    // shows a count of 0.
                    if (viewModel != null) {
                        // read viewModel.attendanceTotalCount
                        viewModelAttendanceTotalCount = viewModel.getAttendanceTotalCount();
                    }


                    // read @string/L03_024_total_count(viewModel.attendanceTotalCount)
                    totalCountAndroidStringL03024TotalCountViewModelAttendanceTotalCount = totalCount.getResources().getString(R.string.L03_024_total_count, viewModelAttendanceTotalCount);
            }
            // 0xd covers full rebind, new model, or field id 26; a null model leaves hasLesson
            // false.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasLesson
                        viewModelHasLesson = viewModel.getHasLesson();
                    }


                    // read !viewModel.hasLesson
                    viewModelHasLessonJavaLangObjectNull = !viewModelHasLesson;
            }
        }
        // Both visibilities come from the same flag. With hasLesson true the count layout shows
        // and the message hides, and with false the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.noLessonMessage, viewModelHasLessonJavaLangObjectNull);
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.totalCountLayout, viewModelHasLesson);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCount, totalCountAndroidStringL03024TotalCountViewModelAttendanceTotalCount);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.attendanceTotalCount
        flag 2 (0x4L): viewModel.hasLesson
        flag 3 (0x8L): null
    flag mapping end*/
}
