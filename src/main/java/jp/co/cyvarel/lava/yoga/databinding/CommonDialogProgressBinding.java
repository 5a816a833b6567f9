/*
 * Abstract data-binding holder for the progress dialog layout, exposing its ProgressBar. Each
 * inflate and bind overload ends in inflateInternal or the base bind with
 * R.layout.common_dialog_progress. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view through the
 * constructor.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

/**
 * Holds the progress bar of R.layout.common_dialog_progress. The root frame layout stays
 * private to the Impl.
 */
public abstract class CommonDialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  protected CommonDialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress) {
    // _localFieldCount tells the base class how many observed slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static CommonDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the view joins root is left to inflateInternal through attachToRoot.
    return ViewDataBinding.<CommonDialogProgressBinding>inflateInternal(inflater, R.layout.common_dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is free-standing until the caller places it.
    return ViewDataBinding.<CommonDialogProgressBinding>inflateInternal(inflater, R.layout.common_dialog_progress, null, false, component);
  }

  public static CommonDialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from common_dialog_progress.
    return (CommonDialogProgressBinding)bind(component, view, R.layout.common_dialog_progress);
  }
}
