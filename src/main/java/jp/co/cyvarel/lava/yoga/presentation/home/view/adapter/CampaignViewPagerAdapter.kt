/*
 * Drives a looping campaign carousel: the pager holds two more pages than there are campaigns, and
 * getRealPosition maps the first extra page to the last campaign and the last extra page to the
 * first. Each page binds one Campaign and, on tap, either opens its URL in the in-app web view
 * fragment via SharedViewModel and MainActivity, or passes it to Navigator. Taps are locked for
 * 500 ms to block double taps. The hosting context must be MainActivity.
 */
package jp.co.cyvarel.lava.yoga.presentation.home.view.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.databinding.FragmentCampaignViewPagerBinding
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.Companion.TransitionType
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.helper.initWebViewParam
import jp.co.cyvarel.lava.yoga.presentation.home.viewModel.CampaignViewPagerViewModel
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.usecase.entity.Campaign

class CampaignViewPagerAdapter : PagerAdapter() {

    var arrayList = arrayListOf<Campaign>()
    private var view: View? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return getItemView(container, position)
    }

    private fun getItemView(container: ViewGroup, position: Int): Any {

        // ViewPagerに表示するアイテムを構築している
        val binding =
            FragmentCampaignViewPagerBinding.inflate(
                LayoutInflater.from(container.context),
                container,
                false
            )
        // Page and campaign indexes differ by one, so the lookup always goes through
        // getRealPosition.
        val campaignInfo = arrayList[getRealPosition(position)]
        binding.viewModel = CampaignViewPagerViewModel(campaignInfo)

        // Only works when the pager sits inside MainActivity; any other host throws on this cast.
        val mainActivity = container.context as MainActivity
        val navigator = Navigator(container.context)

        val campaignLayout = binding.campaignLayout
        campaignLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // 二度押し防止
                campaignLayout.isEnabled = false
                // Posted to the main looper so re-enabling the layout happens on the UI thread
                // after the 500 ms lock.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        campaignLayout.isEnabled = true
                    }
                }, 500)
                // タップで遷移
                when (arrayList[getRealPosition(position)].imageLink.transitionType) {
                    // アプリ内ブラウザを開くレイアウト
                    TransitionType.WEBVIEW -> {
                        // init処理を行う
                        initWebViewParam(binding.root.context)

                        val sharedViewModel = ViewModelProvider(binding.root.context as FragmentActivity).get(SharedViewModel::class.java)
                        // The web view fragment reads its target URL from this shared field.
                        sharedViewModel.transitionUrl = arrayList[getRealPosition(position)].imageLink.transitionUrl
                        mainActivity.tabFragmentManager.moveToOtherFragment(R.id.web_view_fragment)
                        // ニュースアイコンを非表示に
                        mainActivity.displayFloatingNewsIcon(false)
                    }
                    TransitionType.WEBTO -> {
                        // Links of type WEBTO go through Navigator and skip the in-app web view;
                        // any other type does nothing on tap.
                        navigator.navigateToWebTo(arrayList[getRealPosition(
                            position
                        )].imageLink.transitionUrl)
                    }
                    else -> {
                    }
                }
            }
        })

        view = binding.root
        container.addView(view)
        return view!!
    }

    // adapter 初期化
    fun setCustomData(list: ArrayList<Campaign>) {
        arrayList = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // ['1' ,'2', '3', '4', '5']
        //   |                   ↑
        //   |                   |
        //   ┗━━━━━━━━━━━━━━━━━━━┛
        return arrayList.size + 2
    }

    // 表示されるアイテムのpos
    // view pagerの現在のpos(position)変数をintervalpagerのpos(realPos)に変換
    // position: カルーセルに表示されている位置 キャンペーンの数 + 2
    internal fun getRealPosition(pagerPosition: Int): Int {
        // With 5 campaigns: page 0 becomes 5 and then 4 after the decrement, page 6 returns 0
        // straight away, and page 3 becomes 2.
        var realPosition = pagerPosition

        if (pagerPosition == 0) {           // 1枚目に表示されている場合
            realPosition = getRealCount()   // 一番最後を代入
        } else if (pagerPosition == getRealCount() + 1) {  // 最後のViewPagerの画像が表示されている場合
            realPosition = 0               // 一番最初を代入
            return realPosition
        }
        realPosition--                     // 画像が合うようにposition変数を補正(pos0 10といった位置に対応)
        return realPosition
    }

    // intervalpagerのリアルサイズ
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
        // Existing pages are kept on notifyDataSetChanged, so after setCustomData only pages
        // created later show the new data.
        return POSITION_UNCHANGED
    }
}
