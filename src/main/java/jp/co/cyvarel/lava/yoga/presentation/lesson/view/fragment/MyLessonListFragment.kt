/*
 * Hosts a three-tab pager of the user's lessons and keeps the tab titles and screen tracking in
 * step with the page on screen. onCreateView inflates the layout and keeps its binding, and
 * onActivityCreated then uses that binding to wire the pager, its adapter and the tab strip. Each
 * tab gets a custom title view, and the page-change listener recolours those titles, sends a
 * screen-view event and stores the selected index in an activity-scoped SharedViewModel. sendEvent
 * reads the stored member id and pushes one screen view to the analytics tracker.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder
import com.f_scratch.bdash.mobile.analytics.Tracker
import com.google.android.material.tabs.TabLayout
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.databinding.FragmentMylessonBinding
import jp.co.cyvarel.lava.yoga.databinding.TabItemMyLessonBinding
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.adapter.MyLessonPagerAdapter

class MyLessonListFragment : Fragment() {
    /**
     * Set in onCreateView and read in setViewPager, so setViewPager must not run before the view
     * is created.
     */
    private lateinit var binding: FragmentMylessonBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMylessonBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setViewPager()
    }

    /**
     * The three tabs come from the adapter, and each gets a custom title view. The listener below
     * recolours those views when the page changes.
     */
    private fun setViewPager() {
        val adapter = MyLessonPagerAdapter(this.childFragmentManager)
        binding.myViewpager.adapter = adapter
        // setupWithViewPager builds one tab per adapter page, so the tabs exist only after the
        // adapter is attached.
        binding.myLessonTabLayout.setupWithViewPager(binding.myViewpager)

        // The !! calls throw if the adapter supplies fewer than three pages. getTabAt returns null
        // for a missing index.
        val tab1: TabLayout.Tab = binding.myLessonTabLayout.getTabAt(0)!!
        val tab2: TabLayout.Tab = binding.myLessonTabLayout.getTabAt(1)!!
        val tab3: TabLayout.Tab = binding.myLessonTabLayout.getTabAt(2)!!

        // The starting colours (black first, light gray for the others) match page 0 being
        // selected. onPageSelected only runs on later changes, so these values cover the first
        // display.
        val tab1View = TabItemMyLessonBinding.inflate(LayoutInflater.from(context!!))
        tab1View.title.text = getString(R.string.L03_020_tab_reserved)
        tab1View.title.setTextColor(ContextCompat.getColor(context!!, R.color.colorBlack))
        tab1View.title.textSize = 12.0f

        val tab2View = TabItemMyLessonBinding.inflate(LayoutInflater.from(context!!))
        tab2View.title.text = getString(R.string.L03_020_tab_attended)
        tab2View.title.setTextColor(ContextCompat.getColor(context!!, R.color.colorTextLightGray))
        tab2View.title.textSize = 12.0f

        val tab3View = TabItemMyLessonBinding.inflate(LayoutInflater.from(context!!))
        tab3View.title.text = getString(R.string.L03_020_tab_canceled)
        tab3View.title.textSize = 12.0f
        tab3View.title.setTextColor(ContextCompat.getColor(context!!, R.color.colorTextLightGray))

        tab1.customView = tab1View.root
        tab2.customView = tab2View.root
        tab3.customView = tab3View.root

        // A null ripple colour turns off the touch ripple on the tabs.
        binding.myLessonTabLayout.setTabRippleColor(null)
        // With three pages, a limit of 3 keeps every page created. Switching tabs then does not
        // destroy and rebuild the other pages.
        binding.myViewpager.offscreenPageLimit = 3


        binding.myViewpager.addOnPageChangeListener (object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Each selection highlights one title in black, greys the other two, and sends that
            // page's screen id. For example, swiping to position 1 sends "03-024" and makes only
            // the second title black.
            override fun onPageSelected(position: Int) {
                // Highlight the selected tab's title and track the screen view
                when (position) {
                    0 -> {
                        sendEvent("03-022")
                        tab1View.title.setTextColor(ContextCompat.getColor(context!!, R.color.colorBlack))
                        tab2View.title.setTextColor(ContextCompat.getColor(context!!, R.color.colorTextLightGray))
                        tab3View.title.setTextColor(ContextCompat.getColor(context!!, R.color.colorTextLightGray))
                    }
                    1 -> {
                        sendEvent("03-024")
                        tab1View.title.setTextColor(ContextCompat.getColor(context!!, R.color.colorTextLightGray))
                        tab2View.title.setTextColor(ContextCompat.getColor(context!!, R.color.colorBlack))
                        tab3View.title.setTextColor(ContextCompat.getColor(context!!, R.color.colorTextLightGray))
                    }
                    2 -> {
                        sendEvent("03-025")
                        tab1View.title.setTextColor(ContextCompat.getColor(context!!, R.color.colorTextLightGray))
                        tab2View.title.setTextColor(ContextCompat.getColor(context!!, R.color.colorTextLightGray))
                        tab3View.title.setTextColor(ContextCompat.getColor(context!!, R.color.colorBlack))
                    }
                }

                // The index is stored even for a position outside 0..2, where no colour or event
                // change happens. The cast assumes the host context is a FragmentActivity, and the
                // ViewModel is scoped to that activity.
                ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java).myLessonPageIndex = position
            }
        })
    }

    /**
     * A missing MEMBER_ID falls back to "", so the event is still sent with an empty login user.
     * sync is called right after send for each event.
     */
    private fun sendEvent(screenId : String) {
        val tracker: Tracker = Tracker.getInstance(context)
        val application = requireContext().applicationContext as UIApplication
        val memberId = application.sharedPreferences.getString("MEMBER_ID","")
        tracker.setScreenName(screenId)
        tracker.setLoginUser(memberId)
        tracker.send(ScreenViewBuilder().build())
        tracker.sync()
    }
}
