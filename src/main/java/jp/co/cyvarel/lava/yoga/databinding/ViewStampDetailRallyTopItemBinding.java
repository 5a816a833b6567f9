/*
 * Holds typed references to the four named views of the rally top item layout: the top image, a
 * clear-stamp container with its text, and the remaining-stamp text. The layout has no variables.
 * The inflate overloads create the view tree, and the bind overloads wrap an existing view. All of
 * them go through ViewDataBinding to build the concrete subclass.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

/**
 * Abstract so that the concrete subclass can do the id lookup; callers see only these four final
 * view fields.
 */
public abstract class ViewStampDetailRallyTopItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearStamp;

  @NonNull
  public final ConstraintLayout clearStampLayout;

  @NonNull
  public final TextView remainStamp;

  @NonNull
  public final ImageView topImage;

  /**
   * The subclass passes the views in alphabetical order of field name rather than in layout order,
   * so arguments are matched by position, not by slot.
   */
  protected ViewStampDetailRallyTopItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clearStamp, ConstraintLayout clearStampLayout,
      TextView remainStamp, ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearStamp = clearStamp;
    this.clearStampLayout = clearStampLayout;
    this.remainStamp = remainStamp;
    this.topImage = topImage;
  }

  @NonNull
  public static ViewStampDetailRallyTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampDetailRallyTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and returns the binding for it, so no separate bind
    // call is needed.
    return ViewDataBinding.<ViewStampDetailRallyTopItemBinding>inflateInternal(inflater, R.layout.view_stamp_detail_rally_top_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStampDetailRallyTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampDetailRallyTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root stays detached until the caller adds it.
    return ViewDataBinding.<ViewStampDetailRallyTopItemBinding>inflateInternal(inflater, R.layout.view_stamp_detail_rally_top_item, null, false, component);
  }

  public static ViewStampDetailRallyTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStampDetailRallyTopItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This path wraps an existing view instead of inflating; the cast assumes that view came from
    // view_stamp_detail_rally_top_item.
    return (ViewStampDetailRallyTopItemBinding)bind(component, view, R.layout.view_stamp_detail_rally_top_item);
  }
}
