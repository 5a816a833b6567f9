/*
 * Typed entry points for the view_stamp_joining_title layout: four inflate overloads and two bind
 * overloads, each ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_stamp_joining_title. Where no component is passed,
 * DataBindingUtil.getDefaultComponent() supplies it.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

/**
 * The heading above the rallies being joined.
 */
public abstract class ViewStampJoiningTitleBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
   */
  protected ViewStampJoiningTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewStampJoiningTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampJoiningTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStampJoiningTitleBinding>inflateInternal(inflater, R.layout.view_stamp_joining_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStampJoiningTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, but through the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampJoiningTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStampJoiningTitleBinding>inflateInternal(inflater, R.layout.view_stamp_joining_title, null, false, component);
  }

  public static ViewStampJoiningTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStampJoiningTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the cast
    // relies on that layout's binding being this type.
    return (ViewStampJoiningTitleBinding)bind(component, view, R.layout.view_stamp_joining_title);
  }
}
