/*
 * Gives callers typed access to the popup's two image views and the static ways to create its
 * binding. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those inflate view_achieve_animation_popup through
 * inflateInternal, or wrap a view already inflated from it. The object returned is the concrete
 * binding for this layout, whose constructor fills the two final image fields.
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
 * Binding for R.layout.view_achieve_animation_popup: the bingo and the other achievement images.
 */
public abstract class ViewAchieveAnimationPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView achieveBingo;

  @NonNull
  public final ImageView achieveOther;

  /**
   * Called only from a subclass constructor, with views already found in the inflated tree;
   * _localFieldCount is the number of observable objects the subclass watches.
   */
  protected ViewAchieveAnimationPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView achieveBingo, ImageView achieveOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achieveBingo = achieveBingo;
    this.achieveOther = achieveOther;
  }

  @NonNull
  public static ViewAchieveAnimationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAchieveAnimationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params and the view is left unattached.
    return ViewDataBinding.<ViewAchieveAnimationPopupBinding>inflateInternal(inflater, R.layout.view_achieve_animation_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAchieveAnimationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAchieveAnimationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return ViewDataBinding.<ViewAchieveAnimationPopupBinding>inflateInternal(inflater, R.layout.view_achieve_animation_popup, null, false, component);
  }

  public static ViewAchieveAnimationPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAchieveAnimationPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding created for this layout id extends this type.
    return (ViewAchieveAnimationPopupBinding)bind(component, view, R.layout.view_achieve_animation_popup);
  }
}
