/*
 * Holds the state the home screen binds to and loads its campaigns, news, lesson list and lesson
 * calendar through use cases. Each set*Subscribe method attaches success and error handlers, then
 * either starts a request or replays a list cached in the activity-scoped SharedViewModel. The
 * replayed or fetched list goes into the matching get*Successfully method, which writes bindable
 * fields and stores the list back into the cache. Per-request flags plus isRefresh let
 * finisApiExec call the listener given to finishRefresh once every started request has ended.
 * onSwitchList toggles between list and calendar mode, and the context must be a MainActivity for
 * it and for moveToLessonSearch.
 */
package jp.co.cyvarel.lava.yoga.presentation.home.viewModel

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder
import com.f_scratch.bdash.mobile.analytics.Tracker
import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.helper.AppViewKbn
import jp.co.cyvarel.lava.yoga.helper.ScreenType
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.usecase.entity.CalendarEachItem
import jp.co.cyvarel.lava.yoga.usecase.entity.CalenderViewList
import jp.co.cyvarel.lava.yoga.usecase.entity.Campaign
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import jp.co.cyvarel.lava.yoga.usecase.entity.News
import jp.co.cyvarel.lava.yoga.usecase.home.CalendarScheduleUseCase
import jp.co.cyvarel.lava.yoga.usecase.home.CampaignUseCase
import jp.co.cyvarel.lava.yoga.usecase.home.LessonScheduleUseCase
import jp.co.cyvarel.lava.yoga.usecase.home.NewsTopUseCase
import jp.co.cyvarel.lava.yoga.usecase.news.NewsUseCase

class HomeViewModel(private val context: Context) : BaseObservable() {

    /**
     * When true, the set*Subscribe methods fetch anew even if cached lists exist; finisApiExec
     * sets it back to false once every started request has ended.
     */
    var isRefresh: Boolean = false
    /**
     * Stored by finishRefresh and called by finisApiExec when a refresh completes, so it must be
     * registered before the requests can end.
     */
    private var onRefreshListener: (() -> Unit)? = null

    //viewModel
    private val sharedViewModel: SharedViewModel
    private val calendarScheduleUseCase: CalendarScheduleUseCase
    private val lessonScheduleUseCase: LessonScheduleUseCase

    /**
     * Calendar page last reported by setPageNumber, restored into calendarMonthIndex each time
     * calendar data arrives.
     */
    private var currentCalendarIndex: Int = 0

   /**
    * Each flag is true only while its request is in flight; a flag that was never set, such as for
    * a news feed skipped by appViewKbn, does not hold back refresh completion.
    */
   private var campaignApiExecFlg    = false
   private var lessonApiExecFlg      = false
   private var newsApiExecFlg        = false
   private var rintosullNewsApiExecFlg = false
   private var calendarApiExecFlg    = false


    /**
     * Drawable resource ids swapped into lessonBtnList and lessonBtnCal to show which mode button
     * is active.
     */
    private val homeListOn: Int
    private val homeListOff: Int
    private val homeCalendarOn: Int
    private val homeCalendarOff: Int
    private var appViewKbn: AppViewKbn = AppViewKbn.LAVA


