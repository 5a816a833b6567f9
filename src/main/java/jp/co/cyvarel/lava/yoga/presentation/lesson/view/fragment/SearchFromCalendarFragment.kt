/*
 * Shows a paged lesson calendar and a slide-up panel (owned by MainActivity) that lists lessons
 * for a chosen calendar cell. The pager adapter gets a LessonList delegate. Its doLessonSearch
 * fills the request from SharedViewModel and calls LessonUseCase, whose lessonScheduleSubject
 * either replaces the panel list (new search) or appends to it (paging). Scrolling to the panel's
 * last row requests the next page, gated by loadCompleteSubject so only one request is outstanding
 * per result. Errors go to getLessonListError, and EventBus events reset the panel, reload the
 * calendar or rerun the search.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.jakewharton.rxbinding.support.v7.widget.RxRecyclerView

import java.util.HashMap

import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.databinding.SearchFromCalendarFragmentBinding
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.helper.UpdateEventCalendarReset
import jp.co.cyvarel.lava.yoga.helper.UpdateEventLessonSearchCondition
import jp.co.cyvarel.lava.yoga.helper.UpdateEventReserveListCalendar
import jp.co.cyvarel.lava.yoga.helper.UpdateEventSearchResultToSearchCalendar
import jp.co.cyvarel.lava.yoga.helper.UtilTrans
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.adapter.CalendarSearchLessonViewPagerAdapter
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.adapter.LessonSlideUpPanelRecyclerViewAdapter
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCalendarViewModel
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.usecase.delegate.BookingLessonDelegate
import jp.co.cyvarel.lava.yoga.usecase.delegate.LessonCalendarListDelegate
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.CalendarEachItem
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import jp.co.cyvarel.lava.yoga.usecase.lesson.LessonUseCase

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Subscription
import rx.subjects.PublishSubject
import rx.subscriptions.Subscriptions

/**
 * ［共通］［外部レッスンカレンダー画面］　画面
 *
 **/
class SearchFromCalendarFragment : Fragment() {
    private lateinit var binding: SearchFromCalendarFragmentBinding
    lateinit var viewModel: SearchFromCalendarViewModel
    private lateinit var useCase: LessonUseCase
    lateinit var mainActivity: MainActivity
    private lateinit var calendarPagerAdapter: CalendarSearchLessonViewPagerAdapter
    /**
     * Stays null until the first reset result builds it, so the append branch's safe call does
     * nothing before then.
     */
    private var slideUpPanelRecyclerViewAdapterListSlideUpPanel: LessonSlideUpPanelRecyclerViewAdapter? = null
    /**
     * Replaced wholesale on a new search and appended to when paging; its size decides the next
     * page's displayCount.
     */
    var lessonListItems = ObservableArrayList<Lesson>()
    /**
     * Set only by doLessonSearch; the paging and retry paths read it with !!, so they assume a
     * search has already run.
     */
    private var requestParams: HashMap<String, String>? = null
    private var calendarEachItem: CalendarEachItem? = null
    /**
     * True from doLessonSearch until the next successful result, where it picks replace over
     * append; cleared after every success.
     */
    private var isLessonListReset = false

