/*
 * Declares the views of the combination search layout as public final fields, along with the
 * bindable view model slot and static factories that inflate or bind that layout. The constructor
 * receives views that a subclass has already located and only stores them; setViewModel is
 * abstract, so the concrete subclass decides how the view model is observed. The inflate and bind
 * overloads without a component pass the default component from DataBindingUtil to their
 * deprecated counterparts. Those counterparts hand the layout id to ViewDataBinding, which builds
 * the matching concrete binding.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCombinationViewModel;

/**
 * The class is abstract, so instances come from inflate or bind, which let ViewDataBinding create
 * the concrete subclass for this layout id.
 */
public abstract class SearchFromCombinationFragmentBinding extends ViewDataBinding {
  /**
   * Each field below holds one view from the layout and stays fixed for the life of the binding.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView delimiter;

  @NonNull
  public final TextView delimiterDate;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTimeLabel;

  @NonNull
  public final TextView errorMessageInstructorName;

  @NonNull
  public final TextView errorMessageKyodo;

  @NonNull
  public final TextView favoriteStudio;

  @NonNull
  public final FrameLayout favoriteStudioBx;

  @NonNull
  public final TextView favoriteStudioNote;

  @NonNull
  public final Spinner favoriteStudioSpinner;

  @NonNull
  public final ImageView icTime;

  @NonNull
  public final TextView instructor;

  @NonNull
  public final FrameLayout instructorBx;

  @NonNull
  public final AutoCompleteTextView instructorName;

  @NonNull
  public final Spinner instructorSpinner;

  @NonNull
  public final TextView lessonCatetory;

  @NonNull
  public final FrameLayout lessonCatetoryBx;

  @NonNull
  public final Spinner lessonCatetorySpinner;

  @NonNull
  public final ConstraintLayout mainBasic;

  @NonNull
  public final Space margin;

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
  public final Spinner prefSpinner;

  @NonNull
  public final TextView prefecture;

  @NonNull
  public final FrameLayout prefectureBx;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final TextView searchEndDate;

  @NonNull
  public final LinearLayout searchEndDateBx;

  @NonNull
  public final TextView searchStartDate;

  @NonNull
  public final LinearLayout searchStartDateBx;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeLabel;

  @NonNull
  public final TextView timeCaution;

  @NonNull
  public final ConstraintLayout timeTextLayout;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final FrameLayout topInstructorBx;

  @NonNull
  public final Spinner topInstructorSpinner;

  /**
   * Read through getViewModel and assigned only by the subclass's setViewModel; the Bindable mark
   * makes it an observable property of the binding.
   */
  @Bindable
  protected SearchFromCombinationViewModel mViewModel;

  /**
   * The parameters are in alphabetical order of field name and must be passed in exactly this
   * order. Swapping two arguments of the same type, such as two TextViews, still compiles but
   * stores the wrong view in a field. _localFieldCount is the number of observable slots the
   * subclass tracks.
   */
  protected SearchFromCombinationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSpace, TextView dateTitle, TextView delimiter,
      TextView delimiterDate, TextView endTime, TextView endTimeLabel,
      TextView errorMessageInstructorName, TextView errorMessageKyodo, TextView favoriteStudio,
      FrameLayout favoriteStudioBx, TextView favoriteStudioNote, Spinner favoriteStudioSpinner,
      ImageView icTime, TextView instructor, FrameLayout instructorBx,
      AutoCompleteTextView instructorName, Spinner instructorSpinner, TextView lessonCatetory,
      FrameLayout lessonCatetoryBx, Spinner lessonCatetorySpinner, ConstraintLayout mainBasic,
      Space margin, TextView noDateMessage, Button pointDetailButton, TextView power,
      CheckBox power1Btn, CheckBox power2Btn, CheckBox power3Btn, LinearLayout powerArea,
      Spinner prefSpinner, TextView prefecture, FrameLayout prefectureBx,
      RangeSeekBar rangeSeekBar, ScrollView scrollView, Button searchButton,
      TextView searchEndDate, LinearLayout searchEndDateBx, TextView searchStartDate,
      LinearLayout searchStartDateBx, TextView startTime, TextView startTimeLabel,
      TextView timeCaution, ConstraintLayout timeTextLayout, TextView timeTitle,
      FrameLayout topInstructorBx, Spinner topInstructorSpinner) {
    // The superclass must be set up first; it keeps the component and root and sizes the observer
    // slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.dateTitle = dateTitle;
    this.delimiter = delimiter;
    this.delimiterDate = delimiterDate;
    this.endTime = endTime;
    this.endTimeLabel = endTimeLabel;
    this.errorMessageInstructorName = errorMessageInstructorName;
    this.errorMessageKyodo = errorMessageKyodo;
    this.favoriteStudio = favoriteStudio;
    this.favoriteStudioBx = favoriteStudioBx;
    this.favoriteStudioNote = favoriteStudioNote;
    this.favoriteStudioSpinner = favoriteStudioSpinner;
    this.icTime = icTime;
    this.instructor = instructor;
    this.instructorBx = instructorBx;
    this.instructorName = instructorName;
    this.instructorSpinner = instructorSpinner;
    this.lessonCatetory = lessonCatetory;
    this.lessonCatetoryBx = lessonCatetoryBx;
    this.lessonCatetorySpinner = lessonCatetorySpinner;
    this.mainBasic = mainBasic;
    this.margin = margin;
    this.noDateMessage = noDateMessage;
    this.pointDetailButton = pointDetailButton;
    this.power = power;
    this.power1Btn = power1Btn;
    this.power2Btn = power2Btn;
    this.power3Btn = power3Btn;
    this.powerArea = powerArea;
    this.prefSpinner = prefSpinner;
    this.prefecture = prefecture;
    this.prefectureBx = prefectureBx;
    this.rangeSeekBar = rangeSeekBar;
    this.scrollView = scrollView;
    this.searchButton = searchButton;
    this.searchEndDate = searchEndDate;
    this.searchEndDateBx = searchEndDateBx;
    this.searchStartDate = searchStartDate;
    this.searchStartDateBx = searchStartDateBx;
    this.startTime = startTime;
    this.startTimeLabel = startTimeLabel;
    this.timeCaution = timeCaution;
    this.timeTextLayout = timeTextLayout;
    this.timeTitle = timeTitle;
    this.topInstructorBx = topInstructorBx;
    this.topInstructorSpinner = topInstructorSpinner;
  }

  /**
   * The subclass stores the view model, registers for its changes and requests a rebind, so the
   * views follow the new model.
   */
  public abstract void setViewModel(@Nullable SearchFromCombinationViewModel viewModel);

  @Nullable
  public SearchFromCombinationViewModel getViewModel() {
    // Null until setViewModel has been called, and again after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static SearchFromCombinationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one has been set for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static SearchFromCombinationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<SearchFromCombinationFragmentBinding>inflateInternal(inflater, R.layout.search_from_combination_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFromCombinationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static SearchFromCombinationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<SearchFromCombinationFragmentBinding>inflateInternal(inflater, R.layout.search_from_combination_fragment, null, false, component);
  }

  @NonNull
  public static SearchFromCombinationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SearchFromCombinationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created for the view; the cast holds because
    // that id maps to a subclass of this type.
    return (SearchFromCombinationFragmentBinding)bind(component, view, R.layout.search_from_combination_fragment);
  }
}
