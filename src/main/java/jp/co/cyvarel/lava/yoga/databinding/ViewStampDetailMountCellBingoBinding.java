/*
 * Abstract binding for the bingo variant of the stamp-mount cell, exposing two TextViews and two
 * ImageViews from R.layout.view_stamp_detail_mount_cell_bingo. Instances come either from an
 * inflate overload, each ending in inflateInternal with that layout, or from bind on a view
 * already built from it. The concrete subclass maps the views and hands them to the protected
 * constructor in its parameter order.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

/**
 * One bingo cell: the text under the stamp, the date line, the center mark and the stamp.
 */
public abstract class ViewStampDetailMountCellBingoBinding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView stampImage;

  /**
   * The parameter order is backText, centerImage, date, stampImage. The subclass must pass its
   * mapped views in this order, which differs from the order their ids are mapped in.
   */
  protected ViewStampDetailMountCellBingoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backText, ImageView centerImage, TextView date, ImageView stampImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.centerImage = centerImage;
    this.date = date;
    this.stampImage = stampImage;
  }

  @NonNull
  public static ViewStampDetailMountCellBingoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampDetailMountCellBingoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. When root is null, no parent
    // supplies layout parameters.
    return ViewDataBinding.<ViewStampDetailMountCellBingoBinding>inflateInternal(inflater, R.layout.view_stamp_detail_mount_cell_bingo, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStampDetailMountCellBingoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampDetailMountCellBingoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view stays detached until the caller
    // adds it.
    return ViewDataBinding.<ViewStampDetailMountCellBingoBinding>inflateInternal(inflater, R.layout.view_stamp_detail_mount_cell_bingo, null, false, component);
  }

  public static ViewStampDetailMountCellBingoBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStampDetailMountCellBingoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built. The cast holds only for a view inflated
    // from the bingo cell layout.
    return (ViewStampDetailMountCellBingoBinding)bind(component, view, R.layout.view_stamp_detail_mount_cell_bingo);
  }
}
