/*
 * Assigns each bindable property or layout variable name a fixed int id, starting at 0 and rising
 * by one in alphabetical order of the names. The login binding passes these ids to
 * notifyPropertyChanged and compares them in its change callbacks to decide which views to
 * refresh. Its setVariable, however, matches the raw literals 3 and 89 rather than the constants.
 * Because the ids follow name order, adding or removing a name shifts every later id, so those
 * literals must be kept equal to the constants they stand for.
 */
package jp.co.cyvarel.lava.yoga;

public class BR {
  /**
   * Id 0 means every property of an observed object changed. The login binding's change callbacks
   * answer it by marking the whole object dirty rather than one property.
   */
  public static final int _all = 0;

  public static final int attendanceTotalCount = 1;

  public static final int backgroundImg = 2;

  /**
   * Matched as the literal 3 in the login binding's setVariable, and passed to
   * notifyPropertyChanged when the banner view model is replaced.
   */
  public static final int bannerViewModel = 3;

  public static final int bannerViewPagerVisible = 4;

  /**
   * A change of this property sets dirty bit 0x8 in the login binding, which refreshes only the
   * banner view's visibility.
   */
  public static final int bannerVisible = 5;

  public static final int buttonClickable = 6;

  public static final int buttonStatus = 7;

  public static final int buttonTextColor = 8;

  public static final int calBackBtnShow = 9;

  public static final int calNextBtnShow = 10;

  public static final int calendarMonthIndex = 11;

  public static final int campaignMessage = 12;

  public static final int color = 13;

  public static final int dammyShow = 14;

  public static final int day = 15;

  public static final int defaultInstructorKindList = 16;

  public static final int defaultPrefList = 17;

  public static final int defaultTopInstructorList = 18;

  public static final int displayDate = 19;

  public static final int endTime = 20;

  public static final int errorInstructorMessage = 21;

  public static final int errorInstructorName = 22;

  public static final int errorKyodo = 23;

  public static final int errorMessage = 24;

  public static final int hasCancelLesson = 25;

  public static final int hasLesson = 26;

  public static final int hasLessonList = 27;

  public static final int imageUrl = 28;

  public static final int important = 29;

  public static final int instructorKindIdIndex = 30;

  public static final int instructorList = 31;

  public static final int instructorName = 32;

  public static final int isButtonClickable = 33;

  public static final int lesson = 34;

  public static final int lessonBtnCal = 35;

  public static final int lessonBtnList = 36;

  public static final int lessonCal = 37;

  public static final int lessonCalendarItems = 38;

  public static final int lessonCategoryList = 39;

  public static final int lessonIdIndex = 40;

  public static final int lessonList = 41;

  public static final int lessonList2 = 42;

  public static final int lessonListItems = 43;

  public static final int lessonListItems2 = 44;

  public static final int lessonSlideUpPanelOpen = 45;

  public static final int listItems = 46;

  /**
   * A change of this property sets dirty bit 0x10 in the login binding, which reloads only the
   * banner image link.
   */
  public static final int loginBannerInfo = 47;

  /**
   * Sets dirty bit 0x40 in the login binding, so only the member number field's text is rewritten.
   */
  public static final int memberId = 48;

  public static final int memberInfo = 49;

  public static final int month = 50;

  public static final int newsBody = 51;

  public static final int newsDetail = 52;

  public static final int newsList = 53;

  public static final int newsListVisible = 54;

  public static final int newsPagerAdapter = 55;

  public static final int newsTitleVisible = 56;

  public static final int noLessonMessage = 57;

  public static final int passportPlatinumLink = 58;

  /**
   * Sets dirty bit 0x80 in the login binding, so only the password field's text is rewritten.
   */
  public static final int password = 59;

  public static final int pointInfo = 60;

  public static final int powerKind1 = 61;

  public static final int powerKind1BackGround = 62;

  public static final int powerKind2 = 63;

  public static final int powerKind2BackGround = 64;

  public static final int powerKind3 = 65;

  public static final int powerKind3BackGround = 66;

  public static final int precautionCancelMessage = 67;

  public static final int precautionMessage = 68;

  public static final int precautionNextMessage = 69;

  public static final int prefectureKbn = 70;

  public static final int read = 71;

  public static final int reserveEnableLessonTotalNum = 72;

  public static final int rintosullNewsList = 73;

  public static final int rintosullNewsListVisible = 74;

  public static final int rintosullNewsTitleVisible = 75;

  public static final int searchEndDate = 76;

  public static final int searchStartDate = 77;

  public static final int stampDetailItems = 78;

  public static final int stampListItems = 79;

  public static final int startTime = 80;

  public static final int studioIdListIndex = 81;

  public static final int studioList = 82;

  public static final int swipeRefresh = 83;

  public static final int topInstructorFlg = 84;

  public static final int topInstructorKindIdIndex = 85;

  public static final int totalCount = 86;

  public static final int unReadCount = 87;

  public static final int unReadCountText = 88;

  /**
   * Matched as the literal 89 in the login binding's setVariable; if this id moves, that
   * comparison no longer reaches setViewModel.
   */
  public static final int viewModel = 89;

  public static final int visibilityOfViewMore = 90;

  /**
   * Sets dirty bit 0x20 in the login binding, which updates the visibility of its root scroll
   * view.
   */
  public static final int visible = 91;

  public static final int visibleAboutIcon = 92;

  public static final int visibleAboutIconText = 93;

  public static final int visibleOfPagingArrow = 94;

  public static final int visibleType = 95;

  public static final int womenOnlyPrecautionMessage = 96;
}
