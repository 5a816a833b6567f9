/*
 * Wraps the toolbar end-icon layout: three TextViews held as final fields, with no variables or
 * view model. The inflate and bind factories pass the layout id to the data-binding runtime, which
 * builds the concrete binding and fills the fields once through this constructor.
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
 * The icons shown at the end of the main toolbar. MainActivity adds the root to the toolbar.
 */
public abstract class ToolbarIconEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView hamburger;

  @NonNull
  public final TextView lapreCart;

  @NonNull
  public final TextView uchiYoga;

  /**
   * The local field count is zero for this layout, because there is nothing to observe.
   */
  protected ToolbarIconEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hamburger, TextView lapreCart, TextView uchiYoga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hamburger = hamburger;
    this.lapreCart = lapreCart;
    this.uchiYoga = uchiYoga;
  }

  @NonNull
  public static ToolbarIconEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarIconEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false it stays detached and root
    // only supplies layout params.
    return ViewDataBinding.<ToolbarIconEndBinding>inflateInternal(inflater, R.layout.toolbar_icon_end, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarIconEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarIconEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must add the returned root to a parent itself.
    return ViewDataBinding.<ToolbarIconEndBinding>inflateInternal(inflater, R.layout.toolbar_icon_end, null, false, component);
  }

  public static ToolbarIconEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarIconEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime builds the binding for this layout id.
    return (ToolbarIconEndBinding)bind(component, view, R.layout.toolbar_icon_end);
  }
}
