/*
 * Abstract data-binding holder for the calendar page layout. It exposes the main ConstraintLayout,
 * the RecyclerView of days and the month TextView, and keeps the bound CalendarViewPagerViewModel
 * in mViewModel. The subclass setViewModel stores and observes the model, and getViewModel reads
 * the field back. Every inflate and bind overload resolves R.layout.fragment_calendar_view_pager,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.recyclerview.widget.RecyclerView;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.CalendarViewPagerViewModel;

/**
 * Base type for the fragment_calendar_view_pager layout, one month page of the calendar.
 */
public abstract class FragmentCalendarViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout calendarFragmentMainContent;

  /**
   * Its items are handed over by a binding helper from the model's listItems, not by this class.
   */
  @NonNull
  public final RecyclerView calendarRecyclerView;

  /**
   * No binding expression writes it; the subclass only looks it up by id.
   */
  @NonNull
  public final TextView month;

  /**
   * Null until setViewModel runs; the subclass reads it on each pass to fetch listItems.
   */
  @Bindable
  protected CalendarViewPagerViewModel mViewModel;

  protected FragmentCalendarViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout calendarFragmentMainContent,
      RecyclerView calendarRecyclerView, TextView month) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarFragmentMainContent = calendarFragmentMainContent;
    this.calendarRecyclerView = calendarRecyclerView;
    this.month = month;
  }

  /**
   * FragmentCalendarViewPagerBindingImpl registers the model in observer slot 1 and marks bit 0x2
   * dirty.
   */
  public abstract void setViewModel(@Nullable CalendarViewPagerViewModel viewModel);

  @Nullable
  public CalendarViewPagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCalendarViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to inflateInternal.
    return ViewDataBinding.<FragmentCalendarViewPagerBinding>inflateInternal(inflater, R.layout.fragment_calendar_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller adds the root.
    return ViewDataBinding.<FragmentCalendarViewPagerBinding>inflateInternal(inflater, R.layout.fragment_calendar_view_pager, null, false, component);
  }

  public static FragmentCalendarViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from the calendar page layout.
    return (FragmentCalendarViewPagerBinding)bind(component, view, R.layout.fragment_calendar_view_pager);
  }
}
