/*
 * Gives typed access to R.layout.fragment_news_list, through its TabLayout and ViewPager fields
 * and static factories. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. When no component is passed, they use
 * DataBindingUtil.getDefaultComponent().
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import jp.co.cyvarel.lava.yoga.R;

/**
 * Binding for R.layout.fragment_news_list: the tab layout and the pager of the two news pages.
 */
public abstract class FragmentNewsListBinding extends ViewDataBinding {
  /**
   * Tab strip for the news pages, passed in by the subclass constructor.
   */
  @NonNull
  public final TabLayout newsTabLayout;

  /**
   * The pager those tabs drive, passed in the same way.
   */
  @NonNull
  public final ViewPager newsViewpager;

  /**
   * Stores both views; _localFieldCount sets how many observable slots ViewDataBinding reserves.
   */
  protected FragmentNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout newsTabLayout, ViewPager newsViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsTabLayout = newsTabLayout;
    this.newsViewpager = newsViewpager;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal to this abstract type.
    return ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, R.layout.fragment_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, so the view is never attached here.
    return ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, R.layout.fragment_news_list, null, false, component);
  }

  public static FragmentNewsListBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_news_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result.
    return (FragmentNewsListBinding)bind(component, view, R.layout.fragment_news_list);
  }
}
