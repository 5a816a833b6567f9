/*
 * Maps Android layout resource ids to data-binding objects for 76 layouts, and maps
 * binding-variable ids to their names. getDataBinder turns a resource id into a dense internal id
 * from 1 to 76 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view has a tag, and picks
 * one of two switch methods by id range. Each case builds its binding class only when the tag
 * string matches the one expected for that layout. getLayoutId runs the other way, from tag string
 * to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All
 * tables are static, filled once in static initializers, and only read by the methods shown.
 */
package jp.co.cyvarel.lava.yoga;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.cyvarel.lava.yoga.databinding.ActivityLoginBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ActivityMainBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ActivityRuleBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ActivityTutorialBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ActivityWebviewBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.CalListItemBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.CalendarListItemBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.CommonDialogProgressBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.CommonLessonDetailConfirmationPopupBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.CommonToolbarBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.FragmentAppPushSettingBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.FragmentBannerViewPagerBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.FragmentCalendarViewPagerBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.FragmentCampaignViewPagerBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.FragmentHomeBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.FragmentLessonBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.FragmentLessonListBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.FragmentMembershipBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.FragmentMylessonBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.FragmentNewsDetailBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.FragmentNewsListBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.FragmentPointBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.FragmentPushSettingBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.FragmentStampDetailBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.FragmentStampListBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.FragmentTutorialPointBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.FragmentTutorialPushBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.FragmentTutorialSearchBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.FragmentTutorialStampBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.FragmentWebviewBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.HomeSlideupPanelListItemBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.IconToolTipsBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.LessonItemBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.LessonItemDialogBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.LessonListHeaderBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.LessonListItemBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.LessonListItemSearchBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.LessonListOptionHeaderBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.LessonSlideupPanelListItemBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.MyLessonListItemBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.MylessonAttendHistoryFragmentBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.MylessonAttendHistoryListHeaderBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.MylessonCancelHistoryFragmentBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.MylessonCancelHistoryListHeaderBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.MylessonReserveListFragmentBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.MylessonReserveListHeaderBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.NewsFragmentAllBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.NewsFragmentIndividualBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.NewsListItemBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.SearchFromCalendarFragmentBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.SearchFromCombinationFragmentBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.SearchFromInstructorFragmentBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.SearchFromTodayFragmentBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.SideMenuLayoutBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ToolbarIconEndBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ToolbarRightButtonBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ViewAchieveAnimationPopupBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ViewFooterButtonBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ViewLessonAttendanceHistoryQuestionnaireBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ViewLostPointListBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ViewNewsBulkReadDialogBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ViewPointCampaignViewPagerBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ViewPrivacyPolicyDialogBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ViewStampDetailMountCellBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ViewStampDetailMountCellBingoBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ViewStampDetailMountCellLessonChallengeBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ViewStampDetailMountCellYogaBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ViewStampDetailMountListBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ViewStampDetailRallyBottomItemBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ViewStampDetailRallyTopItemBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ViewStampFieldFourBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ViewStampFinishBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ViewStampFinishTitleBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ViewStampJoiningTitleBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ViewStampListItemBindingImpl;
import jp.co.cyvarel.lava.yoga.databinding.ViewVersionUpDialogBindingImpl;

