/*
 * Binds one search-result lesson row: a reserve button, cancel-status and wait-order labels, two
 * about icons, and three included layouts (lesson details, attendance questionnaire, tooltip).
 * Each view-model property that raises a change sets its own dirty bit, and executeBindings
 * re-reads only the getters whose mask matches, so one property change touches only the views that
 * depend on it. The lesson's lessonMemberHistoryKbn, answerKbn and cancelWaitOrder decide which
 * views show. Clicks reach the current view model through _internalCallbackOnClick, and the three
 * included bindings are invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener;

/**
 * Receives clicks from the three OnClickListener stubs created in the constructor, told apart by
 * their source id.
 */
public class LessonListItemSearchBindingImpl extends LessonListItemSearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots match indices 0–9 cast in the private constructor. Every view is found by tag
        // or as an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root (index 0) hosts the tooltip include at index 9; the ConstraintLayout at index 3
        // hosts the lesson item at 7 and the questionnaire at 8, matching the casts in the private
        // constructor.
        sIncludes.setIncludes(0, 
            new String[] {"icon_tool_tips"},
            new int[] {9},
            new int[] {R.layout.icon_tool_tips});
        sIncludes.setIncludes(3, 
            new String[] {"lesson_item", "view_lesson_attendance_history_questionnaire"},
            new int[] {7, 8},
            new int[] {R.layout.lesson_item, R.layout.view_lesson_attendance_history_questionnaire});
        sViewsWithIds = null;
    }
    /**
     * Each callback is created once with a fixed source id (11 uses 2, 12 uses 3, 10 uses 1) and
     * reads mViewModel only when clicked, so it never has to be rebuilt when the view model
     * changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Bits 0x1–0x4 mark the included bindings, 0x8 the view model reference, 0x10–0x400 single
     * view-model properties (field ids 93, 34, 7, 8, 6, 2, 92), and 0x800 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LessonListItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LessonListItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots: 0 lesson item, 1 tooltip, 2 questionnaire, 3 view model, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (jp.co.cyvarel.lava.yoga.databinding.ViewLessonAttendanceHistoryQuestionnaireBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (jp.co.cyvarel.lava.yoga.databinding.LessonItemBinding) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (jp.co.cyvarel.lava.yoga.databinding.IconToolTipsBinding) bindings[9]
            );
        this.aboutIcon.setTag(null);
        // Each included binding is tied to this one as its container rather than having a root tag
        // set like the plain views.
        setContainedBinding(this.attendanceHistoryLayout);
        this.baseBx.setTag(null);
        this.cancelStatus.setTag(null);
        this.cancelWaitOrder.setTag(null);
        setContainedBinding(this.commonLessonItem);
        this.icAboutIcon.setTag(null);
        this.main.setTag(null);
        this.reserveButton.setTag(null);
        setContainedBinding(this.tooltipsBx);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The included bindings are invalidated too, so a full rebind also redraws the lesson
            // item, questionnaire and tooltip.
            mDirtyFlags = 0x800L;
        }
        commonLessonItem.invalidateAll();
        attendanceHistoryLayout.invalidateAll();
        tooltipsBx.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (commonLessonItem.hasPendingBindings()) {
            return true;
        }
        if (attendanceHistoryLayout.hasPendingBindings()) {
            return true;
        }
        if (tooltipsBx.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel viewModel) {
        // Slot 3 is moved to the new view model so its property notifications reach
        // onChangeViewModel.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner as this binding.
        commonLessonItem.setLifecycleOwner(lifecycleOwner);
        attendanceHistoryLayout.setLifecycleOwner(lifecycleOwner);
        tooltipsBx.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonLessonItem((jp.co.cyvarel.lava.yoga.databinding.LessonItemBinding) object, fieldId);
            case 1 :
                return onChangeTooltipsBx((jp.co.cyvarel.lava.yoga.databinding.IconToolTipsBinding) object, fieldId);
            case 2 :
                return onChangeAttendanceHistoryLayout((jp.co.cyvarel.lava.yoga.databinding.ViewLessonAttendanceHistoryQuestionnaireBinding) object, fieldId);
            case 3 :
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
    private boolean onChangeTooltipsBx(jp.co.cyvarel.lava.yoga.databinding.IconToolTipsBinding TooltipsBx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttendanceHistoryLayout(jp.co.cyvarel.lava.yoga.databinding.ViewLessonAttendanceHistoryQuestionnaireBinding AttendanceHistoryLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole view model (0x8), which every mask below includes; each other id
     * sets one bit, e.g. id 34 sets 0x20, which only the lesson mask 0x828 tests.
     */
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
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
            mDirtyFlags = 0;
        }
        jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel viewModel = mViewModel;
        java.lang.String androidStringLCancelWaitingOrderCancelWaitOrderAttendHistoryViewModelCancelWaitOrder = null;
        boolean viewModelVisibleAboutIconText = false;
        jp.co.cyvarel.lava.yoga.usecase.entity.Lesson viewModelLesson = null;
        java.lang.String viewModelButtonStatus = null;
        int viewModelButtonTextColor = 0;
        boolean viewModelMLessonMemberHistoryKbnInt0 = false;
        boolean viewModelMLessonMemberHistoryKbnNotInt0 = false;
        int viewModelMAnswerKbnInt0ViewGONEViewVISIBLE = 0;
        boolean viewModelButtonClickable = false;
        int viewModelBackgroundImg = 0;
        boolean viewModelVisibleAboutIcon = false;
        int viewModelMAnswerKbnInt02 = 0;
        boolean viewModelMAnswerKbnInt0 = false;
        boolean viewModelMCancelWaitOrderInt0 = false;
        int viewModelMLessonMemberHistoryKbnInt = 0;
        int viewModelMCancelWaitOrder = 0;
        boolean viewModelMAnswerKbnInt0ViewModelMLessonMemberHistoryKbnInt0BooleanFalse = false;
        int viewModelMAnswerKbnInt0ViewModelMLessonMemberHistoryKbnInt0BooleanFalseViewVISIBLEViewGONE = 0;

        // 0xff8 is every bit from 0x8 to 0x800; bits 0x1–0x4 alone skip all view-model reads.
        if ((dirtyFlags & 0xff8L) != 0) {


            // Each mask is 0x800 | 0x8 | the property's bit; e.g. 0x818 re-reads
            // visibleAboutIconText only on a full rebind, a new view model, or a field-93 change.
            if ((dirtyFlags & 0x818L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleAboutIconText
                        viewModelVisibleAboutIconText = viewModel.getVisibleAboutIconText();
                    }
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundImg
                        viewModelBackgroundImg = viewModel.getBackgroundImg();
                    }
            }
            if ((dirtyFlags & 0x888L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonTextColor
                        viewModelButtonTextColor = viewModel.getButtonTextColor();
                    }
            }
            if ((dirtyFlags & 0x848L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonStatus
                        viewModelButtonStatus = viewModel.getButtonStatus();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleAboutIcon
                        viewModelVisibleAboutIcon = viewModel.getVisibleAboutIcon();
                    }
            }
            // With a null view model or lesson, all three ints stay 0, so every "== 0" test is
            // true: the questionnaire is hidden, the reserve button shows, and the status and
            // wait-order labels are hidden.
            if ((dirtyFlags & 0x828L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lesson
                        viewModelLesson = viewModel.getLesson();
                    }


                    // The three values are read together, so a change to the lesson (field id 34)
                    // refreshes every view derived from any of them.
                    if (viewModelLesson != null) {
                        // read viewModel.lesson.lessonMemberHistoryKbn
                        viewModelMLessonMemberHistoryKbnInt = viewModelLesson.getLessonMemberHistoryKbn();
                        // read viewModel.lesson.answerKbn
                        viewModelMAnswerKbnInt02 = viewModelLesson.getAnswerKbn();
                        // read viewModel.lesson.cancelWaitOrder
                        viewModelMCancelWaitOrder = viewModelLesson.getCancelWaitOrder();
                    }

                    // read viewModel.lesson.lessonMemberHistoryKbn == 0
                    viewModelMLessonMemberHistoryKbnInt0 = (viewModelMLessonMemberHistoryKbnInt) == (0);
                    // read viewModel.lesson.answerKbn == 0
                    viewModelMAnswerKbnInt0 = (viewModelMAnswerKbnInt02) == (0);
                    // read cancelWaitOrder.getResources().getString(R.string.L03_021_cancel_waiting_order, viewModel.lesson.cancelWaitOrder)
                    androidStringLCancelWaitingOrderCancelWaitOrderAttendHistoryViewModelCancelWaitOrder = cancelWaitOrder.getResources().getString(R.string.L03_021_cancel_waiting_order, viewModelMCancelWaitOrder);
                    // read viewModel.lesson.cancelWaitOrder == 0
                    viewModelMCancelWaitOrderInt0 = (viewModelMCancelWaitOrder) == (0);
                if((dirtyFlags & 0x828L) != 0) {
                    if(viewModelMLessonMemberHistoryKbnInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x828L) != 0) {
                    if(viewModelMAnswerKbnInt0) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x828L) != 0) {
                    if(viewModelMCancelWaitOrderInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read !(viewModel.lesson.lessonMemberHistoryKbn == 0)
                    viewModelMLessonMemberHistoryKbnNotInt0 = !(viewModelMLessonMemberHistoryKbnInt0);
                    // read viewModel.lesson.answerKbn == 0 ? View.GONE : View.VISIBLE
                    viewModelMAnswerKbnInt0ViewGONEViewVISIBLE = ((viewModelMAnswerKbnInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read !(viewModel.lesson.cancelWaitOrder == 0)
                    viewModelMCancelWaitOrderInt0 = !(viewModelMCancelWaitOrderInt0);
            }
            // 0x908 pairs buttonClickable with field id 6.
            if ((dirtyFlags & 0x908L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonClickable
                        viewModelButtonClickable = viewModel.getButtonClickable();
                    }
            }
        }
        // The reserve button shows only when both answerKbn and lessonMemberHistoryKbn are 0; e.g.
        // answerKbn 0 with history 2 gives View.GONE, and answerKbn 1 gives GONE whatever the
        // history.
        if ((dirtyFlags & 0x828L) != 0) {

                // read viewModel.lesson.answerKbn == 0 ? viewModel.lesson.lessonMemberHistoryKbn == 0 : false
                viewModelMAnswerKbnInt0ViewModelMLessonMemberHistoryKbnInt0BooleanFalse = ((viewModelMAnswerKbnInt0) ? (viewModelMLessonMemberHistoryKbnInt0) : (false));
            if((dirtyFlags & 0x828L) != 0) {
                if(viewModelMAnswerKbnInt0ViewModelMLessonMemberHistoryKbnInt0BooleanFalse) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read (viewModel.lesson.answerKbn == 0 ? viewModel.lesson.lessonMemberHistoryKbn == 0 : false) ? View.VISIBLE : View.GONE
                viewModelMAnswerKbnInt0ViewModelMLessonMemberHistoryKbnInt0BooleanFalseViewVISIBLEViewGONE = ((viewModelMAnswerKbnInt0ViewModelMLessonMemberHistoryKbnInt0BooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are set only on a full rebind, because the callbacks are final and look up the
        // view model at click time.
        if ((dirtyFlags & 0x800L) != 0) {

            this.aboutIcon.setOnClickListener(mCallback11);
            this.icAboutIcon.setOnClickListener(mCallback10);
            this.reserveButton.setOnClickListener(mCallback12);
        }

        // Both icons share visibleAboutIconText; the tooltip include uses visibleAboutIcon
        // instead.
        if ((dirtyFlags & 0x818L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.aboutIcon, viewModelVisibleAboutIconText);
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.icAboutIcon, viewModelVisibleAboutIconText);
        }
        if ((dirtyFlags & 0x828L) != 0) {

            // By this point viewModelMCancelWaitOrderInt0 has been negated, so the wait-order
            // label shows only for a non-zero order, e.g. 3, with the string resource formatted
            // from that 3.
            this.attendanceHistoryLayout.getRoot().setVisibility(viewModelMAnswerKbnInt0ViewGONEViewVISIBLE);
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.cancelStatus(this.cancelStatus, viewModelMLessonMemberHistoryKbnInt);
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.cancelStatus, viewModelMLessonMemberHistoryKbnNotInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelWaitOrder, androidStringLCancelWaitingOrderCancelWaitOrderAttendHistoryViewModelCancelWaitOrder);
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.cancelWaitOrder, viewModelMCancelWaitOrderInt0);
            // Handing the lesson to the included binding here lets the executeBindingsOn call
            // below apply it in the same pass.
            this.commonLessonItem.setLesson(viewModelLesson);
            this.reserveButton.setVisibility(viewModelMAnswerKbnInt0ViewModelMLessonMemberHistoryKbnInt0BooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            // The questionnaire binding gets the whole row view model, and only when the reference
            // changes or on a full rebind.
            this.attendanceHistoryLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x848L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reserveButton, viewModelButtonStatus);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            this.reserveButton.setTextColor(viewModelButtonTextColor);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsClickable.setIsClickable(this.reserveButton, viewModelButtonClickable);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            // Both the background and clickability come from the view model, so the button's look
            // and whether it responds are set apart.
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetViewBackground.setViewBackground(this.reserveButton, viewModelBackgroundImg);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.tooltipsBx.getRoot(), viewModelVisibleAboutIcon);
        }
        // The includes run after this binding's setters, so they see the lesson and view model
        // just passed to them.
        executeBindingsOn(commonLessonItem);
        executeBindingsOn(attendanceHistoryLayout);
        executeBindingsOn(tooltipsBx);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 and 2 both call onTapAboutIcon, so either about icon acts the same; a null view
        // model at click time makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // ViewModel
                jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel viewModel = mViewModel;
                // viewModel != null
                if (viewModel != null) {

                    viewModel.onTapAboutIcon();
                }
                break;
            }
            case 2: {
                // ViewModel
                jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel viewModel = mViewModel;
                // viewModel != null
                if (viewModel != null) {

                    viewModel.onTapAboutIcon();
                }
                break;
            }
            case 3: {
                // ViewModel
                jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel viewModel = mViewModel;
                // viewModel != null
                if (viewModel != null) {

                    viewModel.doChangeLessonStatusConfirm();
                }
                break;
            }
        }
    }
}
