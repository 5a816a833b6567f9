/*
 * Gives typed access to home_slideup_panel_list_item. It exposes a ConstraintLayout, a cancel
 * button and the binding of an included lesson_item layout as final fields, along with a bindable
 * view model slot. Reading the model is done here, but setting it is left to the subclass, which
 * also wires change tracking. The inflate overloads build views from that layout id, and the bind
 * overloads wrap views already inflated from it. The overloads without a component forward
 * DataBindingUtil's default component.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.presentation.home.viewModel.HomeSlideUpPanelViewModel;

public abstract class HomeSlideupPanelListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseBx;

  @NonNull
  public final Button cancelAction;

  /**
   * This is the binding of the included lesson_item layout. The subclass rebinds it together with
   * this one and hands it the view model's lesson.
   */
  @NonNull
  public final LessonItemBinding commonLessonItem;

  /**
   * Holds the model last passed to setViewModel; before any call it is null. getViewModel returns
   * this field directly.
   */
  @Bindable
  protected HomeSlideUpPanelViewModel mViewModel;

  protected HomeSlideupPanelListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout baseBx, Button cancelAction,
      LessonItemBinding commonLessonItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBx = baseBx;
    this.cancelAction = cancelAction;
    this.commonLessonItem = commonLessonItem;
  }

  /**
   * Implementations register the model for change callbacks and request a rebind. Assigning
   * mViewModel directly would skip both, and the views would not update.
   */
  public abstract void setViewModel(@Nullable HomeSlideUpPanelViewModel viewModel);

  @Nullable
  public HomeSlideUpPanelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeSlideupPanelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSlideupPanelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this overload always builds home_slideup_panel_list_item,
    // whatever root is given.
    return ViewDataBinding.<HomeSlideupPanelListItemBinding>inflateInternal(inflater, R.layout.home_slideup_panel_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSlideupPanelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSlideupPanelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new root view is left unattached, which suits list-item
    // holders that attach it later.
    return ViewDataBinding.<HomeSlideupPanelListItemBinding>inflateInternal(inflater, R.layout.home_slideup_panel_list_item, null, false, component);
  }

  public static HomeSlideupPanelListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSlideupPanelListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id, so the view must come from
    // home_slideup_panel_list_item.
    return (HomeSlideupPanelListItemBinding)bind(component, view, R.layout.home_slideup_panel_list_item);
  }
}
