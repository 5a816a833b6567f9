/*
 * Gives typed access to the lesson screen's tab layout, view pager and root container, built from
 * R.layout.fragment_lesson. Unlike the other screen bindings here, it declares no view model, so
 * it only hands views to its caller. The static inflate overloads build a new tree, and bind wraps
 * a tree that already exists.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.cyvarel.lava.yoga.R;

public abstract class FragmentLessonBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout lessonTabLayout;

  @NonNull
  public final ViewPager lessonViewpager;

  @NonNull
  public final LinearLayout mainContent;

  protected FragmentLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout lessonTabLayout, ViewPager lessonViewpager, LinearLayout mainContent) {
    // The concrete subclass passes zero local fields, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonTabLayout = lessonTabLayout;
    this.lessonViewpager = lessonViewpager;
    this.mainContent = mainContent;
  }

  @NonNull
  public static FragmentLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLessonBinding>inflateInternal(inflater, R.layout.fragment_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree, with no parent and no attaching, so the caller must place the root
    // view.
    return ViewDataBinding.<FragmentLessonBinding>inflateInternal(inflater, R.layout.fragment_lesson, null, false, component);
  }

  public static FragmentLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of the base bind call for R.layout.fragment_lesson.
    return (FragmentLessonBinding)bind(component, view, R.layout.fragment_lesson);
  }
}
