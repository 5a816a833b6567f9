/*
 * Fills the questionnaire row from a LessonListItemViewModel. The model's lesson supplies the
 * answer kind, answer link and answer deadline. The kind and link go to the answer button through
 * ExtensionUtils.answerButton, and the deadline goes into the period text as a formatted string.
 * setViewModel and change callbacks from the model, watched in observable slot 0, set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and, when any is set, rereads the whole chain and updates both views.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

/**
 * Binds the questionnaire row of an attended lesson. Dirty bits: 0x1 view model, 0x2 lesson, 0x4
 * a full rebind. The including row decides whether the row is shown.
 */
public class ViewLessonAttendanceHistoryQuestionnaireBindingImpl extends ViewLessonAttendanceHistoryQuestionnaireBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds all three views by their binding tags, so each
        // view's tag is cleared in the constructor.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewLessonAttendanceHistoryQuestionnaireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewLessonAttendanceHistoryQuestionnaireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the view model observable slot 0, the slot used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        this.answerButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; executeBindings tests against 0x7, so this bit
                // alone still recomputes everything.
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
        // 89 is the id setViewModel reports to notifyPropertyChanged; any other id returns false,
        // so the caller sees it was not handled.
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
        // Swaps what slot 0 watches: listening to the previous model stops, and the new one is
        // watched, or nothing when ViewModel is null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the view model property changed, then schedules
        // the rebind.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed slot; any other slot falls through to false.
            case 0 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel ViewModel, int fieldId) {
        // Field id 0 is handled like replacing the whole model and sets the same bit as
        // setViewModel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            // Field id 34 sets the lesson bit 0x2; returning true makes the library request a
            // rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other field id returns false, so those property changes cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears in one locked step, so bits set during binding survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel viewModel = mViewModel;
        // These defaults stay in place when the model or its lesson is null: kind 0, no link and
        // no deadline.
        jp.co.cyvarel.lava.yoga.usecase.entity.Lesson viewModelLesson = null;
        int viewModelLessonAnswerKbn = 0;
        jp.co.cyvarel.lava.yoga.usecase.entity.Link viewModelLessonAnswerUrl = null;
        java.lang.String viewModelLessonAnswerLimitDate = null;
        java.lang.String mboundView2AndroidStringL03024QuestionnairePeriodViewModelLessonAnswerLimitDate = null;

        // The mask covers all three bits, so any dirty reason recomputes every value. For example,
        // a lesson change leaves 0x2; 0x2 & 0x7 is 2, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model the lesson stays null, and the reads below are skipped.
                if (viewModel != null) {
                    // read viewModel.lesson
                    viewModelLesson = viewModel.getLesson();
                }


                // With a null lesson the deadline stays null and is still passed, as null, to the
                // period string.
                if (viewModelLesson != null) {
                    // read viewModel.lesson.answerKbn
                    viewModelLessonAnswerKbn = viewModelLesson.getAnswerKbn();
                    // read viewModel.lesson.answerUrl
                    viewModelLessonAnswerUrl = viewModelLesson.getAnswerUrl();
                    // read viewModel.lesson.answerLimitDate
                    viewModelLessonAnswerLimitDate = viewModelLesson.getAnswerLimitDate();
                }


                // read @string/L03_024_questionnaire_period(viewModel.lesson.answerLimitDate)
                mboundView2AndroidStringL03024QuestionnairePeriodViewModelLessonAnswerLimitDate = mboundView2.getResources().getString(R.string.L03_024_questionnaire_period, viewModelLessonAnswerLimitDate);
        }
        // Same mask as the block above, so the views are written only on passes that recomputed
        // the values.
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter takes a non-null link, so it waits until the row has its lesson.
            if (viewModelLessonAnswerUrl != null) {
                // Kind and link go in one call, taken from the same lesson read.
                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.answerButton(this.answerButton, viewModelLessonAnswerKbn, viewModelLessonAnswerUrl);
            }
            // The binding adapter's setText leaves the view unchanged when the new text equals the
            // text it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringL03024QuestionnairePeriodViewModelLessonAnswerLimitDate);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.lesson
        flag 2 (0x4L): null
    flag mapping end*/
}
