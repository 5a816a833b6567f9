/*
 * Holds typed references to the two views of the rally bottom item layout: the caution text and
 * the item image. The layout declares no variables. The inflate overloads create the view tree,
 * and the bind overloads wrap a view that is already inflated. Every path goes through
 * ViewDataBinding, which builds the concrete subclass.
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
 * Abstract so that the concrete subclass can find the views by id; callers use only the two public
 * fields.
 */
public abstract class ViewStampDetailRallyBottomItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView caution;

  @NonNull
  public final ImageView itemImage;

  /**
   * Both views arrive already cast by the subclass and are stored once as final fields.
   */
  protected ViewStampDetailRallyBottomItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView caution, ImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caution = caution;
    this.itemImage = itemImage;
  }

  @NonNull
  public static ViewStampDetailRallyBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampDetailRallyBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view tree
    // stays unattached.
    return ViewDataBinding.<ViewStampDetailRallyBottomItemBinding>inflateInternal(inflater, R.layout.view_stamp_detail_rally_bottom_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStampDetailRallyBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampDetailRallyBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root has no parent layout parameters, so the caller must add
    // it to a container.
    return ViewDataBinding.<ViewStampDetailRallyBottomItemBinding>inflateInternal(inflater, R.layout.view_stamp_detail_rally_bottom_item, null, false, component);
  }

  public static ViewStampDetailRallyBottomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStampDetailRallyBottomItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from view_stamp_detail_rally_bottom_item.
    return (ViewStampDetailRallyBottomItemBinding)bind(component, view, R.layout.view_stamp_detail_rally_bottom_item);
  }
}
