/*
 * Gives typed access to the views of R.layout.fragment_membership, together with a
 * MembershipViewModel slot. These include a banner pager, a barcode and member number area, a web
 * view and a swipe-refresh container. Instances come from inflate, which builds the tree, or from
 * bind, which wraps a tree that already exists. The constructor stores each view handed to it. The
 * model is set through the abstract setViewModel and read back from mViewModel by getViewModel.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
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
import jp.co.cyvarel.lava.yoga.presentation.membership.MembershipViewModel;

public abstract class FragmentMembershipBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final ConstraintLayout barcodeArea;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView memberNumber;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout nameArea;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final WebView webView;

  @Bindable
  protected MembershipViewModel mViewModel;

  protected FragmentMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager bannerViewPager, ImageView barcode, ConstraintLayout barcodeArea, ImageView logoImage,
      TextView memberNumber, TextView name, ConstraintLayout nameArea, ScrollView scrollView,
      SwipeRefreshLayout swipeLayout, WebView webView) {
    // _localFieldCount sizes the base class's table of observed objects for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.barcode = barcode;
    this.barcodeArea = barcodeArea;
    this.logoImage = logoImage;
    this.memberNumber = memberNumber;
    this.name = name;
    this.nameArea = nameArea;
    this.scrollView = scrollView;
    this.swipeLayout = swipeLayout;
    this.webView = webView;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable MembershipViewModel viewModel);

  @Nullable
  public MembershipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; root supplies layout parameters and
    // receives the tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipBinding>inflateInternal(inflater, R.layout.fragment_membership, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with an explicit component; the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentMembershipBinding>inflateInternal(inflater, R.layout.fragment_membership, null, false, component);
  }

  public static FragmentMembershipBinding bind(@NonNull View view) {
    // For a view tree already inflated from R.layout.fragment_membership, wrapping it with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMembershipBinding)bind(component, view, R.layout.fragment_membership);
  }
}
