/*
 * Abstract base binding for the lesson_list_item_search row layout. It exposes public final
 * references to the row's views and to its included tooltip, lesson item and attendance history
 * bindings, and holds the bindable view model. The static inflate and bind factories create the
 * concrete generated subclass for this layout, and that subclass provides setViewModel.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel;

public abstract class LessonListItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutIcon;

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
  public final Button reserveButton;

  @NonNull
  public final IconToolTipsBinding tooltipsBx;

  /**
   * Assigned by the subclass's setViewModel. getViewModel returns this field, so it is null until
   * a view model is set.
   */
  @Bindable
  protected LessonListItemViewModel mViewModel;

  /**
   * The subclass locates each view in the inflated layout and passes it here. _localFieldCount is
   * the number of observable objects the subclass tracks.
   */
  protected LessonListItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutIcon, ViewLessonAttendanceHistoryQuestionnaireBinding attendanceHistoryLayout,
      ConstraintLayout baseBx, TextView cancelStatus, TextView cancelWaitOrder,
      LessonItemBinding commonLessonItem, ImageView icAboutIcon, ConstraintLayout main,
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
    this.reserveButton = reserveButton;
    this.tooltipsBx = tooltipsBx;
  }

  public abstract void setViewModel(@Nullable LessonListItemViewModel viewModel);

  @Nullable
  public LessonListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LessonListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, if one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LessonListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates lesson_list_item_search and creates the binding in one step. attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<LessonListItemSearchBinding>inflateInternal(inflater, R.layout.lesson_list_item_search, root, attachToRoot, component);
  }

  @NonNull
  public static LessonListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LessonListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return ViewDataBinding.<LessonListItemSearchBinding>inflateInternal(inflater, R.layout.lesson_list_item_search, null, false, component);
  }

  public static LessonListItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LessonListItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from lesson_list_item_search and casts the result to
    // this type.
    return (LessonListItemSearchBinding)bind(component, view, R.layout.lesson_list_item_search);
  }
}
