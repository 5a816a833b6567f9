/*
 * Builds the home screen from a HomeViewModel that it creates itself and binds to the layout:
 * news, a campaign pager, two lesson lists and a paged lesson calendar. onCreateView inflates the
 * binding, dismisses a popup left over from recreation and sends a screen-view event;
 * onActivityCreated then wires every section through createView, which onRefresh runs again.
 * Tapping a calendar day goes through LessonList into MainActivity's slide-up panel, whose
 * recycler view this fragment sets up and fills; bookings and cancellations made there come back
 * through BookingLessonSlideUpPanalCallBack. EventBus events, received from onStart until
 * onDestroy, reset the calendar, reload lessons, scroll to the top and close the popup.
 */
package jp.co.cyvarel.lava.yoga.presentation.home.view.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder
import com.f_scratch.bdash.mobile.analytics.Tracker
import com.f_scratch.bdash.mobile.analytics.web_reception.BDashReport
import com.f_scratch.bdash.mobile.analytics.web_reception.BDashWebReception
import com.f_scratch.bdash.mobile.analytics.web_reception.BDashWebReceptionController

import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.databinding.FragmentHomeBinding
import jp.co.cyvarel.lava.yoga.helper.AnimationUtil
import jp.co.cyvarel.lava.yoga.helper.UpdateEventCalendarReset
import jp.co.cyvarel.lava.yoga.helper.UpdateEventReserveListCalendar
import jp.co.cyvarel.lava.yoga.helper.UpdateEventSearchResultToSearchCalendar
import jp.co.cyvarel.lava.yoga.helper.UpdateEventSearchResultToSearchToday
import jp.co.cyvarel.lava.yoga.helper.UpdateEventTabAction
import jp.co.cyvarel.lava.yoga.presentation.home.view.adapter.CalendarViewPagerAdapter
import jp.co.cyvarel.lava.yoga.presentation.home.view.adapter.HomeSlideUpPanelRecyclerViewAdapter
import jp.co.cyvarel.lava.yoga.presentation.home.viewModel.HomeViewModel
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.adapter.LessonRecyclerViewAdapter
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.usecase.delegate.BookingLessonDelegate
import jp.co.cyvarel.lava.yoga.usecase.delegate.LessonListDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.CalendarEachItem
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnRefreshListener itself, so the swipe layout calls onRefresh directly; the host must
 * be MainActivity, because onCreateView casts activity to it.
 */
