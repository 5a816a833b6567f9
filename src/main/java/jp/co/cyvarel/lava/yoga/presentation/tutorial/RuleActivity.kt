/*
 * Shows the terms-of-use screen at the end of the tutorial. A web view loads the terms page, and
 * the next button stays disabled until the agree checkbox is checked. Pressing next stores
 * IS_END_TUTORIAL as true in the application's shared preferences and then opens the login screen.
 * onCreate sets the content view before initView runs, because initView reaches every view through
 * the binding. A screen-view event is sent on every onCreate.
 */
package jp.co.cyvarel.lava.yoga.presentation.tutorial

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder
import com.f_scratch.bdash.mobile.analytics.Tracker
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.databinding.ActivityRuleBinding
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.helper.setting

class RuleActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before initView runs; every view access in this class goes through it.
     */
    private lateinit var binding: ActivityRuleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_rule)

        sendEvent()
        initView()
    }

    private fun initView() {
        // ステータスバーのアイコンを暗色にする
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // Toolbar
        binding.toolbar.headerTitle.visibility = View.VISIBLE
        binding.toolbar.headerTitle.text = "利用規約"
        binding.toolbar.headerIcon.visibility = View.GONE
        binding.toolbar.rintosullHeaderIcon.visibility = View.GONE

        // WebView
        binding.webView.also {
            // 設定する
            it.setting()
            it.loadUrl("https://studio.example/app_kiyaku/index.html")
        }

        // 「同意する」チェックボックス
        binding.agreeCheck.setOnClickListener {
            // 連打対策
            binding.agreeCheck.isEnabled = false
            // Re-enables the checkbox on the main thread 500 ms later, so taps inside that window
            // are ignored.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.agreeCheck.isEnabled = true
            }, 500)

            // The click has already toggled the box when this runs, so checking it enables next
            // and unchecking it disables next again.
            binding.nextButton.isEnabled = binding.agreeCheck.isChecked
        }

        // nextボタン
        binding.nextButton.setOnClickListener {
            (applicationContext as UIApplication).sharedPreferences.edit()?.putBoolean("IS_END_TUTORIAL", true)?.apply()
            // The flag is written before navigating. If the preferences or editor is null, the
            // safe calls skip the write, but navigation still happens.
            Navigator(this@RuleActivity).navigateToLogin()
        }
        // Next starts disabled, so the tutorial cannot be finished without agreeing first.
        binding.nextButton.isEnabled = false
    }

    /*
     *******************************************************************************************************************************************************
     * 画面イベント処理
     *******************************************************************************************************************************************************
     */
    private fun sendEvent() {
        val tracker = Tracker.getInstance(this)
        tracker.screenName = "08-005"
        tracker.send(ScreenViewBuilder().build())
        tracker.sync()
    }
}
