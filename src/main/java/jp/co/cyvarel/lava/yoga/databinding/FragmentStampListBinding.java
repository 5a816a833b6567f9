/*
 * Gives access to the stamp list layout's RecyclerView and its StampListViewModel variable, and
 * builds instances from R.layout.fragment_stamp_list. Each factory without a component argument
 * delegates to its deprecated twin using DataBindingUtil's default component. That twin hands the
 * layout id to the ViewDataBinding helpers and casts what comes back. Setting the model is left
 * abstract for the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.presentation.stamp.list.StampListViewModel;

/**
 * Binding for R.layout.fragment_stamp_list: the list of joined and finished stamp rallies.
 */
public abstract class FragmentStampListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected StampListViewModel mViewModel;

  /**
   * The list implementation passes 2 here: one slot for the model and one for its item list.
   */
  protected FragmentStampListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable StampListViewModel viewModel);

  @Nullable
  public StampListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStampListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root, which then has to be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStampListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStampListBinding>inflateInternal(inflater, R.layout.fragment_stamp_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStampListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStampListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStampListBinding>inflateInternal(inflater, R.layout.fragment_stamp_list, null, false, component);
  }

  public static FragmentStampListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStampListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding implementation is built for the view.
    return (FragmentStampListBinding)bind(component, view, R.layout.fragment_stamp_list);
  }
}
