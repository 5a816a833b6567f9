/*
 * Shows the member card screen: the member number, a CODE_39 barcode of the member ID from shared
 * preferences, and a WebView loading the member card page with the access token in its query. The
 * isSuccess flag ties the WebView callbacks, swipe-to-refresh and the offline popup together: an
 * error clears it and hides the page, and a refresh or confirmed retry sets it before reloading.
 * Views are wired in onActivityCreated, after onCreateView made the binding, and an EventBus event
 * for tab index 2 scrolls to the top.
 */
package jp.co.cyvarel.lava.yoga.presentation.membership

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AndroidRuntimeException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder
import com.f_scratch.bdash.mobile.analytics.Tracker
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.databinding.FragmentMembershipBinding
import jp.co.cyvarel.lava.yoga.helper.setting
import jp.co.cyvarel.lava.yoga.helper.UpdateEventTabAction
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MembershipFragment : Fragment() {
    private lateinit var binding: FragmentMembershipBinding
    private var isSuccess = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_membership, container, false)
        binding.viewModel = MembershipViewModel(requireContext(), fragmentManager!!)
        binding.viewModel?.setMembershipSubscribe()
        sendEvent()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()


    }

    /**
     *  ログ送信
     */
    private fun sendEvent(){
        // Tags the screen view with the stored member ID as the logged-in user before sending it.
        val tracker = Tracker.getInstance(context)
        val sharedPref = (requireContext().applicationContext as UIApplication).sharedPreferences
        val memberId = sharedPref.getString("MEMBER_ID", "")
        tracker.setScreenName( "02-001" )
        tracker.setLoginUser(memberId)
        tracker.send(ScreenViewBuilder().build())
        tracker.sync()
    }

    private fun initView() {

        val sharedPref = (requireContext().applicationContext as UIApplication).sharedPreferences
        val accessToken = sharedPref.getString("ACCESS_TOKEN", "")
        val memberId = sharedPref.getString("MEMBER_ID", "")
        // Uri.encode percent-escapes the token so characters such as + or & cannot break the query
        // string.
        val accessTokenQuery = "accessToken=${Uri.encode(accessToken)}"
        binding.memberNumber.text = getString(R.string.L02_001_member_number, memberId)

        // バーコード生成
        try {
            val barcodeEncoder = BarcodeEncoder()
            // Encodes the member ID as a 500 by 90 pixel bitmap; any encoder failure is rethrown
            // unchecked with its cause, so setup stops instead of showing an empty barcode.
            val bitmap = barcodeEncoder.encodeBitmap(memberId, BarcodeFormat.CODE_39, 500, 90)
            binding.barcode.setImageBitmap(bitmap)
        } catch (e: Exception) {
            throw AndroidRuntimeException("Barcode Error.", e)
        }

        val webView = binding.webView
        webView.setting()
        webView.loadUrl(Constants.MEMBER_CARD_INFO_URL + "?" + accessTokenQuery)
        webViewLoadOver7(webView)

        // A pull-to-refresh clears any earlier error state before reloading, so the page can
        // become visible again once it loads.
        binding.swipeLayout.setOnRefreshListener {
            isSuccess = true
            binding.webView.reload()
        }
        binding.bannerViewPager.overScrollMode = View.OVER_SCROLL_NEVER
    }

    private fun webViewLoadOver7(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // This callback also fires for failed loads, so visibility follows isSuccess: a
                // clean load reveals the page after a 500 ms delay, while an errored load keeps it
                // hidden.
                binding.swipeLayout.isRefreshing = false

                if (isSuccess) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        webView.visibility = View.VISIBLE
                    }, 500)
                } else {
                    webView.visibility = View.INVISIBLE
                }
            }

            // 表示エラー
            override fun onReceivedError(view: WebView, errorCode: Int, description: String,
                                         failingUrl: String) {
                // Stops the refresh spinner and hands off to the shared error path, which clears
                // isSuccess so a later page-finished callback keeps the view hidden.
                super.onReceivedError(view, errorCode, description, failingUrl)
                binding.swipeLayout.isRefreshing = false
                onNetConnectionError()

            }

        }
    }

    private fun webViewLoadUnder7(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.swipeLayout.isRefreshing = false

                if (isSuccess) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        webView.visibility = View.VISIBLE
                    }, 500)
                } else {
                    webView.visibility = View.INVISIBLE
                }
            }

            // 表示エラー
            override fun onReceivedError(view: WebView, errorCode: Int, description: String,
                                         failingUrl: String) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                binding.swipeLayout.isRefreshing = false
                onNetConnectionError()

            }

        }
    }

    /*
   * ネットワークエラーポップアップ表示
   * */
    private fun onNetConnectionError() {
        // Clearing the flag first means any later onPageFinished keeps the WebView hidden until a
        // retry or refresh sets it again.
        isSuccess = false
        binding.webView.visibility = View.INVISIBLE

        // エラー表示
        val response = ResponseErrorPair()
        response.apiResposeCode = Constants.ERROR_CODE_OFF_LINE
        response.message = context!!.getString(R.string.common_offline_error_message)
        // context!! throws if the fragment is detached when the error arrives; the popup reports
        // back through ErrorPopUpConfirm.
        CommonPopup(context!!).setErrorDialog(ErrorPopUpConfirm(), response)

    }

    override fun onStart() {
        super.onStart()
        //eventBusを登録
        EventBus.getDefault().unregister(this)
        // Unregistering just before this keeps a repeated onStart, which can happen without an
        // onDestroy between, from registering the same subscriber twice, which EventBus rejects.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        //eventBusを登録解除
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so scrolling the view here is allowed; tab indices other than
     * 2 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: UpdateEventTabAction) {
        when (event.tabIndex) {
            2 -> {
                binding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }

    inner class ErrorPopUpConfirm : PopupDelegate {
        override fun dismissAndReturn(status: Int) {
            // Only the confirm answer resets the flag and reloads; any other status leaves the
            // page hidden.
            if (status == Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES) {
                isSuccess = true
                binding.webView.reload()
            }
        }
    }

}
