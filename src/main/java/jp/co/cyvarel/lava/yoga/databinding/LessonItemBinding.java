/*
 * Declares the typed view fields and the factory methods for the lesson_item layout, which shows
 * one Lesson. A subclass passes the views in through the constructor and implements setLesson to
 * store the Lesson in mLesson and schedule a rebind. Every inflate and bind overload ends in a
 * ViewDataBinding helper with R.layout.lesson_item. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class LessonItemBinding extends ViewDataBinding {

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
    public final TextView time;

    /**
     * Holds the Lesson last given to setLesson. It is null before that, or when null was passed.
     */
    @Bindable
    protected Lesson mLesson;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and
     * LessonItemBindingImpl passes 0. The views are stored as given, and several neighbouring
     * parameters share a type, so a subclass that swaps two of them compiles but binds the wrong
     * view.
     */
    protected LessonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout baseBx, TextView date, ImageView icDate, ImageView icInstructor,
            ImageView icInstructorType, ImageView icKyodo, ImageView icLesson,
            ImageView icLessonType, ImageView icStudioName, TextView instructorName, TextView kyodo,
            TextView kyodoDetailBtn, TextView lessonStudioName, TextView lessonType,
            TextView studioName, ImageView tenMinutesYogaKbn, TextView tenMinutesYogaName,
            TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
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
        this.time = time;
    }

    /**
     * In LessonItemBindingImpl this stores the value and requests a rebind. The views change on
     * the next executeBindings, not during this call.
     */
    public abstract void setLesson(@Nullable Lesson lesson);

    @Nullable
    public Lesson getLesson() {
        // Returns the stored value, which can be newer than what the views show while a rebind is
        // pending.
        return mLesson;
    }

    @NonNull
    public static LessonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LessonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates lesson_item and returns the binding created for it. The cast
        // assumes the layout maps to a LessonItemBinding subclass.
        return (LessonItemBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.lesson_item, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static LessonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LessonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return (LessonItemBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.lesson_item, null, false, bindingComponent);
    }

    public static LessonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LessonItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a view that is already inflated. The layout id tells the binding mapper which
        // binding class to create for that view.
        return (LessonItemBinding) bind(bindingComponent, view, R.layout.lesson_item);
    }
}
