/*
 * Declares the typed binding for the lesson_list_header layout. It exposes the layout's views as
 * public final fields that are assigned once in the constructor, plus a bindable view-model
 * reference whose setter subclasses implement. The static inflate and bind factories create or
 * look up the binding for R.layout.lesson_list_header. The overloads without a component delegate
 * to the deprecated ones, passing DataBindingUtil's default component.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListHeaderItemViewModel;

public abstract class LessonListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableBookingCount;

  @NonNull
  public final TextView errorMessageKyodo;

  @NonNull
  public final TextView explanation1;

  @NonNull
  public final TextView explanation2;

  @NonNull
  public final TextView explanation3;

  @NonNull
  public final TextView explanation4;

  @NonNull
  public final TextView favoriteStudio;

  @NonNull
  public final FrameLayout favoriteStudioBx;

  @NonNull
  public final TextView favoriteStudioNote;

  @NonNull
  public final Spinner favoriteStudioSpinner;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView noLessonMessage;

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
  public final TextView result;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final LinearLayout womenOnlyPrecautionMessage;

  /**
   * Null until a subclass's setViewModel stores a value. getViewModel simply returns this field.
   */
  @Bindable
  protected LessonListHeaderItemViewModel mViewModel;

  /**
   * Views arrive as positional arguments and are stored unchanged. A subclass must pass them in
   * exactly this order, and _localFieldCount goes straight to the superclass.
   */
  protected LessonListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableBookingCount, TextView errorMessageKyodo, TextView explanation1,
      TextView explanation2, TextView explanation3, TextView explanation4, TextView favoriteStudio,
      FrameLayout favoriteStudioBx, TextView favoriteStudioNote, Spinner favoriteStudioSpinner,
      ConstraintLayout mainContent, TextView noLessonMessage, TextView power, CheckBox power1Btn,
      CheckBox power2Btn, CheckBox power3Btn, LinearLayout powerArea, Spinner prefSpinner,
      TextView prefecture, FrameLayout prefectureBx, TextView result, TextView searchTitle,
      LinearLayout womenOnlyPrecautionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableBookingCount = availableBookingCount;
    this.errorMessageKyodo = errorMessageKyodo;
    this.explanation1 = explanation1;
    this.explanation2 = explanation2;
    this.explanation3 = explanation3;
    this.explanation4 = explanation4;
    this.favoriteStudio = favoriteStudio;
    this.favoriteStudioBx = favoriteStudioBx;
    this.favoriteStudioNote = favoriteStudioNote;
    this.favoriteStudioSpinner = favoriteStudioSpinner;
    this.mainContent = mainContent;
    this.noLessonMessage = noLessonMessage;
    this.power = power;
    this.power1Btn = power1Btn;
    this.power2Btn = power2Btn;
    this.power3Btn = power3Btn;
    this.powerArea = powerArea;
    this.prefSpinner = prefSpinner;
    this.prefecture = prefecture;
    this.prefectureBx = prefectureBx;
    this.result = result;
    this.searchTitle = searchTitle;
    this.womenOnlyPrecautionMessage = womenOnlyPrecautionMessage;
  }

  /**
   * Implementations store the model in mViewModel and arrange for the views to be rebound.
   */
  public abstract void setViewModel(@Nullable LessonListHeaderItemViewModel viewModel);

  @Nullable
  public LessonListHeaderItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. When root is non-null, its
   * layout parameters apply either way.
   */
  @NonNull
  public static LessonListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LessonListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout. Its type argument gives the return type, so no
    // explicit cast is needed.
    return ViewDataBinding.<LessonListHeaderBinding>inflateInternal(inflater, R.layout.lesson_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static LessonListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LessonListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root view.
    return ViewDataBinding.<LessonListHeaderBinding>inflateInternal(inflater, R.layout.lesson_list_header, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one, using the default component.
   */
  public static LessonListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LessonListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view of the header layout and casts it to this type.
    return (LessonListHeaderBinding)bind(component, view, R.layout.lesson_list_header);
  }
}
