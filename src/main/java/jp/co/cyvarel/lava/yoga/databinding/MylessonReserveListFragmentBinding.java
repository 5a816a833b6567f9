/*
 * Gives typed access to the reserve-list fragment layout. The inflate and bind factories pass the
 * layout id and a binding component to the data-binding runtime. The runtime builds the concrete
 * binding, which receives the RecyclerView through this constructor and implements setViewModel.
 * getViewModel reads back the same protected field that the implementation writes.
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
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonReserveListViewModel;

/**
 * Base type for the mylesson_reserve_list_fragment layout. It exposes the RecyclerView and the
 * view model.
 */
public abstract class MylessonReserveListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lessonRecyclerView;

  @Bindable
  protected MyLessonReserveListViewModel mViewModel;

  protected MylessonReserveListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lessonRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set only here, so the field keeps referring to the view the runtime found for this layout.
    this.lessonRecyclerView = lessonRecyclerView;
  }

  public abstract void setViewModel(@Nullable MyLessonReserveListViewModel viewModel);

  @Nullable
  public MyLessonReserveListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MylessonReserveListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The new root is added to root only when attachToRoot is
    // true; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MylessonReserveListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MylessonReserveListFragmentBinding>inflateInternal(inflater, R.layout.mylesson_reserve_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MylessonReserveListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MylessonReserveListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and the caller must add it to a view hierarchy.
    return ViewDataBinding.<MylessonReserveListFragmentBinding>inflateInternal(inflater, R.layout.mylesson_reserve_list_fragment, null, false, component);
  }

  public static MylessonReserveListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MylessonReserveListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime builds the binding for the layout id passed here.
    return (MylessonReserveListFragmentBinding)bind(component, view, R.layout.mylesson_reserve_list_fragment);
  }
}
