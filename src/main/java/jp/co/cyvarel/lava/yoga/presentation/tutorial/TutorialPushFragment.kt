/*
 * Shows the push page of the tutorial as a static layout and logs a screen view named 08-004
 * whenever its view is inflated. The pager may inflate this page early as a neighbour of the
 * current page, or inflate it again after destroying its view. In either case the event fires
 * then, not only when the user reaches the page.
 */
package jp.co.cyvarel.lava.yoga.presentation.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder
import com.f_scratch.bdash.mobile.analytics.Tracker
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.databinding.FragmentTutorialPushBinding

class TutorialPushFragment : Fragment() {

    private lateinit var binding: FragmentTutorialPushBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial_push, container, false)

        sendEvent()

        return binding.root
    }

    /*
     *******************************************************************************************************************************************************
     * 画面イベント処理
     *******************************************************************************************************************************************************
     */
    private fun sendEvent() {
        // Called from onCreateView, while the fragment is attached, so requireContext does not
        // throw here.
        val tracker = Tracker.getInstance(requireContext())
        tracker.screenName = "08-004"
        tracker.send(ScreenViewBuilder().build())
        tracker.sync()
    }
}
