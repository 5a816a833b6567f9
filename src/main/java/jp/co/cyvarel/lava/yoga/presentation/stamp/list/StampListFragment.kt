/*
 * Shows the stamp rally list screen. A screen-view tag is sent when the view is inflated. Once the
 * activity exists, the adapter and a StampListViewModel are attached to the binding and the
 * ViewModel starts loading. Tapping an item hides the floating news icon and navigates to the
 * stamp detail with that item's StampRallyKbn. While started, an EventBus subscription lets a tab
 * update scroll the list to its top.
 */
package jp.co.cyvarel.lava.yoga.presentation.stamp.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder
import com.f_scratch.bdash.mobile.analytics.Tracker
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.databinding.FragmentStampListBinding
import jp.co.cyvarel.lava.yoga.helper.UpdateEventTabAction
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.usecase.entity.StampRallyKbn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StampListFragment : Fragment() {

    /**
     * Set in onCreateView; initView and onUpdateEvent read it, so both depend on onCreateView
     * having run first.
     */
    private lateinit var binding: FragmentStampListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_stamp_list, container, false
        )

        sendEvent()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()

        /* イベントバスの登録を解除、登録*/
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        /* イベントバスの登録を解除 */
        EventBus.getDefault().unregister(this)
    }

    /**
     * Viewの設定・初期化.
     */
    private fun initView() {
        /* スタンプ一覧を設定 */
        StampListAdapter(requireContext()).also {

            binding.recyclerView.adapter = it

            // The fragment manager is passed so the ViewModel can show its own progress dialog
            // while loading.
            binding.viewModel = StampListViewModel(requireContext(), fragmentManager!!)
            // Called after the ViewModel is bound to the layout; it either reuses a cached list or
            // starts a fetch.
            binding.viewModel?.setStampListSubscribe()

            /*スタンプラリーのタイプを持ち、スタンプ詳細へ遷移*/
            it.setOnItemClickListener(object : StampListAdapter.OnItemClickListener {
                override fun onClick(stampType: StampRallyKbn) {
                    showStampDetail(stampType)
                }
            })
        }
    }

    /**
     * スタンプ詳細へ遷移
     * @param stampType
     */
    private fun showStampDetail(stampType: StampRallyKbn) {

        (activity as MainActivity).displayFloatingNewsIcon(false)

        /*スタンプ詳細へ遷移*/
        val action =
            StampListFragmentDirections.actionToStampDetail(stampType)
        findNavController().navigate(action)
    }

    /**
     * BDashタグ送信
     * <br/>画面表示
     */
    private fun sendEvent() {
        val tracker = Tracker.getInstance(requireContext())
        val application = requireContext().applicationContext as UIApplication
        val sharedPreferences = application.sharedPreferences

        // The member id read from the application's shared preferences is attached to the tag as
        // the login user.
        val memberId = sharedPreferences.getString("MEMBER_ID", "")

        tracker.setScreenName("06-001")
        tracker.setLoginUser(memberId)
        tracker.send(ScreenViewBuilder().build())
        tracker.sync()
    }

    /**
     * 更新処理
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: UpdateEventTabAction) {

        // タブインデックスが3の時に先頭へスクロール
        if (event.tabIndex == 3) {
            // Events with any other tabIndex are ignored and leave the scroll position as it is.
            binding.recyclerView.scrollToPosition(0)
        }
    }
}
