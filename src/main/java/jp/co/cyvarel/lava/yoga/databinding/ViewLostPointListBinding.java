/*
 * Gives typed access to the single text view of a point-screen row for expiring points, plus
 * static ways to inflate view_lost_point_list or bind an existing view of it. The inflate and bind
 * overloads without a component pass DataBindingUtil's default one to the deprecated overloads.
 * Those overloads go through ViewDataBinding and return the concrete binding for the layout. The
 * lostPoint field is final and set once by the subclass constructor.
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
 * One row of expiring points on the point screen.
 */
public abstract class ViewLostPointListBinding extends ViewDataBinding {
  @NonNull
  public final TextView lostPoint;

  /**
   * The subclass shown passes the root text view here and 0 for _localFieldCount, since it watches
   * nothing.
   */
  protected ViewLostPointListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lostPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lostPoint = lostPoint;
  }

  @NonNull
  public static ViewLostPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLostPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only uses root's layout params, as a list
    // adapter would pass.
    return ViewDataBinding.<ViewLostPointListBinding>inflateInternal(inflater, R.layout.view_lost_point_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLostPointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLostPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no parent layout params.
    return ViewDataBinding.<ViewLostPointListBinding>inflateInternal(inflater, R.layout.view_lost_point_list, null, false, component);
  }

  public static ViewLostPointListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLostPointListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for view_lost_point_list extending this type.
    return (ViewLostPointListBinding)bind(component, view, R.layout.view_lost_point_list);
  }
}
