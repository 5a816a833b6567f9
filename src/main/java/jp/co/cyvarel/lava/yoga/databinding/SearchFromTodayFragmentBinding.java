/*
 * Abstract data-binding class for the search_from_today_fragment layout, exposing its lesson
 * RecyclerView and the SearchFromTodayViewModel it is bound to. Each static factory resolves to
 * the ViewDataBinding inflateInternal or bind call with R.layout.search_from_today_fragment. The
 * overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent(). A
 * subclass supplies setViewModel and the rebinding logic.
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
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromTodayViewModel;

public abstract class SearchFromTodayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lessonRecyclerView;

  /**
   * Set only through the subclass's setViewModel, so getViewModel returns null until that has been
   * called.
   */
  @Bindable
  protected SearchFromTodayViewModel mViewModel;

  protected SearchFromTodayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lessonRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonRecyclerView = lessonRecyclerView;
  }

  /**
   * The implementation stores the model, registers it for change callbacks and requests a rebind;
   * a null model leaves the list null and the visibility flag false on the next pass.
   */
  public abstract void setViewModel(@Nullable SearchFromTodayViewModel viewModel);

  @Nullable
  public SearchFromTodayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchFromTodayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFromTodayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchFromTodayFragmentBinding>inflateInternal(inflater, R.layout.search_from_today_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFromTodayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFromTodayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root has no parent until the caller adds
    // it to a hierarchy.
    return ViewDataBinding.<SearchFromTodayFragmentBinding>inflateInternal(inflater, R.layout.search_from_today_fragment, null, false, component);
  }

  public static SearchFromTodayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFromTodayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for
    // search_from_today_fragment, so the view must come from that layout.
    return (SearchFromTodayFragmentBinding)bind(component, view, R.layout.search_from_today_fragment);
  }
}
