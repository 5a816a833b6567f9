/*
 * Supplies the pages of a looping campaign carousel. When there are two or more campaigns,
 * getCount adds one extra page at each end, and getRealPosition maps every pager position back to
 * an index in arrayList. instantiateItem inflates a bound page for that index and returns its root
 * view, which isViewFromObject compares by identity. Tapping a page uses the campaign's
 * transitionType to open its URL either in the in-app web view screen or in another app.
 */
package jp.co.cyvarel.lava.yoga.presentation.point

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.viewpager.widget.PagerAdapter
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.databinding.ViewPointCampaignViewPagerBinding
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils
import jp.co.cyvarel.lava.yoga.helper.initWebViewParam
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.usecase.entity.CampaignPage

class PointCampaignViewPagerAdapter : PagerAdapter() {

    /**
     * Holds only the root of the most recently instantiated page; each instantiateItem call
     * overwrites it.
     */
    private var view: View? = null

    var arrayList = ObservableArrayList<CampaignPage>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context: Context = container.context
        val layoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ViewPointCampaignViewPagerBinding>(
            layoutInflater,
            R.layout.view_point_campaign_view_pager,
            container,
            false
        )
        binding.viewModel = PointCampaignViewPagerViewModel(arrayList[getRealPosition(position)])

        val campaignLayout = binding.campaignLayout

        // The page is disabled for 500 ms after a tap, so a quick double tap cannot start the
        // transition twice.
        campaignLayout!!.setOnClickListener {

            campaignLayout!!.setEnabled(false)
            Handler(Looper.getMainLooper())
                .postDelayed({ campaignLayout!!.setEnabled(true) }, 500)

            when (arrayList[getRealPosition(position)].transitionType) {
                ExtensionUtils.Companion.TransitionType.WEBVIEW -> {
                    initWebViewParam(binding.root.context)
                    // The URL reaches the web view screen through the activity-scoped
                    // SharedViewModel, so the context must be a FragmentActivity and the URL is
                    // set before navigating.
                    ViewModelProvider(binding.root.context as FragmentActivity).get(
                        SharedViewModel::class.java
                    )
                        .transitionUrl = arrayList[getRealPosition(position)].campaignPageUrl
                    Navigation.findNavController(binding.root)
                        .navigate(R.id.web_view_fragment)
                }

                ExtensionUtils.Companion.TransitionType.WEBTO -> {
                    val uri = Uri.parse(arrayList[getRealPosition(position)].campaignPageUrl)
                    // ACTION_VIEW lets the system pick an app, such as a browser, to handle the
                    // URL.
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    binding.root.context.startActivity(intent)
                }
                else -> {}
            }
        }
        view = binding.root
        container.addView(view)
        return view as View
    }

    // PagerAdapter が保持する View の数。
    override fun getCount(): Int {
        val count = arrayList.size
        // With 3 campaigns the pager has 5 pages. With 0 or 1 campaigns there is nothing to wrap,
        // so no extra pages are added.
        return if (arrayList.size > 1) {
            count + 2
        } else {
            count
        }
    }

    internal fun getRealPosition(pagerPosition: Int): Int {
        val realPosition: Int
        // For 3 campaigns, pager positions 0, 1, 2, 3 and 4 map to 2, 0, 1, 2 and 0, so the first
        // and last pages repeat the opposite end of the list.
        if (pagerPosition == 0) {
            realPosition = getRealCount() - 1
        } else if (pagerPosition == getRealCount() + 1) {
            realPosition = 0
        } else {
            realPosition = pagerPosition - 1
        }

        return realPosition
    }

    fun getRealCount(): Int {
        return arrayList.size
    }

    // インスタンス化したObjectがView（タブに表示するView）かどうかを判断するメソッド。
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * POSITION_UNCHANGED means notifyDataSetChanged does not remove or rebuild pages that already
     * exist.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_UNCHANGED
    }

    public fun setCustomData(arrayList: ObservableArrayList<CampaignPage>) {
        this.arrayList = arrayList
        this.notifyDataSetChanged()
    }
}
