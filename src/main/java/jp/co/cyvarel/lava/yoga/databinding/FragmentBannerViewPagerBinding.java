/*
 * Abstract data-binding holder for one banner page. It exposes the ImageView and its
 * ConstraintLayout and keeps the bound BannerViewPagerViewModel in mViewModel. Storing the model
 * and reacting to its changes is left to the subclass setViewModel; getViewModel only reads the
 * field back. The inflate and bind overloads all resolve R.layout.fragment_banner_view_pager, with
 * the default component where none is given.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.presentation.membership.BannerViewPagerViewModel;

/**
 * One page of the membership banner pager: the tappable layout and its image.
 */
public abstract class FragmentBannerViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @Bindable
  protected BannerViewPagerViewModel mViewModel;

  protected FragmentBannerViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner, ConstraintLayout bannerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerLayout = bannerLayout;
  }

  /**
   * FragmentBannerViewPagerBindingImpl stores the model, observes it in slot 0 and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BannerViewPagerViewModel viewModel);

  @Nullable
  public BannerViewPagerViewModel getViewModel() {
    // Returns the last model given to setViewModel, possibly null.
    return mViewModel;
  }

  @NonNull
  public static FragmentBannerViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed to inflateInternal unchanged.
    return ViewDataBinding.<FragmentBannerViewPagerBinding>inflateInternal(inflater, R.layout.fragment_banner_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBannerViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBannerViewPagerBinding>inflateInternal(inflater, R.layout.fragment_banner_view_pager, null, false, component);
  }

  public static FragmentBannerViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBannerViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from the banner page layout.
    return (FragmentBannerViewPagerBinding)bind(component, view, R.layout.fragment_banner_view_pager);
  }
}
