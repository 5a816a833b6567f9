/*
 * Exposes the message TextView and the store Button of the view_version_up_dialog layout as final
 * fields, set once by the constructor from the views the Impl maps. Callers get an instance
 * through the inflate overloads, which inflate the layout via ViewDataBinding.inflateInternal, or
 * through the bind overloads for a view already inflated. Every overload without a component takes
 * DataBindingUtil.getDefaultComponent().
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

/**
 * Holds the message and the store button of the version up dialog.
 */
public abstract class ViewVersionUpDialogBinding extends ViewDataBinding {
  /**
   * Filled from mapped slot 1, the view with R.id.message.
   */
  @NonNull
  public final TextView message;

  /**
   * Filled from mapped slot 2, the view with R.id.store_button.
   */
  @NonNull
  public final Button storeButton;

  /**
   * The Impl passes 0 for _localFieldCount, since the layout observes no fields.
   */
  protected ViewVersionUpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, Button storeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.storeButton = storeButton;
  }

  @NonNull
  public static ViewVersionUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVersionUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVersionUpDialogBinding>inflateInternal(inflater, R.layout.view_version_up_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVersionUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVersionUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the returned root is then handed to whatever
    // hosts it.
    return ViewDataBinding.<ViewVersionUpDialogBinding>inflateInternal(inflater, R.layout.view_version_up_dialog, null, false, component);
  }

  public static ViewVersionUpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVersionUpDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewVersionUpDialogBinding)bind(component, view, R.layout.view_version_up_dialog);
  }
}
