/*
 * Gives typed access to the fragment_tutorial_stamp layout, whose one exposed view is an image
 * held in a final field. The inflate methods build a new view tree from that layout id, and the
 * bind methods wrap a view tree that already exists. The overloads without a component argument
 * fetch DataBindingUtil's default component and forward it, so every path ends in inflateInternal
 * or bind with the same layout id.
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

public abstract class FragmentTutorialStampBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Subclasses pass in the image view they found in the layout. It is stored once and never
   * reassigned, so callers can keep the reference.
   */
  protected FragmentTutorialStampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static FragmentTutorialStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself, as is usual inside a fragment's onCreateView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialStampBinding>inflateInternal(inflater, R.layout.fragment_tutorial_stamp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new view is not attached anywhere and gets no
    // parent layout parameters.
    return ViewDataBinding.<FragmentTutorialStampBinding>inflateInternal(inflater, R.layout.fragment_tutorial_stamp, null, false, component);
  }

  public static FragmentTutorialStampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialStampBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_tutorial_stamp and casts the binding found for that
    // layout id to this type.
    return (FragmentTutorialStampBinding)bind(component, view, R.layout.fragment_tutorial_stamp);
  }
}