/**
 * Extends the library's DataBinderMapper so that lookups by layout id, tag string and variable id
 * are answered from the static tables in this class. It declares no instance fields, so every
 * instance answers every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as an unknown layout, so no real layout may use it.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  /**
   * Ids rise by one per layout with no gaps, in the same order as the puts in the static block and
   * the cases in the two switch methods.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYRULE = 3;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 4;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 5;

  /**
   * cal_list_item takes 6 and calendar_list_item takes 7. Ids follow the character order of the
   * layout names, and "cal_" sorts before "cale" because underscore has a lower character code
   * than e.
   */
  private static final int LAYOUT_CALLISTITEM = 6;

  private static final int LAYOUT_CALENDARLISTITEM = 7;

  private static final int LAYOUT_COMMONDIALOGPROGRESS = 8;

  private static final int LAYOUT_COMMONLESSONDETAILCONFIRMATIONPOPUP = 9;

  private static final int LAYOUT_COMMONTOOLBAR = 10;

  private static final int LAYOUT_FRAGMENTAPPPUSHSETTING = 11;

  private static final int LAYOUT_FRAGMENTBANNERVIEWPAGER = 12;

  private static final int LAYOUT_FRAGMENTCALENDARVIEWPAGER = 13;

  private static final int LAYOUT_FRAGMENTCAMPAIGNVIEWPAGER = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTLESSON = 16;

  private static final int LAYOUT_FRAGMENTLESSONLIST = 17;

  private static final int LAYOUT_FRAGMENTMEMBERSHIP = 18;

  private static final int LAYOUT_FRAGMENTMYLESSON = 19;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 20;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 21;

  private static final int LAYOUT_FRAGMENTPOINT = 22;

  private static final int LAYOUT_FRAGMENTPUSHSETTING = 23;

  private static final int LAYOUT_FRAGMENTSTAMPDETAIL = 24;

  private static final int LAYOUT_FRAGMENTSTAMPLIST = 25;

  private static final int LAYOUT_FRAGMENTTUTORIALPOINT = 26;

  private static final int LAYOUT_FRAGMENTTUTORIALPUSH = 27;

  private static final int LAYOUT_FRAGMENTTUTORIALSEARCH = 28;

  private static final int LAYOUT_FRAGMENTTUTORIALSTAMP = 29;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 30;

  private static final int LAYOUT_HOMESLIDEUPPANELLISTITEM = 31;

  private static final int LAYOUT_ICONTOOLTIPS = 32;

  private static final int LAYOUT_LESSONITEM = 33;

  private static final int LAYOUT_LESSONITEMDIALOG = 34;

  private static final int LAYOUT_LESSONLISTHEADER = 35;

  private static final int LAYOUT_LESSONLISTITEM = 36;

  private static final int LAYOUT_LESSONLISTITEMSEARCH = 37;

  private static final int LAYOUT_LESSONLISTOPTIONHEADER = 38;

  private static final int LAYOUT_LESSONSLIDEUPPANELLISTITEM = 39;

  /**
   * my_lesson_list_item (40) comes before the mylesson_* layouts (41 to 46) by the same character
   * order, since underscore sorts before the letter l.
   */
  private static final int LAYOUT_MYLESSONLISTITEM = 40;

  private static final int LAYOUT_MYLESSONATTENDHISTORYFRAGMENT = 41;

  private static final int LAYOUT_MYLESSONATTENDHISTORYLISTHEADER = 42;

  private static final int LAYOUT_MYLESSONCANCELHISTORYFRAGMENT = 43;

  private static final int LAYOUT_MYLESSONCANCELHISTORYLISTHEADER = 44;

  private static final int LAYOUT_MYLESSONRESERVELISTFRAGMENT = 45;

  private static final int LAYOUT_MYLESSONRESERVELISTHEADER = 46;

  private static final int LAYOUT_NEWSFRAGMENTALL = 47;

  private static final int LAYOUT_NEWSFRAGMENTINDIVIDUAL = 48;

  private static final int LAYOUT_NEWSLISTITEM = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0 in the
   * dispatch.
   */
  private static final int LAYOUT_SEARCHFROMCALENDARFRAGMENT = 50;

  /**
   * Id 51 is the first one handled by internalGetViewDataBinding1, because (51 - 1) / 50 = 1 in
   * the dispatch.
   */
  private static final int LAYOUT_SEARCHFROMCOMBINATIONFRAGMENT = 51;

  private static final int LAYOUT_SEARCHFROMINSTRUCTORFRAGMENT = 52;

  private static final int LAYOUT_SEARCHFROMTODAYFRAGMENT = 53;

  private static final int LAYOUT_SIDEMENULAYOUT = 54;

  private static final int LAYOUT_TOOLBARICONEND = 55;

  private static final int LAYOUT_TOOLBARRIGHTBUTTON = 56;

  private static final int LAYOUT_VIEWACHIEVEANIMATIONPOPUP = 57;

  private static final int LAYOUT_VIEWFOOTERBUTTON = 58;

  private static final int LAYOUT_VIEWLESSONATTENDANCEHISTORYQUESTIONNAIRE = 59;

  private static final int LAYOUT_VIEWLOSTPOINTLIST = 60;

  private static final int LAYOUT_VIEWNEWSBULKREADDIALOG = 61;

  private static final int LAYOUT_VIEWPOINTCAMPAIGNVIEWPAGER = 62;

  private static final int LAYOUT_VIEWPRIVACYPOLICYDIALOG = 63;

  private static final int LAYOUT_VIEWSTAMPDETAILMOUNTCELL = 64;

  private static final int LAYOUT_VIEWSTAMPDETAILMOUNTCELLBINGO = 65;

  private static final int LAYOUT_VIEWSTAMPDETAILMOUNTCELLLESSONCHALLENGE = 66;

  private static final int LAYOUT_VIEWSTAMPDETAILMOUNTCELLYOGA = 67;

  private static final int LAYOUT_VIEWSTAMPDETAILMOUNTLIST = 68;

  private static final int LAYOUT_VIEWSTAMPDETAILRALLYBOTTOMITEM = 69;

  private static final int LAYOUT_VIEWSTAMPDETAILRALLYTOPITEM = 70;

  private static final int LAYOUT_VIEWSTAMPFIELDFOUR = 71;

  private static final int LAYOUT_VIEWSTAMPFINISH = 72;

  private static final int LAYOUT_VIEWSTAMPFINISHTITLE = 73;

  private static final int LAYOUT_VIEWSTAMPJOININGTITLE = 74;

  private static final int LAYOUT_VIEWSTAMPLISTITEM = 75;

  /**
   * Highest id. It equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and the number of keys
   * in InnerLayoutIdLookup. An id of 77 would give (77 - 1) / 50 = 1 and still be sent to the
   * second switch method, which would need a case for it.
   */
  private static final int LAYOUT_VIEWVERSIONUPDIALOG = 76;

  /**
   * Maps an R.layout resource id to the internal id above. SparseIntArray keeps its keys sorted
   * and finds them by binary search, so a lookup among 76 keys takes about 7 comparisons. A
   * missing key yields 0. The 76 is only an initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Filled once when the class is initialized, before any of its methods can run, so
    // getDataBinder never sees a partly built table. Each layout is put once. If the same resource
    // id were put twice, only the later internal id would be kept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.activity_rule, LAYOUT_ACTIVITYRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.cal_list_item, LAYOUT_CALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.calendar_list_item, LAYOUT_CALENDARLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.common_dialog_progress, LAYOUT_COMMONDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.common_lesson_detail_confirmation_popup, LAYOUT_COMMONLESSONDETAILCONFIRMATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.fragment_app_push_setting, LAYOUT_FRAGMENTAPPPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.fragment_banner_view_pager, LAYOUT_FRAGMENTBANNERVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.fragment_calendar_view_pager, LAYOUT_FRAGMENTCALENDARVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.fragment_campaign_view_pager, LAYOUT_FRAGMENTCAMPAIGNVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.fragment_lesson, LAYOUT_FRAGMENTLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.fragment_lesson_list, LAYOUT_FRAGMENTLESSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.fragment_membership, LAYOUT_FRAGMENTMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.fragment_mylesson, LAYOUT_FRAGMENTMYLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.fragment_point, LAYOUT_FRAGMENTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.fragment_push_setting, LAYOUT_FRAGMENTPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.fragment_stamp_detail, LAYOUT_FRAGMENTSTAMPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.fragment_stamp_list, LAYOUT_FRAGMENTSTAMPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.fragment_tutorial_point, LAYOUT_FRAGMENTTUTORIALPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.fragment_tutorial_push, LAYOUT_FRAGMENTTUTORIALPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.fragment_tutorial_search, LAYOUT_FRAGMENTTUTORIALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.fragment_tutorial_stamp, LAYOUT_FRAGMENTTUTORIALSTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.home_slideup_panel_list_item, LAYOUT_HOMESLIDEUPPANELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.icon_tool_tips, LAYOUT_ICONTOOLTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.lesson_item, LAYOUT_LESSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.lesson_item_dialog, LAYOUT_LESSONITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.lesson_list_header, LAYOUT_LESSONLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.lesson_list_item, LAYOUT_LESSONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.lesson_list_item_search, LAYOUT_LESSONLISTITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.lesson_list_option_header, LAYOUT_LESSONLISTOPTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.lesson_slideup_panel_list_item, LAYOUT_LESSONSLIDEUPPANELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.my_lesson_list_item, LAYOUT_MYLESSONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.mylesson_attend_history_fragment, LAYOUT_MYLESSONATTENDHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.mylesson_attend_history_list_header, LAYOUT_MYLESSONATTENDHISTORYLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.mylesson_cancel_history_fragment, LAYOUT_MYLESSONCANCELHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.mylesson_cancel_history_list_header, LAYOUT_MYLESSONCANCELHISTORYLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.mylesson_reserve_list_fragment, LAYOUT_MYLESSONRESERVELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.mylesson_reserve_list_header, LAYOUT_MYLESSONRESERVELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.news_fragment_all, LAYOUT_NEWSFRAGMENTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.news_fragment_individual, LAYOUT_NEWSFRAGMENTINDIVIDUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.news_list_item, LAYOUT_NEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.search_from_calendar_fragment, LAYOUT_SEARCHFROMCALENDARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.search_from_combination_fragment, LAYOUT_SEARCHFROMCOMBINATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.search_from_instructor_fragment, LAYOUT_SEARCHFROMINSTRUCTORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.search_from_today_fragment, LAYOUT_SEARCHFROMTODAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.side_menu_layout, LAYOUT_SIDEMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.toolbar_icon_end, LAYOUT_TOOLBARICONEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.toolbar_right_button, LAYOUT_TOOLBARRIGHTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.view_achieve_animation_popup, LAYOUT_VIEWACHIEVEANIMATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.view_footer_button, LAYOUT_VIEWFOOTERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.view_lesson_attendance_history_questionnaire, LAYOUT_VIEWLESSONATTENDANCEHISTORYQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.view_lost_point_list, LAYOUT_VIEWLOSTPOINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.view_news_bulk_read_dialog, LAYOUT_VIEWNEWSBULKREADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.view_point_campaign_view_pager, LAYOUT_VIEWPOINTCAMPAIGNVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.view_privacy_policy_dialog, LAYOUT_VIEWPRIVACYPOLICYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.view_stamp_detail_mount_cell, LAYOUT_VIEWSTAMPDETAILMOUNTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.view_stamp_detail_mount_cell_bingo, LAYOUT_VIEWSTAMPDETAILMOUNTCELLBINGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.view_stamp_detail_mount_cell_lesson_challenge, LAYOUT_VIEWSTAMPDETAILMOUNTCELLLESSONCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.view_stamp_detail_mount_cell_yoga, LAYOUT_VIEWSTAMPDETAILMOUNTCELLYOGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.view_stamp_detail_mount_list, LAYOUT_VIEWSTAMPDETAILMOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.view_stamp_detail_rally_bottom_item, LAYOUT_VIEWSTAMPDETAILRALLYBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.view_stamp_detail_rally_top_item, LAYOUT_VIEWSTAMPDETAILRALLYTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.view_stamp_field_four, LAYOUT_VIEWSTAMPFIELDFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.view_stamp_finish, LAYOUT_VIEWSTAMPFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.view_stamp_finish_title, LAYOUT_VIEWSTAMPFINISHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.view_stamp_joining_title, LAYOUT_VIEWSTAMPJOININGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.view_stamp_list_item, LAYOUT_VIEWSTAMPLISTITEM);
    // Last of 76 puts. A layout missing from this block makes getDataBinder return null for it,
    // and a layout missing from InnerLayoutIdLookup makes getLayoutId return 0. Each R.layout
    // constant therefore has to appear here, there, and as a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvarel.lava.yoga.R.layout.view_version_up_dialog, LAYOUT_VIEWVERSIONUPDIALOG);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the tag with the single string
   * accepted for that layout and constructs the matching binding class from component and view. A
   * mismatch throws IllegalArgumentException naming the layout and quoting the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // One case for each id from 1 to 50 and no default branch, so any other int leaves the switch
    // and reaches the null return at the end.
    switch(internalId) {
      // Case labels are the private constants, so renumbering a constant moves its case with it.
      // The value must stay within 1 to 50 for getDataBinder to route it to this method.
      case  LAYOUT_ACTIVITYLOGIN: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw instead of raising NullPointerException. getDataBinder already rejects a null tag
        // before calling this method.
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        // Reached when the view came from another layout than the id asked for. For example, tag
        // "layout/activity_main_0" with the activity_login resource id gives internal id 1,
        // selects this case, fails equals, and the message quotes the tag received.
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRULE: {
        if ("layout/activity_rule_0".equals(tag)) {
          return new ActivityRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUTORIAL: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // cal_list_item and calendar_list_item are distinct layouts with ids 6 and 7. Each accepts
      // only its own tag, so a view tagged for one cannot be bound as the other.
      case  LAYOUT_CALLISTITEM: {
        if ("layout/cal_list_item_0".equals(tag)) {
          return new CalListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cal_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARLISTITEM: {
        if ("layout/calendar_list_item_0".equals(tag)) {
          return new CalendarListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGPROGRESS: {
        if ("layout/common_dialog_progress_0".equals(tag)) {
          return new CommonDialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLESSONDETAILCONFIRMATIONPOPUP: {
        if ("layout/common_lesson_detail_confirmation_popup_0".equals(tag)) {
          return new CommonLessonDetailConfirmationPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_lesson_detail_confirmation_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTOOLBAR: {
        if ("layout/common_toolbar_0".equals(tag)) {
          return new CommonToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPPUSHSETTING: {
        if ("layout/fragment_app_push_setting_0".equals(tag)) {
          return new FragmentAppPushSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_push_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANNERVIEWPAGER: {
        if ("layout/fragment_banner_view_pager_0".equals(tag)) {
          return new FragmentBannerViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banner_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDARVIEWPAGER: {
        if ("layout/fragment_calendar_view_pager_0".equals(tag)) {
          return new FragmentCalendarViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMPAIGNVIEWPAGER: {
        if ("layout/fragment_campaign_view_pager_0".equals(tag)) {
          return new FragmentCampaignViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_campaign_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLESSON: {
        if ("layout/fragment_lesson_0".equals(tag)) {
          return new FragmentLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLESSONLIST: {
        if ("layout/fragment_lesson_list_0".equals(tag)) {
          return new FragmentLessonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERSHIP: {
        if ("layout/fragment_membership_0".equals(tag)) {
          return new FragmentMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership is invalid. Received: " + tag);
      }
      // fragment_mylesson (19) is a separate entry from the mylesson_* layouts at ids 41 to 46,
      // with its own tag and binding class.
      case  LAYOUT_FRAGMENTMYLESSON: {
        if ("layout/fragment_mylesson_0".equals(tag)) {
          return new FragmentMylessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mylesson is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSDETAIL: {
        if ("layout/fragment_news_detail_0".equals(tag)) {
          return new FragmentNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSLIST: {
        if ("layout/fragment_news_list_0".equals(tag)) {
          return new FragmentNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINT: {
        if ("layout/fragment_point_0".equals(tag)) {
          return new FragmentPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUSHSETTING: {
        if ("layout/fragment_push_setting_0".equals(tag)) {
          return new FragmentPushSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTAMPDETAIL: {
        if ("layout/fragment_stamp_detail_0".equals(tag)) {
          return new FragmentStampDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stamp_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTAMPLIST: {
        if ("layout/fragment_stamp_list_0".equals(tag)) {
          return new FragmentStampListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stamp_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIALPOINT: {
        if ("layout/fragment_tutorial_point_0".equals(tag)) {
          return new FragmentTutorialPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_point is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIALPUSH: {
        if ("layout/fragment_tutorial_push_0".equals(tag)) {
          return new FragmentTutorialPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_push is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIALSEARCH: {
        if ("layout/fragment_tutorial_search_0".equals(tag)) {
          return new FragmentTutorialSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIALSTAMP: {
        if ("layout/fragment_tutorial_stamp_0".equals(tag)) {
          return new FragmentTutorialStampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_stamp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESLIDEUPPANELLISTITEM: {
        if ("layout/home_slideup_panel_list_item_0".equals(tag)) {
          return new HomeSlideupPanelListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_slideup_panel_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ICONTOOLTIPS: {
        if ("layout/icon_tool_tips_0".equals(tag)) {
          return new IconToolTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_tool_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONITEM: {
        if ("layout/lesson_item_0".equals(tag)) {
          return new LessonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONITEMDIALOG: {
        if ("layout/lesson_item_dialog_0".equals(tag)) {
          return new LessonItemDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_item_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONLISTHEADER: {
        if ("layout/lesson_list_header_0".equals(tag)) {
          return new LessonListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONLISTITEM: {
        if ("layout/lesson_list_item_0".equals(tag)) {
          return new LessonListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_list_item is invalid. Received: " + tag);
      }
      // lesson_list_item_search (37) differs from lesson_list_item (36) only by a suffix. equals
      // compares whole strings, so the tag "layout/lesson_list_item_0" does not satisfy this case
      // and throws here.
      case  LAYOUT_LESSONLISTITEMSEARCH: {
        if ("layout/lesson_list_item_search_0".equals(tag)) {
          return new LessonListItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_list_item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONLISTOPTIONHEADER: {
        if ("layout/lesson_list_option_header_0".equals(tag)) {
          return new LessonListOptionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_list_option_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONSLIDEUPPANELLISTITEM: {
        if ("layout/lesson_slideup_panel_list_item_0".equals(tag)) {
          return new LessonSlideupPanelListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_slideup_panel_list_item is invalid. Received: " + tag);
      }
      // my_lesson_list_item has an underscore between my and lesson, unlike the mylesson_* layouts
      // that follow. The tag literal has to keep that exact spelling to match the view's tag.
      case  LAYOUT_MYLESSONLISTITEM: {
        if ("layout/my_lesson_list_item_0".equals(tag)) {
          return new MyLessonListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_lesson_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYLESSONATTENDHISTORYFRAGMENT: {
        if ("layout/mylesson_attend_history_fragment_0".equals(tag)) {
          return new MylessonAttendHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mylesson_attend_history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYLESSONATTENDHISTORYLISTHEADER: {
        if ("layout/mylesson_attend_history_list_header_0".equals(tag)) {
          return new MylessonAttendHistoryListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mylesson_attend_history_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MYLESSONCANCELHISTORYFRAGMENT: {
        if ("layout/mylesson_cancel_history_fragment_0".equals(tag)) {
          return new MylessonCancelHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mylesson_cancel_history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYLESSONCANCELHISTORYLISTHEADER: {
        if ("layout/mylesson_cancel_history_list_header_0".equals(tag)) {
          return new MylessonCancelHistoryListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mylesson_cancel_history_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MYLESSONRESERVELISTFRAGMENT: {
        if ("layout/mylesson_reserve_list_fragment_0".equals(tag)) {
          return new MylessonReserveListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mylesson_reserve_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYLESSONRESERVELISTHEADER: {
        if ("layout/mylesson_reserve_list_header_0".equals(tag)) {
          return new MylessonReserveListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mylesson_reserve_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSFRAGMENTALL: {
        if ("layout/news_fragment_all_0".equals(tag)) {
          return new NewsFragmentAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_fragment_all is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSFRAGMENTINDIVIDUAL: {
        if ("layout/news_fragment_individual_0".equals(tag)) {
          return new NewsFragmentIndividualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_fragment_individual is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSLISTITEM: {
        if ("layout/news_list_item_0".equals(tag)) {
          return new NewsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_list_item is invalid. Received: " + tag);
      }
      // Last case of this method, id 50. getDataBinder never passes ids of 51 and up here, because
      // (id - 1) / 50 is then at least 1.
      case  LAYOUT_SEARCHFROMCALENDARFRAGMENT: {
        if ("layout/search_from_calendar_fragment_0".equals(tag)) {
          return new SearchFromCalendarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_from_calendar_fragment is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which only passes ids 1 to 50, and each of those has a case.
    // The null keeps the method returning a value for any other int.
    return null;
  }

  /**
   * Same scheme as internalGetViewDataBinding0, for internal ids 51 to 76. An exact tag match
   * constructs the binding, and any other tag throws IllegalArgumentException naming the expected
   * layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Like the first method, this switch has no default branch, so ids without a case leave the
    // switch and return null.
    switch(internalId) {
      // First case of this method, id 51, reached because getDataBinder computes (51 - 1) / 50 =
      // 1.
      case  LAYOUT_SEARCHFROMCOMBINATIONFRAGMENT: {
        if ("layout/search_from_combination_fragment_0".equals(tag)) {
          return new SearchFromCombinationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_from_combination_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFROMINSTRUCTORFRAGMENT: {
        if ("layout/search_from_instructor_fragment_0".equals(tag)) {
          return new SearchFromInstructorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_from_instructor_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFROMTODAYFRAGMENT: {
        if ("layout/search_from_today_fragment_0".equals(tag)) {
          return new SearchFromTodayFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_from_today_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SIDEMENULAYOUT: {
        if ("layout/side_menu_layout_0".equals(tag)) {
          return new SideMenuLayoutBindingImpl(component, view);
        }
        // The message is built by string concatenation, so a tag that is not a String appears
        // through its toString() value.
        throw new IllegalArgumentException("The tag for side_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARICONEND: {
        if ("layout/toolbar_icon_end_0".equals(tag)) {
          return new ToolbarIconEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_icon_end is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARRIGHTBUTTON: {
        if ("layout/toolbar_right_button_0".equals(tag)) {
          return new ToolbarRightButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_right_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACHIEVEANIMATIONPOPUP: {
        if ("layout/view_achieve_animation_popup_0".equals(tag)) {
          return new ViewAchieveAnimationPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_achieve_animation_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFOOTERBUTTON: {
        if ("layout/view_footer_button_0".equals(tag)) {
          return new ViewFooterButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLESSONATTENDANCEHISTORYQUESTIONNAIRE: {
        if ("layout/view_lesson_attendance_history_questionnaire_0".equals(tag)) {
          return new ViewLessonAttendanceHistoryQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lesson_attendance_history_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOSTPOINTLIST: {
        if ("layout/view_lost_point_list_0".equals(tag)) {
          return new ViewLostPointListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lost_point_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWSBULKREADDIALOG: {
        if ("layout/view_news_bulk_read_dialog_0".equals(tag)) {
          return new ViewNewsBulkReadDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_bulk_read_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOINTCAMPAIGNVIEWPAGER: {
        if ("layout/view_point_campaign_view_pager_0".equals(tag)) {
          return new ViewPointCampaignViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_point_campaign_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRIVACYPOLICYDIALOG: {
        if ("layout/view_privacy_policy_dialog_0".equals(tag)) {
          return new ViewPrivacyPolicyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_privacy_policy_dialog is invalid. Received: " + tag);
      }
      // Ids 64 to 67 are four separate mount-cell layouts, each with its own tag and binding
      // class. A view tagged for one variant is rejected with an exception by the other three
      // cases.
      case  LAYOUT_VIEWSTAMPDETAILMOUNTCELL: {
        if ("layout/view_stamp_detail_mount_cell_0".equals(tag)) {
          return new ViewStampDetailMountCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stamp_detail_mount_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTAMPDETAILMOUNTCELLBINGO: {
        if ("layout/view_stamp_detail_mount_cell_bingo_0".equals(tag)) {
          return new ViewStampDetailMountCellBingoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stamp_detail_mount_cell_bingo is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTAMPDETAILMOUNTCELLLESSONCHALLENGE: {
        if ("layout/view_stamp_detail_mount_cell_lesson_challenge_0".equals(tag)) {
          return new ViewStampDetailMountCellLessonChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stamp_detail_mount_cell_lesson_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTAMPDETAILMOUNTCELLYOGA: {
        if ("layout/view_stamp_detail_mount_cell_yoga_0".equals(tag)) {
          return new ViewStampDetailMountCellYogaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stamp_detail_mount_cell_yoga is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTAMPDETAILMOUNTLIST: {
        if ("layout/view_stamp_detail_mount_list_0".equals(tag)) {
          return new ViewStampDetailMountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stamp_detail_mount_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTAMPDETAILRALLYBOTTOMITEM: {
        if ("layout/view_stamp_detail_rally_bottom_item_0".equals(tag)) {
          return new ViewStampDetailRallyBottomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stamp_detail_rally_bottom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTAMPDETAILRALLYTOPITEM: {
        if ("layout/view_stamp_detail_rally_top_item_0".equals(tag)) {
          return new ViewStampDetailRallyTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stamp_detail_rally_top_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTAMPFIELDFOUR: {
        if ("layout/view_stamp_field_four_0".equals(tag)) {
          return new ViewStampFieldFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stamp_field_four is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTAMPFINISH: {
        if ("layout/view_stamp_finish_0".equals(tag)) {
          return new ViewStampFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stamp_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTAMPFINISHTITLE: {
        if ("layout/view_stamp_finish_title_0".equals(tag)) {
          return new ViewStampFinishTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stamp_finish_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTAMPJOININGTITLE: {
        if ("layout/view_stamp_joining_title_0".equals(tag)) {
          return new ViewStampJoiningTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stamp_joining_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTAMPLISTITEM: {
        if ("layout/view_stamp_list_item_0".equals(tag)) {
          return new ViewStampListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stamp_list_item is invalid. Received: " + tag);
      }
      // Id 76, the highest internal id. Ids 77 to 100 would also be routed to this method by the
      // dispatch, but they have no case here and would produce null.
      case  LAYOUT_VIEWVERSIONUPDIALOG: {
        if ("layout/view_version_up_dialog_0".equals(tag)) {
          return new ViewVersionUpDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_version_up_dialog is invalid. Received: " + tag);
      }
    }
    // Null here means no binding was built. getDataBinder stores it in result and returns it
    // unchanged.
    return null;
  }

  /**
   * Resolves a single root view to its binding in four steps: resource id to internal id, null-tag
   * check, range dispatch, and the exact tag check inside the chosen method. It returns null for a
   * resource id not in the table, throws RuntimeException when a known layout's view has no tag,
   * and throws IllegalArgumentException when the tag belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Stays null unless a switch method builds a binding. The unknown-layout path returns it
    // untouched.
    ViewDataBinding result = null;
    // SparseIntArray.get yields 0 for a layout this mapper does not hold. The next test turns that
    // into a null result rather than an exception.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Tags are checked only for known layouts, so an unknown layout id returns null even when the
    // view has no tag at all.
    if (internalId > 0) {
      // Check for tag
      Object tag = view.getTag();
      // A null tag throws here, before either switch method runs, so those methods only ever
      // receive a non-null tag from this path.
      if (tag == null) {
        // A plain RuntimeException, unlike the IllegalArgumentException thrown for a wrong tag.
        // The two failures therefore differ in exception type and message.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across two lookup methods, 50 per method
      switch((internalId - 1) / 50) {
        case 0: {
          // Passes along the tag already read, so getTag is called once for each binding request.
          result = internalGetViewDataBinding0(component, view, internalId, tag);
          break;
        }
        // Ids 51 to 76 land here. A quotient of 2 or more has no case and would leave result null.
        case 1: {
          result = internalGetViewDataBinding1(component, view, internalId, tag);
          break;
        }
      }
    }
    // Null here covers two cases: the layout is not in the table, or the chosen switch method had
    // no case for the id.
    return result;
  }

  /**
   * Multi-view variant. It returns null for a null or empty array and for layouts not in the
   * table. For a known layout it only checks that the first view has a tag, throwing if not, and
   * otherwise also returns null, since no path here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested first, so that views[0] below is never read from an empty array or through a null
    // reference.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is inspected. The other views in the array are not read.
      Object tag = views[0].getTag();
      if (tag == null) {
        // Same exception type and message as the single-view method, for the same missing-tag
        // condition.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Inverse of the tag checks: turns a tag string such as "layout/fragment_home_0" into the
   * R.layout id of fragment_home. Returns 0 for null and for any string that is not one of the 76
   * keys, including a tag that differs only in its suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map. The map holds no null key, so the result would
    // be 0 either way.
    if (tag == null) {
      return 0;
    }
    // HashMap lookup uses the string's hash and equals, so any difference in case, prefix or
    // suffix is a miss and yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes only a non-null Integer. Unboxing a null directly would throw
    // NullPointerException, so a miss maps to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id from InnerBrLookup. For example, 89 gives
   * "viewModel" and 0 gives "_all". Ids outside 0 to 96 are absent, SparseArray.get then returns
   * null, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers whose layouts and variables can be resolved alongside this one's. Here
   * that is a single mapper from the data-binding library's base-adapters package, created anew on
   * each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single entry added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. Because it is a separate nested class, its
   * static block runs only on the first read of sKeys, so the 97 puts cost nothing until
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 96 with one name each. Capacity 97 matches that count, so the array does not need
     * to grow while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(97);

    static {
      // Id 0 is "_all". From id 1 on, names are in ascending character order; for example,
      // calBackBtnShow (9) comes before calendarMonthIndex (11) because uppercase B has a lower
      // character code than lowercase e.
      sKeys.put(0, "_all");
      sKeys.put(1, "attendanceTotalCount");
      sKeys.put(2, "backgroundImg");
      sKeys.put(3, "bannerViewModel");
      sKeys.put(4, "bannerViewPagerVisible");
      sKeys.put(5, "bannerVisible");
      sKeys.put(6, "buttonClickable");
      sKeys.put(7, "buttonStatus");
      sKeys.put(8, "buttonTextColor");
      sKeys.put(9, "calBackBtnShow");
      sKeys.put(10, "calNextBtnShow");
      sKeys.put(11, "calendarMonthIndex");
      sKeys.put(12, "campaignMessage");
      sKeys.put(13, "color");
      sKeys.put(14, "dammyShow");
      sKeys.put(15, "day");
      sKeys.put(16, "defaultInstructorKindList");
      sKeys.put(17, "defaultPrefList");
      sKeys.put(18, "defaultTopInstructorList");
      sKeys.put(19, "displayDate");
      sKeys.put(20, "endTime");
      sKeys.put(21, "errorInstructorMessage");
      sKeys.put(22, "errorInstructorName");
      sKeys.put(23, "errorKyodo");
      sKeys.put(24, "errorMessage");
      sKeys.put(25, "hasCancelLesson");
      sKeys.put(26, "hasLesson");
      sKeys.put(27, "hasLessonList");
      sKeys.put(28, "imageUrl");
      sKeys.put(29, "important");
      sKeys.put(30, "instructorKindIdIndex");
      sKeys.put(31, "instructorList");
      sKeys.put(32, "instructorName");
      sKeys.put(33, "isButtonClickable");
      sKeys.put(34, "lesson");
      sKeys.put(35, "lessonBtnCal");
      sKeys.put(36, "lessonBtnList");
      sKeys.put(37, "lessonCal");
      sKeys.put(38, "lessonCalendarItems");
      sKeys.put(39, "lessonCategoryList");
      sKeys.put(40, "lessonIdIndex");
      sKeys.put(41, "lessonList");
      // lessonList2 (42) sorts before lessonListItems (43) because the digit 2 has a lower
      // character code than uppercase I.
      sKeys.put(42, "lessonList2");
      sKeys.put(43, "lessonListItems");
      sKeys.put(44, "lessonListItems2");
      sKeys.put(45, "lessonSlideUpPanelOpen");
      sKeys.put(46, "listItems");
      sKeys.put(47, "loginBannerInfo");
      sKeys.put(48, "memberId");
      sKeys.put(49, "memberInfo");
      sKeys.put(50, "month");
      sKeys.put(51, "newsBody");
      sKeys.put(52, "newsDetail");
      sKeys.put(53, "newsList");
      sKeys.put(54, "newsListVisible");
      sKeys.put(55, "newsPagerAdapter");
      sKeys.put(56, "newsTitleVisible");
      sKeys.put(57, "noLessonMessage");
      sKeys.put(58, "passportPlatinumLink");
      sKeys.put(59, "password");
      sKeys.put(60, "pointInfo");
      sKeys.put(61, "powerKind1");
      sKeys.put(62, "powerKind1BackGround");
      sKeys.put(63, "powerKind2");
      sKeys.put(64, "powerKind2BackGround");
      sKeys.put(65, "powerKind3");
      sKeys.put(66, "powerKind3BackGround");
      sKeys.put(67, "precautionCancelMessage");
      sKeys.put(68, "precautionMessage");
      sKeys.put(69, "precautionNextMessage");
      sKeys.put(70, "prefectureKbn");
      sKeys.put(71, "read");
      sKeys.put(72, "reserveEnableLessonTotalNum");
      sKeys.put(73, "rintosullNewsList");
      sKeys.put(74, "rintosullNewsListVisible");
      sKeys.put(75, "rintosullNewsTitleVisible");
      sKeys.put(76, "searchEndDate");
      sKeys.put(77, "searchStartDate");
      sKeys.put(78, "stampDetailItems");
      sKeys.put(79, "stampListItems");
      sKeys.put(80, "startTime");
      sKeys.put(81, "studioIdListIndex");
      sKeys.put(82, "studioList");
      sKeys.put(83, "swipeRefresh");
      sKeys.put(84, "topInstructorFlg");
      sKeys.put(85, "topInstructorKindIdIndex");
      sKeys.put(86, "totalCount");
      sKeys.put(87, "unReadCount");
      sKeys.put(88, "unReadCountText");
      sKeys.put(89, "viewModel");
      sKeys.put(90, "visibilityOfViewMore");
      sKeys.put(91, "visible");
      sKeys.put(92, "visibleAboutIcon");
      sKeys.put(93, "visibleAboutIconText");
      sKeys.put(94, "visibleOfPagingArrow");
      sKeys.put(95, "visibleType");
      // Last entry, id 96, one below the capacity of 97. Any id above it is absent from the table.
      sKeys.put(96, "womenOnlyPrecautionMessage");
    }
  }

  /**
   * Maps each accepted tag string to its R.layout id, mirroring the tag literals in the switch
   * methods. Like InnerBrLookup, its table is built only when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 76 up to 128 buckets, with a resize threshold of 0.75 × 128 =
     * 96. The 76 puts therefore never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Every key has the form "layout/" + name + "_0", the same literal the matching switch case
      // compares against. Changing one without the other makes getLayoutId and getDataBinder
      // disagree about that layout.
      sKeys.put("layout/activity_login_0", jp.co.cyvarel.lava.yoga.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", jp.co.cyvarel.lava.yoga.R.layout.activity_main);
      sKeys.put("layout/activity_rule_0", jp.co.cyvarel.lava.yoga.R.layout.activity_rule);
      sKeys.put("layout/activity_tutorial_0", jp.co.cyvarel.lava.yoga.R.layout.activity_tutorial);
      sKeys.put("layout/activity_webview_0", jp.co.cyvarel.lava.yoga.R.layout.activity_webview);
      sKeys.put("layout/cal_list_item_0", jp.co.cyvarel.lava.yoga.R.layout.cal_list_item);
      sKeys.put("layout/calendar_list_item_0", jp.co.cyvarel.lava.yoga.R.layout.calendar_list_item);
      sKeys.put("layout/common_dialog_progress_0", jp.co.cyvarel.lava.yoga.R.layout.common_dialog_progress);
      sKeys.put("layout/common_lesson_detail_confirmation_popup_0", jp.co.cyvarel.lava.yoga.R.layout.common_lesson_detail_confirmation_popup);
      sKeys.put("layout/common_toolbar_0", jp.co.cyvarel.lava.yoga.R.layout.common_toolbar);
      sKeys.put("layout/fragment_app_push_setting_0", jp.co.cyvarel.lava.yoga.R.layout.fragment_app_push_setting);
      sKeys.put("layout/fragment_banner_view_pager_0", jp.co.cyvarel.lava.yoga.R.layout.fragment_banner_view_pager);
      sKeys.put("layout/fragment_calendar_view_pager_0", jp.co.cyvarel.lava.yoga.R.layout.fragment_calendar_view_pager);
      sKeys.put("layout/fragment_campaign_view_pager_0", jp.co.cyvarel.lava.yoga.R.layout.fragment_campaign_view_pager);
      sKeys.put("layout/fragment_home_0", jp.co.cyvarel.lava.yoga.R.layout.fragment_home);
      sKeys.put("layout/fragment_lesson_0", jp.co.cyvarel.lava.yoga.R.layout.fragment_lesson);
      sKeys.put("layout/fragment_lesson_list_0", jp.co.cyvarel.lava.yoga.R.layout.fragment_lesson_list);
      sKeys.put("layout/fragment_membership_0", jp.co.cyvarel.lava.yoga.R.layout.fragment_membership);
      sKeys.put("layout/fragment_mylesson_0", jp.co.cyvarel.lava.yoga.R.layout.fragment_mylesson);
      sKeys.put("layout/fragment_news_detail_0", jp.co.cyvarel.lava.yoga.R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_news_list_0", jp.co.cyvarel.lava.yoga.R.layout.fragment_news_list);
      sKeys.put("layout/fragment_point_0", jp.co.cyvarel.lava.yoga.R.layout.fragment_point);
      sKeys.put("layout/fragment_push_setting_0", jp.co.cyvarel.lava.yoga.R.layout.fragment_push_setting);
      sKeys.put("layout/fragment_stamp_detail_0", jp.co.cyvarel.lava.yoga.R.layout.fragment_stamp_detail);
      sKeys.put("layout/fragment_stamp_list_0", jp.co.cyvarel.lava.yoga.R.layout.fragment_stamp_list);
      sKeys.put("layout/fragment_tutorial_point_0", jp.co.cyvarel.lava.yoga.R.layout.fragment_tutorial_point);
      sKeys.put("layout/fragment_tutorial_push_0", jp.co.cyvarel.lava.yoga.R.layout.fragment_tutorial_push);
      sKeys.put("layout/fragment_tutorial_search_0", jp.co.cyvarel.lava.yoga.R.layout.fragment_tutorial_search);
      sKeys.put("layout/fragment_tutorial_stamp_0", jp.co.cyvarel.lava.yoga.R.layout.fragment_tutorial_stamp);
      sKeys.put("layout/fragment_webview_0", jp.co.cyvarel.lava.yoga.R.layout.fragment_webview);
      sKeys.put("layout/home_slideup_panel_list_item_0", jp.co.cyvarel.lava.yoga.R.layout.home_slideup_panel_list_item);
      sKeys.put("layout/icon_tool_tips_0", jp.co.cyvarel.lava.yoga.R.layout.icon_tool_tips);
      sKeys.put("layout/lesson_item_0", jp.co.cyvarel.lava.yoga.R.layout.lesson_item);
      sKeys.put("layout/lesson_item_dialog_0", jp.co.cyvarel.lava.yoga.R.layout.lesson_item_dialog);
      sKeys.put("layout/lesson_list_header_0", jp.co.cyvarel.lava.yoga.R.layout.lesson_list_header);
      sKeys.put("layout/lesson_list_item_0", jp.co.cyvarel.lava.yoga.R.layout.lesson_list_item);
      sKeys.put("layout/lesson_list_item_search_0", jp.co.cyvarel.lava.yoga.R.layout.lesson_list_item_search);
      sKeys.put("layout/lesson_list_option_header_0", jp.co.cyvarel.lava.yoga.R.layout.lesson_list_option_header);
      sKeys.put("layout/lesson_slideup_panel_list_item_0", jp.co.cyvarel.lava.yoga.R.layout.lesson_slideup_panel_list_item);
      sKeys.put("layout/my_lesson_list_item_0", jp.co.cyvarel.lava.yoga.R.layout.my_lesson_list_item);
      sKeys.put("layout/mylesson_attend_history_fragment_0", jp.co.cyvarel.lava.yoga.R.layout.mylesson_attend_history_fragment);
      sKeys.put("layout/mylesson_attend_history_list_header_0", jp.co.cyvarel.lava.yoga.R.layout.mylesson_attend_history_list_header);
      sKeys.put("layout/mylesson_cancel_history_fragment_0", jp.co.cyvarel.lava.yoga.R.layout.mylesson_cancel_history_fragment);
      sKeys.put("layout/mylesson_cancel_history_list_header_0", jp.co.cyvarel.lava.yoga.R.layout.mylesson_cancel_history_list_header);
      sKeys.put("layout/mylesson_reserve_list_fragment_0", jp.co.cyvarel.lava.yoga.R.layout.mylesson_reserve_list_fragment);
      sKeys.put("layout/mylesson_reserve_list_header_0", jp.co.cyvarel.lava.yoga.R.layout.mylesson_reserve_list_header);
      sKeys.put("layout/news_fragment_all_0", jp.co.cyvarel.lava.yoga.R.layout.news_fragment_all);
      sKeys.put("layout/news_fragment_individual_0", jp.co.cyvarel.lava.yoga.R.layout.news_fragment_individual);
      sKeys.put("layout/news_list_item_0", jp.co.cyvarel.lava.yoga.R.layout.news_list_item);
      // search_from_calendar_fragment is id 50, the last id in the first switch method, and the
      // next key is id 51. This map has no such split; all 76 keys share one table.
      sKeys.put("layout/search_from_calendar_fragment_0", jp.co.cyvarel.lava.yoga.R.layout.search_from_calendar_fragment);
      sKeys.put("layout/search_from_combination_fragment_0", jp.co.cyvarel.lava.yoga.R.layout.search_from_combination_fragment);
      sKeys.put("layout/search_from_instructor_fragment_0", jp.co.cyvarel.lava.yoga.R.layout.search_from_instructor_fragment);
      sKeys.put("layout/search_from_today_fragment_0", jp.co.cyvarel.lava.yoga.R.layout.search_from_today_fragment);
      sKeys.put("layout/side_menu_layout_0", jp.co.cyvarel.lava.yoga.R.layout.side_menu_layout);
      sKeys.put("layout/toolbar_icon_end_0", jp.co.cyvarel.lava.yoga.R.layout.toolbar_icon_end);
      sKeys.put("layout/toolbar_right_button_0", jp.co.cyvarel.lava.yoga.R.layout.toolbar_right_button);
      sKeys.put("layout/view_achieve_animation_popup_0", jp.co.cyvarel.lava.yoga.R.layout.view_achieve_animation_popup);
      sKeys.put("layout/view_footer_button_0", jp.co.cyvarel.lava.yoga.R.layout.view_footer_button);
      sKeys.put("layout/view_lesson_attendance_history_questionnaire_0", jp.co.cyvarel.lava.yoga.R.layout.view_lesson_attendance_history_questionnaire);
      sKeys.put("layout/view_lost_point_list_0", jp.co.cyvarel.lava.yoga.R.layout.view_lost_point_list);
      sKeys.put("layout/view_news_bulk_read_dialog_0", jp.co.cyvarel.lava.yoga.R.layout.view_news_bulk_read_dialog);
      sKeys.put("layout/view_point_campaign_view_pager_0", jp.co.cyvarel.lava.yoga.R.layout.view_point_campaign_view_pager);
      sKeys.put("layout/view_privacy_policy_dialog_0", jp.co.cyvarel.lava.yoga.R.layout.view_privacy_policy_dialog);
      sKeys.put("layout/view_stamp_detail_mount_cell_0", jp.co.cyvarel.lava.yoga.R.layout.view_stamp_detail_mount_cell);
      sKeys.put("layout/view_stamp_detail_mount_cell_bingo_0", jp.co.cyvarel.lava.yoga.R.layout.view_stamp_detail_mount_cell_bingo);
      sKeys.put("layout/view_stamp_detail_mount_cell_lesson_challenge_0", jp.co.cyvarel.lava.yoga.R.layout.view_stamp_detail_mount_cell_lesson_challenge);
      sKeys.put("layout/view_stamp_detail_mount_cell_yoga_0", jp.co.cyvarel.lava.yoga.R.layout.view_stamp_detail_mount_cell_yoga);
      sKeys.put("layout/view_stamp_detail_mount_list_0", jp.co.cyvarel.lava.yoga.R.layout.view_stamp_detail_mount_list);
      sKeys.put("layout/view_stamp_detail_rally_bottom_item_0", jp.co.cyvarel.lava.yoga.R.layout.view_stamp_detail_rally_bottom_item);
      sKeys.put("layout/view_stamp_detail_rally_top_item_0", jp.co.cyvarel.lava.yoga.R.layout.view_stamp_detail_rally_top_item);
      sKeys.put("layout/view_stamp_field_four_0", jp.co.cyvarel.lava.yoga.R.layout.view_stamp_field_four);
      sKeys.put("layout/view_stamp_finish_0", jp.co.cyvarel.lava.yoga.R.layout.view_stamp_finish);
      sKeys.put("layout/view_stamp_finish_title_0", jp.co.cyvarel.lava.yoga.R.layout.view_stamp_finish_title);
      sKeys.put("layout/view_stamp_joining_title_0", jp.co.cyvarel.lava.yoga.R.layout.view_stamp_joining_title);
      sKeys.put("layout/view_stamp_list_item_0", jp.co.cyvarel.lava.yoga.R.layout.view_stamp_list_item);
      // Last of 76 keys. Each value is an R.layout id that is also a key in
      // INTERNAL_LAYOUT_ID_LOOKUP, so a resource id returned by getLayoutId is one that
      // getDataBinder recognizes.
      sKeys.put("layout/view_version_up_dialog_0", jp.co.cyvarel.lava.yoga.R.layout.view_version_up_dialog);
    }
  }
}
