/*
 * Exposes the views of the activity_main layout as final fields, and creates instances either by
 * inflating that layout or by binding an existing root view through ViewDataBinding. The subclass
 * ActivityMainBindingImpl maps the inflated views into the constructor and holds the MainViewModel
 * given to setViewModel. It also writes view model values into unreadCount. appBar and
 * sideMenuLayout are bindings of included layouts rather than plain views, so callers reach their
 * views through those objects. Each factory overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.helper.component.EqualWidthHeightTextView;
import jp.co.cyvarel.lava.yoga.presentation.maintop.viewModel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Binding of the included common_toolbar layout; its own views are fields of
   * CommonToolbarBinding, not of this class.
   */
  @NonNull
  public final CommonToolbarBinding appBar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView closeSlideupPanel;

  @NonNull
  public final LinearLayout draggedView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout fab;

  @NonNull
  public final FrameLayout homeTabContainer;

  @NonNull
  public final RecyclerView lessonListRecyclerview;

  @NonNull
  public final FrameLayout lessonSearchTabContainer;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final FrameLayout membershipTabContainer;

  @NonNull
  public final FrameLayout otherTabContainer;

  @NonNull
  public final FrameLayout pointTabContainer;

  /**
   * Binding of the included side_menu_layout; the subclass passes the lifecycle owner,
   * invalidation and rebinds down to it.
   */
  @NonNull
  public final SideMenuLayoutBinding sideMenuLayout;

  @NonNull
  public final NavigationView sideNavView;

  @NonNull
  public final ConstraintLayout slideUpPanel;

  @NonNull
  public final FrameLayout stampTabContainer;

  @NonNull
  public final EqualWidthHeightTextView unreadCount;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Receives every view already located by the subclass; _localFieldCount is the number of
   * observed slots the subclass tracks, three in ActivityMainBindingImpl (appBar, sideMenuLayout
   * and the view model).
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding appBar, BottomNavigationView bottomNavigation,
      ImageView closeSlideupPanel, LinearLayout draggedView, DrawerLayout drawerLayout,
      LinearLayout fab, FrameLayout homeTabContainer, RecyclerView lessonListRecyclerview,
      FrameLayout lessonSearchTabContainer, ConstraintLayout mainContent,
      FrameLayout membershipTabContainer, FrameLayout otherTabContainer,
      FrameLayout pointTabContainer, SideMenuLayoutBinding sideMenuLayout,
      NavigationView sideNavView, ConstraintLayout slideUpPanel, FrameLayout stampTabContainer,
      EqualWidthHeightTextView unreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomNavigation = bottomNavigation;
    this.closeSlideupPanel = closeSlideupPanel;
    this.draggedView = draggedView;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.homeTabContainer = homeTabContainer;
    this.lessonListRecyclerview = lessonListRecyclerview;
    this.lessonSearchTabContainer = lessonSearchTabContainer;
    this.mainContent = mainContent;
    this.membershipTabContainer = membershipTabContainer;
    this.otherTabContainer = otherTabContainer;
    this.pointTabContainer = pointTabContainer;
    this.sideMenuLayout = sideMenuLayout;
    this.sideNavView = sideNavView;
    this.slideUpPanel = slideUpPanel;
    this.stampTabContainer = stampTabContainer;
    this.unreadCount = unreadCount;
  }

  /**
   * The subclass also registers the model for change tracking and schedules a rebind; passing null
   * makes the bound values fall back to null text and a count of zero.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_main against root; with attachToRoot false the returned root is not added to
   * root, but root still supplies its layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout's root view gets no layout parameters from a
   * container until it is attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an inflated activity_main layout instead of inflating
   * a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
