/*
 * Declares the view fields and the Lesson variable for the lesson detail confirmation popup, and
 * provides the static factories that create a concrete binding. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with the common_lesson_detail_confirmation_popup layout, and the
 * bind overloads attach to an already inflated view. The shorter overloads fill in
 * DataBindingUtil's default component. A subclass implements setLesson and turns mLesson into text
 * and visibility on the views.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson;

public abstract class CommonLessonDetailConfirmationPopupBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView actionMessage;

    @NonNull
    public final TextView cancelNumber;

    @NonNull
    public final TextView caution;

    @NonNull
    public final ImageView closeModal;

    /**
     * Binding of the included lesson_item_dialog layout rather than a plain view, so the popup can
     * hand the lesson on to it and drive its rebinds.
     */
    @NonNull
    public final LessonItemDialogBinding commonLessonItem;

    @NonNull
    public final TextView lessonInfoMessage;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ConstraintLayout mainContent;

    @NonNull
    public final Space margin;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView title;

    /**
     * Current lesson shown by the popup. The subclass's setLesson writes it and getLesson reads
     * it; it stays null until set.
     */
    @Bindable
    protected Lesson mLesson;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * are stored exactly as the subclass pulls them out of its mapped bindings array.
     */
    protected CommonLessonDetailConfirmationPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, TextView actionMessage, TextView cancelNumber, TextView caution, ImageView closeModal, LessonItemDialogBinding commonLessonItem, TextView lessonInfoMessage, LinearLayout linearLayout, ConstraintLayout mainContent, Space margin, ScrollView scrollView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.actionMessage = actionMessage;
        this.cancelNumber = cancelNumber;
        this.caution = caution;
        this.closeModal = closeModal;
        this.commonLessonItem = commonLessonItem;
        this.lessonInfoMessage = lessonInfoMessage;
        this.linearLayout = linearLayout;
        this.mainContent = mainContent;
        this.margin = margin;
        this.scrollView = scrollView;
        this.title = title;
    }

    /**
     * Implementations store the lesson, mark the lesson bit dirty, notify listeners and request a
     * rebind.
     */
    public abstract void setLesson(@Nullable Lesson lesson);

    @Nullable
    public Lesson getLesson() {
        return this.mLesson;
    }

    /**
     * Inflates with the default binding component, and attaches to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static CommonLessonDetailConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonLessonDetailConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the concrete binding for this layout id, and the cast relies on
        // that concrete class extending this one.
        return (CommonLessonDetailConfirmationPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_lesson_detail_confirmation_popup, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLessonDetailConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonLessonDetailConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and never attaches, so the caller must add the root view
        // itself.
        return (CommonLessonDetailConfirmationPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_lesson_detail_confirmation_popup, null, false, component);
    }

    /**
     * Wraps an existing view inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static CommonLessonDetailConfirmationPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonLessonDetailConfirmationPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here lets the library check that the view came from the matching
        // layout before it builds the binding.
        return (CommonLessonDetailConfirmationPopupBinding) bind(component, view, R.layout.common_lesson_detail_confirmation_popup);
    }
}
