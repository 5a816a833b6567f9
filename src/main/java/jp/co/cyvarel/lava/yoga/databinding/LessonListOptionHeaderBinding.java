/*
 * Declares the abstract data-binding type for the lesson_list_option_header layout. It holds the
 * nine view references and the bindable view model that a concrete subclass fills in. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this one layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers get a binding whose view fields are ready, then
 * set its model through setViewModel.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListOptionHeaderItemViewModel;

/**
 * Base type for the lesson_list_option_header layout: counts, campaign and precaution messages
 * above a searched lesson list.
 */
public abstract class LessonListOptionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableBookingCount;

  @NonNull
  public final TextView explanation1;

  @NonNull
  public final TextView explanation2;

  @NonNull
  public final TextView explanation3;

  @NonNull
  public final TextView explanation4;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView noLessonMessage;

  @NonNull
  public final TextView result;

  @NonNull
  public final LinearLayout womenOnlyPrecautionMessage;

  @Bindable
  protected LessonListOptionHeaderItemViewModel mViewModel;

  /**
   * The subclass finds each view and passes it here; _localFieldCount goes straight to
   * ViewDataBinding and sets how many observable fields the subclass tracks.
   */
  protected LessonListOptionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView availableBookingCount, TextView explanation1,
      TextView explanation2, TextView explanation3, TextView explanation4,
      ConstraintLayout mainContent, TextView noLessonMessage, TextView result,
      LinearLayout womenOnlyPrecautionMessage) {
    // The superclass must be set up first, before any view field is assigned, because every final
    // field here is written only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.availableBookingCount = availableBookingCount;
    this.explanation1 = explanation1;
    this.explanation2 = explanation2;
    this.explanation3 = explanation3;
    this.explanation4 = explanation4;
    this.mainContent = mainContent;
    this.noLessonMessage = noLessonMessage;
    this.result = result;
    this.womenOnlyPrecautionMessage = womenOnlyPrecautionMessage;
  }

  /**
   * Left abstract so the concrete binding can register the model for change events and schedule a
   * rebind when it stores it.
   */
  public abstract void setViewModel(@Nullable LessonListOptionHeaderItemViewModel viewModel);

  @Nullable
  public LessonListOptionHeaderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LessonListOptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which makes this the same as the deprecated
    // overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LessonListOptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.lesson_list_option_header into root, attaching it only
    // when attachToRoot is true, and returns the binding for the new view tree.
    return ViewDataBinding.<LessonListOptionHeaderBinding>inflateInternal(inflater, R.layout.lesson_list_option_header, root, attachToRoot, component);
  }

  @NonNull
  public static LessonListOptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LessonListOptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is detached and has no
    // layout parameters from a parent.
    return ViewDataBinding.<LessonListOptionHeaderBinding>inflateInternal(inflater, R.layout.lesson_list_option_header, null, false, component);
  }

  public static LessonListOptionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LessonListOptionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout, then casts it to this
    // type.
    return (LessonListOptionHeaderBinding)bind(component, view, R.layout.lesson_list_option_header);
  }
}
