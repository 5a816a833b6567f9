/*
 * Declares the login screen's binding: public final references to each view of the activity_login
 * layout, plus two view models that drive them. Subclasses implement the two setters, which store
 * the view models in the protected fields that the getters return. The inflate overloads build the
 * layout through the data binding library with a binding component, either the default one or one
 * passed in. bind wraps a view that is already inflated.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.helper.component.NoChangingBackgroundTextInputLayout;
import jp.co.cyvarel.lava.yoga.presentation.login.viewModel.LoginBannerViewModel;
import jp.co.cyvarel.lava.yoga.presentation.login.viewModel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarBinding appBar;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView loginErrorMessage;

  @NonNull
  public final View margin;

  @NonNull
  public final EditText memberNumber;

  @NonNull
  public final TextView memberNumberCaution;

  @NonNull
  public final TextView memberNumberLabel;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final NoChangingBackgroundTextInputLayout textInputMemberNumber;

  @NonNull
  public final NoChangingBackgroundTextInputLayout textInputPassword;

  /**
   * Set through setBannerViewModel in the subclass and null until then; getBannerViewModel returns
   * it unchanged.
   */
  @Bindable
  protected LoginBannerViewModel mBannerViewModel;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the base class keeps. The login subclass
   * passes 3: one each for the toolbar, the banner view model and the view model.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding appBar, ImageView banner, CheckBox checkbox, TextView forgotPassword,
      Button loginButton, TextView loginErrorMessage, View margin, EditText memberNumber,
      TextView memberNumberCaution, TextView memberNumberLabel, EditText password,
      TextView passwordLabel, NoChangingBackgroundTextInputLayout textInputMemberNumber,
      NoChangingBackgroundTextInputLayout textInputPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.checkbox = checkbox;
    this.forgotPassword = forgotPassword;
    this.loginButton = loginButton;
    this.loginErrorMessage = loginErrorMessage;
    this.margin = margin;
    this.memberNumber = memberNumber;
    this.memberNumberCaution = memberNumberCaution;
    this.memberNumberLabel = memberNumberLabel;
    this.password = password;
    this.passwordLabel = passwordLabel;
    this.textInputMemberNumber = textInputMemberNumber;
    this.textInputPassword = textInputPassword;
  }

  /**
   * Accepts null; the login subclass then reads no banner data and binds its null and false
   * defaults.
   */
  public abstract void setBannerViewModel(@Nullable LoginBannerViewModel bannerViewModel);

  @Nullable
  public LoginBannerViewModel getBannerViewModel() {
    return mBannerViewModel;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login under root and returns the binding object the library
    // creates for it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attach set to false, so the returned root is not yet in any
    // view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_login layout.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding made for R.layout.activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
