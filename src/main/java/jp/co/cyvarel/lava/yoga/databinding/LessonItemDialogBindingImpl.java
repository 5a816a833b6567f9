/*
 * Shows one Lesson's details in a dialog layout by copying its fields into text, icon and
 * visibility settings on the layout's views. setLesson or invalidateAll set a bit in the shared
 * mDirtyFlags and request a rebind, and executeBindings later consumes those bits and updates
 * every view in one pass. mDirtyFlags is guarded by synchronizing on this, so a setter can run
 * while a bind pass is in progress. Views are fetched once by position from a bindings array.
 * Their text, icons and visibility are then pushed through the framework text adapter and
 * ExtensionUtils adapters.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

public class LessonItemDialogBindingImpl extends LessonItemDialogBinding  {

    /**
     * No included layouts are passed to mapBindings, so every view is resolved directly from this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five icon views are located by id rather than by tag and go into slots 15 to 19 of
        // the 20-slot array. Slots 0 to 14 hold the views whose tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_date, 15);
        sViewsWithIds.put(R.id.ic_studio_name, 16);
        sViewsWithIds.put(R.id.ic_lesson, 17);
        sViewsWithIds.put(R.id.ic_kyodo, 18);
        sViewsWithIds.put(R.id.ic_instructor, 19);
    }

    /**
     * mapBindings walks the root view and fills an array of 20 views. The private constructor then
     * reads that array by fixed index.
     */
    public LessonItemDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LessonItemDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match both the layout and the superclass constructor's parameter
        // order: for example bindings[0] is the root ConstraintLayout and bindings[14] is the
        // additional-fee TextView. The 0 says no observable fields are tracked, which is
        // consistent with onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so the tags are left empty.
        this.additionalFee.setTag(null);
        this.baseBx.setTag(null);
        this.date.setTag(null);
        this.icInstructorType.setTag(null);
        this.icLessonType.setTag(null);
        this.instructorName.setTag(null);
        this.kyodo.setTag(null);
        this.kyodoDetailBtn.setTag(null);
        this.lessonStudioName.setTag(null);
        this.lessonType.setTag(null);
        this.studioName.setTag(null);
        this.tenMinutesYogaKbn.setTag(null);
        this.tenMinutesYogaName.setTag(null);
        this.tenMinutesYogaType.setTag(null);
        this.time.setTag(null);
        // Links the root view to this binding so it can be found from the view. invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x2 replaces any pending bits rather than adding to them. That is still enough,
     * because executeBindings refreshes every view whenever either bit in 0x3 is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. The flags are read under the same lock that
     * the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 34 is handled; it is cast to Lesson, so a non-Lesson object throws
     * ClassCastException. Any other id returns false so the caller knows the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setLesson((jp.co.cyvarel.lava.yoga.usecase.entity.Lesson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first, then marks bit 0x1 under the lock, notifies listeners of
     * property 34 and requests a rebind. A null lesson is accepted and binds default values.
     */
    @Override
    public void setLesson(@Nullable jp.co.cyvarel.lava.yoga.usecase.entity.Lesson Lesson) {
        this.mLesson = Lesson;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty flags inside the lock. A setter that runs during this pass
     * therefore leaves a fresh bit for the next pass instead of having it erased.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lessonName = null;
        int addChargeFlg = 0;
        int addChargeFee = 0;
        boolean instructorKbnToIntZero = false;
        // Reading mLesson once keeps every value in this pass drawn from the same lesson, even if
        // setLesson runs meanwhile.
        jp.co.cyvarel.lava.yoga.usecase.entity.Lesson lesson = mLesson;
        int instructorKbn = 0;
        boolean tenMinutesYogaDisplay = false;
        int tenMinutesYogaIcon = 0;
        java.lang.String strength = null;
        int lessonKbn = 0;
        java.lang.String tenMinutesYogaName = null;
        java.lang.String tenMinutesYogaTitleName = null;
        int vISIBLEAddChargeFlgToInt8 = 0;
        java.lang.String studioName = null;
        java.lang.String lessonTime = null;
        java.lang.String lessonStudioName = null;
        boolean addChargeFlgToInt2Int1 = false;
        java.lang.String lessonDate = null;
        jp.co.cyvarel.lava.yoga.usecase.entity.TransitionImageLink imageLink = null;
        java.lang.String imageLinkUrlText = null;
        java.lang.String instructorName = null;
        boolean lessonKbnToIntZero = false;

        // Both setLesson (0x1) and invalidateAll (0x2) lead to a full refresh: all fields are
        // re-read and every view is updated.
        if ((dirtyFlags & 0x3L) != 0) {



                // When lesson is null the strings stay null, the ints stay 0 and the booleans stay
                // false. Traced through the code, that gives additionalFee VISIBLE (0 is not 2),
                // both type icons hidden (kbn 0), the ten-minute views hidden and every text null.
                if (lesson != null) {
                    // read lesson.lessonName
                    lessonName = lesson.getLessonName();
                    // read lesson.addChargeFlg
                    addChargeFlg = lesson.getAddChargeFlg();
                    // read lesson.strength
                    strength = lesson.getStrength();
                    // read lesson.tenMinutesYogaIcon
                    tenMinutesYogaIcon = lesson.getTenMinutesYogaIcon();
                    // read lesson.tenMinutesYogaTitleName
                    tenMinutesYogaTitleName = lesson.getTenMinutesYogaTitleName();
                    // read lesson.addChargeFee
                    addChargeFee = lesson.getAddChargeFee();
                    // read lesson.tenMinutesYogaName
                    tenMinutesYogaName = lesson.getTenMinutesYogaName();
                    // read lesson.studioName
                    studioName = lesson.getStudioName();
                    // read lesson.lessonTime
                    lessonTime = lesson.getLessonTime();
                    // read lesson.lessonStudioName
                    lessonStudioName = lesson.getLessonStudioName();
                    // read lesson.instructorKbn
                    instructorKbn = lesson.getInstructorKbn();
                    // read lesson.lessonKbn
                    lessonKbn = lesson.getLessonKbn();
                    // read lesson.instructorName
                    instructorName = lesson.getInstructorName();
                    // read lesson.imageLink
                    imageLink = lesson.getImageLink();
                    // read lesson.tenMinutesYogaDisplay
                    tenMinutesYogaDisplay = lesson.getTenMinutesYogaDisplay();
                    // read lesson.lessonDate
                    lessonDate = lesson.getLessonDate();
                }


                // read lesson.addChargeFlg == 2
                addChargeFlgToInt2Int1 = (addChargeFlg  == 2);
                // read lesson.instructorKbn == 0
                instructorKbnToIntZero = (instructorKbn  == 0);
                // read lesson.lessonKbn == 0
                lessonKbnToIntZero = (lessonKbn  == 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(addChargeFlgToInt2Int1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(instructorKbnToIntZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(lessonKbnToIntZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read lesson.imageLink.getUrlText()
                if (imageLink != null) {
                    // A missing imageLink leaves the detail button's text as null instead of
                    // throwing.
                    imageLinkUrlText = imageLink.getUrlText();
                }
                // read lesson.addChargeFlg == 2 ? View.GONE : View.VISIBLE
                vISIBLEAddChargeFlgToInt8 = ((addChargeFlgToInt2Int1) ? (View.GONE) : (View.VISIBLE));
                // read !(lesson.instructorKbn == 0)
                instructorKbnToIntZero = !instructorKbnToIntZero;
                // read !(lesson.lessonKbn == 0)
                lessonKbnToIntZero = !lessonKbnToIntZero;
        }

        // Every view is written on each pass. Null strings go straight to setText.
        if ((dirtyFlags & 0x3L) != 0) {

            // addChargeFlg equal to 2 gives GONE; any other value, such as 1 or 0, gives VISIBLE.
            // The fee text helper receives both the fee and the flag.
            this.additionalFee.setVisibility(vISIBLEAddChargeFlgToInt8);
                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetAdditionalFeeText.setAdditionalFeeText(this.additionalFee, addChargeFee, addChargeFlg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, lessonDate);
                // instructorKbnToIntZero was inverted above, so the icon is shown only for a
                // nonzero instructorKbn. For example, 0 gives false (hidden) and 1 gives true. The
                // same kbn value also selects the drawable.
                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.icInstructorType, instructorKbnToIntZero);
                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetDrawableImage.setDrawableImage(this.icInstructorType, instructorKbn);
                // The same rule applies to the lesson-type icon: it is visible only when lessonKbn
                // is nonzero.
                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.icLessonType, lessonKbnToIntZero);
                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetDrawableImage.setDrawableImage(this.icLessonType, lessonKbn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructorName, instructorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kyodo, strength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kyodoDetailBtn, imageLinkUrlText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonStudioName, lessonStudioName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonType, lessonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studioName, studioName);
                // A single flag, tenMinutesYogaDisplay, drives the visibility of the icon, title
                // and name views together. The icon drawable comes from tenMinutesYogaIcon.
                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.tenMinutesYogaKbn, tenMinutesYogaDisplay);
                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetDrawableImage.setDrawableImage(this.tenMinutesYogaKbn, tenMinutesYogaIcon);
            // Note the crossing: tenMinutesYogaName shows the title-name field, while
            // tenMinutesYogaType shows the name field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenMinutesYogaName, tenMinutesYogaTitleName);
                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.tenMinutesYogaName, tenMinutesYogaDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenMinutesYogaType, tenMinutesYogaName);
                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.tenMinutesYogaType, tenMinutesYogaDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, lessonTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lesson
        flag 1 (0x2L): null
    flag mapping end*/
}
