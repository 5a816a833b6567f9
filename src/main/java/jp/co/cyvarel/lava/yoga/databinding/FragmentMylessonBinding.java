/*
 * Gives typed access to R.layout.fragment_mylesson, through its TabLayout and ViewPager fields and
 * static factories. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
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
 * Binding for R.layout.fragment_mylesson: the my-lesson tabs and their pager. It has no bound
 * variables.
 */
public abstract class FragmentMylessonBinding extends ViewDataBinding {
  /**
   * Found by id (my_lesson_tab_layout) at binding slot 1.
   */
  @NonNull
  public final TabLayout myLessonTabLayout;

  /**
   * Found by id (my_viewpager) at binding slot 2.
   */
  @NonNull
  public final ViewPager myViewpager;

  /**
   * The subclass passes 0 for _localFieldCount, because nothing is observed.
   */
  protected FragmentMylessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout myLessonTabLayout, ViewPager myViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myLessonTabLayout = myLessonTabLayout;
    this.myViewpager = myViewpager;
  }

  @NonNull
  public static FragmentMylessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMylessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal to this abstract type.
    return ViewDataBinding.<FragmentMylessonBinding>inflateInternal(inflater, R.layout.fragment_mylesson, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMylessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMylessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, so the view is never attached here.
    return ViewDataBinding.<FragmentMylessonBinding>inflateInternal(inflater, R.layout.fragment_mylesson, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_mylesson.
   */
  public static FragmentMylessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMylessonBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result.
    return (FragmentMylessonBinding)bind(component, view, R.layout.fragment_mylesson);
  }
}
