/*
 * Shows the news item held in the activity-scoped SharedViewModel and records a screen view with
 * the analytics tracker when its view is created. The news must already be set on SharedViewModel
 * before this fragment builds its view. Its id and informationTargetKbn are read with !!.
 */
package jp.co.cyvarel.lava.yoga.presentation.news.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder
import com.f_scratch.bdash.mobile.analytics.Tracker
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.databinding.FragmentNewsDetailBinding
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsDetailViewModel

class NewsDetailFragment : Fragment() {

    private lateinit var binding: FragmentNewsDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Scoping the provider to the host activity returns the same SharedViewModel instance that
        // the previous screen wrote to.
        val model = ViewModelProvider(context as FragmentActivity)[SharedViewModel::class.java]
        // Inflate the layout for this fragment

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_news_detail, container, false)

        binding.apply {
            // The view model receives the id, informationTargetKbn and the fragment manager, and
            // is rebuilt on every onCreateView.
            viewModel = NewsDetailViewModel(
                requireContext(),
                model.news!!.id,
                model.news!!.informationTargetKbn,
                fragmentManager!!
            )
        }

        // スクリーンviewイベント送信
        sendEvent()
        return binding.root
    }

    private fun sendEvent() {
        val tracker = Tracker.getInstance(requireContext())
        val preferences =
            (requireContext().applicationContext as UIApplication).sharedPreferences
        val memberId = preferences.getString("MEMBER_ID", "")
        // The push flag comes from the same preferences. When it is false, no boot type is set
        // here.
        val isPushStart = preferences.getBoolean("IS_PUSH_START", false)
        if (isPushStart) {
            // プッシュ遷移
            tracker.setBootType("push")
        }
        tracker.setScreenName("07-002")
        tracker.setLoginUser(memberId)
        tracker.send(ScreenViewBuilder().build())
        tracker.sync()
    }
}
