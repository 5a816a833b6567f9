/*
 * Wraps the search tutorial layout and exposes its image view as a typed field. Static inflate and
 * bind methods create instances from R.layout.fragment_tutorial_search. Each overload without a
 * component argument supplies DataBindingUtil's default component to a deprecated twin, which
 * calls the ViewDataBinding helpers with the layout id and casts the result to this type.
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
 * Holds the views of R.layout.fragment_tutorial_search. No variables are bound, so the image view
 * is the only member.
 */
public abstract class FragmentTutorialSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The implementation passes 0 here, as no observable fields exist.
   */
  protected FragmentTutorialSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static FragmentTutorialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root, so root must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialSearchBinding>inflateInternal(inflater, R.layout.fragment_tutorial_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialSearchBinding>inflateInternal(inflater, R.layout.fragment_tutorial_search, null, false, component);
  }

  public static FragmentTutorialSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view.
    return (FragmentTutorialSearchBinding)bind(component, view, R.layout.fragment_tutorial_search);
  }
}
