/*
 * Sends the user to the system app-details settings page to enable notifications, and moves on to
 * the push notification screen once they are on. The settings button briefly disables itself and
 * starts the settings activity for a result. On return, onActivityResult requires both the system
 * notification switch and ExtensionUtils.checkNotificationSetting to pass before navigating; if
 * either fails, the user stays on this screen and can tap again.
 */
package jp.co.cyvarel.lava.yoga.presentation.menu.push

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.databinding.FragmentAppPushSettingBinding
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils
import jp.co.cyvarel.lava.yoga.helper.ScreenType
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity

class AppPushSettingFragment : Fragment() {

    private lateinit var binding: FragmentAppPushSettingBinding

    companion object {
        /**
         * Matched in onActivityResult to recognise the return from the settings page.
         */
        private const val REQUEST_CODE: Int = 1
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_app_push_setting,
            container,
            false
        )
        initView()
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode and data are ignored; what the user changed is read from the current
        // notification state instead.
        if (requestCode == REQUEST_CODE) {
            if (checkSetting() && ExtensionUtils.checkNotificationSetting(requireContext())) {
                findNavController().navigate(R.id.action_to_push_notification)
            }
        }
    }

    private fun initView() {
        (activity as MainActivity).setToolBarView(
            ScreenType.SUB_MENU,
            requireContext().getString(R.string.L01_000_push_setting)
        )
        binding.settingButton.setOnClickListener {
            // Disabling the button for 500 ms keeps a quick second tap from launching the settings
            // page twice.
            margeDeeplinkButton()
            // The package URI targets this app's own details page.
            startActivityForResult(Intent(ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${requireActivity().packageName}")), REQUEST_CODE)
        }
    }

    private fun margeDeeplinkButton() {
        with(binding.settingButton) {
            isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                isEnabled = true
            }, 500)
        }
    }

    private fun checkSetting(): Boolean {
        // Reads the system-level switch for this app's notifications.
        return NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
    }
}
