/*
 * Shows a two-tab news screen: a ViewPager linked to a TabLayout, whose custom tab labels turn
 * black when selected and light gray otherwise. Creating the view sends a screen-view analytics
 * event and inflates a bulk-read button. setViewPager attaches that button to the hosting
 * MainActivity's toolbar, onStart and onStop show and hide it, and onDestroyView detaches it
 * again. Tapping the button opens a confirmation dialog whose callback, on a yes status, asks the
 * pager adapter to reload the page currently shown.
 */
package jp.co.cyvarel.lava.yoga.presentation.news.view.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder
import com.f_scratch.bdash.mobile.analytics.Tracker
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.databinding.FragmentNewsListBinding
import jp.co.cyvarel.lava.yoga.databinding.TabItemNewsBinding
import jp.co.cyvarel.lava.yoga.databinding.ToolbarRightButtonBinding
import jp.co.cyvarel.lava.yoga.helper.component.NewsBulkReadDialog
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.presentation.news.view.adapter.NewsPagerAdapter
import jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsListViewModel
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate

class NewsListFragment : Fragment() {
    /**
     * Created with each fragment instance; setViewPager has it build the pager adapter and then
     * installs that adapter.
     */
    private val viewModel = NewsListViewModel()

    private lateinit var binding: FragmentNewsListBinding
    private lateinit var rightToolbarView: ToolbarRightButtonBinding
    /**
     * Assigned on every bulk-read tap, and read by NewsBulkReadDialogConfirm, so the confirm
     * callback relies on a tap having happened first.
     */
    lateinit var dialog: NewsBulkReadDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_news_list, container, false)

        // Runs on every view creation, so coming back to this fragment sends the screen view
        // again.
        sendEvent()

        // Inflated without a parent because setViewPager adds it to the activity's toolbar rather
        // than to this fragment's layout.
        rightToolbarView = ToolbarRightButtonBinding.inflate(LayoutInflater.from(context))

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Depends on binding and rightToolbarView from onCreateView, and on the context being a
        // MainActivity.
        setViewPager()
    }

    override fun onStart() {
        super.onStart()

        // The button stays in the toolbar between onStart and onStop, so it is visible only while
        // this fragment is started.
        rightToolbarView.bulkread.visibility = View.VISIBLE
    }

    override fun onStop() {
        super.onStop()

        rightToolbarView.bulkread.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Removing the button from the toolbar keeps repeated view creations from stacking several
        // buttons there, since each setViewPager call adds a new one.
        super.onDestroyView()

        (rightToolbarView.root.parent as? ViewGroup)?.removeView(rightToolbarView.root)
    }

    /** アナリティクス **/
    private fun sendEvent() {
        val analysis =
            Tracker.getInstance(requireContext())
        val shared =
            (requireContext().applicationContext as UIApplication).sharedPreferences
        val memberId = shared.getString("MEMBER_ID", "")

        analysis.screenName = "07-001" // スクリーン名の直接指定

        analysis.loginUser= memberId

        // 画面表示イベントを送信
        analysis.send(ScreenViewBuilder().build())
        analysis.sync()
    }

    private fun setViewPager() {
        viewModel.initPagerAdapter(childFragmentManager)
        binding.newsViewpager.adapter = viewModel.newsPagerAdapter

        binding.newsTabLayout.setupWithViewPager(binding.newsViewpager)

        // Assumes the adapter supplies at least two pages; with fewer, getTabAt returns null and
        // the !! throws.
        val tab1 = binding.newsTabLayout.getTabAt(0)!!
        val tab2 = binding.newsTabLayout.getTabAt(1)!!

        val view1 = TabItemNewsBinding.inflate(LayoutInflater.from(context))
        view1.title.text =
            requireContext().getText(R.string.L07_001_type_to_all)
        view1.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlack
            )
        )
        view1.title.textSize = 14f

        val view2 = TabItemNewsBinding.inflate(LayoutInflater.from(context))
        view2.title.text =
            requireContext().getText(R.string.L07_001_type_to_you)
        view2.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorTextLightGray
            )
        )
        view2.title.textSize = 14f

        // The custom views replace the default titles that setupWithViewPager gave the tabs.
        tab1.customView = view1.root
        tab2.customView = view2.root

        binding.newsTabLayout.tabRippleColor = null

        binding.newsViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swaps the two label colors; any position other than 0 or 1 leaves them as they are.
            // The initial colors match page 0.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        view1.title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorBlack
                            )
                        )
                        view2.title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorTextLightGray
                            )
                        )
                    }
                    1 -> {
                        view1.title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorTextLightGray
                            )
                        )
                        view2.title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorBlack
                            )
                        )
                    }
                }
            }
        })

        (context as MainActivity).binding.appBar.toolbar.addView(
            rightToolbarView.root,
            ActionBar.LayoutParams(Gravity.END)
        )

        rightToolbarView.bulkread.setOnClickListener {

            // A second tap within 500 ms hits a disabled view, so only one dialog opens per burst
            // of taps.
            it.isEnabled = false

            // 連打防止のため一定時間後に再度押下可能にする
            Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                override fun run() {
                    it.isEnabled = true
                }
            }, 500)

            // The dialog is shown on the fragment manager this fragment belongs to, not
            // childFragmentManager, which holds the pages.
            dialog = NewsBulkReadDialog.show(fragmentManager!!, NewsBulkReadDialogConfirm())
        }
    }

    inner class NewsBulkReadDialogConfirm : PopupDelegate {

        /**
         * Every status dismisses the dialog; only the yes status triggers a reload.
         */
        override fun dismissAndReturn(status: Int) {
            if (status == Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES) {
                // The index of the visible page, 0 for the first tab and 1 for the second, decides
                // which page the adapter reloads.
                val currentPosition = binding.newsViewpager.currentItem
                (binding.newsViewpager.adapter as NewsPagerAdapter).reload(currentPosition, (requireContext().applicationContext as UIApplication).getAppViewKbn())
            }
            dialog.dismiss()
        }
    }

    /**
     * Maps each news kind to a numeric code, e.g. toInt(INDIVIDUAL) returns 2 and toInt(ALL)
     * returns 1.
     */
    enum class NewsType(val value: Int) {
        ALL(1),
        INDIVIDUAL(2);

        companion object {
            fun toInt(newsType: NewsType): Int {
                return newsType.value
            }
        }
    }
}
