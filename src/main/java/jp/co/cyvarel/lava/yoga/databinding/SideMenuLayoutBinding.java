/*
 * Abstract binding for side_menu_layout that exposes its views as public final fields: section
 * containers with their title TextViews and separator Views, nav rows with their label TextViews,
 * and a version row. The subclass fills the fields through this constructor, in the order of its
 * parameters. The static inflate and bind overloads all route to the ViewDataBinding
 * inflateInternal or bind call with R.layout.side_menu_layout. The class declares no binding
 * variables, so callers use it only to reach the views.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

public abstract class SideMenuLayoutBinding extends ViewDataBinding {
  /**
   * Nav rows are LinearLayouts, each with a matching txtNav TextView field, for example navCoupon
   * and txtNavCoupon.
   */
  @NonNull
  public final LinearLayout navAppPushNotification;

  @NonNull
  public final LinearLayout navCoupon;

  @NonNull
  public final LinearLayout navFriendIntroduce;

  @NonNull
  public final LinearLayout navHighFreqQuestion;

  @NonNull
  public final LinearLayout navInformation;

  @NonNull
  public final LinearLayout navInstagram;

  @NonNull
  public final LinearLayout navLine;

  @NonNull
  public final LinearLayout navLogout;

  @NonNull
  public final LinearLayout navNews;

  @NonNull
  public final LinearLayout navPrivacy;

  @NonNull
  public final LinearLayout navRintosullInstagram;

  @NonNull
  public final LinearLayout navX;

  /**
   * The subclass passes binding slot 0, the root, for this ScrollView, so it is the same view
   * getRoot returns.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * In the subclass's id table each section is followed by a title TextView and a separator, for
   * example section_customer_info, section_title_nav_information, separator1.
   */
  @NonNull
  public final LinearLayout sectionCustomerInfo;

  @NonNull
  public final LinearLayout sectionLogout;

  @NonNull
  public final LinearLayout sectionNotice;

  @NonNull
  public final LinearLayout sectionOfficialAccount;

  @NonNull
  public final LinearLayout sectionPersonalInfo;

  @NonNull
  public final LinearLayout sectionRintosullOfficialAccount;

  @NonNull
  public final TextView sectionTitleLogout;

  @NonNull
  public final TextView sectionTitleNavInformation;

  @NonNull
  public final TextView sectionTitleNavNews;

  @NonNull
  public final TextView sectionTitleOfficialAccount;

  @NonNull
  public final TextView sectionTitlePersonalInfo;

  @NonNull
  public final TextView sectionTitleRintosullOfficialAccount;

  /**
   * Separators are typed as plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final View separator6;

  /**
   * No field here carries a binding expression, so callers set texts such as txtVersion and click
   * listeners on the nav rows themselves.
   */
  @NonNull
  public final TextView txtNavAppPushNotification;

  @NonNull
  public final TextView txtNavCoupon;

  @NonNull
  public final TextView txtNavFriendIntroduce;

  @NonNull
  public final TextView txtNavHighFreqQuestion;

  @NonNull
  public final TextView txtNavInformation;

  @NonNull
  public final TextView txtNavInstagram;

  @NonNull
  public final TextView txtNavLine;

  @NonNull
  public final TextView txtNavLogout;

  @NonNull
  public final TextView txtNavNews;

  @NonNull
  public final TextView txtNavPrivacy;

  @NonNull
  public final TextView txtNavRintosullInstagram;

  @NonNull
  public final TextView txtNavX;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final LinearLayout version;

  /**
   * Parameters come in alphabetical field order, not layout order, so a new view must be added at
   * the matching position here and in the subclass's super call; _localFieldCount arrives as 0.
   */
  protected SideMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout navAppPushNotification, LinearLayout navCoupon, LinearLayout navFriendIntroduce,
      LinearLayout navHighFreqQuestion, LinearLayout navInformation, LinearLayout navInstagram,
      LinearLayout navLine, LinearLayout navLogout, LinearLayout navNews, LinearLayout navPrivacy,
      LinearLayout navRintosullInstagram, LinearLayout navX, ScrollView scrollView,
      LinearLayout sectionCustomerInfo, LinearLayout sectionLogout, LinearLayout sectionNotice,
      LinearLayout sectionOfficialAccount, LinearLayout sectionPersonalInfo,
      LinearLayout sectionRintosullOfficialAccount, TextView sectionTitleLogout,
      TextView sectionTitleNavInformation, TextView sectionTitleNavNews,
      TextView sectionTitleOfficialAccount, TextView sectionTitlePersonalInfo,
      TextView sectionTitleRintosullOfficialAccount, View separator1, View separator2,
      View separator3, View separator4, View separator5, View separator6,
      TextView txtNavAppPushNotification, TextView txtNavCoupon, TextView txtNavFriendIntroduce,
      TextView txtNavHighFreqQuestion, TextView txtNavInformation, TextView txtNavInstagram,
      TextView txtNavLine, TextView txtNavLogout, TextView txtNavNews, TextView txtNavPrivacy,
      TextView txtNavRintosullInstagram, TextView txtNavX, TextView txtVersion, LinearLayout version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navAppPushNotification = navAppPushNotification;
    this.navCoupon = navCoupon;
    this.navFriendIntroduce = navFriendIntroduce;
    this.navHighFreqQuestion = navHighFreqQuestion;
    this.navInformation = navInformation;
    this.navInstagram = navInstagram;
    this.navLine = navLine;
    this.navLogout = navLogout;
    this.navNews = navNews;
    this.navPrivacy = navPrivacy;
    this.navRintosullInstagram = navRintosullInstagram;
    this.navX = navX;
    this.scrollView = scrollView;
    this.sectionCustomerInfo = sectionCustomerInfo;
    this.sectionLogout = sectionLogout;
    this.sectionNotice = sectionNotice;
    this.sectionOfficialAccount = sectionOfficialAccount;
    this.sectionPersonalInfo = sectionPersonalInfo;
    this.sectionRintosullOfficialAccount = sectionRintosullOfficialAccount;
    this.sectionTitleLogout = sectionTitleLogout;
    this.sectionTitleNavInformation = sectionTitleNavInformation;
    this.sectionTitleNavNews = sectionTitleNavNews;
    this.sectionTitleOfficialAccount = sectionTitleOfficialAccount;
    this.sectionTitlePersonalInfo = sectionTitlePersonalInfo;
    this.sectionTitleRintosullOfficialAccount = sectionTitleRintosullOfficialAccount;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.txtNavAppPushNotification = txtNavAppPushNotification;
    this.txtNavCoupon = txtNavCoupon;
    this.txtNavFriendIntroduce = txtNavFriendIntroduce;
    this.txtNavHighFreqQuestion = txtNavHighFreqQuestion;
    this.txtNavInformation = txtNavInformation;
    this.txtNavInstagram = txtNavInstagram;
    this.txtNavLine = txtNavLine;
    this.txtNavLogout = txtNavLogout;
    this.txtNavNews = txtNavNews;
    this.txtNavPrivacy = txtNavPrivacy;
    this.txtNavRintosullInstagram = txtNavRintosullInstagram;
    this.txtNavX = txtNavX;
    this.txtVersion = txtVersion;
    this.version = version;
  }

  /**
   * Resolves to the four-argument form with the default component.
   */
  @NonNull
  public static SideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through; with attachToRoot false, root only supplies
    // layout params to the inflated view.
    return ViewDataBinding.<SideMenuLayoutBinding>inflateInternal(inflater, R.layout.side_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<SideMenuLayoutBinding>inflateInternal(inflater, R.layout.side_menu_layout, null, false, component);
  }

  public static SideMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SideMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated side_menu_layout view; the cast relies on the base bind returning
    // the binding registered for that layout.
    return (SideMenuLayoutBinding)bind(component, view, R.layout.side_menu_layout);
  }
}
