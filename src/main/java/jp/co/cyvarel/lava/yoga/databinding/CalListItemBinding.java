/*
 * Declares the views and the view-model slot of cal_list_item, and the static ways to create a
 * binding for it. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.cal_list_item and the bind overloads in the base class's bind for that id, using
 * DataBindingUtil's default component unless one is given. Subclasses implement setViewModel,
 * which must store into mViewModel for getViewModel to return it.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.presentation.home.viewModel.CalListItemViewModel;

/**
 * Base type for the cal_list_item layout: a month title over a day grid.
 */
public abstract class CalListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final TextView month;

  /**
   * Written only by subclasses; null until setViewModel is first called.
   */
  @Bindable
  protected CalListItemViewModel mViewModel;

  /**
   * The two views are final and set once; _localFieldCount is the number of observed slots the
   * subclass uses.
   */
  protected CalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView calendarRecyclerView, TextView month) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarRecyclerView = calendarRecyclerView;
    this.month = month;
  }

  public abstract void setViewModel(@Nullable CalListItemViewModel viewModel);

  @Nullable
  public CalListItemViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static CalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalListItemBinding>inflateInternal(inflater, R.layout.cal_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new tree takes no layout params from a container.
    return ViewDataBinding.<CalListItemBinding>inflateInternal(inflater, R.layout.cal_list_item, null, false, component);
  }

  public static CalListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalListItemBinding)bind(component, view, R.layout.cal_list_item);
  }
}