    init {
        // Throws ClassCastException unless the context is a FragmentActivity; the SharedViewModel
        // is scoped to that activity, so its cached lists outlive this object.
        this.sharedViewModel = ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)
        this.calendarScheduleUseCase = CalendarScheduleUseCase(context)
        this.lessonScheduleUseCase = LessonScheduleUseCase(context)
        this.homeListOn = R.drawable.home_list_on
        this.homeListOff = R.drawable.home_list_off
        this.homeCalendarOn = R.drawable.home_calendar_on
        this.homeCalendarOff = R.drawable.home_calendar_off
        this.appViewKbn = AppViewKbn.LAVA
        // The application's value replaces the LAVA default and decides which news feeds load and
        // whether news titles are shown.
        this.appViewKbn = (context.applicationContext as UIApplication).getAppViewKbn()
    }

    // DateBiding
    //--------------------------------------------------------
    @Bindable
    var calNextBtnShow: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.calNextBtnShow)
        }
    @Bindable
    var calBackBtnShow: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.calBackBtnShow)
        }
    @Bindable
    var calendarMonthIndex : Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.calendarMonthIndex)
        }
    @Bindable
    var dammyShow: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.dammyShow)
        }
    @Bindable
    var lessonCal: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.lessonCal)
        }
    @Bindable
    var newsListVisible: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.newsListVisible)
        }
    @Bindable
    var newsTitleVisible: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.newsTitleVisible)
        }
    @Bindable
    var noLessonMessage: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.noLessonMessage)
        }
    @Bindable
    var rintosullNewsListVisible: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.rintosullNewsListVisible)
        }
    @Bindable
    var rintosullNewsTitleVisible: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.rintosullNewsTitleVisible)
        }
    @Bindable
    var visibilityOfViewMore: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.visibilityOfViewMore)
        }
    @Bindable
    var visibleAboutIcon = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.visibleAboutIcon)
        }
    @Bindable
    var visibleOfPagingArrow: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.visibleOfPagingArrow)
        }

    /**
     * Kotlin runs property initializers in declaration order, after the init block above, so the
     * drawable ids are already set here.
     */
    @Bindable
    var lessonBtnList: Int = homeListOn
        set(value) {
            field = value
            notifyPropertyChanged(BR.lessonBtnList)
        }

    @Bindable
    var lessonBtnCal: Int = homeCalendarOff
        set(value) {
            field = value
            notifyPropertyChanged(BR.lessonBtnCal)
        }
    @Bindable
    var listItems: ObservableArrayList<Campaign> = ObservableArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.listItems)
        }
    @Bindable
    var lessonListItems: ObservableArrayList<Lesson> = ObservableArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.lessonListItems)
        }

    @Bindable
    var lessonListItems2: ObservableArrayList<Lesson> = ObservableArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.lessonListItems2)
        }

    @Bindable
    var newsList: ObservableArrayList<News> = ObservableArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.newsList)
        }

    @Bindable
    var rintosullNewsList: ObservableArrayList<News> = ObservableArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.rintosullNewsList)
        }

    @Bindable
    var lessonCalendarItems: ObservableArrayList<CalenderViewList> = ObservableArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.lessonCalendarItems)
        }

    @Bindable
    var lessonList: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.lessonList)
        }

    /**
     * Starts open if block 2 was opened earlier, as recorded in the SharedViewModel; this also
     * relies on the init block having set sharedViewModel.
     */
    @Bindable
    var lessonList2: Boolean = sharedViewModel.hasOpenedLessonListBlock2
        set(value) {
            field = value
            notifyPropertyChanged(BR.lessonList2)
        }

    /**
     * レッスン画面":list"
     * レッスン画面":calendar"
     */
    fun onSwitchList(type: Int) {
        onClickMainContent()
        // Type 1 selects list mode; any other value selects calendar mode.
        if (type == 1) {
            //----------------------------
            // ListModeの処理
            //----------------------------
            // 条件(ListModeに変わる処理 = CalendarModeから)
            lessonBtnList = homeListOn
            lessonBtnCal = homeCalendarOff
            lessonList = true
            lessonCal = false
            // With more than two lessons the rest sit in block 2: it is shown again if it was
            // opened before, otherwise the view-more button is offered. Example: 5 cached lessons
            // and block 2 never opened shows 2 lessons plus view more.
            if (sharedViewModel.homeLessonObservableArrayList.size > 2) {
                if (sharedViewModel.hasOpenedLessonListBlock2) {
                    this.lessonList2 = true
                    this.visibilityOfViewMore = false
                } else {
                    this.visibilityOfViewMore = true
                }
            }
            (context as MainActivity).closeSlideUpPanel()
            dammyShow = false
            // An empty cache shows the no-lesson message; a non-empty cache leaves the flag as it
            // was, which calendar mode sets to false.
            if (sharedViewModel.homeLessonObservableArrayList.size < 1) {
                noLessonMessage = true
            }
        } else {
            //----------------------------
            // Calendarの処理
            //----------------------------
            sendEvent()
            // 条件(CalendarModeに変わる処理 = ListModeから)
            lessonBtnList = homeListOff
            lessonBtnCal = homeCalendarOn
            lessonList = false
            lessonCal = true
            // Calendar mode hides both list blocks and the view-more button and suppresses the
            // no-lesson message.
            lessonList2 = false
            visibilityOfViewMore = false
            noLessonMessage = false
        }
    }

    private  fun sendEvent() {
        // Reads the member id from the application's shared preferences, falling back to an empty
        // string, tags the tracker with the screen name and user, sends one screen view and then
        // syncs.
        val tracker = Tracker.getInstance(context)
        val mId = (context.applicationContext as UIApplication).sharedPreferences.getString("MEMBER_ID", "")
            tracker.setScreenName("01-002")
            tracker.setLoginUser(mId)
            tracker.send(ScreenViewBuilder().build())
            tracker.sync()
    }

    fun onOpenAllLessons(v: View) {
        // Hides the tapped view-more button and records the opened state, so later switches to
        // list mode and new view models show block 2 directly.
        this.lessonList2 = true
        v.visibility = View.GONE
        sharedViewModel.hasOpenedLessonListBlock2 = true
    }

    fun moveToLessonSearch() {
        // Switches to the lesson search tab, marks tab icon index 1 as checked and sets the
        // toolbar title; throws ClassCastException unless the context is a MainActivity.
        val activity: MainActivity = this.context as MainActivity
        activity.tabFragmentManager.switchTab(R.id.navigation_lesson_search)
        activity.closeSlideUpPanel()
        activity.tabFragmentManager.setCurrentTabIconChecked(1)
        activity.setToolBarView(ScreenType.MAIN, activity.getString(R.string.L03_010_title))
        dammyShow = false
    }

    /**
     * api finish
     */
    private fun finisApiExec(no: Int){
        // The sister brand's news feed counts as its own kind. Any other number clears no flag but
        // still runs the completion check.
        when(no){
            Constants.API_ACCESS_KIND_LESSON_LIST -> lessonApiExecFlg = false
            Constants.API_ACCESS_KIND_NEWS -> newsApiExecFlg = false
            Constants.API_ACCESS_KIND_CAMPAIGN -> campaignApiExecFlg = false
            Constants.API_ACCESS_KIND_CALENDAR_LIST -> calendarApiExecFlg = false
            Constants.XML_PARSE_ACCESS_KIND_RINTOSULL_NEWS -> rintosullNewsApiExecFlg = false
        }
        // Completion fires only during a refresh and only after every flag is false; clearing
        // isRefresh first stops later results from firing the listener again. Example: campaign
        // and lesson requests started, campaign ends first, so nothing happens until the lesson
        // request ends too.
        if(isRefresh && !newsApiExecFlg && !campaignApiExecFlg && !lessonApiExecFlg && !calendarApiExecFlg && !rintosullNewsApiExecFlg) {
            isRefresh = false
            onRefreshListener?.invoke()
        }
    }

    fun finishRefresh(onRefreshComplete: () -> Unit) {
        // Only stores the callback; a second call replaces the first.
        onRefreshListener = onRefreshComplete
    }

    // UseCase
    //================================================================================================
    fun setNewsSubscribe() {
        // News loads for every view kind except RINTOSULL.
        if(this.appViewKbn != AppViewKbn.RINTOSULL) {
            val ntuc = NewsTopUseCase(context)
            // Handlers are attached before the request is started; success and error both clear
            // the news flag, so a failed request still lets a refresh complete.
            ntuc.getNewsSubject()?.subscribe {
                getNewsSuccessfully(it)
                finisApiExec(Constants.API_ACCESS_KIND_NEWS)
            }
            ntuc.getNewsErrorSubject()?.subscribe {
                finisApiExec(Constants.API_ACCESS_KIND_NEWS)
            }
            // Fetches on refresh or when the cache is empty; otherwise the cached list is replayed
            // without a request and newsApiExecFlg stays false.
            if (isRefresh || sharedViewModel.homeNewsObservableArrayList.size <= 0) {
                newsApiExecFlg = true
                ntuc.getNewsApi()
            } else {
                getNewsSuccessfully(sharedViewModel.homeNewsObservableArrayList)
            }
        }
    }

    fun setRintosullNewsSubscribe() {
        // Rintosull news loads for every view kind except LAVA, so PFF, for example, loads both
        // feeds.
        if (appViewKbn != AppViewKbn.LAVA) {
            var nuc = NewsUseCase(context)
            nuc.rintosullNewsSubject?.subscribe {
                val list = ObservableArrayList<News>()
                // Only the first three fetched items are kept, or all of them if fewer arrive; a
                // cached list is replayed as stored without trimming.
                list.addAll(it.take(3))
                getRintosullNewsSuccessfully(list)
                finisApiExec(Constants.XML_PARSE_ACCESS_KIND_RINTOSULL_NEWS)
            }
            nuc.rintosullNewsErrorSubject?.subscribe {
                finisApiExec(Constants.XML_PARSE_ACCESS_KIND_RINTOSULL_NEWS)
            }
            if (isRefresh || sharedViewModel.homeRintosullNewsObservableArrayList.size <= 0) {
                rintosullNewsApiExecFlg = true
                nuc.getRintosullNewsXML()
            } else {
                getRintosullNewsSuccessfully(sharedViewModel.homeRintosullNewsObservableArrayList)
            }
        }
    }

    fun setCampaignSubscribe() {
        // Same fetch-or-replay pattern as the news feeds, with no view-kind check.
        val cuc = CampaignUseCase(context)
        cuc.getCampaignSubject()?.subscribe {
            getCampaignSuccessfully(it)
            finisApiExec(Constants.API_ACCESS_KIND_CAMPAIGN)
        }
        cuc.getCampaignErrorSubject()?.subscribe {
            finisApiExec(Constants.API_ACCESS_KIND_CAMPAIGN)
        }
        if (isRefresh || sharedViewModel.campaignObservableArrayList.size <= 0) {
            campaignApiExecFlg = true
            cuc.getCampaignFromApi()
        } else {
            getCampaignSuccessfully(sharedViewModel.campaignObservableArrayList)
        }
    }

    fun setLessonScheduleSubscribe() {
        // Sends an empty parameter map; this use case instance is also used by
        // updateLessonListFromCalenderSuccessfully, whose results reach the handlers attached
        // here.
        val params = HashMap<String, String>()
        lessonScheduleUseCase.getLessonScheduleSubject()?.subscribe {
            getLessonListSuccessfully(it)
            finisApiExec(Constants.API_ACCESS_KIND_LESSON_LIST)
        }
        lessonScheduleUseCase.getLessonScheduleErrorSubject()?.subscribe {
            finisApiExec(Constants.API_ACCESS_KIND_LESSON_LIST)
        }
        if (isRefresh || sharedViewModel.homeLessonObservableArrayList.size <= 0) {
            lessonApiExecFlg = true
            lessonScheduleUseCase.getLessonScheduleFromApi(params)
        } else {
            getLessonListSuccessfully(sharedViewModel.homeLessonObservableArrayList)
        }
    }

    fun setCalendarScheduleSubscribe() {
        // Same fetch-or-replay pattern on the shared calendarScheduleUseCase.
        calendarScheduleUseCase.getCalendarScheduleSubject()?.subscribe {
            getCalendarScheduleSuccessfully(it)
            finisApiExec(Constants.API_ACCESS_KIND_CALENDAR_LIST)
        }
        calendarScheduleUseCase.getCalendarScheduleErrorSubject()?.subscribe {
            finisApiExec(Constants.API_ACCESS_KIND_CALENDAR_LIST)
        }
        if (isRefresh || sharedViewModel.homeCalendarObservableArrayList.size <= 0) {
            calendarApiExecFlg = true
            calendarScheduleUseCase.getCalendarScheduleFromApi()
        } else {
            getCalendarScheduleSuccessfully(sharedViewModel.homeCalendarObservableArrayList)
        }
    }

    /**
     * CalenderFinish
     */
    private fun getCalendarScheduleSuccessfully(arrayList: ObservableArrayList<CalenderViewList>) {
        lessonCalendarItems = arrayList
        // The cache now holds the same list instance as the bound field, so the in-place edits
        // made by reloadCalendar and resetCalenderCurrentSelected change the cache too.
        sharedViewModel.homeCalendarObservableArrayList = lessonCalendarItems
        calendarMonthIndex = currentCalendarIndex
        // The next-month button shows only with more than one month page; calBackBtnShow is not
        // changed here.
        calNextBtnShow = lessonCalendarItems!!.size > 1
    }

    fun reloadCalendar(calendarEachItem:CalendarEachItem) {
        // Across all months, every day equal by equals to calendarEachItem is replaced with that
        // instance, and every other day has isSelected cleared in place.
        for (calenderViewList:CalenderViewList in lessonCalendarItems) {
            for (i in 0 until calenderViewList!!.dayList.size) {
                if (calendarEachItem == calenderViewList.dayList.get(i)) {
                    calenderViewList.dayList.set(i, calendarEachItem)
                } else {
                    calenderViewList.dayList.get(i).isSelected = false
                }
            }
        }
    }

    fun resetCalenderCurrentSelected() {
        for (calenderViewList:CalenderViewList in lessonCalendarItems) {
            for (i in 0 until calenderViewList!!.dayList.size) {
                // Each selected day is replaced by a new CalendarEachItem that copies holidayKbn,
                // day, comment and dayKbn, shares the same lessonList and has isSelected false;
                // setting a new element makes the ObservableArrayList report the change.
                if (calenderViewList.dayList.get(i).isSelected) {
                    val item: CalendarEachItem = CalendarEachItem()
                    item.holidayKbn = calenderViewList.dayList.get(i).holidayKbn
                    item.isSelected = false
                    // dayStatus comes from week: 0 gives 3, 6 gives 2, any other value gives 1.
                    // Example: a selected day with week 6 is rebuilt with dayStatus 2.
                    item.dayStatus =
                        if (calenderViewList.dayList.get(i).week == 0) {
                            3
                        } else if (calenderViewList.dayList.get(i).week == 6) {
                            2
                        } else {
                            1
                        }
                    item.day = calenderViewList.dayList.get(i).day
                    item.comment = calenderViewList.dayList.get(i).comment
                    item.dayKbn = calenderViewList.dayList.get(i).dayKbn
                    item.lessonList = calenderViewList.dayList.get(i).lessonList
                    calenderViewList.dayList.set(i, item)
                }
            }
        }
    }

    private fun getNewsSuccessfully(arrayList:ObservableArrayList<News>) {
        newsList = arrayList
        // Stores the list back into the cache so a later non-refresh call replays it without a
        // request.
        sharedViewModel!!.homeNewsObservableArrayList = newsList

        newsListVisible = newsList.isNotEmpty()

        // Only PFF toggles the news title; for other kinds newsTitleVisible keeps its previous
        // value.
        if (this.appViewKbn == AppViewKbn.PFF) {
            newsTitleVisible = newsList!!.isNotEmpty()
        }
    }

    private fun getRintosullNewsSuccessfully(arrayList:ObservableArrayList<News>) {
        rintosullNewsList = arrayList
        sharedViewModel.homeRintosullNewsObservableArrayList = rintosullNewsList
        // Same rule as getNewsSuccessfully: list visibility follows emptiness, and the title
        // changes only for PFF.
        rintosullNewsListVisible = rintosullNewsList!!.isNotEmpty()
        if (this.appViewKbn == AppViewKbn.PFF) {
            rintosullNewsTitleVisible = rintosullNewsList!!.isNotEmpty()
        }
    }

    private fun getCampaignSuccessfully(campaigns: ObservableArrayList<Campaign>) {
        listItems = campaigns
        sharedViewModel.campaignObservableArrayList = listItems
        // Paging arrows appear only with two or more campaigns.
        visibleOfPagingArrow = listItems!!.size > 1
    }

    private fun getLessonListSuccessfully(arrayList:ObservableArrayList<Lesson>) {
        val lessonListItems: ObservableArrayList<Lesson> = ObservableArrayList()
        val lessonListItems2: ObservableArrayList<Lesson> = ObservableArrayList()
        // View more shows only in list mode, with block 2 never opened and more than two lessons.
        // Indexes 0 and 1 go to the first block and the rest to the second. Example: 5 lessons
        // give blocks of 2 and 3.
        this.visibilityOfViewMore = (!this.lessonCal && !this.sharedViewModel.hasOpenedLessonListBlock2 && arrayList.size > 2)
        for (i in 0 until arrayList.size) {
            if (i < 2) {
                lessonListItems.add(arrayList.get(i))
            } else {
                lessonListItems2.add(arrayList.get(i))
            }
        }
        this.lessonListItems = lessonListItems
        this.lessonListItems2 = lessonListItems2
        // The full list, not the split, is cached, so onSwitchList counts every lesson.
        this.sharedViewModel.homeLessonObservableArrayList = arrayList
        // The first block is empty only when the whole list is, so the message shows for an empty
        // list in list mode.
        this.noLessonMessage = (lessonListItems.size < 1 && !this.lessonCal)
    }

    fun setPageNumber(currentCalendarItemNumber: Int) {
        // Only stores the page; it takes effect the next time calendar data arrives.
        currentCalendarIndex = currentCalendarItemNumber
    }

    fun updateLessonListFromCalenderSuccessfully() {
        var params = HashMap<String, String>()
        // Restarts both requests without setting their flags, so results reach the handlers
        // attached by setLessonScheduleSubscribe and setCalendarScheduleSubscribe and are not
        // waited on by a refresh.
        lessonScheduleUseCase.getLessonScheduleFromApi(params)
        calendarScheduleUseCase.getCalendarScheduleFromApi()
    }

    fun onClickMainContent() {
        // Called at the start of onSwitchList as well, so a mode switch also hides the about icon.
        visibleAboutIcon = false
    }

    fun onTapAboutIcon() {
        // Each tap flips the icon between shown and hidden.
        visibleAboutIcon = !visibleAboutIcon
    }

    fun onHideAboutIcon() {
        visibleAboutIcon = false
    }
}
