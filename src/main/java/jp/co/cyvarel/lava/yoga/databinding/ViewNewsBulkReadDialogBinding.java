/*
 * Gives code that shows the news bulk-read dialog typed access to its action button and close
 * text. It also provides static ways to inflate view_news_bulk_read_dialog or bind an existing
 * view of it. Overloads without a component pass DataBindingUtil's default one to the deprecated
 * overloads, which go through ViewDataBinding and return the layout's concrete binding. Both
 * fields are final and set once from the subclass constructor.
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
 * Holds the action and close buttons of the bulk read dialog.
 */
public abstract class ViewNewsBulkReadDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView closeModal;

  /**
   * The subclass shown passes the button, then the close text, and 0 for _localFieldCount.
   */
  protected ViewNewsBulkReadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView closeModal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeModal = closeModal;
  }

  @NonNull
  public static ViewNewsBulkReadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewsBulkReadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the dialog content to root; false only borrows root's layout params.
    return ViewDataBinding.<ViewNewsBulkReadDialogBinding>inflateInternal(inflater, R.layout.view_news_bulk_read_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewsBulkReadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewsBulkReadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, which suits content handed to a dialog afterwards; no parent layout params are
    // applied.
    return ViewDataBinding.<ViewNewsBulkReadDialogBinding>inflateInternal(inflater, R.layout.view_news_bulk_read_dialog, null, false, component);
  }

  public static ViewNewsBulkReadDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewsBulkReadDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id extending this type.
    return (ViewNewsBulkReadDialogBinding)bind(component, view, R.layout.view_news_bulk_read_dialog);
  }
}
