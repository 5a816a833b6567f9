/*
 * Runs the login screen. onCreate inflates the layout through data binding, then initView sets up
 * the header, creates the LoginViewModel and wires the field watchers and button listeners. After
 * that, sendEvent reports a screen view to the Tracker and checkNotificationPermission may ask for
 * notification permission. Login input reaches the view model through the binding, and login
 * errors come back through an ErrorResponseInterface callback that writes into loginErrorMessage.
 */
package jp.co.cyvarel.lava.yoga.presentation.login.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.databinding.ActivityLoginBinding
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.presentation.common.view.activity.WebViewActivity
import jp.co.cyvarel.lava.yoga.presentation.login.viewModel.LoginBannerViewModel
import jp.co.cyvarel.lava.yoga.presentation.login.viewModel.LoginViewModel
import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder
import com.f_scratch.bdash.mobile.analytics.Tracker

class LoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginBinding
    /**
     * Assigned only in initView, and the login click listener reads it, so onCreate must run
     * before any access or a lateinit error is thrown.
     */
    lateinit var loginViewModel : LoginViewModel

    /**
     * 通知許可リクエストのランチャー
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
        if (isGranted[Manifest.permission.POST_NOTIFICATIONS] == true) {
            // 許可された場合の処理
            Log.d("", "Push通知許可")
        } else {
            // 許可されなかった場合
            Log.d("", "Push通知拒否")
        }
    }

    /**
     * 通知許可する
     */
    private fun checkNotificationPermission() {
        // (03) Android 13（API 33）以上の場合のみ処理する
        if (Build.VERSION.SDK_INT < 33) return
        // (04) 許可済みの場合はスキップする
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) return
        // (05) ダイアログの表示が不要な場合(すでに拒否されている場合)はスキップする
        if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) return
        // (06) 通知許可を求める
        requestPermissionLauncher.launch(
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        )
    }

    /**
     * The order matters: binding must be assigned before initView reads it. The permission prompt
     * is requested last, after the screen is built and the screen view is sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // The banner view model gets the fragment manager so it can work with fragments on this
        // screen.
        binding.bannerViewModel = LoginBannerViewModel(this,supportFragmentManager)
        initView()
        sendEvent()
        checkNotificationPermission()
    }

    /**
     * EVENT(00-001)send to bdash
     */
    private fun sendEvent() {
        val tracker = Tracker.getInstance(this)
        // The screen name is set before send, so the built screen view is recorded under "00-001".
        // sync is called right after send.
        tracker.setScreenName("00-001")
        tracker.send(ScreenViewBuilder().build())
        tracker.sync()
    }

    /**
     * view settings
     */
    private fun initView() {
        // Copies the lateinit property into a local, and the listeners below capture this local.
        val binding = binding
        //ステータスバーの文字色を変える
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // The header shows only the title; both header icons are hidden.
        binding.appBar.headerTitle.visibility = View.VISIBLE
        binding.appBar.headerTitle.text = getString(R.string.L00_001_title)
        binding.appBar.headerIcon.visibility = View.GONE
        binding.appBar.rintosullHeaderIcon.visibility = View.GONE
        // Assign properties
        val navigator = Navigator(this)
        loginViewModel = LoginViewModel(this, navigator, supportFragmentManager)
        binding.viewModel = loginViewModel

        // supportActionBar is null when the theme has no action bar, so the up and home button
        // setup is skipped.
        val astionBar = supportActionBar
        if (astionBar != null) {
            astionBar.setDisplayHomeAsUpEnabled(true)
            astionBar.setHomeButtonEnabled(true)
        }

        val textInputMemberNumber = binding.textInputMemberNumber
        // Moves the layout's hint onto the inner EditText and clears it on the layout, so the
        // layout no longer shows it.
        textInputMemberNumber.editText?.hint = textInputMemberNumber.hint
        textInputMemberNumber.hint = null
        textInputMemberNumber.editText?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Re-checks on every edit. A non-empty field clears and disables the error, and an
                // empty one shows it again. For example, deleting the last character brings back
                // the member number error.
                if(s.toString().isNotEmpty()){
                    // The error text is blanked before error display is turned off.
                    textInputMemberNumber.error = ""
                    textInputMemberNumber.isErrorEnabled = false
                } else {
                    textInputMemberNumber.error = getString(R.string.L00_001_member_number_error)
                }
            }
        })
        val textInputPassword = binding.textInputPassword
        // Same hint move as for the member number field.
        textInputPassword.editText?.hint = textInputPassword.hint
        textInputPassword.hint = null
        textInputPassword.editText?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Same live check as the member number field, using the password error string.
                if(s.toString().isNotEmpty()){
                    textInputPassword.error = ""
                    textInputPassword.isErrorEnabled = false
                } else {
                    textInputPassword.error = getString(R.string.L00_001_password_error)
                }
            }
        })

        binding.loginButton.setOnClickListener {
            // Blocks double taps: the button is disabled and re-enabled on the main looper 500 ms
            // later, whatever the login result.
            binding.loginButton.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                binding.loginButton.isEnabled = true
            }, 500)

            // Hides any server error left from an earlier attempt before a new check.
            binding.loginErrorMessage.visibility = View.GONE
            // Empty fields only get an inline error here; whether the call happens is decided by
            // the view model values on the next check.
            if(binding.textInputMemberNumber.editText?.text.toString().isEmpty()){
                binding.textInputMemberNumber.error = getString(R.string.L00_001_member_number_error)
            }
            if(binding.textInputPassword.editText?.text.toString().isEmpty()){
                binding.textInputPassword.error = getString(R.string.L00_001_password_error)
            }
            // doLogin is called only when both the view model's memberId and password are
            // non-empty.
            if(loginViewModel.memberId != "" && loginViewModel.password != ""){
                //region login API call
                val map = HashMap<String,String>().apply {
                    put("memberId",loginViewModel.memberId)
                    put("password",loginViewModel.password)
                }
                // The callback is set before doLogin so an error that the call reports can show in
                // loginErrorMessage, which was hidden at the start of this tap.
                loginViewModel.setOnErrorResponseListener(object: LoginViewModel.ErrorResponseInterface {
                    override fun showError(message: String) {
                        binding.loginErrorMessage.visibility = View.VISIBLE
                        binding.loginErrorMessage.text = message
                    }
                })
                // Passes the checkbox's checked state into the login call.
                loginViewModel.doLogin(binding.checkbox.isChecked)
                //endregion
            }
        }
        binding.forgotPassword.setOnClickListener {
            // Same 500 ms tap guard as the login button.
            binding.forgotPassword.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                binding.forgotPassword.isEnabled = true
            }, 500)
            val intent = Intent(this, WebViewActivity::class.java)
            val webViewUrl = Constants.LOGIN_FORGOT_PASSWORD_URL
            // The stored access token is URL-encoded with Uri.encode and joined with a fixed
            // transitionReserveKbn=4 into a query string.
            val param = "accessToken=" + Uri.encode((applicationContext as UIApplication).sharedPreferences.getString("ACCESS_TOKEN", "")) + "&transitionReserveKbn=4"
            // WebViewActivity receives the page address under "URL" and the query string under
            // "PARAM".
            startActivity(intent.putExtra("URL", webViewUrl).putExtra("PARAM", param))
            // Passing 0 for both animations turns off the activity transition.
            overridePendingTransition(0, 0)
        }

    }

}
