/*
 * Supplies banner pages for a ViewPager from a list of ImageUrlList items, adding one extra page
 * at each end when there are two or more banners so the ends can wrap. instantiateItem inflates a
 * data-bound page, maps the pager position to a list index through getRealPosition, and attaches a
 * tap handler that routes by the item's transition type.
 */
package jp.co.cyvarel.lava.yoga.presentation.membership

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.databinding.FragmentBannerViewPagerBinding
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.Companion.TransitionType
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.helper.initWebViewParam
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.usecase.entity.ImageUrlList
import jp.co.cyvarel.lava.yoga.usecase.entity.getTransitionType

class BannerViewPagerAdapter : PagerAdapter() {
    var arrayList = ArrayList<ImageUrlList>()
    private var view: View? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return getItemView(container, position)
    }

    private fun getItemView(container: ViewGroup, position: Int): Any {
        // LayoutInflaterを生成
        val binding:FragmentBannerViewPagerBinding=
            FragmentBannerViewPagerBinding.inflate(
                LayoutInflater.from(container.context),container,false)
        binding.viewModel = BannerViewPagerViewModel(arrayList[getRealPosition(position)])
        // The cast requires the pager to live inside MainActivity; any other host context throws
        // ClassCastException here.
        val mainActivity = container.context as MainActivity
        val navigator = Navigator(container.context)
        val transitionType = arrayList[getRealPosition(position)].transitionKbn

        binding.bannerLayout.setOnClickListener {
            // Disabling the banner for 500 ms swallows rapid repeat taps that would otherwise
            // navigate twice.
            binding.bannerLayout.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                binding.bannerLayout.isEnabled = true
            }, 500)

            when (getTransitionType(transitionType)) {
                TransitionType.WEBVIEW -> {
                    initWebViewParam(binding.root.context)
                    // Stores the target URL on the activity-scoped SharedViewModel before
                    // switching fragments, so the URL is in place when the web view screen is
                    // shown.
                    val model: SharedViewModel = ViewModelProvider(binding.root.context as FragmentActivity).get(
                        SharedViewModel::class.java)
                    model.transitionUrl = arrayList[getRealPosition(position)].transitionUrl
                    mainActivity.tabFragmentManager
                            .moveToOtherFragment(R.id.web_view_fragment)
                    mainActivity.displayFloatingNewsIcon(false)
                }
                TransitionType.WEBTO -> {
                    val url = arrayList[getRealPosition(position)].transitionUrl
                    navigator.navigateToWebTo(url)
                }
                else -> {
                }
            }
        }
        view = binding.root
        container.addView(binding.root)

        return view!!
    }

    fun setCustomData(arrayList: ArrayList<ImageUrlList>) {
        this.arrayList = arrayList
        this.notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // With zero or one banner there is nothing to wrap, so no padding pages are added; for
        // three banners the pager has five pages.
        return if (arrayList.size <= 1) {
            arrayList.size
        } else {
            arrayList.size + 2
        }
    }


    /**
     * Maps a padded pager position to a list index: with three banners, position 0 gives 2,
     * position 4 gives 0, and positions 1 to 3 give 0 to 2.
     */
    internal fun getRealPosition(pagerPosition: Int): Int {
        var pagerPosition = pagerPosition
        if (pagerPosition == 0) {
            pagerPosition = getRealCount() - 1
        } else if (pagerPosition == getRealCount() + 1) {
            pagerPosition = 0
        } else {
            pagerPosition--
        }
        return pagerPosition
    }


    fun getRealCount(): Int {
        return arrayList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Treating every page as removed makes notifyDataSetChanged destroy and re-create all
        // pages, which picks up the new list.
        return POSITION_NONE
    }

}
