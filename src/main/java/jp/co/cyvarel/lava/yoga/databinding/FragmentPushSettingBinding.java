/*
 * Holds the three views of the push-setting layout and offers factories that inflate that layout
 * or bind a view already inflated from it. No variables are declared, so the binding only gives
 * typed access to the caution text, the label and the notification switch. This class attaches no
 * listener to the switch. Overloads without a component forward with the library's default one.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

public abstract class FragmentPushSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView caution;

  @NonNull
  public final TextView notificationLabel;

  @NonNull
  public final SwitchCompat notificationSwitch;

  /**
   * The int is the observable slot count, which is 0 in FragmentPushSettingBindingImpl.
   */
  protected FragmentPushSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView caution, TextView notificationLabel,
      SwitchCompat notificationSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caution = caution;
    this.notificationLabel = notificationLabel;
    this.notificationSwitch = notificationSwitch;
  }

  @NonNull
  public static FragmentPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_push_setting through the library; attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<FragmentPushSettingBinding>inflateInternal(inflater, R.layout.fragment_push_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view detached, with no parent layout params.
    return ViewDataBinding.<FragmentPushSettingBinding>inflateInternal(inflater, R.layout.fragment_push_setting, null, false, component);
  }

  public static FragmentPushSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_push_setting.
    return (FragmentPushSettingBinding)bind(component, view, R.layout.fragment_push_setting);
  }
}
