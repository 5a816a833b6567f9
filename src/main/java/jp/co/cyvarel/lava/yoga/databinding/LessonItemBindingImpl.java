/*
 * Fills the lesson_item views from a single Lesson. setLesson, or setVariable with id 34, stores
 * the Lesson and sets bit 0x1, and invalidateAll sets bit 0x2; both then request a rebind.
 * executeBindings later takes and clears the flags under the lock, reads each Lesson field once
 * and, when either bit was set, writes text, visibility and drawable values to the views. The
 * constructor fills the view fields from the slots mapBindings produced, clears their tags and
 * calls invalidateAll, so a first pass runs before any Lesson is set.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils;
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson;
import jp.co.cyvarel.lava.yoga.usecase.entity.TransitionImageLink;

public class LessonItemBindingImpl extends LessonItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon views without bound values need an id entry (slots 13 to 17). Slot 0 is
        // the root and slots 1 to 12 hold the views that take bound values, which is why 18 slots
        // are allocated.
        sViewsWithIds.put(R.id.ic_date, 13);
        sViewsWithIds.put(R.id.ic_studio_name, 14);
        sViewsWithIds.put(R.id.ic_lesson, 15);
        sViewsWithIds.put(R.id.ic_kyodo, 16);
        sViewsWithIds.put(R.id.ic_instructor, 17);
    }

    /**
     * Starts with all bits set, so a rebind is pending from construction. Bit 0x1 means the Lesson
     * changed and bit 0x2 means invalidateAll was called. It is only touched inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public LessonItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes,
                sViewsWithIds));
    }

    private LessonItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The argument order follows the LessonItemBinding constructor. For example slot 13
        // (ic_date) becomes icDate and slot 17 (ic_instructor) becomes icInstructor. A slot in the
        // wrong position gives a field the wrong view or fails the cast.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[1],
                (android.widget.ImageView) bindings[13],
                (android.widget.ImageView) bindings[17],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[16],
                (android.widget.ImageView) bindings[15],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[14],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[3],
                (android.widget.ImageView) bindings[9],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[2]);
        // Clears the tags only on the views from slots 0 to 12, the ones the mapper found by their
        // layout tags rather than through the id table.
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
        this.time.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings writes every view, clearing texts and hiding
        // optional icons while mLesson is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves mLesson unchanged, which tells the caller the
        // variable was not taken here.
        if (34 == variableId) {
            setLesson((Lesson) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLesson(@Nullable Lesson Lesson) {
        // Passing null is allowed, and the next pass then clears every text and hides the type
        // icons and the ten-minute views.
        this.mLesson = Lesson;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with property id 34, the same id setVariable accepts, before the
        // rebind is requested.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setLesson arriving during this pass
        // sets a fresh bit and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String LessonStrength = null;
        java.lang.String LessonLessonName = null;
        java.lang.String LessonImageLinkUrlText = null;
        java.lang.String LessonTenMinutesYogaTitleName = null;
        int LessonInstructorKbn = 0;
        boolean LessonInstructorKbnIsZero = false;
        int LessonTenMinutesYogaIcon = 0;
        boolean LessonLessonKbnIsZero = false;
        boolean LessonTenMinutesYogaDisplay = false;
        java.lang.String LessonInstructorName = null;
        java.lang.String LessonStudioName = null;
        java.lang.String LessonLessonStudioName = null;
        TransitionImageLink LessonImageLink = null;

        java.lang.String LessonLessonTime = null;
        java.lang.String LessonLessonDate = null;
        int LessonLessonKbn = 0;
        // mLesson is read once into a local, so every value in this pass comes from the same
        // Lesson.
        Lesson Lesson = mLesson;

        // Either 0x1 or 0x2 leads to a full read. When Lesson is null the locals keep their
        // defaults of null, 0 and false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Lesson != null) {
                    // read Lesson.lessonName
                    LessonLessonName = Lesson.getLessonName();
                    // read Lesson.imageLink
                    LessonImageLink = Lesson.getImageLink();
                    // read Lesson.lessonKbn
                    LessonLessonKbn = Lesson.getLessonKbn();
                    // read Lesson.strength
                    LessonStrength = Lesson.getStrength();
                    // read Lesson.tenMinutesYogaTitleName
                    LessonTenMinutesYogaTitleName = Lesson.getTenMinutesYogaTitleName();
                    // read Lesson.lessonStudioName
                    LessonLessonStudioName = Lesson.getLessonStudioName();
                    // read Lesson.lessonTime
                    LessonLessonTime = Lesson.getLessonTime();
                    // read Lesson.instructorKbn
                    LessonInstructorKbn = Lesson.getInstructorKbn();
                    // read Lesson.tenMinutesYogaIcon
                    LessonTenMinutesYogaIcon = Lesson.getTenMinutesYogaIcon();
                    // read Lesson.instructorName
                    LessonInstructorName = Lesson.getInstructorName();
                    // read Lesson.tenMinutesYogaDisplay
                    LessonTenMinutesYogaDisplay = Lesson.getTenMinutesYogaDisplay();
                    // read Lesson.lessonDate
                    LessonLessonDate = Lesson.getLessonDate();
                    // read Lesson.studioName
                    LessonStudioName = Lesson.getStudioName();
                }


                // urlText stays null when there is no image link, so kyodoDetailBtn then gets null
                // text.
                if (LessonImageLink != null) {
                    // read Lesson.imageLink.urlText
                    LessonImageLinkUrlText = LessonImageLink.getUrlText();
                }


                // read Lesson.lessonKbn == 0
                LessonLessonKbnIsZero = (LessonLessonKbn) == (0);
                // read Lesson.instructorKbn == 0
                LessonInstructorKbnIsZero = (LessonInstructorKbn) == (0);
            // Records in the local copy which branch each kind value took: 0x8 or 0x4 for
            // lessonKbn, and 0x20 or 0x10 for instructorKbn. Only the 0x3 bits decide whether the
            // views below are written.
            if((dirtyFlags & 0x3L) != 0) {
                if(LessonLessonKbnIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(LessonInstructorKbnIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // With a single variable, any change rewrites every view from the values read above.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.date, LessonLessonDate);
            // A kind of 0 hides the type icon. For example, instructorKbn 2 makes icInstructorType
            // visible and passes 2 on to setDrawableImage. The drawable is set even when the icon
            // is hidden.
            ExtensionUtils.IsVisible.setIsVisible(this.icInstructorType, !LessonInstructorKbnIsZero);
            ExtensionUtils.SetDrawableImage.setDrawableImage(this.icInstructorType, LessonInstructorKbn);
            ExtensionUtils.IsVisible.setIsVisible(this.icLessonType, !LessonLessonKbnIsZero);
            ExtensionUtils.SetDrawableImage.setDrawableImage(this.icLessonType, LessonLessonKbn);
            TextViewBindingAdapter.setText(this.instructorName, LessonInstructorName);
            TextViewBindingAdapter.setText(this.kyodo, LessonStrength);
            TextViewBindingAdapter.setText(this.kyodoDetailBtn, LessonImageLinkUrlText);
            TextViewBindingAdapter.setText(this.lessonStudioName, LessonLessonStudioName);
            TextViewBindingAdapter.setText(this.lessonType, LessonLessonName);
            TextViewBindingAdapter.setText(this.studioName, LessonStudioName);
            // tenMinutesYogaDisplay controls both the icon and the title name, so the two appear
            // and disappear together.
            ExtensionUtils.IsVisible.setIsVisible(this.tenMinutesYogaKbn, LessonTenMinutesYogaDisplay);
            ExtensionUtils.SetDrawableImage.setDrawableImage(this.tenMinutesYogaKbn, LessonTenMinutesYogaIcon);
            TextViewBindingAdapter.setText(this.tenMinutesYogaName, LessonTenMinutesYogaTitleName);
            ExtensionUtils.IsVisible.setIsVisible(this.tenMinutesYogaName, LessonTenMinutesYogaDisplay);
            TextViewBindingAdapter.setText(this.time, LessonLessonTime);
        }
    }
}
