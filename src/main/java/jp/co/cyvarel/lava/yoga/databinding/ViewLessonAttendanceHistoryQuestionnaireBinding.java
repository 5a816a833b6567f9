/*
 * Declares the questionnaire row's binding: its answer button, the LessonListItemViewModel it
 * reads, and static ways to inflate or bind view_lesson_attendance_history_questionnaire. The
 * subclass implements setViewModel so that storing a model also registers it for change callbacks
 * and schedules a rebind. getViewModel returns whatever was last stored. Overloads without a
 * component use DataBindingUtil's default one and defer to the deprecated overloads, which go
 * through ViewDataBinding.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel;

/**
 * Base type for the questionnaire row included in the lesson list items. The row shares the
 * item's view model.
 */
public abstract class ViewLessonAttendanceHistoryQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final Button answerButton;

  /**
   * Written by the subclass's setViewModel and null until a model is set; the including item row
   * passes its own model here.
   */
  @Bindable
  protected LessonListItemViewModel mViewModel;

  /**
   * The subclass shown passes 1 for _localFieldCount, reserving one observable slot for the view
   * model.
   */
  protected ViewLessonAttendanceHistoryQuestionnaireBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button answerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerButton = answerButton;
  }

  /**
   * Implementations must store the model in mViewModel, because getViewModel reads that field.
   */
  public abstract void setViewModel(@Nullable LessonListItemViewModel viewModel);

  @Nullable
  public LessonListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewLessonAttendanceHistoryQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLessonAttendanceHistoryQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only uses root for layout params.
    return ViewDataBinding.<ViewLessonAttendanceHistoryQuestionnaireBinding>inflateInternal(inflater, R.layout.view_lesson_attendance_history_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLessonAttendanceHistoryQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLessonAttendanceHistoryQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no parent layout params.
    return ViewDataBinding.<ViewLessonAttendanceHistoryQuestionnaireBinding>inflateInternal(inflater, R.layout.view_lesson_attendance_history_questionnaire, null, false, component);
  }

  public static ViewLessonAttendanceHistoryQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLessonAttendanceHistoryQuestionnaireBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the binding for that
    // layout id extending this type.
    return (ViewLessonAttendanceHistoryQuestionnaireBinding)bind(component, view, R.layout.view_lesson_attendance_history_questionnaire);
  }
}
