/*
 * Declares the header layout's views as final fields, plus a bindable view model. The inflate and
 * bind factories pass the header layout id to the data-binding runtime, which returns the concrete
 * binding. That binding's constructor fills every view field once, and the fields never change
 * after that. The view model is set through the abstract setViewModel and read back through
 * getViewModel, and both work on the mViewModel field shared with the subclass.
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
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonCancelHistoryHeaderViewModel;

/**
 * Base type for the mylesson_cancel_history_list_header layout: the no-lesson message and the
 * cancel rules that the holder opens and closes.
 */
public abstract class MylessonCancelHistoryListHeaderBinding extends ViewDataBinding {
  /**
   * A plain View, not a TextView. In the concrete binding it is one of the views found by id, and
   * no expression is bound to it.
   */
  @NonNull
  public final View lessonCancelPlus;

  @NonNull
  public final ConstraintLayout mainContent;

  /**
   * The only view whose state the concrete binding drives: its visibility follows the inverse of
   * the view model's hasCancelLesson.
   */
  @NonNull
  public final TextView noCancelLessonMessage;

  @NonNull
  public final TextView ruleDescription;

  @NonNull
  public final TextView ruleTitle;

  @NonNull
  public final TextView ruleWithoutPermission;

  /**
   * Null until setViewModel runs; getViewModel returns it as it is.
   */
  @Bindable
  protected MyLessonCancelHistoryHeaderViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The header uses one
   * slot, for the view model.
   */
  protected MylessonCancelHistoryListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lessonCancelPlus, ConstraintLayout mainContent,
      TextView noCancelLessonMessage, TextView ruleDescription, TextView ruleTitle,
      TextView ruleWithoutPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonCancelPlus = lessonCancelPlus;
    this.mainContent = mainContent;
    this.noCancelLessonMessage = noCancelLessonMessage;
    this.ruleDescription = ruleDescription;
    this.ruleTitle = ruleTitle;
    this.ruleWithoutPermission = ruleWithoutPermission;
  }

  public abstract void setViewModel(@Nullable MyLessonCancelHistoryHeaderViewModel viewModel);

  @Nullable
  public MyLessonCancelHistoryHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MylessonCancelHistoryListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MylessonCancelHistoryListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete header binding. With attachToRoot true the root is added to root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<MylessonCancelHistoryListHeaderBinding>inflateInternal(inflater, R.layout.mylesson_cancel_history_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static MylessonCancelHistoryListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MylessonCancelHistoryListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must add the returned root to a parent itself.
    return ViewDataBinding.<MylessonCancelHistoryListHeaderBinding>inflateInternal(inflater, R.layout.mylesson_cancel_history_list_header, null, false, component);
  }

  public static MylessonCancelHistoryListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MylessonCancelHistoryListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime builds the binding for the header layout id passed here.
    return (MylessonCancelHistoryListHeaderBinding)bind(component, view, R.layout.mylesson_cancel_history_list_header);
  }
}
