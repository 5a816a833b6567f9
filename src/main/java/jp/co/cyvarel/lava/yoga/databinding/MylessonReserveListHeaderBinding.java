/*
 * Declares the typed handle for the reservation-list header layout: a ConstraintLayout, a
 * no-lesson TextView and a bindable header view model, with static inflate and bind entry points
 * that all resolve to the mylesson_reserve_list_header layout. Overloads without a component pass
 * the library's default binding component. The library's inflateInternal and bind create the
 * concrete subclass, whose setViewModel does the wiring.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonReserveListHeaderViewModel;

public abstract class MylessonReserveListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView noLessonMessage;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it unchanged, null until one
   * is set.
   */
  @Bindable
  protected MyLessonReserveListHeaderViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks; the view
   * references come from the subclass's mapped bindings.
   */
  protected MylessonReserveListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainContent, TextView noLessonMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContent = mainContent;
    this.noLessonMessage = noLessonMessage;
  }

  public abstract void setViewModel(
      @Nullable MyLessonReserveListHeaderViewModel viewModel);

  @Nullable
  public MyLessonReserveListHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MylessonReserveListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; the result is cast to this type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MylessonReserveListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MylessonReserveListHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mylesson_reserve_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static MylessonReserveListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MylessonReserveListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (MylessonReserveListHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mylesson_reserve_list_header, null, false, component);
  }

  public static MylessonReserveListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MylessonReserveListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the library returning a binding
    // of this type.
    return (MylessonReserveListHeaderBinding)bind(component, view, R.layout.mylesson_reserve_list_header);
  }
}
