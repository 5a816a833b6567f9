/*
 * Gives typed access to the campaign pager page layout, R.layout.fragment_campaign_view_pager: it
 * holds the root ConstraintLayout and the current CampaignViewPagerViewModel. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. When no component is passed, they use DataBindingUtil.getDefaultComponent().
 * FragmentCampaignViewPagerBindingImpl supplies setViewModel and the dirty-flag rebinding that
 * pushes the image URL into the page.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.presentation.home.viewModel.CampaignViewPagerViewModel;

/**
 * One page of the home campaign pager: the tappable layout holding the campaign image.
 */
public abstract class FragmentCampaignViewPagerBinding extends ViewDataBinding {
  /**
   * Root layout of the page, passed in by the subclass from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout campaignLayout;

  /**
   * Read by getViewModel; only setViewModel in the subclass writes it, so it stays null until a
   * view model is set.
   */
  @Bindable
  protected CampaignViewPagerViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
   * passes 1, for the view model.
   */
  protected FragmentCampaignViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout campaignLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignLayout = campaignLayout;
  }

  /**
   * Implementations must store the model, observe it and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable CampaignViewPagerViewModel viewModel);

  @Nullable
  public CampaignViewPagerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout with the default component and attaches it to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentCampaignViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal to this abstract type.
    return ViewDataBinding.<FragmentCampaignViewPagerBinding>inflateInternal(inflater, R.layout.fragment_campaign_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCampaignViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, so the view is never attached here.
    return ViewDataBinding.<FragmentCampaignViewPagerBinding>inflateInternal(inflater, R.layout.fragment_campaign_view_pager, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_campaign_view_pager.
   */
  public static FragmentCampaignViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCampaignViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result.
    return (FragmentCampaignViewPagerBinding)bind(component, view, R.layout.fragment_campaign_view_pager);
  }
}
