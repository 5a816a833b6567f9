/*
 * Gives typed access to the icon_tool_tips layout through twenty-two final view fields: two
 * ConstraintLayouts, a Guideline, a plain View, six ImageViews and twelve TextViews. Each field is
 * set once in the constructor and never changes. Instances come from the inflate overloads, which
 * build the views from that layout id, or from the bind overloads, which wrap a tree already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component on.
 * No variables are declared, so the binding only gives access to views.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

public abstract class IconToolTipsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aboutIconBubble;

  /**
   * The equal, ic and txt groups each have six members with mostly matching suffixes. A few differ
   * between groups, such as MasterLesson versus MasterYoga and WsYoga versus WsLesson, so look
   * fields up by their exact name.
   */
  @NonNull
  public final TextView equal10yoga;

  @NonNull
  public final TextView equalKyodoYoga;

  @NonNull
  public final TextView equalMasterLesson;

  @NonNull
  public final TextView equalSpYoga;

  @NonNull
  public final TextView equalTiYoga;

  @NonNull
  public final TextView equalWsYoga;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ic10yoga;

  @NonNull
  public final ImageView icKyodoYoga;

  @NonNull
  public final ImageView icMasterLesson;

  @NonNull
  public final ImageView icSpYoga;

  @NonNull
  public final ImageView icTiYoga;

  @NonNull
  public final ImageView icWsLesson;

  /**
   * pointer is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View pointer;

  @NonNull
  public final ConstraintLayout tooltips;

  @NonNull
  public final TextView txt10yoga;

  @NonNull
  public final TextView txtKyodoYoga;

  @NonNull
  public final TextView txtMasterYoga;

  @NonNull
  public final TextView txtSpYoga;

  @NonNull
  public final TextView txtTiYoga;

  @NonNull
  public final TextView txtWsLesson;

  /**
   * Views are passed positionally, in the same alphabetical order as the fields, and many share a
   * type. Swapping two TextView arguments would still compile but would store each view under the
   * other's name.
   */
  protected IconToolTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aboutIconBubble, TextView equal10yoga, TextView equalKyodoYoga,
      TextView equalMasterLesson, TextView equalSpYoga, TextView equalTiYoga, TextView equalWsYoga,
      Guideline guideline, ImageView ic10yoga, ImageView icKyodoYoga, ImageView icMasterLesson,
      ImageView icSpYoga, ImageView icTiYoga, ImageView icWsLesson, View pointer,
      ConstraintLayout tooltips, TextView txt10yoga, TextView txtKyodoYoga, TextView txtMasterYoga,
      TextView txtSpYoga, TextView txtTiYoga, TextView txtWsLesson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutIconBubble = aboutIconBubble;
    this.equal10yoga = equal10yoga;
    this.equalKyodoYoga = equalKyodoYoga;
    this.equalMasterLesson = equalMasterLesson;
    this.equalSpYoga = equalSpYoga;
    this.equalTiYoga = equalTiYoga;
    this.equalWsYoga = equalWsYoga;
    this.guideline = guideline;
    this.ic10yoga = ic10yoga;
    this.icKyodoYoga = icKyodoYoga;
    this.icMasterLesson = icMasterLesson;
    this.icSpYoga = icSpYoga;
    this.icTiYoga = icTiYoga;
    this.icWsLesson = icWsLesson;
    this.pointer = pointer;
    this.tooltips = tooltips;
    this.txt10yoga = txt10yoga;
    this.txtKyodoYoga = txtKyodoYoga;
    this.txtMasterYoga = txtMasterYoga;
    this.txtSpYoga = txtSpYoga;
    this.txtTiYoga = txtTiYoga;
    this.txtWsLesson = txtWsLesson;
  }

  @NonNull
  public static IconToolTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconToolTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconToolTipsBinding>inflateInternal(inflater, R.layout.icon_tool_tips, root, attachToRoot, component);
  }

  @NonNull
  public static IconToolTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconToolTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<IconToolTipsBinding>inflateInternal(inflater, R.layout.icon_tool_tips, null, false, component);
  }

  public static IconToolTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconToolTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from icon_tool_tips, because the binding found for that layout id is cast
    // to this type.
    return (IconToolTipsBinding)bind(component, view, R.layout.icon_tool_tips);
  }
}
