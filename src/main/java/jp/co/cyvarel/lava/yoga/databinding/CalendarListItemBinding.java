/*
 * Declares the view-model slot of calendar_list_item and the static ways to create a binding for
 * it, with no view fields of its own. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.calendar_list_item, and both bind overloads end in
 * the base class's bind for that id, using DataBindingUtil's default component when none is
 * passed.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.CalendarListItemViewModel;

/**
 * Base type for the calendar_list_item layout, one day cell of the calendar grid. The day
 * TextView is bound only, so it is kept by the subclass.
 */
public abstract class CalendarListItemBinding extends ViewDataBinding {
  /**
   * Stored only by a subclass's setViewModel; getViewModel returns it, and it is null before the
   * first call.
   */
  @Bindable
  protected CalendarListItemViewModel mViewModel;

  /**
   * Only the observed-slot count is passed up, since no view is exposed here.
   */
  protected CalendarListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store into mViewModel, or getViewModel keeps returning the old value.
   */
  public abstract void setViewModel(@Nullable CalendarListItemViewModel viewModel);

  @Nullable
  public CalendarListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CalendarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params to the new
    // tree.
    return ViewDataBinding.<CalendarListItemBinding>inflateInternal(inflater, R.layout.calendar_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarListItemBinding>inflateInternal(inflater, R.layout.calendar_list_item, null, false, component);
  }

  public static CalendarListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarListItemBinding)bind(component, view, R.layout.calendar_list_item);
  }
}
