/*
 * Declares the binding for the mylesson_attend_history_fragment layout. It exposes the layout's
 * RecyclerView and holds the bindable MyLessonAttendHistoryViewModel, whose setter subclasses
 * implement. The static inflate and bind methods all resolve to ViewDataBinding.inflateInternal or
 * bind with that layout id, using either an explicit component or DataBindingUtil's default one.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonAttendHistoryViewModel;

public abstract class MylessonAttendHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lessonRecyclerView;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected MyLessonAttendHistoryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass registers.
   */
  protected MylessonAttendHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lessonRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonRecyclerView = lessonRecyclerView;
  }

  public abstract void setViewModel(@Nullable MyLessonAttendHistoryViewModel viewModel);

  @Nullable
  public MyLessonAttendHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MylessonAttendHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MylessonAttendHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MylessonAttendHistoryFragmentBinding>inflateInternal(inflater, R.layout.mylesson_attend_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MylessonAttendHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MylessonAttendHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the view where it is needed.
    return ViewDataBinding.<MylessonAttendHistoryFragmentBinding>inflateInternal(inflater, R.layout.mylesson_attend_history_fragment, null, false, component);
  }

  public static MylessonAttendHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MylessonAttendHistoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this binding type for the mylesson_attend_history_fragment layout id.
    return (MylessonAttendHistoryFragmentBinding)bind(component, view, R.layout.mylesson_attend_history_fragment);
  }
}