class HomeFragment : Fragment(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onCreateView and also set as binding.viewModel, so the binding.viewModel?. calls
     * below reach this same instance.
     */
    lateinit var homeViewModel: HomeViewModel
    private lateinit var binding: FragmentHomeBinding
    /**
     * Set by a cast in onCreateView; listeners and callbacks use it to open and close the slide-up
     * panel and to reach its binding.
     */
    lateinit var mainActivity: MainActivity
    /**
     * Both list adapters are replaced each time setLessonList runs, and the reserve-list event
     * resets both.
     */
    private var lessonRecyclerViewAdapter: LessonRecyclerViewAdapter? = null
    private var lessonRecyclerViewAdapter2: LessonRecyclerViewAdapter? = null
    private lateinit var calendarPagerAdapter: CalendarViewPagerAdapter
    /**
     * Replaced on every setSlideUpPanelView call, so setLessonListIntoSlideUpPanel always fills
     * the newest adapter.
     */
    private var slideUpPanelRecyclerViewAdapter: HomeSlideUpPanelRecyclerViewAdapter? = null
    private lateinit var animationUtils: AnimationUtil
    /**
     * Assigned twice in onCreateView: first to any restored popup so it can be dismissed, then to
     * a new popup, which onResume and closeBDashWebReception use.
     */
    private lateinit var bDashWebReception: BDashWebReception
    /**
     * Kept so that a repeated setLessonCalendar, as on each refresh, removes the old listener
     * before adding a new one instead of stacking them.
     */
    private var calendarPageChangeListener: ViewPager.OnPageChangeListener? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // After recreation, a popup fragment still registered under this tag is found and
        // dismissed; the field is overwritten with a fresh popup further down.
        if (savedInstanceState != null) {
            val fragmentByTag = fragmentManager?.findFragmentByTag("--bdash-webview-tag")
            if (fragmentByTag != null) {
                bDashWebReception = fragmentByTag as BDashWebReception
                bDashWebReception.dismiss()
            }
        }

        // このクラスでは HomeViewModel をインスタンス生成して利用する
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        homeViewModel = HomeViewModel(context!!)
        animationUtils = AnimationUtil()
        binding.viewModel = homeViewModel

        // Pull-to-refresh calls onRefresh on this fragment.
        binding.swipeLayout.setOnRefreshListener(this)

        mainActivity = activity as MainActivity
        bDashWebReception = BDashWebReceptionController.getInstance().newPopup()
        // Records one screen view each time the view is created.
        sendEvent()
        return binding.root
    }

    /**
     * Runs after the view exists and MainActivity is attached, so createView and
     * setSlideUpPanelView can use both binding and mainActivity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        createView()
        setMainContentScrollView()
        setSlideUpPanelView()
    }

    /**
     * Each setter attaches its listeners before starting its view-model subscription; because
     * onRefresh calls this again, each one replaces adapters and listeners instead of adding to
     * them.
     */
    private fun createView(){
        setNewsList()
        setCampaignList()
        setLessonList()
        setLessonCalendar()
    }

    /**
     * The view model gets the refresh flag and a callback that stops the spinner when it finishes;
     * the campaign pager is cleared before every section is rebuilt.
     */
    override fun onRefresh() {
        homeViewModel.isRefresh = true
        homeViewModel.finishRefresh {
            binding.swipeLayout.isRefreshing = false
        }
        binding.campaignViewPager.removeAllViews()

        createView()

        // お知らせ未読数を更新
        mainActivity.updateNewsUnread()
    }

    /**
     * The popup is shown only when the project's FragmentManager helper reports the home tab; the
     * full name keeps it apart from Fragment's own fragmentManager property.
     */
    override fun onResume() {
        super.onResume()

        val fragmentManager =
            jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.FragmentManager(
                requireContext()
            )

        if(fragmentManager.isHomeTab()) {
            showBdashReport()
        }

    }

    /**
     * Down and move events hide the about icon; returning false leaves the touch unconsumed, so
     * the scroll view still scrolls.
     */
    fun setMainContentScrollView() {
        binding.scrollView.setOnTouchListener { v, event ->

            when(event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    binding.viewModel?.onHideAboutIcon()
                }
            }
            return@setOnTouchListener false

        }
    }


    /**
     * 再訴求のモーダル (ホーム用) 表示
     */
    private fun showBdashReport() {

        // Builds the popup request; customProperty carries the member id read from shared
        // preferences.
        val message = BDashReport()

        // 表示するモーダルの target 名
        message.targets = arrayOf("lavaapphome")
        message.trigger = "default"
        message.view = "ホーム画面"
        message.page = "HomeFragment"
        message.eventFunc = "onCreateView"

        // Nullable key and value types let a null member id from getMemberId be stored.
        val userInfo = HashMap<String?, String?>()
        userInfo["__loginUserId"] = getMemberId()
        message.customProperty = userInfo

        // childFragmentManager makes the popup a child of this fragment.
        bDashWebReception.showMessage(message, requireActivity(), childFragmentManager)

    }

    /**
     * Order matters: the screen name and login user are set on the tracker before the screen view
     * is sent, then sync is called.
     */
    private fun sendEvent() {
        // (1) トラッカーインスタンスの取得
        val tracker: Tracker =
            Tracker.getInstance(requireContext())

        val memberId = getMemberId()

        // (2) スクリーン名のセット
        tracker.setScreenName("01-001")

        // (3) ログインユーザーIDのセット
        tracker.setLoginUser(memberId)

        // (4) 送信する
        tracker.send(ScreenViewBuilder().build())

        tracker.sync()
    }

    /**
     * Reads MEMBER_ID from the application's shared preferences, giving an empty string when the
     * key is absent.
     */
    private fun getMemberId(): String? {
        val application = requireContext().applicationContext as UIApplication
        return application.sharedPreferences.getString("MEMBER_ID", "")
    }

    private fun setNewsList() {
        // 通常お知らせを購読する
        homeViewModel.setNewsSubscribe()

        // Rintosull のお知らせを購読する
        homeViewModel.setRintosullNewsSubscribe()
    }

    /**
     * The back button stays on page 0: for currentItem 3 it moves to 2, for 0 it does nothing;
     * next always asks for currentItem + 1.
     */
    private fun setCampaignList() {

        //ボタン設定
        binding.nextBtn.setOnClickListener {
            // ボタンの2度押し禁止
            binding.nextBtn.isEnabled = false
            // Tap guard used throughout: the view is disabled on tap and a main-thread post
            // re-enables it 500 ms later, so taps inside that window are ignored.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.nextBtn.isEnabled = true
            },500)
            // ボタン事前処理、setCurrentItemにtrueを渡さないとアニメーションなし
            val next = binding.campaignViewPager.currentItem + 1
            binding.campaignViewPager.setCurrentItem(next,true)
        }

        binding.backBtn.setOnClickListener {
            // ボタンの2度押し禁止
            binding.backBtn.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                binding.backBtn.isEnabled = true
            },500)

            // 1ページ目であればバックしない
            var back = binding.campaignViewPager.currentItem
            if(back > 0){
                back -= 1
                binding.campaignViewPager.setCurrentItem(back, true)
            }
        }

        // ViewPagerの端でのオーバースクロール表示を無効にする
        binding.campaignViewPager.overScrollMode = View.OVER_SCROLL_NEVER

        // 先に setClickListener をセットしてから 購読開始する
        homeViewModel.setCampaignSubscribe()

    }

    /**
     * Both lists get the same setup: vertical layout, nested scrolling off so they scroll with the
     * outer scroll view, and a click listener that ignores the lesson and only calls
     * onClickMainContent.
     */
    private fun setLessonList() {
        // recycler viewのscrollの方向を縦
        val lessonLayoutManager = LinearLayoutManager(context)
        lessonLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.lessonRecyclerView.layoutManager = lessonLayoutManager
        binding.lessonRecyclerView.isNestedScrollingEnabled = false

        // adapterとrecycler viewの関連付け
        lessonRecyclerViewAdapter = LessonRecyclerViewAdapter(requireContext())
        binding.lessonRecyclerView.adapter = lessonRecyclerViewAdapter
        // チラつき防止
        binding.lessonRecyclerView.itemAnimator = null

        // レッスンをタップした時のコールバック
        lessonRecyclerViewAdapter?.setOnItemClickListener(object :
            LessonRecyclerViewAdapter.OnItemClickListener {
            override fun onClick(
                lesson: Lesson
            ) {
                binding.viewModel?.onClickMainContent()
            }
        })

        // recycler viewのscrollの方向を縦
        val lessonLayoutManager2 = LinearLayoutManager(context)
        lessonLayoutManager2.orientation = LinearLayoutManager.VERTICAL
        binding.lessonRecyclerView2.layoutManager = lessonLayoutManager2
        binding.lessonRecyclerView2.isNestedScrollingEnabled = false

        // adapterとrecycler viewの関連付け
        lessonRecyclerViewAdapter2 = LessonRecyclerViewAdapter(requireContext())
        binding.lessonRecyclerView2.adapter = lessonRecyclerViewAdapter2

        // レッスンをタップした時のコールバック
        lessonRecyclerViewAdapter2?.setOnItemClickListener(object :
            LessonRecyclerViewAdapter.OnItemClickListener {
            override fun onClick(
                lesson: Lesson
            ) {
                binding.viewModel?.onClickMainContent()
            }
        })

        // Subscribes only after both adapters and their listeners exist.
        homeViewModel.setLessonScheduleSubscribe()
    }

    /**
     * Wires the tap-to-close areas, the calendar pager with its LessonList delegate, the page
     * listener and the month buttons, then subscribes to calendar data.
     */
    private fun setLessonCalendar() {

        // カレンダーエリア以外と重なっている部分タップ
        binding.mainContent.setOnClickListener {
            // ボタンの2度押し禁止
            binding.mainContent.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                binding.mainContent.isEnabled = true
            },500)
            mainActivity.closeSlideUpPanel()
            binding.viewModel?.onClickMainContent()
        }

        binding.lessonCalendarViewpager.setOnClickListener {
            // ボタンの2度押し禁止
            binding.lessonCalendarViewpager.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                binding.lessonCalendarViewpager.isEnabled = true
            },500)
            mainActivity.closeSlideUpPanel()
        }

        // The same list is read again in the page listener for its size, so the last-page check
        // follows its current length.
        val items = homeViewModel.lessonCalendarItems

        // ViewPagerにアダプターをセット
        calendarPagerAdapter = CalendarViewPagerAdapter(items, requireContext())
        // The adapter calls back into a new LessonList delegate, which opens or closes the
        // slide-up panel.
        binding.lessonCalendarViewpager.setAdapter(calendarPagerAdapter)

        // リスナーの実装
        calendarPagerAdapter.setActivity(LessonList())

        // ここで カレンダーのイベントを購読する
        homeViewModel.setCalendarScheduleSubscribe()

        // カレンダーページ遷移が画面をまたいだ時に、ページが何番目か取得するためとボタン操作設定
        calendarPageChangeListener?.let { binding.lessonCalendarViewpager.removeOnPageChangeListener(it) }
        // Page state is recomputed on scroll-state changes from currentItem; with 12 items, page 0
        // hides back, page 11 hides next, and pages 1 to 10 show both.
        calendarPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {}
            // 月変更処理
            override fun onPageScrollStateChanged(state: Int) {

                val calendarNum = binding.lessonCalendarViewpager.currentItem
                homeViewModel.setPageNumber(calendarNum)

                // 月変更ボタンを非表示にするかを判定
                val calBackInvisible = calendarNum == 0
                val calNextInvisible = calendarNum == homeViewModel.lessonCalendarItems.size - 1

                homeViewModel.calBackBtnShow = !calBackInvisible
                homeViewModel.calNextBtnShow = !calNextInvisible

            }
        }
        // Safe to use !! here because the field was assigned just above.
        binding.lessonCalendarViewpager.addOnPageChangeListener(calendarPageChangeListener!!)

        // The page number is set at once, since the listener updates it only when the scroll state
        // changes.
        binding.calNextBtn.setOnClickListener {
            // ボタンの2度押し禁止
            binding.calNextBtn.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                binding.calNextBtn.isEnabled = true
            },500)
            // ボタン事前処理、setCurrentItemにtrueを渡さないとアニメーションなし
            val next = binding.lessonCalendarViewpager.currentItem + 1
            binding.lessonCalendarViewpager.setCurrentItem(next, true)

            // ページ番号を手動でセット
            homeViewModel.setPageNumber(next)
        }

        // On page 0 nothing moves and the page number is left as is; from page 5 it moves to 4 and
        // records 4.
        binding.calBackBtn.setOnClickListener {
            // ボタンの2度押し禁止
            binding.calBackBtn.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                binding.calBackBtn.isEnabled = true
            },500)
            // 1ページ目であればバックしない
            var back = binding.lessonCalendarViewpager.currentItem
            if(back > 0){
                back -= 1
                binding.lessonCalendarViewpager.setCurrentItem(back, true)
                // ページ番号を手動でセット
                homeViewModel.setPageNumber(back)
            }
        }
    }

    /**
     * Opens the panel, shows the dummy overlay through dammyShow, and scrolls so listBox sits at
     * the top of the scroll view.
     */
    private fun openSlideUpPanel() {
        // スライドアップパネルを開く
        (activity as MainActivity).openSlideUpPanel()
        // ダミーをタップする設定にしワンクッション置く
        homeViewModel.onClickMainContent()
        homeViewModel.dammyShow = true
        // レッスンリストを上部へ
        binding.scrollView.smoothScrollTo(0,binding.listBox.top)
    }

    // slideUpPanelにあるレッスンリストに対してセット
    private fun setLessonListIntoSlideUpPanel(lessonList: ObservableArrayList<Lesson>) {
        val slideUpPanelBinding = mainActivity.binding
        // Rebuilds the panel adapter first, so the callback and lesson list go onto a fresh
        // adapter on every open.
        setSlideUpPanelView()
        slideUpPanelRecyclerViewAdapter?.setBookingLessonCallback(BookingLessonSlideUpPanalCallBack())
        slideUpPanelRecyclerViewAdapter?.setCustomData(lessonList)
    }

    // スライドアップパネル Recycler view設定
    private fun setSlideUpPanelView() {
        // Configures MainActivity's recycler view rather than this fragment's, so mainActivity
        // must already be set.
        val slideUpPanelBinding = mainActivity.binding
        val slideUpPanelLayoutManager = LinearLayoutManager(context)
        slideUpPanelLayoutManager.orientation = LinearLayoutManager.VERTICAL
        slideUpPanelBinding.lessonListRecyclerview.layoutManager = slideUpPanelLayoutManager
        // チラつき防止
        slideUpPanelBinding.lessonListRecyclerview.itemAnimator = null
        slideUpPanelRecyclerViewAdapter = HomeSlideUpPanelRecyclerViewAdapter(requireContext())
        slideUpPanelBinding.lessonListRecyclerview.adapter = slideUpPanelRecyclerViewAdapter
    }

    /**
     * EventBus throws if a subscriber is registered twice, so any earlier registration is removed
     * first.
     */
    override fun onStart() {
        super.onStart()

        // 二重登録排除
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    /**
     * Unregistering only here means events are still handled while the fragment is stopped but not
     * yet destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // カレンダーのリセット
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(eventCalendarReset: UpdateEventCalendarReset) {
        // Runs onClickMainContent and clears the panel list now; 300 ms later it resets the
        // calendar selection, calls onClickMainContent again and hides the dummy.
        Handler(Looper.getMainLooper()).postDelayed({
            homeViewModel.resetCalenderCurrentSelected()
            homeViewModel.onClickMainContent()
            homeViewModel.dammyShow = false
        },300)
        homeViewModel.onClickMainContent()
        slideUpPanelRecyclerViewAdapter?.clearList()
    }

    // bookingが済んだら、レッスンリストを再取得する
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: UpdateEventReserveListCalendar) {
        // Both main lists are reset before the view model reloads the lessons.
        lessonRecyclerViewAdapter?.setInitialize()
        lessonRecyclerViewAdapter2?.setInitialize()
        // レッスンリストを更新
        homeViewModel.updateLessonListFromCalenderSuccessfully()

    }

    // ホームタブを選択したケースで、topまでスクロールする
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: UpdateEventTabAction) {
        // Scrolls only for tab index 0 with isScrollTop set.
        if(event.tabIndex ==  0 && event.isScrollTop) {
            binding.scrollView.smoothScrollTo(0,0)
        }
    }


    /**
     * タブを切り替えた際にBDashReportのモーダルを消す
     */
    class SwitchTabAction {
    }

    /**
     * Needs bDashWebReception, which onCreateView always assigns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeBDashWebReception(event: SwitchTabAction) {
        bDashWebReception.closeMessage()
    }

    // ----------------- リスナーの実装-------------
    // 予約状況をタップした時のコールバック
    inner class LessonList : LessonListDelegate {
        /**
         * Closes the panel and runs onClickMainContent.
         */
        override fun closePanel() {
            mainActivity.closeSlideUpPanel()
            homeViewModel.onClickMainContent()
        }

        /**
         * Opens the panel at once, then fills its list and reloads the calendar for the tapped day
         * after a 300 ms delay.
         */
        override fun openList(index: Int, calendarEachItem: CalendarEachItem) {
            // スライドアップパネルをオープンし、中身のリストをセットし直す
            openSlideUpPanel()
            homeViewModel.onClickMainContent()
            // スライドアップパネルの表示を待ってからリストをセットする
            Handler(Looper.getMainLooper()).postDelayed({

                setLessonListIntoSlideUpPanel(calendarEachItem.lessonList)
                homeViewModel.reloadCalendar(calendarEachItem)

            },300)

        }
    }
    // スライドアップパネルでレッスンを予約・キャンセルした時のコールバック
    inner class BookingLessonSlideUpPanalCallBack : BookingLessonDelegate {
        /**
         * Reloads the home lesson list, closes the panel only when isClose is true, then posts two
         * update events for other subscribers.
         */
        override fun isBookingSuccess(
            lesson: Lesson,
            position: Int,
            isClose: Boolean
        ) {
            homeViewModel.updateLessonListFromCalenderSuccessfully()
            if(isClose){
                mainActivity.closeSlideUpPanel()
                homeViewModel.onClickMainContent()
            }
            EventBus.getDefault().post(UpdateEventSearchResultToSearchToday())
            EventBus.getDefault().post(UpdateEventSearchResultToSearchCalendar())
        }

        override fun isBookingError() {

        }

        /**
         * Same as a booking success except that the home lesson list is not reloaded.
         */
        override fun isCancelSuccess(
            lesson: Lesson,
            position: Int,
            isClose: Boolean
        ) {
            if(isClose){
                mainActivity.closeSlideUpPanel()
                homeViewModel.onClickMainContent()
            }
            EventBus.getDefault().post(UpdateEventSearchResultToSearchToday())
            EventBus.getDefault().post(UpdateEventSearchResultToSearchCalendar())
        }
    }

}
