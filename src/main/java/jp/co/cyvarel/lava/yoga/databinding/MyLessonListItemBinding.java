/*
 * Typed binding for the my_lesson_list_item layout. It exposes its views and three included child
 * bindings (the lesson item, the attendance history questionnaire and the tooltips) as final
 * fields, and holds the bound LessonListItemViewModel. The static inflate and bind methods all
 * pass this layout id to ViewDataBinding, while a concrete subclass implements setViewModel and
 * keeps the views in step with the model.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public abstract class MyLessonListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutIcon;

  /**
   * This field, commonLessonItem and tooltipsBx hold bindings of included layouts, not plain
   * views. Their own fields give access to the views inside them.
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
  public final ImageView icAboutIcon;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Space margin;

  @NonNull
  public final Button reserveButton;

  @NonNull
  public final IconToolTipsBinding tooltipsBx;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns the last value set, which
   * may be null.
   */
  @Bindable
  protected LessonListItemViewModel mViewModel;

  /**
   * Every view and child binding is passed in already located by the subclass. This constructor
   * only stores them in the final fields.
   */
  protected MyLessonListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutIcon, ViewLessonAttendanceHistoryQuestionnaireBinding attendanceHistoryLayout,
      ConstraintLayout baseBx, TextView cancelStatus, TextView cancelWaitOrder,
      LessonItemBinding commonLessonItem, ImageView icAboutIcon, ConstraintLayout main, Space margin,
      Button reserveButton, IconToolTipsBinding tooltipsBx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutIcon = aboutIcon;
    this.attendanceHistoryLayout = attendanceHistoryLayout;
    this.baseBx = baseBx;
    this.cancelStatus = cancelStatus;
    this.cancelWaitOrder = cancelWaitOrder;
    this.commonLessonItem = commonLessonItem;
    this.icAboutIcon = icAboutIcon;
    this.main = main;
    this.margin = margin;
    this.reserveButton = reserveButton;
    this.tooltipsBx = tooltipsBx;
  }

  public abstract void setViewModel(@Nullable LessonListItemViewModel viewModel);

  @Nullable
  public LessonListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyLessonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyLessonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent right away. Otherwise
    // parent only supplies layout params.
    return ViewDataBinding.<MyLessonListItemBinding>inflateInternal(inflater, R.layout.my_lesson_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static MyLessonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyLessonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. Layout params that need one are not applied until the root is added
    // to a container.
    return ViewDataBinding.<MyLessonListItemBinding>inflateInternal(inflater, R.layout.my_lesson_list_item, null, false, component);
  }

  public static MyLessonListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyLessonListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from my_lesson_list_item, because the result is cast to
    // this binding type.
    return (MyLessonListItemBinding)bind(component, view, R.layout.my_lesson_list_item);
  }
}
