/*
 * Typed handle for news_fragment_individual, with the same members as the all-news binding (a
 * RecyclerView, a SwipeRefreshLayout and a bindable NewsViewModel) but tied to its own layout id.
 * Every inflate and bind overload resolves through the library with that id and casts the result.
 * Overloads without a component pass the default one, and the concrete subclass supplies
 * setViewModel.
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

public abstract class NewsFragmentIndividualBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Set only by the subclass's setViewModel; getViewModel returns it, null before then.
   */
  @Bindable
  protected NewsViewModel mViewModel;

  /**
   * The subclass passes the mapped views in this order: the list, then the swipe layout.
   */
  protected NewsFragmentIndividualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView newsRecyclerView, SwipeRefreshLayout swipeLayout) {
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
  public static NewsFragmentIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewsFragmentIndividualBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_fragment_individual, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflater applies no parent layout params, and the caller must attach the
    // view.
    return (NewsFragmentIndividualBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_fragment_individual, null, false, component);
  }

  public static NewsFragmentIndividualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentIndividualBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root; the cast relies on the library returning this type.
    return (NewsFragmentIndividualBinding)bind(component, view, R.layout.news_fragment_individual);
  }
}
