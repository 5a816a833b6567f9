/*
 * Shows a single switch that stores the user's push preference as IS_PUSH_ENABLE in the
 * application's shared preferences, and reports a screen view to the analytics tracker each time
 * the view is created. The switch starts from the stored value, false when the key is absent, and
 * each toggle writes the new state back with an asynchronous apply.
 */
package jp.co.cyvarel.lava.yoga.presentation.menu.push

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder
import com.f_scratch.bdash.mobile.analytics.Tracker

import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.databinding.FragmentPushSettingBinding
import jp.co.cyvarel.lava.yoga.helper.ScreenType
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity

class PushSettingFragment : Fragment() {

    private lateinit var binding: FragmentPushSettingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_push_setting, container, false
        )
        initView()
        // Running in onCreateView means each recreation of the view, such as returning from
        // another screen, sends another screen view.
        sendEvent()
        return binding.root
    }

    private fun initView() {
        (activity as MainActivity).setToolBarView(
            ScreenType.SUB_MENU,
            requireContext().getString(R.string.L01_000_push_setting)
        )
        val application = requireContext().applicationContext as UIApplication
        binding.notificationSwitch.apply {
            // The stored value is set before the listener is attached, so restoring it does not
            // trigger a write.
            isChecked = application.sharedPreferences.getBoolean("IS_PUSH_ENABLE", false)
            setOnCheckedChangeListener { _, isOn ->
                if (isOn) {
                    // Both branches store the switch's new state under the same key.
                    application.sharedPreferences.edit().putBoolean("IS_PUSH_ENABLE", true).apply()
                } else {
                    application.sharedPreferences.edit().putBoolean("IS_PUSH_ENABLE", false).apply()
                }
            }
        }
    }

    private fun sendEvent() {
        val tracker = Tracker.getInstance(context)
        val application = requireContext().applicationContext as UIApplication
        // Falls back to the given default when MEMBER_ID has not been stored.
        val loginId = application.sharedPreferences.getString("MEMBER_ID", "")
        tracker.apply {
            setScreenName("04-031")
            setLoginUser(loginId)
            send(ScreenViewBuilder().build())
            sync()
        }
    }
}
