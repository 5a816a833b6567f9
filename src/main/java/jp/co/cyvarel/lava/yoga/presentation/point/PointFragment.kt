/*
 * Shows the point screen. onCreateView inflates the layout and reports a screen view.
 * onActivityCreated then attaches a PointViewModel, starts its point-info subscription, and wires
 * up the carousel buttons and pull-to-refresh. The fragment listens on the default EventBus for
 * tab update events from onStart until onDestroy. binding is lateinit, so these handlers rely on
 * onCreateView having run first.
 */
package jp.co.cyvarel.lava.yoga.presentation.point

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder
import com.f_scratch.bdash.mobile.analytics.Tracker
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.databinding.FragmentPointBinding
import jp.co.cyvarel.lava.yoga.helper.UpdateEventTabAction
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PointFragment : Fragment() {

    private lateinit var binding: FragmentPointBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_point, container, false)
        sendEvent()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // fragmentManager!! throws if the fragment has no fragment manager at this point.
        binding.viewModel = PointViewModel(requireContext(), this.fragmentManager!!)
        binding.viewModel?.setPointInfoSubscribe()

        binding.nextBtn.setOnClickListener {
            // Both buttons are disabled for 500 ms after a tap, so rapid taps move only one page
            // at a time.
            binding.nextBtn.setEnabled(false)
            Handler(Looper.getMainLooper())
                .postDelayed({ binding.nextBtn.setEnabled(true) }, 500)

            val i = binding.campaignViewPager.getCurrentItem() + 1
            binding.campaignViewPager.setCurrentItem(i, true)
        }

        binding.backBtn.setOnClickListener {
            binding.backBtn.setEnabled(false)
            Handler(Looper.getMainLooper())
                .postDelayed({ binding.backBtn.setEnabled(true) }, 500)

            var i = binding.campaignViewPager.getCurrentItem()
            // Index 0 is the first page, so the back button does nothing there.
            if (i > 0) {
                i -= 1
                binding.campaignViewPager.setCurrentItem(i, true)
            }
        }

        //下にドラッグされたら再描画する
        binding.swipeLayout.setOnRefreshListener {
            binding.viewModel?.getPoint()
        }
    }

    override fun onStart() {
        super.onStart()
        // Unregistering first keeps a repeated onStart from registering the same subscriber twice,
        // which EventBus rejects with an exception.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: UpdateEventTabAction) {
        // Scrolls to the top only when the event names tab index 4; events for other tabs are
        // ignored.
        if (event.tabIndex == 4) {
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    /**
     * 見ているscreenの情報を送る
     */
    private fun sendEvent() {
        val tracker = Tracker.getInstance(requireContext())
        val uiApplication = requireContext().applicationContext as UIApplication
        val memberId = uiApplication.sharedPreferences.getString("MEMBER_ID", "")
        // The boot type is set to push only when the IS_PUSH_START flag is stored as true;
        // otherwise it is left unset.
        if(uiApplication.sharedPreferences.getBoolean("IS_PUSH_START", false)) {
            tracker.setBootType("push")
        }
        tracker.setScreenName("05-001")
        tracker.setLoginUser(memberId)
        // The screen name and user are set before send so the screen view carries them, and sync
        // is called right after.
        tracker.send(ScreenViewBuilder().build())
        tracker.sync()
    }
}
