/*
 * Fills the lesson detail popup from a Lesson using three dirty bits. Bit 4 is a full
 * invalidation, bit 2 marks a new lesson and bit 1 marks a change reported by the included lesson
 * item binding. Setters and invalidation raise bits and request a rebind. executeBindings then
 * takes and clears the bits under the lock, computes texts and visibilities from the lesson,
 * writes them only when bit 2 or 4 is set, and always runs the included binding afterwards. The
 * included binding's invalidation, pending state and lifecycle owner are forwarded so it stays in
 * step with this one.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson;

public class CommonLessonDetailConfirmationPopupBindingImpl extends CommonLessonDetailConfirmationPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits start set, so the first executeBindings after construction writes every view.
     */
    private long mDirtyFlags = -1L;

    static {
        // The view tree has 12 slots. Slot 1, the LinearLayout, includes lesson_item_dialog, whose
        // binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"lesson_item_dialog"}, new int[] {4}, new int[] {R.layout.lesson_item_dialog});
        sViewsWithIds = new SparseIntArray();
        // Views that carry ids and have no expressions are placed in slots 5 to 11. Slots 0 to 3
        // are the root ScrollView, the LinearLayout, cancelNumber and lessonInfoMessage.
        sViewsWithIds.put(R.id.main_content, 5);
        sViewsWithIds.put(R.id.margin, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.close_modal, 8);
        sViewsWithIds.put(R.id.caution, 9);
        sViewsWithIds.put(R.id.action_message, 10);
        sViewsWithIds.put(R.id.action_button, 11);
    }

    public CommonLessonDetailConfirmationPopupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CommonLessonDetailConfirmationPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices match the static tables, for example slot 2 becomes cancelNumber and slot 4
        // becomes the included binding. One local field is registered, and it is the included
        // binding observed as field 0.
        super(bindingComponent, root, 1, (Button) bindings[11], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[9], (ImageView) bindings[8], (LessonItemDialogBinding) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[1], (ConstraintLayout) bindings[5], (Space) bindings[6], (ScrollView) bindings[0], (TextView) bindings[7]);
        this.cancelNumber.setTag((Object)null);
        // Registers the included binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.commonLessonItem);
        this.lessonInfoMessage.setTag((Object)null);
        this.linearLayout.setTag((Object)null);
        this.scrollView.setTag((Object)null);
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The included binding is invalidated as well, so a full rebind here also refreshes the
        // lesson item.
        this.commonLessonItem.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own bits are
        // clear.
        if (this.commonLessonItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only the lesson variable id is accepted. For any other id the value is ignored and false
        // is returned so the caller knows it did not apply.
        if (34 == variableId) {
            this.setLesson((Lesson) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLesson(@Nullable Lesson lesson) {
        this.mLesson = lesson;
        synchronized (this) {
            // Bit 2 alone is enough to pass the (dirtyFlags & 6) checks in executeBindings.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that its LiveData observation follows the
        // same lifecycle.
        this.commonLessonItem.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeCommonLessonItem((LessonItemDialogBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCommonLessonItem(LessonItemDialogBinding commonLessonItem, int fieldId) {
        // Only a whole-object change (field id 0) sets bit 1. Bit 1 does not pass the mask 6, so
        // it leads only to executeBindingsOn for the included binding and leaves this popup's own
        // views untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change arriving during binding sets
            // fresh bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int cancelWaitOrder = 0;
        int lessonInfoMessageVisibility = 0;
        int getReserveStatusKbn = 0;
        Lesson lesson = this.mLesson;
        String integerFormatString = null;
        String lessonInfoMessageText = null;
        int reserveableBooleanBooleanTrue = 0;
        boolean reserveEnableFlg;
        boolean isLength0 = false;
        // Bit 2 or bit 4 means the lesson may have changed. With a null lesson, the order stays 0,
        // the message stays null and reservation counts as disabled.
        if ((dirtyFlags & 6L) != 0L) {
            if (lesson != null) {
                cancelWaitOrder = lesson.getCancelWaitOrder();
                lessonInfoMessageText = lesson.getLessonInfoMessage();
                reserveEnableFlg = lesson.getReserveEnableFlg();
            } else {
                reserveEnableFlg = false;
            }
            // The cancel-wait order is formatted even when it is 0, so cancelNumber always gets
            // text and only its visibility decides whether it is shown.
            integerFormatString = this.cancelNumber.getResources().getString(R.string.L03_043_cancel_number, cancelWaitOrder);
            if ((dirtyFlags & 6L) != 0L) {
                if (reserveEnableFlg) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            // Only a non-null empty message counts as empty. A null message leaves the view
            // visible with null text.
            isLength0 = lessonInfoMessageText != null && lessonInfoMessageText.equals("");
            if ((dirtyFlags & 6L) != 0L) {
                if (isLength0) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            reserveableBooleanBooleanTrue = reserveEnableFlg ? 1 : 0;
            // 8 is View.GONE and 0 is View.VISIBLE. For a message of "", the info line is hidden.
            lessonInfoMessageVisibility = isLength0 ? 8 : 0;
        }
        // The reserve status is only read when reservation is enabled
        if ((dirtyFlags & 256L) != 0L && lesson != null) {
            getReserveStatusKbn = lesson.getReserveStatusKbn();
        }
        boolean reserveStatusIsTwo = getReserveStatusKbn == 2;
        // For example, reservation enabled with reserve status 2 gives true, and cancelNumber is
        // shown. With reservation disabled, the status is never read, stays 0, and the result is
        // false.
        boolean cancelNumberShown = (dirtyFlags & 6L) != 0L && reserveableBooleanBooleanTrue != 0 ? reserveStatusIsTwo : false;
        if ((dirtyFlags & 6L) != 0L) {
            if (cancelNumberShown) {
                dirtyFlags |= 16L;
            } else {
                dirtyFlags |= 8L;
            }
        }
        // The GONE or VISIBLE choice only matters when the mask check below lets the views be
        // written.
        int cancelNumberVisibility = (dirtyFlags & 6L) != 0L ? (cancelNumberShown ? 0 : 8) : 0;
        if ((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.cancelNumber, integerFormatString);
            this.cancelNumber.setVisibility(cancelNumberVisibility);
            // Passing the lesson down marks the included binding dirty, and executeBindingsOn
            // below then binds it in the same pass.
            this.commonLessonItem.setLesson(lesson);
            TextViewBindingAdapter.setText(this.lessonInfoMessage, lessonInfoMessageText);
            this.lessonInfoMessage.setVisibility(lessonInfoMessageVisibility);
        }
        // Runs every time, so that pending work in the included binding is completed even when
        // only bit 1 was set.
        executeBindingsOn(this.commonLessonItem);
    }
}
