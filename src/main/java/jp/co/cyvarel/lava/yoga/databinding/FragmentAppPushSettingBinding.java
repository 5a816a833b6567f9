/*
 * Abstract data-binding holder for the push-setting fragment layout, exposing its Button as
 * settingButton. Every inflate and bind overload resolves R.layout.fragment_app_push_setting
 * through inflateInternal or the base bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete view comes from the subclass constructor.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

/**
 * Holds the views of R.layout.fragment_app_push_setting. The button opens the system settings.
 */
public abstract class FragmentAppPushSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button settingButton;

  protected FragmentAppPushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button settingButton) {
    // _localFieldCount is the number of observable slots the subclass watches;
    // FragmentAppPushSettingBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingButton = settingButton;
  }

  @NonNull
  public static FragmentAppPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to inflateInternal, which decides whether root receives the view.
    return ViewDataBinding.<FragmentAppPushSettingBinding>inflateInternal(inflater, R.layout.fragment_app_push_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to place the root.
    return ViewDataBinding.<FragmentAppPushSettingBinding>inflateInternal(inflater, R.layout.fragment_app_push_setting, null, false, component);
  }

  public static FragmentAppPushSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppPushSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from this layout, since the result is cast to
    // FragmentAppPushSettingBinding.
    return (FragmentAppPushSettingBinding)bind(component, view, R.layout.fragment_app_push_setting);
  }
}
