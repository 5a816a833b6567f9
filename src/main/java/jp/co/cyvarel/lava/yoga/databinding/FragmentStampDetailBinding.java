/*
 * Exposes the stamp detail layout's RecyclerView and its StampDetailViewModel variable, plus
 * static factories that inflate or bind R.layout.fragment_stamp_detail. The overloads without a
 * component argument forward to the deprecated ones with DataBindingUtil's default component.
 * Those call the ViewDataBinding helpers with the layout id and cast the result to this type. A
 * concrete subclass supplies setViewModel and fills the fields.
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
import jp.co.cyvarel.lava.yoga.presentation.stamp.detail.StampDetailViewModel;

/**
 * Binding for R.layout.fragment_stamp_detail: the list of the rally's items, shown once loaded.
 */
public abstract class FragmentStampDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected StampDetailViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer slots the superclass keeps; the detail implementation
   * passes 1.
   */
  protected FragmentStampDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable StampDetailViewModel viewModel);

  @Nullable
  public StampDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStampDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStampDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStampDetailBinding>inflateInternal(inflater, R.layout.fragment_stamp_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStampDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStampDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStampDetailBinding>inflateInternal(inflater, R.layout.fragment_stamp_detail, null, false, component);
  }

  public static FragmentStampDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStampDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (FragmentStampDetailBinding)bind(component, view, R.layout.fragment_stamp_detail);
  }
}
