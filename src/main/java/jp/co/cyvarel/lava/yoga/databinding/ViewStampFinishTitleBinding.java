/*
 * Gives typed inflate and bind entry points for the view_stamp_finish_title layout, which exposes
 * no views or variables here. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent().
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
 * The heading above the finished rallies.
 */
public abstract class ViewStampFinishTitleBinding extends ViewDataBinding {
  protected ViewStampFinishTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewStampFinishTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampFinishTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is inflated into root; otherwise root, if not null,
    // only supplies layout params.
    return ViewDataBinding.<ViewStampFinishTitleBinding>inflateInternal(inflater, R.layout.view_stamp_finish_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStampFinishTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampFinishTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the view detached, with no parent to size it against, until
    // the caller adds it somewhere.
    return ViewDataBinding.<ViewStampFinishTitleBinding>inflateInternal(inflater, R.layout.view_stamp_finish_title, null, false, component);
  }

  public static ViewStampFinishTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStampFinishTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_stamp_finish_title, so its binding is of
    // this type.
    return (ViewStampFinishTitleBinding)bind(component, view, R.layout.view_stamp_finish_title);
  }
}
