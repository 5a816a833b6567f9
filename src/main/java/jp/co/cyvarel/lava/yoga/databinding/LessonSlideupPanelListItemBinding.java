/*
 * Typed binding for the lesson_slideup_panel_list_item layout. It exposes the root
 * ConstraintLayout, the cancel Button and the included lesson item binding as final fields, and
 * holds the bound LessonSlideUpPanelViewModel. Its static inflate and bind methods all pass this
 * layout id to ViewDataBinding, while the concrete subclass implements setViewModel and does the
 * actual binding.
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
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonSlideUpPanelViewModel;

public abstract class LessonSlideupPanelListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseBx;

  @NonNull
  public final Button cancelAction;

  @NonNull
  public final LessonItemBinding commonLessonItem;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns the last value set, which
   * may be null.
   */
  @Bindable
  protected LessonSlideUpPanelViewModel mViewModel;

  /**
   * The views arrive already found by the subclass from its mapped bindings array. This
   * constructor only stores them.
   */
  protected LessonSlideupPanelListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout baseBx, Button cancelAction,
      LessonItemBinding commonLessonItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBx = baseBx;
    this.cancelAction = cancelAction;
    this.commonLessonItem = commonLessonItem;
  }

  public abstract void setViewModel(@Nullable LessonSlideUpPanelViewModel viewModel);

  @Nullable
  public LessonSlideUpPanelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LessonSlideupPanelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LessonSlideupPanelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. The parent also supplies
    // the root's layout params.
    return ViewDataBinding.<LessonSlideupPanelListItemBinding>inflateInternal(inflater, R.layout.lesson_slideup_panel_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static LessonSlideupPanelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LessonSlideupPanelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. Layout params that need a parent are therefore not applied until
    // the caller adds the root to one.
    return ViewDataBinding.<LessonSlideupPanelListItemBinding>inflateInternal(inflater, R.layout.lesson_slideup_panel_list_item, null, false, component);
  }

  public static LessonSlideupPanelListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LessonSlideupPanelListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the result is cast to this binding type.
    return (LessonSlideupPanelListItemBinding)bind(component, view, R.layout.lesson_slideup_panel_list_item);
  }
}
