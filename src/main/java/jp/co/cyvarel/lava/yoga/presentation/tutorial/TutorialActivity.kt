/*
 * Runs the tutorial pager. TutorialAdapter supplies one page per TutorialType, the tab layout
 * shows which page is current, and the next button moves forward one page per tap. A tap on the
 * last page opens the rule screen.
 */
package jp.co.cyvarel.lava.yoga.presentation.tutorial

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.databinding.ActivityTutorialBinding
import jp.co.cyvarel.lava.yoga.helper.Navigator

class TutorialActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTutorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial)

        initView()
    }

    private fun initView() {
        // ステータスバーのアイコンを暗色にする
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // ViewPagerにアダプター設定
        binding.viewPager.adapter = TutorialAdapter(supportFragmentManager)

        // TabLayoutとViewPagerをリンク
        binding.footerArea.tabLayout.setupWithViewPager(binding.viewPager, true)

        // nextボタン
        binding.footerArea.nextButton.also {
            it.setOnClickListener {
                // Disables the button and re-enables it 500 ms later on the main looper, so a fast
                // double tap cannot skip a page.
                it.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    it.isEnabled = true
                }, 500)

                // 次へ
                val nextItem = binding.viewPager.currentItem.plus(1)
                binding.viewPager.currentItem = nextItem

                // 最後のページで押したらルール画面へ遷移
                if (nextItem == TutorialType.values().size) {
                    // There are four types, so a tap on index 3 gives a nextItem of 4, which
                    // equals the page count. Only a tap on the last page therefore leads to the
                    // rule screen.
                    Navigator(this).navigateToRule()
                }
            }
        }
    }
}
