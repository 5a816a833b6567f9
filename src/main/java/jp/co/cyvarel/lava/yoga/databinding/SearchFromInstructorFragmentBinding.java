/*
 * Declares the typed handle to the views of the search_from_instructor_fragment layout and to the
 * SearchFromInstructorViewModel bound to them. Each public final field holds one view from the
 * inflated layout, handed in once through the constructor by a concrete subclass. The static
 * inflate and bind methods get that subclass through ViewDataBinding and DataBindingUtil, so
 * callers never construct it directly. After inflating, a caller passes a view model to
 * setViewModel, and from then on that view model drives the views.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromInstructorViewModel;

/**
 * Subclasses implement setViewModel and push view model values into the view fields declared here;
 * this class only stores the view references and the current view model.
 */
public abstract class SearchFromInstructorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final TextView errorMessageInstructorName;

  @NonNull
  public final TextView errorMessageKyodo;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final TextView instructor;

  @NonNull
  public final FrameLayout instructorBx;

  @NonNull
  public final AutoCompleteTextView instructorName;

  @NonNull
  public final Spinner instructorSpinner;

  @NonNull
  public final ConstraintLayout mainBasic;

  @NonNull
  public final TextView noDateMessage;

  @NonNull
  public final Button pointDetailButton;

  @NonNull
  public final TextView power;

  @NonNull
  public final CheckBox power1Btn;

  @NonNull
  public final CheckBox power2Btn;

  @NonNull
  public final CheckBox power3Btn;

  @NonNull
  public final LinearLayout powerArea;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final FrameLayout topInstructorBx;

  @NonNull
  public final Spinner topInstructorSpinner;

  @Bindable
  protected SearchFromInstructorViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in the field of the same name; _localFieldCount tells
   * ViewDataBinding how many observable objects the subclass will watch.
   */
  protected SearchFromInstructorFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSpace, TextView errorMessageInstructorName,
      TextView errorMessageKyodo, TextView explanation, TextView instructor,
      FrameLayout instructorBx, AutoCompleteTextView instructorName, Spinner instructorSpinner,
      ConstraintLayout mainBasic, TextView noDateMessage, Button pointDetailButton, TextView power,
      CheckBox power1Btn, CheckBox power2Btn, CheckBox power3Btn, LinearLayout powerArea,
      ScrollView scrollView, Button searchButton, FrameLayout topInstructorBx,
      Spinner topInstructorSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.errorMessageInstructorName = errorMessageInstructorName;
    this.errorMessageKyodo = errorMessageKyodo;
    this.explanation = explanation;
    this.instructor = instructor;
    this.instructorBx = instructorBx;
    this.instructorName = instructorName;
    this.instructorSpinner = instructorSpinner;
    this.mainBasic = mainBasic;
    this.noDateMessage = noDateMessage;
    this.pointDetailButton = pointDetailButton;
    this.power = power;
    this.power1Btn = power1Btn;
    this.power2Btn = power2Btn;
    this.power3Btn = power3Btn;
    this.powerArea = powerArea;
    this.scrollView = scrollView;
    this.searchButton = searchButton;
    this.topInstructorBx = topInstructorBx;
    this.topInstructorSpinner = topInstructorSpinner;
  }

  /**
   * The subclass records the value in mViewModel and schedules a rebind; null is accepted and
   * leaves the views with default values on the next pass.
   */
  public abstract void setViewModel(@Nullable SearchFromInstructorViewModel viewModel);

  @Nullable
  public SearchFromInstructorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchFromInstructorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFromInstructorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SearchFromInstructorFragmentBinding>inflateInternal(inflater, R.layout.search_from_instructor_fragment, null, false, component);
  }

  @NonNull
  public static SearchFromInstructorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFromInstructorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SearchFromInstructorFragmentBinding>inflateInternal(inflater, R.layout.search_from_instructor_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFromInstructorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFromInstructorFragmentBinding bind(@NonNull View view, Object component) {
    // The cast only succeeds for a view inflated from this layout.
    return (SearchFromInstructorFragmentBinding)bind(component, view, R.layout.search_from_instructor_fragment);
  }
}
