/*
 * Abstract binding for the yoga variant of the stamp-mount cell, exposing four TextViews, an
 * ImageView and a FrameLayout from R.layout.view_stamp_detail_mount_cell_yoga. Instances come
 * either from an inflate overload, each ending in inflateInternal with that layout, or from bind
 * on an existing view of it. The concrete subclass maps the views and passes them to the protected
 * constructor in its parameter order.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

/**
 * One yoga cell: the text under the stamp, the lesson, date and studio, the stamp layout and the present mark.
 */
public abstract class ViewStampDetailMountCellYogaBinding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final ImageView presentImage;

  @NonNull
  public final FrameLayout stampImageLayout;

  @NonNull
  public final TextView studioName;

  /**
   * The parameter order is backText, date, lessonName, presentImage, stampImageLayout, studioName.
   * The subclass must match it even though the ids are mapped in another order. stampImageLayout
   * is a FrameLayout, not an ImageView.
   */
  protected ViewStampDetailMountCellYogaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backText, TextView date, TextView lessonName, ImageView presentImage, FrameLayout stampImageLayout, TextView studioName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.date = date;
    this.lessonName = lessonName;
    this.presentImage = presentImage;
    this.stampImageLayout = stampImageLayout;
    this.studioName = studioName;
  }

  @NonNull
  public static ViewStampDetailMountCellYogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampDetailMountCellYogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. When root is null, no parent
    // supplies layout parameters.
    return ViewDataBinding.<ViewStampDetailMountCellYogaBinding>inflateInternal(inflater, R.layout.view_stamp_detail_mount_cell_yoga, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStampDetailMountCellYogaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampDetailMountCellYogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view is detached and the caller must add
    // it.
    return ViewDataBinding.<ViewStampDetailMountCellYogaBinding>inflateInternal(inflater, R.layout.view_stamp_detail_mount_cell_yoga, null, false, component);
  }

  public static ViewStampDetailMountCellYogaBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStampDetailMountCellYogaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built. The cast holds only for a view inflated
    // from the yoga cell layout.
    return (ViewStampDetailMountCellYogaBinding)bind(component, view, R.layout.view_stamp_detail_mount_cell_yoga);
  }
}
