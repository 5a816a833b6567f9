/*
 * Shows the detail screen of the stamp rally chosen by the navigation argument stampType.
 * onCreateView binds a StampDetailViewModel, starts its subscriptions, sends a screen-view
 * analytics event and records the type in the activity-scoped SharedViewModel. onActivityCreated
 * then builds the StampDetailBaseAdapter and its RecyclerView. The fragment listens on EventBus
 * from onStart until onDestroy, and an UpdateEventStampDetail tells the adapter to drop its
 * handler. onDestroy also resets the shared stamp detail.
 */
package jp.co.cyvarel.lava.yoga.presentation.stamp.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder
import com.f_scratch.bdash.mobile.analytics.Tracker

import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.databinding.FragmentStampDetailBinding
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils
import jp.co.cyvarel.lava.yoga.helper.UpdateEventStampDetail
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.usecase.entity.StampDetail
import jp.co.cyvarel.lava.yoga.usecase.entity.StampRallyKbn

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StampDetailFragment : Fragment() {

    private lateinit var binding: FragmentStampDetailBinding
    /**
     * navArgs reads the navigation bundle lazily on first access, which happens in onCreateView.
     */
    private val args: StampDetailFragmentArgs by navArgs()
    private lateinit var adapter: StampDetailBaseAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_stamp_detail, container, false)
        // fragmentManager!! throws if the fragment has no manager at this point; the same manager
        // is later passed to the adapter.
        binding.viewModel = StampDetailViewModel(requireContext(), args.stampType, fragmentManager!!)
        binding.viewModel?.setStampDetailSubscribe()

        sendEvent(args.stampType)

        val sharedModel =
            ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)
        // Stores the open rally type in the activity-scoped model, where anything else sharing
        // that activity can read it.
        sharedModel.stampRallyKbn = args.stampType

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after onCreateView, so binding is already set; it also initialises the lateinit
        // adapter that destroyStampHandler uses.
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Unregistering first stops a repeated onStart from registering the fragment twice, which
        // EventBus rejects with an exception.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        val sharedModel =
            ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)
        // Resets the shared stamp detail to an empty StampDetail, so a later reader does not see
        // this rally's data.
        sharedModel.stampDetailObservable = StampDetail()

        destroyStampHandler()
    }

    private fun initView() {
        adapter = StampDetailBaseAdapter(requireContext(), fragmentManager!!)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            ExtensionUtils.Companion.LinearLayoutManagerWithSmoothScroller(requireContext())

        // Once the adapter's views exist, it reports a position, and the list smooth-scrolls there
        // using the custom layout manager's scroller.
        adapter.setOnScrollListener(object : StampDetailBaseAdapter.OnScrollListener {
            override fun onViewCreated(scrollPosition: Int) {
                binding.recyclerView.smoothScrollToPosition(scrollPosition)
            }
        })
    }

    private fun destroyStampHandler(){
        adapter.destroyHandler()
    }

    /**
     * Sets the screen name by rally type, marks a push-started launch, attaches the stored member
     * id, then sends one screen view and syncs; any other type leaves the screen name unchanged.
     */
    private fun sendEvent(stampRallyKbn: StampRallyKbn){
        val tracker = Tracker.getInstance(requireContext())
        val uiApplication: UIApplication = requireContext().applicationContext as UIApplication
        val memberId = uiApplication.sharedPreferences.getString("MEMBER_ID", "")
        // The flag defaults to false, so bootType is set only when true was stored.
        val isPushStart = uiApplication.sharedPreferences.getBoolean("IS_PUSH_START", false)

        when (stampRallyKbn) {
            StampRallyKbn.YOGA -> {
                tracker.screenName = "06-011"
            }
            StampRallyKbn.BINGO -> {
                tracker.screenName = "06-013"
            }
            StampRallyKbn.LESSON_CHALLENGE -> {
                tracker.screenName = "06-012"
            }
            else -> {}
        }

        //プッシュからの起動の場合に送信
        if (isPushStart) tracker.bootType = "push"

        tracker.loginUser = memberId
        tracker.send(ScreenViewBuilder().build())
        tracker.sync()
    }

    /**
     * Delivered on the main thread while the fragment is registered; each event stops the
     * adapter's handler early instead of waiting for onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: UpdateEventStampDetail) {
        destroyStampHandler()
    }
}
