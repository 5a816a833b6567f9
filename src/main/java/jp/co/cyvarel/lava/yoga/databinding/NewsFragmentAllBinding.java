/*
 * Typed handle for news_fragment_all, exposing its RecyclerView, its SwipeRefreshLayout and a
 * bindable NewsViewModel through static inflate and bind overloads. Overloads without a component
 * use the library's default binding component. Every path ends in inflateInternal or bind with
 * this layout id and is cast to this type, and the concrete subclass implements setViewModel.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsViewModel;

public abstract class NewsFragmentAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Written by the subclass's setViewModel; null until one is set.
   */
  @Bindable
  protected NewsViewModel mViewModel;

  /**
   * The subclass supplies the view references in this order: the list, then the swipe layout.
   */
  protected NewsFragmentAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView newsRecyclerView, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsRecyclerView = newsRecyclerView;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setViewModel(@Nullable NewsViewModel viewModel);

  @Nullable
  public NewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsFragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewsFragmentAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_fragment_all, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root.
    return (NewsFragmentAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_fragment_all, null, false, component);
  }

  public static NewsFragmentAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentAllBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, or the cast fails.
    return (NewsFragmentAllBinding)bind(component, view, R.layout.news_fragment_all);
  }
}
