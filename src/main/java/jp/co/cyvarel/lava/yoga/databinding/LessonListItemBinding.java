/*
 * Declares the view fields and the view-model slot for the lesson_list_item layout, plus static
 * methods that inflate that layout or bind an existing view of it. Both kinds of method return an
 * instance of a concrete subclass, which supplies setViewModel.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel;

public abstract class LessonListItemBinding extends ViewDataBinding {

    /**
     * attendanceHistoryLayout and commonLessonItem hold bindings of included layouts rather than
     * plain views.
     */
    @NonNull
    public final ViewLessonAttendanceHistoryQuestionnaireBinding attendanceHistoryLayout;

    @NonNull
    public final ConstraintLayout baseBx;

    @NonNull
    public final TextView cancelStatus;

    @NonNull
    public final TextView cancelWaitOrder;

    @NonNull
    public final LessonItemBinding commonLessonItem;

    @NonNull
    public final Space margin;

    @NonNull
    public final Button reserveButton;

    @Bindable
    protected LessonListItemViewModel mViewModel;

    protected LessonListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewLessonAttendanceHistoryQuestionnaireBinding attendanceHistoryLayout,
        ConstraintLayout baseBx, TextView cancelStatus, TextView cancelWaitOrder,
        LessonItemBinding commonLessonItem, Space margin, Button reserveButton) {
        // _localFieldCount is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.attendanceHistoryLayout = attendanceHistoryLayout;
        this.baseBx = baseBx;
        this.cancelStatus = cancelStatus;
        this.cancelWaitOrder = cancelWaitOrder;
        this.commonLessonItem = commonLessonItem;
        this.margin = margin;
        this.reserveButton = reserveButton;
    }

    public abstract void setViewModel(@Nullable LessonListItemViewModel viewModel);

    @Nullable
    public LessonListItemViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static LessonListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LessonListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LessonListItemBinding) ViewDataBinding.<LessonListItemBinding>inflateInternal(inflater, R.layout.lesson_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static LessonListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LessonListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false, so the new view is not attached to any container.
        return (LessonListItemBinding) ViewDataBinding.<LessonListItemBinding>inflateInternal(inflater, R.layout.lesson_list_item, null, false, component);
    }

    public static LessonListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LessonListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from lesson_list_item instead of inflating a new
        // one.
        return (LessonListItemBinding)bind(component, view, R.layout.lesson_list_item);
    }
}
