/*
 * Binds a LessonListItemViewModel to a lesson row that holds a reserve button, cancel status and
 * wait-order texts, and two included sub-bindings (the common lesson item and the attendance
 * history questionnaire). Replacing the view model or a change event from it sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings takes a snapshot of those bits, reads only
 * the view model values whose bits are set, writes them to the views, and then runs the included
 * bindings. A click on the reserve button goes through a generated callback to
 * _internalCallbackOnClick, which asks the current view model to confirm a status change.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils;
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel;
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson;

public class LessonListItemBindingImpl extends LessonListItemBinding implements jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven views are bound in all. Index 0, the root, includes lesson_item at index 4 and the
        // questionnaire layout at index 5, and the margin view is found by id at index 6. The
        // constructor's casts of bindings[] rely on these indices.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"lesson_item", "view_lesson_attendance_history_questionnaire"},
            new int[] {4, 5},
            new int[] {jp.co.cyvarel.lava.yoga.R.layout.lesson_item, jp.co.cyvarel.lava.yoga.R.layout.view_lesson_attendance_history_questionnaire});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.cyvarel.lava.yoga.R.id.margin, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public LessonListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LessonListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed. Their indices 0, 1 and 2 match the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (jp.co.cyvarel.lava.yoga.databinding.ViewLessonAttendanceHistoryQuestionnaireBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (jp.co.cyvarel.lava.yoga.databinding.LessonItemBinding) bindings[4]
            , (android.widget.Space) bindings[6]
            , (android.widget.Button) bindings[1]
            );
        setContainedBinding(this.attendanceHistoryLayout);
        // Clearing the tags that mapBindings used to find these views.
        this.baseBx.setTag(null);
        this.cancelStatus.setTag(null);
        this.cancelWaitOrder.setTag(null);
        setContainedBinding(this.commonLessonItem);
        this.reserveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting bit 0x100 alone is enough to redraw everything, because every mask tested in
        // executeBindings includes 0x100.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        commonLessonItem.invalidateAll();
        attendanceHistoryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in either included binding counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonLessonItem.hasPendingBindings()) {
            return true;
        }
        if (attendanceHistoryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89: viewModel
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel ViewModel) {
        // Registers the view model as local field 2, so its property events reach onFieldChange
        // case 2. Any earlier registration in that slot is replaced.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings need the same owner to observe lifecycle-aware data.
        commonLessonItem.setLifecycleOwner(lifecycleOwner);
        attendanceHistoryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonLessonItem((jp.co.cyvarel.lava.yoga.databinding.LessonItemBinding) object, fieldId);
            case 1 :
                return onChangeAttendanceHistoryLayout((jp.co.cyvarel.lava.yoga.databinding.ViewLessonAttendanceHistoryQuestionnaireBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonLessonItem(jp.co.cyvarel.lava.yoga.databinding.LessonItemBinding CommonLessonItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttendanceHistoryLayout(jp.co.cyvarel.lava.yoga.databinding.ViewLessonAttendanceHistoryQuestionnaireBinding AttendanceHistoryLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed, so it marks the same bit as a new view model.
     * Each other id sets the bit for one branch of executeBindings. For example, 34 sets 0x8,
     * which is tested only by the lesson mask 0x10c, and 2 sets 0x80, which is tested only by the
     * background mask 0x184.
     */
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass uses one instance even if setViewModel runs
        // at the same time.
        LessonListItemViewModel viewModel = mViewModel;
        Lesson viewModelLesson = null;
        java.lang.String cancelWaitOrderText = null;
        int reserveButtonVisibility = 0;
        int viewModelBackgroundImg;
        boolean memberHistoryKbnIsZero;
        boolean answerKbnIsZero;
        boolean cancelStatusVisible;
        boolean cancelWaitOrderVisible;
        int viewModelButtonTextColor;
        java.lang.String viewModelButtonStatus;
        int attendanceHistoryVisibility;
        int lessonGetLessonMemberHistoryKbn;
        boolean viewModelButtonClickable;

        // 0x1fc covers the view model bits 0x4 through 0x100. Bits 0x1 and 0x2 alone skip all the
        // reads.
        if ((dirtyFlags & 0x1fcL) != 0) {
            if ((dirtyFlags & 0x184L) != 0 && viewModel != null) {
                viewModelBackgroundImg = viewModel.getBackgroundImg();
            } else {
                viewModelBackgroundImg = 0;
            }
            if ((dirtyFlags & 0x124L) != 0 && viewModel != null) {
                viewModelButtonTextColor = viewModel.getButtonTextColor();
            } else {
                viewModelButtonTextColor = 0;
            }
            if ((dirtyFlags & 0x114L) != 0 && viewModel != null) {
                viewModelButtonStatus = viewModel.getButtonStatus();
            } else {
                viewModelButtonStatus = null;
            }
            // When the lesson or the view model is null, all three values default to 0. The cancel
            // status and wait order are then hidden, the attendance history is GONE and the
            // reserve button is shown.
            if ((dirtyFlags & 0x10cL) != 0) {
                if (viewModel != null) {
                    viewModelLesson = viewModel.getLesson();
                }
                int lessonGetAnswerKbn;
                int lessonGetCancelWaitOrder;
                if (viewModelLesson != null) {
                    lessonGetLessonMemberHistoryKbn = viewModelLesson.getLessonMemberHistoryKbn();
                    lessonGetAnswerKbn = viewModelLesson.getAnswerKbn();
                    lessonGetCancelWaitOrder = viewModelLesson.getCancelWaitOrder();
                } else {
                    lessonGetLessonMemberHistoryKbn = 0;
                    lessonGetAnswerKbn = 0;
                    lessonGetCancelWaitOrder = 0;
                }
                memberHistoryKbnIsZero = lessonGetLessonMemberHistoryKbn == 0;
                answerKbnIsZero = lessonGetAnswerKbn == 0;
                cancelWaitOrderText = this.cancelWaitOrder.getResources().getString(R.string.L03_021_cancel_waiting_order, java.lang.Integer.valueOf(lessonGetCancelWaitOrder));
                boolean cancelWaitOrderIsZero = lessonGetCancelWaitOrder == 0;
                dirtyFlags |= memberHistoryKbnIsZero ? 0x4000L : 0x2000L;
                dirtyFlags |= answerKbnIsZero ? 0x41000L : 0x20800L;
                dirtyFlags |= cancelWaitOrderIsZero ? 0x400L : 0x200L;
                cancelStatusVisible = !memberHistoryKbnIsZero;
                attendanceHistoryVisibility = answerKbnIsZero ? View.GONE : View.VISIBLE;
                cancelWaitOrderVisible = !cancelWaitOrderIsZero;
            } else {
                viewModelLesson = null;
                cancelWaitOrderVisible = false;
                cancelStatusVisible = false;
                attendanceHistoryVisibility = 0;
                lessonGetLessonMemberHistoryKbn = 0;
                answerKbnIsZero = false;
                memberHistoryKbnIsZero = false;
            }
            if ((dirtyFlags & 0x144L) != 0 && viewModel != null) {
                viewModelButtonClickable = viewModel.getButtonClickable();
            } else {
                viewModelButtonClickable = false;
            }
        } else {
            viewModelButtonStatus = null;
            cancelWaitOrderText = null;
            viewModelLesson = null;
            viewModelBackgroundImg = 0;
            attendanceHistoryVisibility = 0;
            lessonGetLessonMemberHistoryKbn = 0;
            cancelWaitOrderVisible = false;
            cancelStatusVisible = false;
            answerKbnIsZero = false;
            memberHistoryKbnIsZero = false;
            viewModelButtonTextColor = 0;
            viewModelButtonClickable = false;
        }

        // reserveButtonVisibility starts at 0, which is View.VISIBLE, and only ever changes to
        // GONE. For example, answerKbn 0 with memberHistoryKbn 2 gives GONE.
        if ((dirtyFlags & 0x10cL) != 0) {
            // the reserve button is shown only when both kbn values are 0
            boolean showReserveButton = answerKbnIsZero && memberHistoryKbnIsZero;
            dirtyFlags |= showReserveButton ? 0x10000L : 0x8000L;
            if (!showReserveButton) {
                reserveButtonVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            this.attendanceHistoryLayout.getRoot().setVisibility(attendanceHistoryVisibility);
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.cancelStatus(this.cancelStatus, lessonGetLessonMemberHistoryKbn);
            ExtensionUtils.IsVisible.setIsVisible(this.cancelStatus, cancelStatusVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelWaitOrder, cancelWaitOrderText);
            ExtensionUtils.IsVisible.setIsVisible(this.cancelWaitOrder, cancelWaitOrderVisible);
            this.commonLessonItem.setLesson(viewModelLesson);
            this.reserveButton.setVisibility(reserveButtonVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.attendanceHistoryLayout.setViewModel(viewModel);
        }
        // Only a full invalidation, such as the one the constructor triggers, attaches the
        // listener. Later property changes leave it in place.
        if ((dirtyFlags & 0x100L) != 0) {
            this.reserveButton.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            TextViewBindingAdapter.setText(this.reserveButton, viewModelButtonStatus);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.reserveButton.setTextColor(viewModelButtonTextColor);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsClickable.setIsClickable(this.reserveButton, viewModelButtonClickable);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetViewBackground.setViewBackground(this.reserveButton, viewModelBackgroundImg);
        }
        // The included bindings run after the values above are pushed into them, so the lesson and
        // view model set in this pass show up right away.
        executeBindingsOn(commonLessonItem);
        executeBindingsOn(attendanceHistoryLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click that comes before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.doChangeLessonStatusConfirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
