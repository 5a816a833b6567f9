/*
 * Holds typed references to a stamp field layout of four field views, each placed after a Space,
 * with a final Space at the end. The layout has no variables. The inflate overloads build the
 * tree, and the bind overloads wrap an existing one. Every path goes through ViewDataBinding,
 * which creates the concrete subclass.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

/**
 * Abstract so that the concrete subclass can locate the nine views by id; callers use only the
 * public fields.
 */
public abstract class ViewStampFieldFourBinding extends ViewDataBinding {
  /**
   * The four fields are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View firstField;

  @NonNull
  public final Space firstSpace;

  @NonNull
  public final View fourthField;

  @NonNull
  public final Space fourthSpace;

  @NonNull
  public final Space lastSpace;

  @NonNull
  public final View secondField;

  @NonNull
  public final Space secondSpace;

  @NonNull
  public final View thirdField;

  @NonNull
  public final Space thirdSpace;

  /**
   * The nine views come in alphabetical order of field name, not in their layout order, and each
   * is stored unchanged.
   */
  protected ViewStampFieldFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstField, Space firstSpace, View fourthField, Space fourthSpace, Space lastSpace,
      View secondField, Space secondSpace, View thirdField, Space thirdSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstField = firstField;
    this.firstSpace = firstSpace;
    this.fourthField = fourthField;
    this.fourthSpace = fourthSpace;
    this.lastSpace = lastSpace;
    this.secondField = secondField;
    this.secondSpace = secondSpace;
    this.thirdField = thirdField;
    this.thirdSpace = thirdSpace;
  }

  @NonNull
  public static ViewStampFieldFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, as the deprecated overload would do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampFieldFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view tree is added to root.
    return ViewDataBinding.<ViewStampFieldFourBinding>inflateInternal(inflater, R.layout.view_stamp_field_four, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStampFieldFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampFieldFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a free-standing tree that the caller places.
    return ViewDataBinding.<ViewStampFieldFourBinding>inflateInternal(inflater, R.layout.view_stamp_field_four, null, false, component);
  }

  public static ViewStampFieldFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStampFieldFourBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from view_stamp_field_four; the result is cast to this type.
    return (ViewStampFieldFourBinding)bind(component, view, R.layout.view_stamp_field_four);
  }
}
