/*
 * Base binding for the search_from_calendar_fragment layout. It exposes the calendar navigation
 * images, title, pager, prefecture and favorite-studio spinners and frames, point button and
 * scroll container as public final fields, plus a bindable SearchFromCalendarViewModel. A subclass
 * passes these views in through the constructor and implements setViewModel. The static inflate
 * and bind methods produce instances, and the shorter overloads substitute DataBindingUtil's
 * default component.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.helper.component.CustomViewPager;
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCalendarViewModel;

public abstract class SearchFromCalendarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calBackBtn;

  @NonNull
  public final ImageView calNextBtn;

  @NonNull
  public final TextView calendarTitle;

  @NonNull
  public final View dammyView;

  @NonNull
  public final TextView favoriteStudio;

  @NonNull
  public final FrameLayout favoriteStudioBx;

  @NonNull
  public final TextView favoriteStudioNote;

  @NonNull
  public final Spinner favoriteStudioSpinner;

  @NonNull
  public final ConstraintLayout lessonCalendarFrame;

  @NonNull
  public final CustomViewPager lessonCalendarViewpager;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final Button pointDetailButton;

  @NonNull
  public final Spinner prefSpinner;

  @NonNull
  public final TextView prefecture;

  @NonNull
  public final FrameLayout prefectureBx;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected SearchFromCalendarViewModel mViewModel;

  /**
   * _localFieldCount is the number of observer slots the subclass registers. The view arguments
   * are stored in the order given, so a subclass must pass them in exactly this parameter order.
   */
  protected SearchFromCalendarFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView calBackBtn, ImageView calNextBtn, TextView calendarTitle,
      View dammyView, TextView favoriteStudio, FrameLayout favoriteStudioBx,
      TextView favoriteStudioNote, Spinner favoriteStudioSpinner,
      ConstraintLayout lessonCalendarFrame, CustomViewPager lessonCalendarViewpager,
      ConstraintLayout mainContent, Button pointDetailButton, Spinner prefSpinner,
      TextView prefecture, FrameLayout prefectureBx, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calBackBtn = calBackBtn;
    this.calNextBtn = calNextBtn;
    this.calendarTitle = calendarTitle;
    this.dammyView = dammyView;
    this.favoriteStudio = favoriteStudio;
    this.favoriteStudioBx = favoriteStudioBx;
    this.favoriteStudioNote = favoriteStudioNote;
    this.favoriteStudioSpinner = favoriteStudioSpinner;
    this.lessonCalendarFrame = lessonCalendarFrame;
    this.lessonCalendarViewpager = lessonCalendarViewpager;
    this.mainContent = mainContent;
    this.pointDetailButton = pointDetailButton;
    this.prefSpinner = prefSpinner;
    this.prefecture = prefecture;
    this.prefectureBx = prefectureBx;
    this.scrollView = scrollView;
  }

  /**
   * Declared here so callers holding the base type can set the model; storing it, observing it and
   * rebinding happen in the subclass.
   */
  public abstract void setViewModel(@Nullable SearchFromCalendarViewModel viewModel);

  @Nullable
  public SearchFromCalendarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchFromCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFromCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root, which must then be non-null;
    // when false, root, if given, only supplies layout parameters.
    return ViewDataBinding.<SearchFromCalendarFragmentBinding>inflateInternal(inflater, R.layout.search_from_calendar_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFromCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFromCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned hierarchy is detached and gets no parent layout parameters.
    return ViewDataBinding.<SearchFromCalendarFragmentBinding>inflateInternal(inflater, R.layout.search_from_calendar_fragment, null, false, component);
  }

  public static SearchFromCalendarFragmentBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFromCalendarFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a search_from_calendar_fragment layout, which
    // is looked up through R.layout.search_from_calendar_fragment.
    return (SearchFromCalendarFragmentBinding)bind(component, view, R.layout.search_from_calendar_fragment);
  }
}
