/*
 * Declares the binding for one page of the point campaign pager. It holds the campaign layout
 * view, the PointCampaignViewPagerViewModel the page reads, and static ways to inflate
 * view_point_campaign_view_pager or bind an existing view of it. setViewModel is abstract, so
 * storing and reacting to a model is up to the concrete binding. getViewModel returns the
 * mViewModel field as it stands. Overloads without a component pass DataBindingUtil's default one
 * to the deprecated overloads, which go through ViewDataBinding and return the layout's concrete
 * binding.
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
import jp.co.cyvarel.lava.yoga.presentation.point.PointCampaignViewPagerViewModel;

/**
 * One page of the point campaign pager: the tappable layout holding the campaign image.
 */
public abstract class ViewPointCampaignViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout campaignLayout;

  /**
   * Null until a model is stored; getViewModel reads this field directly.
   */
  @Bindable
  protected PointCampaignViewPagerViewModel mViewModel;

  /**
   * Called from a subclass constructor with the campaign layout already found; _localFieldCount
   * sets how many observable slots that subclass reserves.
   */
  protected ViewPointCampaignViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout campaignLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignLayout = campaignLayout;
  }

  /**
   * Implementations must store the model in mViewModel, because getViewModel reads that field.
   */
  public abstract void setViewModel(@Nullable PointCampaignViewPagerViewModel viewModel);

  @Nullable
  public PointCampaignViewPagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPointCampaignViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPointCampaignViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the page to root; false only uses root's layout params, as a pager
    // adapter creating a page would.
    return ViewDataBinding.<ViewPointCampaignViewPagerBinding>inflateInternal(inflater, R.layout.view_point_campaign_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPointCampaignViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPointCampaignViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the page is returned unattached and without parent layout params.
    return ViewDataBinding.<ViewPointCampaignViewPagerBinding>inflateInternal(inflater, R.layout.view_point_campaign_view_pager, null, false, component);
  }

  public static ViewPointCampaignViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPointCampaignViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for view_point_campaign_view_pager extending this type.
    return (ViewPointCampaignViewPagerBinding)bind(component, view, R.layout.view_point_campaign_view_pager);
  }
}
