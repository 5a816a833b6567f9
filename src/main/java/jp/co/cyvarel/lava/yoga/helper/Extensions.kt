/*
 * Adds listener helpers for Android views: text-change callbacks that receive the text as a
 * String, click handling that ignores taps for 500 milliseconds after each click, pull-to-refresh
 * callbacks, and a shared WebView setup with back-key history navigation. initWebViewParam resets
 * the two WebView-related fields of the activity-scoped SharedViewModel to empty strings.
 */
package jp.co.cyvarel.lava.yoga.helper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel

/**
 * EditText afterTextChanged extension
 * @param onAfterTextChanged:(String)->Unit
 */
fun EditText.afterTextChange(onAfterTextChanged: (String) -> Unit) {
    addTextChangedListener(
        object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Calling toString() on a null Editable yields the text "null", not an empty
                // string.
                onAfterTextChanged(editable.toString())
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                startIndex: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                startIndex: Int,
                before: Int,
                count: Int
            ) {
            }
        }
    )
}

/**
 * View clicks extension
 * @param onClick:()->Unit
 */
fun View.clicks(onClick: () -> Unit) {
    val view = this
    // The view is disabled before onClick and the re-enable is posted first, so taps within 500 ms
    // are ignored and the view still re-enables if onClick throws.
    view.setOnClickListener {
        // 連打制御
        view.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({
            view.isEnabled = true
        }, 500)

        onClick()
    }
}

/**
 * SwipeRefreshLayout refreshes extension
 * @param onRefresh:()->Unit
 */
fun SwipeRefreshLayout.refreshes(onRefresh: () -> Unit) {
    this.setOnRefreshListener {
        onRefresh()
    }
}

/**
 * WebViewの設定用共通関数
 */
fun WebView.setting() {
    val settings = this.settings

    // WebView設定
    // javascript
    settings.javaScriptEnabled = true
    settings.builtInZoomControls = true
    settings.displayZoomControls = false
    // 外部ファイルアクセス可否
    settings.allowFileAccess = true
    settings.allowContentAccess = true
    // HTMLの5のlocalStorageを許可
    settings.domStorageEnabled = true
    // 表示領域・画像読み込みの設定
    settings.useWideViewPort = true
    settings.loadWithOverviewMode = true
    settings.loadsImagesAutomatically = true

    // フォーカス
    this.isFocusableInTouchMode = true
    this.requestFocus()
    // 戻るボタンの処理
    this.setOnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only ACTION_UP navigates back; ACTION_DOWN returns false, and with no history left
            // the key goes on to normal back handling.
            if (event.action == KeyEvent.ACTION_UP && this.canGoBack()) {
                this.goBack()
                return@setOnKeyListener true
            }
        }
        false
    }

    // A plain WebViewClient keeps link navigation inside this WebView rather than opening an
    // external browser.
    this.webViewClient = WebViewClient()
}

fun initWebViewParam(context: Context) {
    val sharedVM =
        ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)
    sharedVM.transitionUrl = ""
    sharedVM.webViewParam = ""
}
