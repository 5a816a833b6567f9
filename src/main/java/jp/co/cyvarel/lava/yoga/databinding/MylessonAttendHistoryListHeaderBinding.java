/*
 * Declares the binding for the mylesson_attend_history_list_header layout. It exposes four views,
 * the content container, the no-lesson message, the total count text and its container, and holds
 * a bindable MyLessonAttendHistoryHeaderViewModel whose setter subclasses implement. The static
 * inflate and bind methods all resolve to ViewDataBinding.inflateInternal or bind with that layout
 * id, using either an explicit component or DataBindingUtil's default one.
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
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonAttendHistoryHeaderViewModel;

public abstract class MylessonAttendHistoryListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView noLessonMessage;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final ConstraintLayout totalCountLayout;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected MyLessonAttendHistoryHeaderViewModel mViewModel;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount tells the base class how
   * many observed fields the subclass registers.
   */
  protected MylessonAttendHistoryListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainContent, TextView noLessonMessage,
      TextView totalCount, ConstraintLayout totalCountLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContent = mainContent;
    this.noLessonMessage = noLessonMessage;
    this.totalCount = totalCount;
    this.totalCountLayout = totalCountLayout;
  }

  public abstract void setViewModel(@Nullable MyLessonAttendHistoryHeaderViewModel viewModel);

  @Nullable
  public MyLessonAttendHistoryHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MylessonAttendHistoryListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the header view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MylessonAttendHistoryListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component overload is marked deprecated, and the other inflate paths in this
    // class delegate to it.
    return ViewDataBinding.<MylessonAttendHistoryListHeaderBinding>inflateInternal(inflater, R.layout.mylesson_attend_history_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static MylessonAttendHistoryListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MylessonAttendHistoryListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the header view itself.
    return ViewDataBinding.<MylessonAttendHistoryListHeaderBinding>inflateInternal(inflater, R.layout.mylesson_attend_history_list_header, null, false, component);
  }

  public static MylessonAttendHistoryListHeaderBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MylessonAttendHistoryListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this header binding type for the mylesson_attend_history_list_header
    // layout id.
    return (MylessonAttendHistoryListHeaderBinding)bind(component, view, R.layout.mylesson_attend_history_list_header);
  }
}
