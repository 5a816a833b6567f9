/*
 * Exposes the lesson list screen's RecyclerView and root layout together with a
 * SearchedLessonListViewModel slot. An instance comes from inflate, which builds the tree from
 * R.layout.fragment_lesson_list, or from bind on a tree that already exists. The constructor only
 * stores the views it is handed. Setting the model is abstract, while getViewModel reads back the
 * shared mViewModel field.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchedLessonListViewModel;

public abstract class FragmentLessonListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lessonListRecyclerView;

  @NonNull
  public final ConstraintLayout mainContent;

  @Bindable
  protected SearchedLessonListViewModel mViewModel;

  protected FragmentLessonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lessonListRecyclerView, ConstraintLayout mainContent) {
    // The count passed here sizes the base class's table of observed objects; the concrete
    // subclass passes two.
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonListRecyclerView = lessonListRecyclerView;
    this.mainContent = mainContent;
  }

  /**
   * The concrete subclass stores the model, observes it and schedules a rebind of the list.
   */
  public abstract void setViewModel(@Nullable SearchedLessonListViewModel viewModel);

  @Nullable
  public SearchedLessonListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with an explicit binding component and honours root and attachToRoot as
    // LayoutInflater does.
    return ViewDataBinding.<FragmentLessonListBinding>inflateInternal(inflater, R.layout.fragment_lesson_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLessonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLessonListBinding>inflateInternal(inflater, R.layout.fragment_lesson_list, null, false, component);
  }

  public static FragmentLessonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLessonListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of the base bind call for R.layout.fragment_lesson_list.
    return (FragmentLessonListBinding)bind(component, view, R.layout.fragment_lesson_list);
  }
}
