/*
 * Abstract binding for the privacy-policy dialog layout that gives callers typed, final access to
 * its agreement and later buttons. Each inflate overload ends in inflateInternal with
 * R.layout.view_privacy_policy_dialog, using the default component when none is passed. The bind
 * overloads wrap a view already built from that layout. A concrete subclass finds the buttons and
 * passes them in through the protected constructor.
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
 * Holds the two buttons of the privacy policy dialog.
 */
public abstract class ViewPrivacyPolicyDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button agreementButton;

  @NonNull
  public final Button laterButton;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass uses.
   */
  protected ViewPrivacyPolicyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button agreementButton, Button laterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementButton = agreementButton;
    this.laterButton = laterButton;
  }

  @NonNull
  public static ViewPrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When root is null, no parent
    // supplies layout parameters.
    return ViewDataBinding.<ViewPrivacyPolicyDialogBinding>inflateInternal(inflater, R.layout.view_privacy_policy_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and the
    // caller must add it somewhere.
    return ViewDataBinding.<ViewPrivacyPolicyDialogBinding>inflateInternal(inflater, R.layout.view_privacy_policy_dialog, null, false, component);
  }

  public static ViewPrivacyPolicyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPrivacyPolicyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view. The cast holds only if the
    // view came from this layout.
    return (ViewPrivacyPolicyDialogBinding)bind(component, view, R.layout.view_privacy_policy_dialog);
  }
}
