/*
 * Declares the typed view fields and the factory methods for the lesson_item_dialog layout, which
 * binds one Lesson. Its fields match LessonItemBinding plus the additionalFee and
 * tenMinutesYogaType text views. A subclass supplies the views through the constructor and
 * implements setLesson. Every inflate and bind overload ends in a ViewDataBinding helper with
 * R.layout.lesson_item_dialog. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). All view fields are final, so each binding keeps the same
 * views for its lifetime.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson;

public abstract class LessonItemDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView additionalFee;

    @NonNull
    public final ConstraintLayout baseBx;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView icDate;

    @NonNull
    public final ImageView icInstructor;

    @NonNull
    public final ImageView icInstructorType;

    @NonNull
    public final ImageView icKyodo;

    @NonNull
    public final ImageView icLesson;

    @NonNull
    public final ImageView icLessonType;

    @NonNull
    public final ImageView icStudioName;

    @NonNull
    public final TextView instructorName;

    @NonNull
    public final TextView kyodo;

    @NonNull
    public final TextView kyodoDetailBtn;

    @NonNull
    public final TextView lessonStudioName;

    @NonNull
    public final TextView lessonType;

    @NonNull
    public final TextView studioName;

    @NonNull
    public final ImageView tenMinutesYogaKbn;

    @NonNull
    public final TextView tenMinutesYogaName;

    @NonNull
    public final TextView tenMinutesYogaType;

    @NonNull
    public final TextView time;

    /**
     * Changed only through the subclass's setLesson. getLesson returns it as stored, possibly
     * null.
     */
    @Bindable
    protected Lesson mLesson;

    /**
     * Parameters follow field order, with additionalFee first and time last. A subclass must pass
     * the views in exactly this order, because swapping two neighbouring parameters of the same
     * type, such as two TextViews, still compiles but binds the wrong view.
     */
    protected LessonItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView additionalFee, ConstraintLayout baseBx, TextView date, ImageView icDate,
            ImageView icInstructor, ImageView icInstructorType, ImageView icKyodo,
            ImageView icLesson, ImageView icLessonType, ImageView icStudioName,
            TextView instructorName, TextView kyodo, TextView kyodoDetailBtn,
            TextView lessonStudioName, TextView lessonType, TextView studioName,
            ImageView tenMinutesYogaKbn, TextView tenMinutesYogaName, TextView tenMinutesYogaType,
            TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalFee = additionalFee;
        this.baseBx = baseBx;
        this.date = date;
        this.icDate = icDate;
        this.icInstructor = icInstructor;
        this.icInstructorType = icInstructorType;
        this.icKyodo = icKyodo;
        this.icLesson = icLesson;
        this.icLessonType = icLessonType;
        this.icStudioName = icStudioName;
        this.instructorName = instructorName;
        this.kyodo = kyodo;
        this.kyodoDetailBtn = kyodoDetailBtn;
        this.lessonStudioName = lessonStudioName;
        this.lessonType = lessonType;
        this.studioName = studioName;
        this.tenMinutesYogaKbn = tenMinutesYogaKbn;
        this.tenMinutesYogaName = tenMinutesYogaName;
        this.tenMinutesYogaType = tenMinutesYogaType;
        this.time = time;
    }

    /**
     * Left abstract so the subclass can pair storing the value with its own dirty-flag and rebind
     * handling.
     */
    public abstract void setLesson(@Nullable Lesson lesson);

    @Nullable
    public Lesson getLesson() {
        return mLesson;
    }

    @NonNull
    public static LessonItemDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LessonItemDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast relies on lesson_item_dialog mapping to a LessonItemDialogBinding subclass when
        // inflateInternal creates the binding.
        return (LessonItemDialogBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.lesson_item_dialog, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static LessonItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LessonItemDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return (LessonItemDialogBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.lesson_item_dialog, null, false,
                        bindingComponent);
    }

    public static LessonItemDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LessonItemDialogBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a view that is already inflated. The layout id tells the binding mapper which
        // binding class to create for that view.
        return (LessonItemDialogBinding) bind(bindingComponent, view, R.layout.lesson_item_dialog);
    }
}
