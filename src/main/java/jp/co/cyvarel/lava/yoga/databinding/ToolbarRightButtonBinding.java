/*
 * Wraps the toolbar right-button layout: a FrameLayout and a bulkread TextView held as final
 * fields, with no variables to bind. The inflate and bind factories pass the layout id to the
 * data-binding runtime, which builds the concrete binding and sets both fields through this
 * constructor.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

/**
 * The button added to the end of the toolbar. The root keeps the id toolbarRightButton, by which
 * MainActivity removes it again.
 */
public abstract class ToolbarRightButtonBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, like toolbarRightButton below.
   */
  @NonNull
  public final TextView bulkread;

  @NonNull
  public final FrameLayout toolbarRightButton;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding; this class adds only
   * the two view fields.
   */
  protected ToolbarRightButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bulkread, FrameLayout toolbarRightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulkread = bulkread;
    this.toolbarRightButton = toolbarRightButton;
  }

  @NonNull
  public static ToolbarRightButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarRightButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false it stays detached.
    return ViewDataBinding.<ToolbarRightButtonBinding>inflateInternal(inflater, R.layout.toolbar_right_button, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarRightButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarRightButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must add the returned root to a parent itself.
    return ViewDataBinding.<ToolbarRightButtonBinding>inflateInternal(inflater, R.layout.toolbar_right_button, null, false, component);
  }

  public static ToolbarRightButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarRightButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime builds the binding for this layout id.
    return (ToolbarRightButtonBinding)bind(component, view, R.layout.toolbar_right_button);
  }
}
