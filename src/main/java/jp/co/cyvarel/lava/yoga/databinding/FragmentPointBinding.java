/*
 * Declares typed references to the point screen's views, a slot for the PointViewModel, and static
 * factories that either inflate that layout or bind a view already inflated from it. Every factory
 * ends in the data binding library, which builds the concrete binding object. The constructor only
 * stores the views it is handed. Callers then pass a model to setViewModel, and
 * FragmentPointBindingImpl turns the model's values into view state. Overloads without a component
 * argument forward with the library's default component.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.presentation.point.PointViewModel;

public abstract class FragmentPointBinding extends ViewDataBinding {
  /**
   * The binding pass passes true to its visibility adapter only when the campaign list has more
   * than one page.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView campaignTitle;

  /**
   * Receives the campaign page list as its items and is made visible only when that list is
   * non-empty.
   */
  @NonNull
  public final ViewPager campaignViewPager;

  @NonNull
  public final TextView descriptionTitle;

  /**
   * Filled from the point info's lost-point list whenever that list or the point info changes.
   */
  @NonNull
  public final LinearLayout lostPointList;

  /**
   * Follows the same visibility rule as backBtn: it is shown only when there are two or more
   * campaign pages.
   */
  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final TextView passportPlatinumLink;

  @NonNull
  public final TextView passportPlatinumTitle;

  @NonNull
  public final TextView point;

  /**
   * Found by id and given no binding expression, as are pointCaution, pointLabel, scrollView,
   * usePointLabel, descriptionTitle and passportPlatinumTitle.
   */
  @NonNull
  public final ConstraintLayout pointArea;

  @NonNull
  public final TextView pointCaution;

  @NonNull
  public final Button pointDetailButton;

  @NonNull
  public final Button pointHistoryButton;

  @NonNull
  public final TextView pointLabel;

  @NonNull
  public final TextView pointRateOnline;

  @NonNull
  public final TextView pointRateStore;

  @NonNull
  public final TextView rankName;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Slot 0 of the layout, its root view; its refreshing state follows the model's swipe-refresh
   * value.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Button usePointDetailButton;

  @NonNull
  public final TextView usePointLabel;

  /**
   * Written by FragmentPointBindingImpl.setViewModel, which also starts listening for its property
   * changes; it is null until a model is set.
   */
  @Bindable
  protected PointViewModel mViewModel;

  /**
   * The int is the number of observable slots the subclass tracks, three in
   * FragmentPointBindingImpl; the views arrive already cast from the mapped layout.
   */
  protected FragmentPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView campaignTitle, ViewPager campaignViewPager,
      TextView descriptionTitle, LinearLayout lostPointList, ImageView nextBtn,
      TextView passportPlatinumLink, TextView passportPlatinumTitle, TextView point,
      ConstraintLayout pointArea, TextView pointCaution, Button pointDetailButton,
      Button pointHistoryButton, TextView pointLabel, TextView pointRateOnline,
      TextView pointRateStore, TextView rankName, ScrollView scrollView,
      SwipeRefreshLayout swipeLayout, Button usePointDetailButton, TextView usePointLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.campaignTitle = campaignTitle;
    this.campaignViewPager = campaignViewPager;
    this.descriptionTitle = descriptionTitle;
    this.lostPointList = lostPointList;
    this.nextBtn = nextBtn;
    this.passportPlatinumLink = passportPlatinumLink;
    this.passportPlatinumTitle = passportPlatinumTitle;
    this.point = point;
    this.pointArea = pointArea;
    this.pointCaution = pointCaution;
    this.pointDetailButton = pointDetailButton;
    this.pointHistoryButton = pointHistoryButton;
    this.pointLabel = pointLabel;
    this.pointRateOnline = pointRateOnline;
    this.pointRateStore = pointRateStore;
    this.rankName = rankName;
    this.scrollView = scrollView;
    this.swipeLayout = swipeLayout;
    this.usePointDetailButton = usePointDetailButton;
    this.usePointLabel = usePointLabel;
  }

  /**
   * FragmentPointBindingImpl implements this by moving its listener to the new model and
   * scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable PointViewModel viewModel);

  @Nullable
  public PointViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; attachToRoot decides whether the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_point through the library, which creates the binding object for
    // that layout.
    return ViewDataBinding.<FragmentPointBinding>inflateInternal(inflater, R.layout.fragment_point, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view detached, so no parent supplies its layout params.
    return ViewDataBinding.<FragmentPointBinding>inflateInternal(inflater, R.layout.fragment_point, null, false, component);
  }

  public static FragmentPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_point.
    return (FragmentPointBinding)bind(component, view, R.layout.fragment_point);
  }
}
