/*
 * Hosts a four-tab lesson search pager whose tabs are created only after lesson studio data
 * arrives. On view creation it builds a LessonUseCase tied to MainActivity. Once the activity is
 * created it subscribes to the use case's lessonStudioSubject and then requests data for the
 * "today" search; each result is stored in SharedViewModel and rebuilds the pager. Page changes
 * hide the keyboard, close the activity's slide-up panel, record the search kind and page index in
 * SharedViewModel, recolour the tab titles, send a tracker screen view and post
 * UpdateEventLessonSearchCondition on EventBus.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder
import com.f_scratch.bdash.mobile.analytics.Tracker
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.databinding.FragmentLessonBinding
import jp.co.cyvarel.lava.yoga.databinding.TabItemLessonBinding
import jp.co.cyvarel.lava.yoga.helper.UpdateEventLessonSearchCondition
import jp.co.cyvarel.lava.yoga.helper.UpdateEventTabAction
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.adapter.LessonPagerAdapter
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.usecase.lesson.LessonUseCase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

class LessonSearchFragment : Fragment() {

    private lateinit var binding: FragmentLessonBinding
    private lateinit var lessonUseCase: LessonUseCase
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * Set by casting the host activity in onCreateView, so hosting this fragment in any activity
     * other than MainActivity throws ClassCastException.
     */
    private lateinit var mainActivity: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lesson, container, false)
        mainActivity = activity as MainActivity
        // Created here so that it exists before onActivityCreated subscribes to it and starts the
        // request.
        lessonUseCase = LessonUseCase(mainActivity)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the host activity, so this fragment, its pages and other fragments of the same
        // activity all get one SharedViewModel instance.
        sharedViewModel = ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)

        // The subscription is made before the request below is sent. If lessonStudioSubject is
        // null, nothing subscribes and the pager and its tabs are never built.
        lessonUseCase.lessonStudioSubject?.subscribe { result ->
            sharedViewModel.searchLessonStudioObservableArrayList = result
            setViewPager()
        }
        // Request parameters for the initial load use the "today" search kind, which matches the
        // first tab that is shown selected by default.
        val params = HashMap<String, String>()
        params["prefectureKbn"] = "0"
        params["lessonSearchKbn"] = Constants.LESSON_SEARCH_KBN_TODAY.toString()
        lessonUseCase.getLessonStudioFromApi(params)
    }

    private fun setViewPager() {
        // Uses childFragmentManager, so the page fragments are owned by this fragment rather than
        // by the activity. Every new result creates a fresh adapter.
        val adapter = LessonPagerAdapter(childFragmentManager)
        // This local shadows the field. onPageSelected uses it for displayFloatingNewsIcon, while
        // closeSlideUpPanel goes through the field; both refer to the same host activity.
        val mainActivity = context as MainActivity

        binding.lessonViewpager.adapter = adapter
        // setupWithViewPager creates one tab per adapter page. The four !! lookups below therefore
        // need the adapter to report at least four pages, or they throw a NullPointerException.
        binding.lessonTabLayout.setupWithViewPager(binding.lessonViewpager)
        val tabToday = binding.lessonTabLayout.getTabAt(0)!!
        val tabCalendar = binding.lessonTabLayout.getTabAt(1)!!
        val tabInstructor = binding.lessonTabLayout.getTabAt(2)!!
        val tabFavoIns = binding.lessonTabLayout.getTabAt(3)!!

        // Each tab gets a custom title view. "Today" starts black as the selected tab and the
        // others start light gray, and onPageSelected keeps that rule: the selected title is black
        // and all the rest are light gray.
        val todayView = TabItemLessonBinding.inflate(LayoutInflater.from(context))
        todayView.title.text = getString(R.string.L03_010_tab_today)
        todayView.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlack
            )
        )

        val calendarView = TabItemLessonBinding.inflate(LayoutInflater.from(context))
        calendarView.title.text = getString(R.string.L03_010_tab_calendar)
        calendarView.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorTextLightGray
            )
        )

        val instructorView = TabItemLessonBinding.inflate(LayoutInflater.from(context))
        instructorView.title.text = getString(R.string.L03_010_tab_instructor)
        instructorView.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorTextLightGray
            )
        )

        val favoInsView = TabItemLessonBinding.inflate(LayoutInflater.from(context))
        favoInsView.title.text = getString(R.string.L03_010_tab_combination)
        favoInsView.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorTextLightGray
            )
        )

        tabToday.customView = todayView.root
        tabCalendar.customView = calendarView.root
        tabInstructor.customView = instructorView.root
        tabFavoIns.customView = favoInsView.root

        // A limit of 4 keeps every page's fragment alive, so switching tabs does not recreate them
        // or lose their state.
        binding.lessonViewpager.offscreenPageLimit = 4
        // Passing null removes the touch ripple from the tabs.
        binding.lessonTabLayout.setTabRippleColor(null)

        binding.lessonViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Runs whenever the selected page changes, including changes made by setCurrentItem in
            // onUpdateEvent. It does not run for the initial page 0 when the pager is first set
            // up.
            override fun onPageSelected(position: Int) {
                closeSoftKeyBoard()
                this@LessonSearchFragment.mainActivity.closeSlideUpPanel()
                // Maps each position to a screen id, a search kind and the news icon's visibility.
                // For example, position 2 sends "03-013", stores LESSON_SEARCH_KBN_INSTRUCTOR and
                // hides the icon. The else branch handles position 3 and any higher position the
                // same way.
                when (position) {
                    0 -> {
                        sendEvent("03-011")
                        sharedViewModel.lessonSearchKbn = Constants.LESSON_SEARCH_KBN_TODAY
                        // The floating news icon is shown only while the first tab is selected;
                        // every other branch hides it.
                        mainActivity.displayFloatingNewsIcon(true)
                        todayView.title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorBlack
                            )
                        )
                        calendarView.title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorTextLightGray
                            )
                        )
                        instructorView.title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorTextLightGray
                            )
                        )
                        favoInsView.title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorTextLightGray
                            )
                        )
                    }
                    1 -> {
                        sendEvent("03-012")
                        sharedViewModel.lessonSearchKbn = Constants.LESSON_SEARCH_KBN_CALENDAR
                        mainActivity.displayFloatingNewsIcon(false)
                        todayView.title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorTextLightGray
                            )
                        )
                        calendarView.title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorBlack
                            )
                        )
                        instructorView.title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorTextLightGray
                            )
                        )
                        favoInsView.title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorTextLightGray
                            )
                        )
                    }
                    2 -> {
                        sendEvent("03-013")
                        sharedViewModel.lessonSearchKbn = Constants.LESSON_SEARCH_KBN_INSTRUCTOR
                        mainActivity.displayFloatingNewsIcon(false)
                        todayView.title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorTextLightGray
                            )
                        )
                        calendarView.title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorTextLightGray
                            )
                        )
                        instructorView.title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorBlack
                            )
                        )
                        favoInsView.title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorTextLightGray
                            )
                        )
                    }
                    else -> {
                        sendEvent("03-014")
                        sharedViewModel.lessonSearchKbn = Constants.LESSON_SEARCH_KBN_COMBINATION
                        mainActivity.displayFloatingNewsIcon(false)
                        todayView.title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorTextLightGray
                            )
                        )
                        calendarView.title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorTextLightGray
                            )
                        )
                        instructorView.title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorTextLightGray
                            )
                        )
                        favoInsView.title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorBlack
                            )
                        )
                    }
                }
                // The page index is written to the view model before the event is posted. The
                // event carries the same position, so subscribers can use either source.
                sharedViewModel.lessonSearchPageIndex = position
                EventBus.getDefault().post(UpdateEventLessonSearchCondition(position))
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun closeSoftKeyBoard() {
        // Both !! calls throw if the fragment is detached or has no view at that moment.
        val inputManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view!!.windowToken, 0)
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice. Unregistering first lets onStart
        // run again after onStop without failing, because unregistration otherwise happens only in
        // onDestroy. As a result, events keep arriving while the fragment is stopped.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. Only an event with tabIndex 1 and isScrollTop false acts: it
     * smooth-scrolls the pager to the first page, which then goes through onPageSelected(0) if the
     * page actually changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: UpdateEventTabAction) {
        if (event.tabIndex == 1 && !event.isScrollTop) {
            binding.lessonViewpager.setCurrentItem(0, true)
        }
    }

    /**
     * Sends a screen view tagged with the given screen id and the MEMBER_ID stored in the
     * application's shared preferences, which falls back to an empty string when none is stored.
     */
    private fun sendEvent(screenId: String) {
        val tracker = Tracker.getInstance(requireContext())
        val uiApplication: UIApplication = requireContext().applicationContext as UIApplication
        val memberId: String? = uiApplication.sharedPreferences.getString("MEMBER_ID", "")

        // The screen name and login user are set before send so that the hit built on the next
        // line carries them.
        tracker.setScreenName(screenId)
        tracker.setLoginUser(memberId)
        tracker.send(ScreenViewBuilder().build())
    }

}
