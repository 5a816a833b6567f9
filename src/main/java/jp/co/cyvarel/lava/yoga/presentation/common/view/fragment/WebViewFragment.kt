/*
 * Shows a web page inside MainActivity, taking the URL and an optional query string from the
 * activity-scoped SharedViewModel. onCreateView inflates the layout, and initView sets up the
 * toolbar and starts the load under a progress dialog. It also installs a WebViewClient that hides
 * the dialog when a page finishes, sends PDF links to the Google Docs viewer and reports
 * main-frame errors. The isSuccess flag links these paths: an error clears it so the finished page
 * stays invisible, and a swipe refresh or a Yes in the offline popup sets it again before
 * reloading.
 */
package jp.co.cyvarel.lava.yoga.presentation.common.view.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.databinding.FragmentWebviewBinding
import jp.co.cyvarel.lava.yoga.helper.ScreenType
import jp.co.cyvarel.lava.yoga.helper.component.CommonDialogProgress
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup
import jp.co.cyvarel.lava.yoga.helper.setting
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair

/**
 * WebView表示 Fragment
 */
class WebViewFragment : Fragment() {

    private lateinit var binding: FragmentWebviewBinding
    /**
     * Set from the context in initView. The cast requires the fragment to be hosted by
     * MainActivity and throws ClassCastException otherwise.
     */
    private lateinit var activity: MainActivity
    /**
     * One dialog instance serves every load. It is dismissed by onPageFinished or by the error
     * path.
     */
    private lateinit var dialogProgress: CommonDialogProgress
    /**
     * Webページアクセス結果の成否
     */
    private var isSuccess: Boolean = true

    /**
     * 遷移URL
     */
    private var url: String? = null

    /**
     * リクエストパラメータ
     */
    private var param: String? = null


    /**
     * 画面生成時の初期処理
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_webview,
            container,
            false
        )
        initView()
        return binding.root
    }

    /**
     * View初期化処理
     */
    private fun initView() {

        //ダイアログの初期化
        dialogProgress = CommonDialogProgress()

        // SharedViewModelを取得
        val model: SharedViewModel = ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)

        //遷移先URLを取得
        url = model.transitionUrl

        //パラメータを取得
        param = model.webViewParam

        //activity(MainActivity)を取得
        activity = requireContext() as MainActivity

        //ToolBar表示設定
        activity.setToolBarView(ScreenType.WEB_VIEW)

        //フローティング表示設定
        activity.displayFloatingNewsIcon(false)

        //webView
        val webView: WebView = binding.webView
        //WebViewの各種設定
        webView.setting()

        //ローディングダイアログ表示
        showCommonDialogProgress()

        //WebViewにurlを読み込ませる
        val transitionUrl = if (param != "") {
            "${model.transitionUrl}?${param}"
        } else
            model.transitionUrl

        // A non-empty param is appended after a question mark; for example, url a/b with param x=1
        // loads a/b?x=1. An empty param loads the URL unchanged.
        webView.loadUrl(transitionUrl)

        //WebViewの実装処理
        webViewLoad(webView)

        //swipeRefresh
        binding.swipeLayout.apply {
            setOnRefreshListener {
                // Resets the flag cleared by an earlier error, so the reloaded page can become
                // visible again in onPageFinished.
                isSuccess = true

                //Refresh時にダイアログを表示する
                showCommonDialogProgress()

                // リロードを実行
                webView.reload()
                // The swipe spinner stops at once; the progress dialog shows the reload until the
                // page finishes.
                isRefreshing = false
            }
        }
    }

    /**
     * Webページの読み込み制御
     */
    private fun webViewLoad(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // ページが読み込まれた時に off する
                dialogProgress.dismiss()
                // onPageFinished also runs after a failed load, so the flag decides visibility.
                // After a main-frame error the page stays hidden behind the error popup.
                if (isSuccess) {
                    webView.visibility = View.VISIBLE
                } else {
                    webView.visibility = View.INVISIBLE
                }
            }

            //エラー時処理
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // Only main-frame failures go to onNetConnectionError. Failures of subresources
                // such as images leave the page shown.
                super.onReceivedError(view, request, error)
                //mainPageのエラーは個別処理
                if (request.isForMainFrame) {
                    //ネットワーク未接続時の処理
                    onNetConnectionError()
                }
            }

            /**
             * PDFをGoogleドキュメントビューアで開くための処理
             */
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

                // The match is case-sensitive, so only links ending in lowercase .pdf are
                // rerouted. For those, the PDF address is URL-encoded into the viewer's url
                // parameter, and returning true stops the WebView from navigating to the raw link.
                // Every other link returns false and loads normally.
                val url: String = request.url.toString()
                //拡張子がPDFのとき
                if (url.endsWith(".pdf")) {

                    //ローディングダイアログ表示
                    showCommonDialogProgress()

                    //pdfURLをgoogle docで読み込む
                    val urlConverted = "https://docs.google.com/viewer?url=${Uri.encode(url)}&embedded=true"
                    view.loadUrl(urlConverted)
                    return true
                }
                //PDF以外は現在のWebViewで呼び出す
                return false
            }
        }
    }

    /**
     * ローディングダイアログ表示
     */
    private fun showCommonDialogProgress() {
        //ローディングダイアログを起動する
        dialogProgress.show(parentFragmentManager, "CommonDialogProgress")
    }

    /**
     *  ネットワーク接続エラー時処理
     */
    private fun onNetConnectionError() {
        // Cleared before the dialog is dismissed, so any later onPageFinished keeps the WebView
        // invisible.
        isSuccess = false
        binding.webView.visibility = View.INVISIBLE

        //ローディングダイアログ Off
        dialogProgress.dismiss()

        //ポップアップ表示
        //ネットワーク接続エラー時の処理
        val errorPair = ResponseErrorPair()
        // The popup receives the offline error code together with the localized offline message.
        // ErrorPopUpConfirm handles the user's answer.
        errorPair.apiResposeCode = Constants.ERROR_CODE_OFF_LINE
        val message = context!!.getString(R.string.common_offline_error_message)
        errorPair.message = message

        CommonPopup(requireContext()).errorDialogSubTitle(
            ErrorPopUpConfirm(),
            errorPair
        )
    }

    /**
     * ポップアップ完了時の処理
     */
    inner class ErrorPopUpConfirm : PopupDelegate {
        override fun dismissAndReturn(status: Int) {
            // Only the Yes status reloads. Any other status leaves the WebView hidden and does
            // nothing.
            when (status) {
                Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES -> {

                    // SharedViewModelを取得
                    val model: SharedViewModel = ViewModelProvider(context as FragmentActivity).get(
                        SharedViewModel::class.java)
                    isSuccess = true

                    //ローディングダイアログ表示
                    showCommonDialogProgress()

                    //画面再読み込み
                    //遷移先URLを取得
                    val transitionUrl = if (param != "") {
                         "${model.transitionUrl}?${param}"
                    } else
                        model.transitionUrl

                    // Rebuilds the URL the same way as initView, from the current SharedViewModel
                    // value, and loads it afresh rather than calling reload.
                    binding.webView.loadUrl(transitionUrl)
                }
            }
        }
    }
}
