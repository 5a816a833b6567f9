/*
 * Abstract binding for one stamp-mount cell layout, giving callers typed access to its present
 * image and stamp image. Instances come either from an inflate overload, each ending in
 * inflateInternal with R.layout.view_stamp_detail_mount_cell, or from bind on a view already built
 * from that layout. The concrete subclass maps the two ImageViews and passes them to the protected
 * constructor.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

/**
 * One cell of a stamp mount: the stamp and the present mark.
 */
public abstract class ViewStampDetailMountCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView presentImage;

  @NonNull
  public final ImageView stampImage;

  /**
   * The parameters take presentImage before stampImage, and the subclass must pass its mapped
   * views in that order.
   */
  protected ViewStampDetailMountCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView presentImage, ImageView stampImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.presentImage = presentImage;
    this.stampImage = stampImage;
  }

  @NonNull
  public static ViewStampDetailMountCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampDetailMountCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. When root is null, no parent
    // supplies layout parameters.
    return ViewDataBinding.<ViewStampDetailMountCellBinding>inflateInternal(inflater, R.layout.view_stamp_detail_mount_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStampDetailMountCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampDetailMountCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller gets a detached view and must add it
    // itself.
    return ViewDataBinding.<ViewStampDetailMountCellBinding>inflateInternal(inflater, R.layout.view_stamp_detail_mount_cell, null, false, component);
  }

  public static ViewStampDetailMountCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStampDetailMountCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built. The cast holds only for a view inflated
    // from this layout.
    return (ViewStampDetailMountCellBinding)bind(component, view, R.layout.view_stamp_detail_mount_cell);
  }
}
