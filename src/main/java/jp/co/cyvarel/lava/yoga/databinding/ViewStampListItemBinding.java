/*
 * Exposes the views of one stamp list row from view_stamp_list_item: the ConstraintLayout base,
 * the rally image, and the title and expiry texts. The constructor sets each as a final field
 * once. The static inflate and bind overloads all end in ViewDataBinding with that layout id, and
 * those without a component use DataBindingUtil.getDefaultComponent(). After that the fields are
 * ready for the caller to fill.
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
 * One joined stamp rally: its image, title and expiry in a tappable layout.
 */
public abstract class ViewStampListItemBinding extends ViewDataBinding {
  /**
   * The row's root view; the Impl passes mapped slot 0, the root, here.
   */
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final TextView expire;

  @NonNull
  public final ImageView stampRallyImage;

  @NonNull
  public final TextView title;

  /**
   * The Impl supplies these four views in this order from its mapped array: slots 0, 3, 1 and 2.
   */
  protected ViewStampListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseLayout, TextView expire, ImageView stampRallyImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.expire = expire;
    this.stampRallyImage = stampRallyImage;
    this.title = title;
  }

  @NonNull
  public static ViewStampListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For rows in a RecyclerView pass false, as the list attaches item views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStampListItemBinding>inflateInternal(inflater, R.layout.view_stamp_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStampListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout_ attributes on the XML root are dropped.
    return ViewDataBinding.<ViewStampListItemBinding>inflateInternal(inflater, R.layout.view_stamp_list_item, null, false, component);
  }

  public static ViewStampListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStampListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails on the cast if the view's binding belongs to another layout.
    return (ViewStampListItemBinding)bind(component, view, R.layout.view_stamp_list_item);
  }
}
