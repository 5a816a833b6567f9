/*
 * Exposes the views of the activity_rule layout as final fields, and creates instances by
 * inflating that layout or binding an existing root view. The layout declares no data variables;
 * ActivityRuleBindingImpl only maps views and keeps the included toolbar binding up to date. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to those that take one.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

public abstract class ActivityRuleBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout footerArea;

  @NonNull
  public final View footerShadow;

  @NonNull
  public final ConstraintLayout mainArea;

  @NonNull
  public final Button nextButton;

  /**
   * Binding of the included common_toolbar layout, nested in mainArea; its views are reached
   * through this object.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observed slots in the subclass: one, for toolbar.
   */
  protected ActivityRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheck, TextView description, ConstraintLayout footerArea, View footerShadow,
      ConstraintLayout mainArea, Button nextButton, CommonToolbarBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheck = agreeCheck;
    this.description = description;
    this.footerArea = footerArea;
    this.footerShadow = footerShadow;
    this.mainArea = mainArea;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRuleBinding>inflateInternal(inflater, R.layout.activity_rule, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters
   * until it is added to a container.
   */
  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRuleBinding>inflateInternal(inflater, R.layout.activity_rule, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an inflated activity_rule layout.
   */
  public static ActivityRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRuleBinding)bind(component, view, R.layout.activity_rule);
  }
}