    /**
     * Emitted on each successful result; the panel's scroll stream ignores scrolls until it fires.
     */
    private val loadCompleteSubject = PublishSubject.create<Any>()
    /**
     * Starts empty so the first unsubscribe in setLessonListIntoSlideUpPanel is a no-op.
     */
    private var subscription: Subscription = Subscriptions.empty()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.search_from_calendar_fragment,
                container,
                false
        )

        // Built directly rather than through ViewModelProvider, so each view creation gets a fresh
        // instance.
        viewModel = SearchFromCalendarViewModel(requireContext())
        binding.viewModel = viewModel
        // The host must be MainActivity; the slide-up panel and its RecyclerView live there.
        mainActivity = activity as MainActivity
        viewModel.setFavoriteStudioSubscribe()

        return binding.root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs before useCase is assigned below, so any pager callback that reaches useCase must
        // fire after onActivityCreated finishes.
        setLessonCalendar()

        //消すな
        useCase = LessonUseCase(requireContext())
        // Successful searches and errors both arrive here, for new searches, page loads and
        // retries alike.
        useCase.lessonScheduleSubject?.subscribe { lessonSchedule ->
            getLessonScheduleSuccessfully(lessonSchedule)
        }
        useCase.errorSubject?.subscribe { responseErrorPair ->
            getLessonListError(responseErrorPair)
        }
        //消すな
    }

    //共通処理
    /**
     * レッスンカレンダー設定
     **/
    private fun setLessonCalendar() {
        // Disables the view for 500 ms to swallow repeated taps, then closes the panel.
        binding.mainContent.setOnClickListener {
            it.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                it.isEnabled = true
            }, 500)
            mainActivity.closeSlideUpPanel()
        }
        binding.lessonCalendarViewpager.setOnClickListener {
            it.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                it.isEnabled = true
            }, 500)
            mainActivity.closeSlideUpPanel()
        }
        // The same list backs the adapter and the last-page check in onPageScrollStateChanged.
        val lessonCalendarItems = binding.viewModel!!.lessonCalendarItems
        calendarPagerAdapter = CalendarSearchLessonViewPagerAdapter(
                lessonCalendarItems, requireContext(), fragmentManager
        )
        binding.lessonCalendarViewpager.adapter = calendarPagerAdapter
        // Gives the adapter a way to start searches and close the panel.
        calendarPagerAdapter.setActivity(this.LessonList())
        binding.viewModel?.setCalendarScheduleSubscribe()

        binding.lessonCalendarViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {}

            // Reads the page on every scroll-state change. For example, with 3 pages at item 2 the
            // back button shows and next hides.
            override fun onPageScrollStateChanged(state: Int) {
                val pos = binding.lessonCalendarViewpager.currentItem
                binding.viewModel?.setPageNumber(pos)
                binding.viewModel?.calBackBtnShow = pos != 0
                binding.viewModel?.calNextBtnShow = pos != binding.viewModel!!.lessonCalendarItems.size - 1
            }
        })
        binding.calNextBtn.setOnClickListener {
            it.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                it.isEnabled = true
            }, 500)
            // Moves forward one page; the visibility rule above hides this button on the last
            // page.
            val pos = binding.lessonCalendarViewpager.currentItem + 1
            binding.lessonCalendarViewpager.setCurrentItem(pos, true)
            binding.viewModel?.setPageNumber(pos)
        }
        binding.calBackBtn.setOnClickListener {
            it.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                it.isEnabled = true
            }, 500)
            val pos = binding.lessonCalendarViewpager.currentItem
            // At page 0 nothing changes, so the page number never goes negative.
            if (pos > 0) {
                binding.lessonCalendarViewpager.setCurrentItem(pos - 1, true)
                binding.viewModel?.setPageNumber(pos - 1)
            }
        }
    }
    //共通処理
    
    inner class LessonList : LessonCalendarListDelegate {
        override fun closePanel() {
            mainActivity.closeSlideUpPanel()
        }

        /**
         * Writes into the caller's map in place, then keeps that same map for paging and retries.
         */
        override fun doLessonSearch(requestParams: HashMap<String, String>, calendarEachItem: CalendarEachItem) {

            this@SearchFromCalendarFragment.calendarEachItem = calendarEachItem
            val model = ViewModelProvider(requireContext() as FragmentActivity).get(
                    SharedViewModel::class.java
            )
            // Marks the next result as a fresh list rather than a page to append.
            isLessonListReset = true
            // パラメータ取得
            val prefectureArray = UtilTrans.prefectureArray
            // prefectureKbn indexes UtilTrans.prefectureArray and studioIdListIndex indexes the
            // shared studio list; both must be in range.
            requestParams["prefectureKbn"] = prefectureArray[model.lessonSearchConditions.prefectureKbn].toString()
            requestParams["studioId"] = (model.searchLessonStudioObservableArrayList[model.lessonSearchConditions.studioIdListIndex]).id.toString()
            // "0" asks for results from the start; later pages overwrite this key.
            requestParams["displayCount"] = "0"
            this@SearchFromCalendarFragment.requestParams = requestParams
            useCase.getLessonSearch(requestParams)
        }
    }

    /**
     * Rebuilds the layout manager and adapter on every new search, so the previous list and scroll
     * position are dropped.
     */
    private fun setLessonListIntoSlideUpPanel(lessonListItems: ObservableArrayList<Lesson>) {
        val binding = mainActivity.binding
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.lessonListRecyclerview.layoutManager = mLayoutManager
        slideUpPanelRecyclerViewAdapterListSlideUpPanel = LessonSlideUpPanelRecyclerViewAdapter(requireContext())
        binding.lessonListRecyclerview.itemAnimator = null
        binding.lessonListRecyclerview.adapter = slideUpPanelRecyclerViewAdapterListSlideUpPanel
        slideUpPanelRecyclerViewAdapterListSlideUpPanel?.setBookingLessonCallback(BookingLessonSlideUpPanalCallBack())
        slideUpPanelRecyclerViewAdapterListSlideUpPanel?.setCustomData(lessonListItems)

        // Drops the previous scroll stream so only one paging stream is active.
        subscription.unsubscribe()
        // Scroll events pass only after loadCompleteSubject fires and only when the last row is
        // visible. take(1) then repeat resubscribes, which waits again for the next emission, so
        // each result allows one page request.
        subscription = RxRecyclerView.scrollEvents(binding.lessonListRecyclerview)
                .skipUntil(loadCompleteSubject)
                .filter { mLayoutManager.itemCount - 1 <= mLayoutManager.findLastVisibleItemPosition() }
                .take(1)
                .repeat()
                .subscribe {
                    val count = mLayoutManager.itemCount
                    // Rechecks the bottom condition and needs at least 10 rows. For example, a
                    // 7-row list never pages.
                    if (mLayoutManager.itemCount - 1 <= mLayoutManager.findLastVisibleItemPosition() && count >= 10) {
                        val displayCount: Int = this.lessonListItems.size
                        // With 20 rows loaded this sends "19"; with 0 or 1 row it sends "0".
                        requestParams!!["displayCount"] = if (displayCount > 1) (displayCount - 1).toString() else "0"
                        useCase.getLessonSearch(requestParams!!)
                    }
                }
        // Opens the gate for the stream just created, since the emission at the top of
        // getLessonScheduleSuccessfully came before this subscription.
        loadCompleteSubject.onNext(subscription)

    }

    private fun getLessonScheduleSuccessfully(lessonSchedule: ObservableArrayList<Lesson>) {
        // Reopens the paging gate for every result, reset or append.
        loadCompleteSubject.onNext(subscription)
        if (isLessonListReset) {
            // If no cell was recorded, a reset result is ignored, but the flag is still cleared
            // below.
            calendarEachItem?.let { calendarEachItem ->
                //スライドアップパネル開く
                openSlideUpPanel()
                //スライドアップパネルのレッスンリスト初期化
                Handler(Looper.getMainLooper()).postDelayed({
                    //ArrayListReset
                    this.lessonListItems = lessonSchedule
                    // Runs 300 ms after the panel starts opening. The returned list becomes
                    // lessonListItems and is handed to the new adapter, then the calendar reloads
                    // with the selected cell.
                    setLessonListIntoSlideUpPanel(lessonSchedule)
                    viewModel.reloadCalendar(calendarEachItem)
                }, 300)
            }
        } else {
            //ArrayListの最後にADD
            val arrayList = ObservableArrayList<Lesson>()
            // Copies each returned lesson into a new Lesson through useCase.setLessonData before
            // appending.
            for (i in 0 until lessonSchedule.size) {
                val lesson = Lesson()
                arrayList.add(useCase.setLessonData(lesson, lessonSchedule[i]))
            }
            lessonListItems.addAll(arrayList)
            // Resends the whole accumulated list, not just the new page.
            slideUpPanelRecyclerViewAdapterListSlideUpPanel?.setCustomData(lessonListItems)
        }
        isLessonListReset = false
    }


    /**
     * Acts only on the YES status. Codes 500–502 and 504–599 retry the last request; 503 falls
     * outside both ranges. The listed maintenance and trouble codes end the app flow through
     * Navigator; any other code does nothing.
     */
    inner class ErrorPopUpConfirm(val responseErrorPair: ResponseErrorPair) : PopupDelegate {
        override fun dismissAndReturn(status: Int) {
            if (status == Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES) {
                when (responseErrorPair.apiResposeCode) {
                    in 500..502, in 504..599 -> {
                        useCase.getLessonSearch(requestParams!!)
                    }
                    Constants.API_ERROR_CODE_MAINTENANCE,
                    Constants.API_ERROR_CODE_SYSTEM_MAINTENANCE,
                    Constants.API_ERROR_CODE_SYSTEM_TROUBLE -> {
                        Navigator(requireContext()).navigateToFinish()
                    }
                }
            }
        }
    }

    /**
     * 予約ボタン押下
     **/
    inner class BookingLessonSlideUpPanalCallBack : BookingLessonDelegate {
        /**
         * On a booking error, closes the panel and reruns the calendar search.
         */
        override fun isBookingError() {
            mainActivity.closeSlideUpPanel()
            viewModel.doSearch()
        }

        override fun isBookingSuccess(lesson: Lesson, position: Int, isClose: Boolean) {
            if (isClose) {
                mainActivity.closeSlideUpPanel()
            }
            // Notifies other screens that the reservation list changed; the cancel path does the
            // same.
            EventBus.getDefault().post(UpdateEventReserveListCalendar())
        }

        override fun isCancelSuccess(lesson: Lesson, position: Int, isClose: Boolean) {
            if (isClose) {
                mainActivity.closeSlideUpPanel()
            }
            EventBus.getDefault().post(UpdateEventReserveListCalendar())
        }
    }

    private fun getLessonListError(responseErrorPair: ResponseErrorPair) {
        // Both token errors clear the stored token to an empty string and go to login after a
        // delay; every other error shows a popup.
        if (responseErrorPair.apiResposeCode == Constants.ERROR_CODE_TOKEN_ERROR || responseErrorPair.apiResposeCode == Constants.ERROR_CODE_TOKEN_INVALID_ERROR) {
            val sharedPreferences = (requireContext().applicationContext as UIApplication).sharedPreferences
            sharedPreferences.edit()?.putString("ACCESS_TOKEN", "")?.apply()
            transitionLogin()
        } else {
            CommonPopup(requireContext())
                    .errorDialogSubTitle(ErrorPopUpConfirm(responseErrorPair), responseErrorPair)
        }
    }

    private fun openSlideUpPanel() {
        viewModel.lessonSlideUpPanelOpen = true
        mainActivity.openSlideUpPanel()

        // Scrolls the page so the calendar frame is at the top while the panel opens.
        binding.scrollView.smoothScrollTo(0, binding.lessonCalendarFrame.top)
    }

    override fun onStart() {
        super.onStart()
        // Unregistering first keeps a repeated onStart from registering twice, which EventBus
        // rejects.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered only in onDestroy, so events are still handled while the fragment is
        // stopped.
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(eventCalendarReset: UpdateEventCalendarReset) {
        // Clears the panel list at 350 ms, after the 200 ms calendar reload below when both run.
        Handler(Looper.getMainLooper()).postDelayed({
            slideUpPanelRecyclerViewAdapterListSlideUpPanel?.clearList()
            binding.viewModel?.lessonSlideUpPanelOpen = false
        }, 350)
        if (eventCalendarReset.reloadCalender) {
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.reloadCalendar()
            }, 200)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(updateEventLessonSearchCondition: UpdateEventLessonSearchCondition) {
        // Only tab index 1 updates this screen's search conditions.
        if (updateEventLessonSearchCondition.tabIndex == 1) {
            viewModel.setSearchConditions()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: UpdateEventSearchResultToSearchCalendar) {
        // Reruns the search whenever a search result is pushed to this calendar.
        viewModel.doSearch()
    }

    private fun transitionLogin() {
        val navigator = Navigator(requireContext())
        // Waits 500 ms before opening the login screen.
        Handler(Looper.getMainLooper()).postDelayed({
            navigator.navigateToLogin()
        }, 500)
    }
}
