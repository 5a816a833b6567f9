/*
 * Holds typed references to the two text views of the stamp-finish layout: the expiry text and the
 * title. The layout has no variables. The inflate overloads create the tree, and the bind
 * overloads wrap a view that is already inflated. Each path goes through ViewDataBinding, which
 * builds the concrete subclass.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

/**
 * Abstract so that the concrete subclass can find both views by id; callers read only expire and
 * title.
 */
public abstract class ViewStampFinishBinding extends ViewDataBinding {
  @NonNull
  public final TextView expire;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is handed to the base class; expire and title are stored as passed.
   */
  protected ViewStampFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expire, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expire = expire;
    this.title = title;
  }

  @NonNull
  public static ViewStampFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed, so this gives the same binding as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters to the inflated root.
    return ViewDataBinding.<ViewStampFinishBinding>inflateInternal(inflater, R.layout.view_stamp_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStampFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ViewStampFinishBinding>inflateInternal(inflater, R.layout.view_stamp_finish, null, false, component);
  }

  public static ViewStampFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStampFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view without inflating; the cast assumes the view came from
    // view_stamp_finish.
    return (ViewStampFinishBinding)bind(component, view, R.layout.view_stamp_finish);
  }
}
