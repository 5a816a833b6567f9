/*
 * Shows a web page in a WebView. The URL, header title and optional query string come from the
 * intent extras "URL", "title" and "PARAM". initView sets up the toolbar and loads the page only
 * if the network check passes. It also installs a WebViewClient and wires up pull-to-refresh. Any
 * load error goes to onNetConnectionError, which clears isSuccess, hides the WebView and shows an
 * offline popup; pressing YES there closes the activity. isSuccess links the error path, the
 * refresh listener and onPageFinished.
 */
package jp.co.cyvarel.lava.yoga.presentation.common.view.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.databinding.ActivityWebviewBinding
import jp.co.cyvarel.lava.yoga.helper.UtilTrans
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup
import jp.co.cyvarel.lava.yoga.helper.setting
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair

/**
 * Web表示画面
 */
class WebViewActivity : AppCompatActivity() {

    /**
     * Bound in onCreate before initView runs, so every other method can use it.
     */
    private lateinit var binding: ActivityWebviewBinding

    /**
     * Starts true, is set false by onNetConnectionError and set true again when the user pulls
     * to refresh, so a successful reload shows the WebView again.
     */
    private var isSuccess = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)

        initView()
    }

    /**
     * Back first steps through the WebView history; only when there is no earlier page does it
     * fall through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * Calling overridePendingTransition(0, 0) after super.finish removes the closing animation for
     * every exit path, including the up button and the error popup.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    private fun initView() {
        //ステータスバーのアイコンを暗い色に変更
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // Each extra may be null; a null title leaves the header text empty.
        val url = intent.getStringExtra("URL")
        val title = intent.getStringExtra("title")
        val param = intent.getStringExtra("PARAM")

        with(binding.appBar) {
            setSupportActionBar(toolbar)
            headerTitle.visibility = View.VISIBLE
            headerTitle.text = title
            headerIcon.visibility = View.GONE
            rintosullHeaderIcon.visibility = View.GONE
        }

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.header_arrow) //戻るボタンの画像表示
            supportActionBar!!.setDisplayShowTitleEnabled(false) // タイトル非表示
        }

        val webView = binding.webView

        webView.setting()

        // When offline at start, nothing is loaded and no WebViewClient is installed, so a later
        // refresh reloads without these callbacks.
        if (UtilTrans.isNetworkConnected(this)) {
            // For example, URL "page" and PARAM "id=3" give "page?id=3"; without PARAM the URL is
            // used unchanged.
            val _url = if (param != null) "$url?$param" else url

            // A null or blank URL skips loading, but the client is still installed below.
            if (!_url.isNullOrBlank()) {
                webView.loadUrl(_url)
            }

            webViewLoadOver7(webView)
        } else {
            onNetConnectionError()
        }

        binding.swipeLayout.setOnRefreshListener {

            // The flag is reset before reloading so that onPageFinished shows the view again on
            // success; an error during the reload sets it back to false.
            isSuccess = true
            webView.reload()

            // The spinner is cleared at once instead of waiting for the page to finish.
            binding.swipeLayout.isRefreshing = false
        }
    }

    private fun webViewLoadOver7(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // Because an error clears isSuccess, a page that finishes after an error stays
                // hidden until a refresh resets the flag.
                if (isSuccess) {
                    webView.visibility = View.VISIBLE
                } else {
                    webView.visibility = View.INVISIBLE
                }
            }

            // Every reported error leads to the same offline popup, whatever errorCode or
            // description it carries.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                onNetConnectionError()
            }
        }
    }

    /**
     * Installs a client identical to the one in webViewLoadOver7.
     */
    private fun webViewLoadUnder7(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                if (isSuccess) {
                    webView.visibility = View.VISIBLE
                } else {
                    webView.visibility = View.INVISIBLE
                }
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                onNetConnectionError()
            }
        }
    }

    /**
     * Always reports the offline code and message, whatever error caused the call.
     */
    private fun onNetConnectionError() {
        isSuccess = false
        binding.webView.visibility = View.INVISIBLE

        val ers = ResponseErrorPair().also {
            it.apiResposeCode = Constants.ERROR_CODE_OFF_LINE
            it.message = getString(R.string.common_offline_error_message)
        }

        val commonPopup = CommonPopup(this)
        commonPopup.errorDialogSubTitle(ErrorPopUpConfirm(), ers)
    }


    /**
     * Only YES finishes the activity; any other status leaves it open with the WebView hidden,
     * where a pull-to-refresh can retry.
     */
    inner class ErrorPopUpConfirm : PopupDelegate {
        override fun dismissAndReturn(status: Int) {
            if (status == Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES) {
                this@WebViewActivity.finish()
            }
        }
    }
}
