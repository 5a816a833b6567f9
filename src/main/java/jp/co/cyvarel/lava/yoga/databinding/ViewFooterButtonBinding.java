/*
 * Exposes the tutorial footer's next button and page-indicator tab layout, plus static ways to
 * inflate view_footer_button or bind an existing view of it. The short inflate and bind forms
 * supply DataBindingUtil's default component and defer to the deprecated forms. Those go through
 * ViewDataBinding and return the concrete binding for the layout. Both public fields are final and
 * set once by the subclass constructor, so they stay valid for the binding's life.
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

import com.google.android.material.tabs.TabLayout;

import jp.co.cyvarel.lava.yoga.R;

/**
 * The tutorial's footer: the page indicator and the next button.
 */
public abstract class ViewFooterButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The subclass shown passes 0 for _localFieldCount because it watches no observable objects.
   */
  protected ViewFooterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ViewFooterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFooterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout params.
    return ViewDataBinding.<ViewFooterButtonBinding>inflateInternal(inflater, R.layout.view_footer_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFooterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFooterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the footer is returned unattached and without parent layout params.
    return ViewDataBinding.<ViewFooterButtonBinding>inflateInternal(inflater, R.layout.view_footer_button, null, false, component);
  }

  public static ViewFooterButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFooterButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_footer_button; the cast relies on the binding for
    // that layout id being a subclass of this type.
    return (ViewFooterButtonBinding)bind(component, view, R.layout.view_footer_button);
  }
}
