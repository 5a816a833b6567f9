package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.ui.NavigationUI
import com.f_scratch.bdash.mobile.analytics.Tracker
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.databinding.ActivityMainBinding
import jp.co.cyvarel.lava.yoga.databinding.ToolbarIconEndBinding
import jp.co.cyvarel.lava.yoga.helper.AnimationUtil
import jp.co.cyvarel.lava.yoga.helper.AppViewKbn
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.helper.ScreenType
import jp.co.cyvarel.lava.yoga.helper.UpdateEventCalendarReset
import jp.co.cyvarel.lava.yoga.helper.UpdateEventNewsCount
import jp.co.cyvarel.lava.yoga.helper.UtilTrans
import jp.co.cyvarel.lava.yoga.presentation.maintop.viewModel.MainViewModel
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    BottomNavigationView.OnNavigationItemSelectedListener{
    /**
     * Only status 1 triggers a logout. Every other status is ignored.
     */
    inner class PopUpConfirm : PopupDelegate {
        override fun dismissAndReturn(status: Int) {
            if (status == Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES) {
                mainViewModel.doLogout()
            }
        }

    }

    companion object {
        const val ARG_PUSH_APP_PAGE_KBN = "appPageKbn"
        const val ARG_PUSH_STAMP_RALLY_KBN = "stampRallyKbn"
        const val ARG_PUSH_TRANSITION_KBN = "transitionKbn"
        const val ARG_PUSH_TRANSITION_URL = "transitionUrl"
        const val ARG_PUSH_INFORMATION_ID = "informationId"
        const val ARG_PUSH_INFORMATION_TARGET_KBN = "informationTargetKbn"
        const val ARG_PUSH_INFORMATION = "information"
        const val ARG_PUSH_PARAM_PARAM = "param"
    }

    lateinit var binding: ActivityMainBinding

    lateinit var uiApplication: UIApplication
    private var foregroundObservers = listOf<ForegroundListener>()

    /**
     * Created on first access and bound to this activity.
     */
    val tabFragmentManager: FragmentManager by lazy { FragmentManager(this@MainActivity) }

    private var isOpenSlideUpPanel = false

    private var statusBarHeight = 0
    private var displayHeight = 0
    private var displaySizeHeight = 0

    private lateinit var animationUtils: AnimationUtil

    private var slideUpPanelShowUpPosition = 0f

    internal lateinit var mainViewModel: MainViewModel

    private lateinit var toolbarIconView: ToolbarIconEndBinding

    private var isPushPause = false

    private var actionBarHeight = 0
    private lateinit var imm: InputMethodManager

    private var lapreSSO: String? = null

    private var appViewKbn = AppViewKbn.LAVA

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        uiApplication = applicationContext as UIApplication
        appViewKbn = uiApplication.getAppViewKbn()

        toolbarIconView = ToolbarIconEndBinding.inflate(layoutInflater)

        with(binding.appBar) {
            // LAVA never shows the Rintosull icon. RINTOSULL additionally hides the standard
            // header icon.
            if (appViewKbn != AppViewKbn.LAVA) {
                rintosullHeaderIcon.setOnClickListener(
                    ToolBarRintoClickListener(
                        rintosullHeaderIcon, this@MainActivity
                    )
                )

                rintosullHeaderIcon.visibility = View.VISIBLE
                if (appViewKbn == AppViewKbn.RINTOSULL) {
                    headerIcon.visibility = View.GONE
                }
            }
        }

        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        mainViewModel = MainViewModel(
            this@MainActivity,
            Navigator(this@MainActivity),
            supportFragmentManager
        )

        val sharedPreferences = uiApplication.sharedPreferences
        val accessToken = sharedPreferences.getString("ACCESS_TOKEN", "")

        // 0, the default for a missing extra, means this was not a push launch.
        val appPageKbn = intent.getIntExtra(ARG_PUSH_APP_PAGE_KBN, 0)
        val isBDashLaunch =
            intent.getIntExtra("bdash_launch_notification", 0) != 0  // BDASH PUSH
        // Measured once in onCreate. The panel math uses these stored heights, while the drag code
        // reads the display size fresh.
        statusBarHeight = UtilTrans.getStatusBarHeight(this@MainActivity)

        displayHeight = UtilTrans.getDisplaySize(this@MainActivity).y
        displaySizeHeight = UtilTrans.getDisplaySize(this@MainActivity).y
        actionBarHeight = UtilTrans.getActionBarHeight(this@MainActivity)

        // Runs before the login redirect, so the views and listeners are set up even on that path.
        initView()

        // プッシュ起動
        if (appPageKbn != 0 || isBDashLaunch) {
            // A push launch with no stored token goes to login and returns early. The foreground
            // observer, the initial controller, B-Dash setup and removePushExtra are all skipped,
            // so the push extras stay on the intent.
            if (accessToken.isNullOrEmpty()) {
                Navigator(this@MainActivity).navigateToLogin()
                return
            }
        }

        // accessToken is the value read at the top of onCreate. The listener keeps that value even
        // if the stored token changes later.
        val listener = object : ForegroundListener.OnForegroundListener {
            override fun onEvent(event: ForegroundListener.Event) {
                when (event) {
                    ForegroundListener.Event.ENTER -> {
                        if (!accessToken.isNullOrEmpty()) {
                            tabFragmentManager.goNavStartDestination()
                            updateNewsUnread()
                        }
                    }

                    ForegroundListener.Event.EXIT -> {}
                }
            }
        }
        // ENTER fires when the whole process returns to the foreground, not on each activity
        // resume. onDestroy removes both observers again.
        foregroundObservers = listOf(ForegroundListener(listener), ForegroundListener(VersionCheckForegroundListener(accessToken, this@MainActivity)))
        foregroundObservers.forEach { ProcessLifecycleOwner.get().lifecycle.addObserver(it) }

        // Only on a fresh start. A recreated activity gets its controller back through
        // onRestoreInstanceState.
        if (savedInstanceState == null) {
            tabFragmentManager.currentController = tabFragmentManager.navHomeController
        }

        initBdashPush()

        // プッシュ起動
        if (appPageKbn != 0 || isBDashLaunch) {
            // IS_PUSH_START stays true until the next onPause clears it.
            if (appPageKbn != 0) {
                // プッシュ起動中
                uiApplication.sharedPreferences.edit()
                    .putBoolean("IS_PUSH_START", true).apply()

                val stampRallyKbn = intent.getIntExtra(ARG_PUSH_STAMP_RALLY_KBN, 0)
                val transitionKbn = intent.getIntExtra(ARG_PUSH_TRANSITION_KBN, 0)
                // 2, 3 and 4 select a transition type. Any other value, including a missing extra
                // (0), means NOTHING.
                val transitionType = when (transitionKbn) {
                    2 -> ExtensionUtils.Companion.TransitionType.NATIVE
                    3 -> ExtensionUtils.Companion.TransitionType.WEBVIEW
                    4 -> ExtensionUtils.Companion.TransitionType.WEBTO
                    else -> ExtensionUtils.Companion.TransitionType.NOTHING
                }
                // A missing URL becomes an empty string, not null.
                val transitionUrl = intent.getStringExtra(ARG_PUSH_TRANSITION_URL) ?: ""
                val informationId = intent.getIntExtra(ARG_PUSH_INFORMATION_ID, 0)
                val informationTargetKbn = intent.getIntExtra(ARG_PUSH_INFORMATION_TARGET_KBN, 0)
                // The returned flag makes the next onResume skip its unread refresh once. onResume
                // clears it again.
                isPushPause = tabFragmentManager.changeFragmentFromPush(
                    this@MainActivity,
                    appPageKbn,
                    stampRallyKbn,
                    transitionType,
                    transitionUrl,
                    informationId,
                    informationTargetKbn,
                )
            }
            // Runs for B-Dash launches even when appPageKbn is 0 and no screen change was made
            // above.
            setBootPush(isBDashLaunch)
        }
        // Runs for every launch that gets this far. Clearing the extras means a later onCreate
        // reading this same intent does not replay the push navigation. The B-Dash launch flag is
        // not in the list.
        removePushExtra()
    }

    override fun onResume() {
        super.onResume()
        val sharedPreferences = uiApplication.sharedPreferences
        val accessToken = sharedPreferences.getString("ACCESS_TOKEN", "")
        // Refreshes on every resume with a token, except the one resume flagged by push
        // navigation.
        if (!accessToken.isNullOrEmpty() && !isPushPause) {
            updateNewsUnread()
        }
        isPushPause = false
    }

    override fun onPause() {
        super.onPause()
        val sharedPreferences = uiApplication.sharedPreferences
        // フォアグラウンドから離れた時にプッシュ起動済みのフラグをfalseにセット
        sharedPreferences.edit().putBoolean("IS_PUSH_START", false).apply()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reinstalls the touch listener on every focus change. Each install starts with moveY at
        // 0.
        setSlideUpPanelDragAndClose()
    }

    private fun initView() {
        // data bindingの設定
        binding.viewModel = mainViewModel
        // set click listeners
        binding.sideNavView.setNavigationItemSelectedListener(this)
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this)
        // ステータスバーのアイコンを暗色にする
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // アプリバーの設定
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // A null tint list shows the menu icons in their own colors.
        binding.sideNavView.itemIconTintList = null
        setSideMenuClickEvent()
        binding.fab.setOnClickListener(InitViewNewsListener(binding.fab, this))
        animationUtils = AnimationUtil()
        setupEndDrawer()
    }

    // BDash PUSH の初期化
    private fun initBdashPush() {
        // Any exception while setting up Tracker or requesting the token is printed and ignored,
        // and the activity continues without push registration. The completion callback runs
        // later, outside this try.
        try {
            Tracker.getInstance(this@MainActivity)
                .notification
                .addStateListener(BdashPushStateListener())
            // FCMトークンを取得してB-Dashに登録する
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // A failed task or a null token registers nothing.
                        task.result?.let { token ->
                            uiApplication.setLocalTokenForBDash(token)
                            uiApplication.sendTrackingFcmToken(token)
                        }
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // プッシュから起動された時にBootEventを送信
    private fun setBootPush(isBDashNotification: Boolean) {
        if (isBDashNotification) {
            // B-Dash launches pass the launching intent to Tracker. FCM launches send a boot type
            // only when the param extra is present.
            Tracker.getInstance(this@MainActivity, intent)
        } else {
            // FCMから起動された時にBootEventを送信
            intent.getStringExtra(ARG_PUSH_PARAM_PARAM)?.let {
                Tracker.getInstance(this@MainActivity).setBootType("push", it)
            }
        }
    }

    fun viewDidAppear() {
        privacyPolicyAgreementCheck()
    }

    fun isShowHome(): Boolean {
        return tabFragmentManager.isHomeTab()
    }

    // プライバシーポリシー同意チェック
    fun privacyPolicyAgreementCheck() {
        mainViewModel.checkPrivacyPolicyAgreement()
    }

    override fun onSupportNavigateUp(): Boolean {
        // On a main-menu root, up acts as back and returns false. Everywhere else a current
        // controller is required, and !! throws if there is none.
        return if (tabFragmentManager.isSelectedMainMenu()) {
            closeSlideUpPanel()
            tabFragmentManager.onBackPressed()
            false
        } else {
            // Throws if no controller has been set.
            val navController = tabFragmentManager.currentController!!
            NavigationUI.navigateUp(navController, binding.drawerLayout)
        }
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        closeSlideUpPanel()
        // Side menu and bottom menu selections both switch tabs the same way.
        tabFragmentManager.switchTab(menuItem.itemId)
        return true
    }

    fun onDrawerSwitch(on: Boolean) {
        with(binding) {
            if (on) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            } else {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }
    }

    // サイドバーリンク
    private fun setSideMenuClickEvent() {
        val sharedPreferences = uiApplication.sharedPreferences
        // Read once when the listeners are built. The listeners keep this value after a later
        // login or logout.
        val accessToken = sharedPreferences.getString("ACCESS_TOKEN", "")

        with(binding.sideMenuLayout) {
            // バージョン
            txtVersion.text =
                getString(R.string.common_version_name, "1.0.41")

            // お知らせ
            navInformation.setOnClickListener(
                SideMenuItem1ClickListener(
                    navInformation,
                    accessToken,
                    this@MainActivity
                )
            )

            // PUSH通知
            navAppPushNotification.setOnClickListener(
                SideMenuItem2ClickListener(
                    navAppPushNotification,
                    this@MainActivity
                )
            )

            // クーポン
            navCoupon.setOnClickListener(
                SideMenuItem3ClickListener(
                    navCoupon,
                    accessToken,
                    this@MainActivity
                )
            )

            // お友達紹介
            navFriendIntroduce.setOnClickListener(
                SideMenuItem4ClickListener(
                    navFriendIntroduce,
                    accessToken,
                    this@MainActivity
                )
            )

            // よくある質問
            navHighFreqQuestion.setOnClickListener(
                SideMenuItem5ClickListener(
                    navHighFreqQuestion,
                    this@MainActivity
                )
            )

            // ニュース
            navNews.setOnClickListener(SideMenuItem6ClickListener(navNews, this@MainActivity))

            // ログアウト
            navLogout.setOnClickListener(SideMenuTrackerClickListener(navLogout, this@MainActivity))

            // Line
            navLine.setOnClickListener(SideMenuLineClickListener(navLine, this@MainActivity))

            // Instagram
            navInstagram.setOnClickListener(
                SideMenuInstagramClickListener(
                    navInstagram,
                    this@MainActivity
                )
            )

            // X
            navX.setOnClickListener(SideMenuItem10ClickListener(navX, this@MainActivity))

            // Rintosull Instagram
            navRintosullInstagram.setOnClickListener(
                SideMenuItem11ClickListener(
                    navRintosullInstagram,
                    this@MainActivity
                )
            )

            // プライバシーポリシー
            navPrivacy.setOnClickListener(
                SideMenuItem12ClickListener(
                    navPrivacy,
                    this@MainActivity
                )
            )
        }
    }

    // 外部アプリでURLを開く
    fun startWebTo(url: String) {
        // The drawer is closed before the external app takes over.
        binding.drawerLayout.closeDrawers()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun setupEndDrawer() {
        with(binding) {
            val toolbar = appBar.toolbar //use this toolbar as the ToolBar

            // setup custom toolbar icons container
            toolbar.addView(
                toolbarIconView.root,
                ActionBar.LayoutParams(Gravity.END)
            )
            toolbarIconView.hamburger.setOnClickListener(
                EndDrawerButtonClickListener(toolbarIconView.hamburger, binding)
            )

            toolbarIconView.uchiYoga.setOnClickListener(
                EndDrawerReserveClickListener(toolbarIconView.uchiYoga, this@MainActivity)
            )

            // Read once here. A null value hides the cart and attaches no listener.
            lapreSSO = uiApplication.getLapreSso()
            if (lapreSSO != null) {
                toolbarIconView.lapreCart.setOnClickListener(
                    EndDrawerWebClickListener(toolbarIconView.lapreCart, this@MainActivity, lapreSSO!!)
                )
            } else {
                toolbarIconView.lapreCart.visibility = View.GONE
            }
            // The two string resources are the accessibility descriptions for opening and closing
            // the drawer.
            val toggle: ActionBarDrawerToggle = EndDrawerToggle(
                this@MainActivity, drawerLayout, R.string.common_yes, R.string.common_no
            )
            drawerLayout.addDrawerListener(toggle)

            // Matches the toggle indicator to the drawer's current state.
            toggle.syncState()
        }
    }

    fun setToolBarView(type: ScreenType, title: String = "", isHome: Boolean = false) {
        with(binding.appBar) {
            val count = toolbar.childCount
            // Removes at most one view with this id. The loop stops after the removal because the
            // indices shift and count is stale.
            for (i in 0 until count) {
                val child = toolbar.getChildAt(i)
                if (child.id == R.id.toolbarRightButton) {
                    toolbar.removeViewAt(i)
                    // Leaving the loop here keeps it from reading past the shrunken child list.
                    break
                }
            }
            when (type) {
                ScreenType.MAIN -> {
                    if (!isHome) {
                        // ホームでない場合は、ハンバーガーメニューを表示
                        supportActionBar?.setDisplayHomeAsUpEnabled(false)
                        headerTitle.visibility = View.VISIBLE
                        headerIcon.visibility = View.GONE
                        rintosullHeaderIcon.visibility = View.GONE
                        headerTitle.text = title

                        binding.appBar.run {
                            toolbarIconView.lapreCart.visibility = View.GONE
                            toolbarIconView.uchiYoga.visibility = View.GONE
                            toolbarIconView.hamburger.visibility = View.VISIBLE
                        }
                    } else {
                        // ホームの場合
                        supportActionBar?.setDisplayHomeAsUpEnabled(false)

                        headerTitle.visibility = View.GONE
                        // RINTOSULL shows only its own header icon. Other non-LAVA values show
                        // both icons.
                        headerIcon.visibility =
                            if (appViewKbn != AppViewKbn.RINTOSULL) View.VISIBLE else View.GONE

                        if (appViewKbn != AppViewKbn.LAVA) {
                            rintosullHeaderIcon.setOnClickListener(
                                ToolBarRintoClickListener(
                                    rintosullHeaderIcon, this@MainActivity
                                )
                            )

                            rintosullHeaderIcon.visibility = View.VISIBLE
                        }

                        with(binding.appBar) {
                            // The cart is shown only when an SSO value was found in
                            // setupEndDrawer. Otherwise it stays hidden on every screen.
                            if (lapreSSO != null) {
                                toolbarIconView.lapreCart.visibility = View.VISIBLE
                            }
                            toolbarIconView.uchiYoga.visibility = View.VISIBLE
                            toolbarIconView.hamburger.visibility = View.VISIBLE
                        }
                    }
                    // The drawer can be swiped open only on MAIN screens. Every other screen type
                    // locks it closed.
                    onDrawerSwitch(true)
                }

                ScreenType.SUB_MENU -> {
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.header_arrow)
                    supportActionBar?.setDisplayShowTitleEnabled(false)
                    headerIcon.visibility = View.GONE
                    rintosullHeaderIcon.visibility = View.GONE
                    headerTitle.visibility = View.VISIBLE
                    headerTitle.text = title

                    binding.appBar.run {
                        toolbarIconView.lapreCart.visibility = View.GONE
                        toolbarIconView.uchiYoga.visibility = View.GONE
                        toolbarIconView.hamburger.visibility = View.GONE
                    }
                    onDrawerSwitch(false)
                }

                ScreenType.WEB_VIEW -> {
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.header_arrow)
                    supportActionBar?.setDisplayShowTitleEnabled(false)
                    headerIcon.visibility = View.GONE
                    rintosullHeaderIcon.visibility = View.GONE
                    headerTitle.text = ""

                    binding.appBar.run {
                        toolbarIconView.lapreCart.visibility = View.GONE
                        toolbarIconView.uchiYoga.visibility = View.GONE
                        toolbarIconView.hamburger.visibility = View.GONE
                    }
                    onDrawerSwitch(false)
                }

                ScreenType.OTHER -> {
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.header_arrow)
                    supportActionBar?.setDisplayShowTitleEnabled(false)
                    headerTitle.text = title
                    headerTitle.visibility = View.VISIBLE
                    headerIcon.visibility = View.GONE
                    rintosullHeaderIcon.visibility = View.GONE
                    binding.appBar.run {
                        toolbarIconView.lapreCart.visibility = View.GONE
                        toolbarIconView.uchiYoga.visibility = View.GONE
                        toolbarIconView.hamburger.visibility = View.GONE
                    }
                    onDrawerSwitch(false)
                }

                else -> {}
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        tabFragmentManager.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * upIntent and the default up handling are both ignored. Navigation is left entirely to
     * tabFragmentManager.
     */
    override fun supportNavigateUpTo(upIntent: Intent) {
        tabFragmentManager.supportNavigateUpTo()
    }

    /**
     * Back first closes the end drawer, then the slide-up panel. Only when neither is open does it
     * reach the fragment back stack.
     */
    override fun onBackPressed() {
        // Allow backpress on main fragment
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        } else if (isOpenSlideUpPanel) {
            closeSlideUpPanel()
        } else {
            tabFragmentManager.onBackPressed()
        }
    }

    // ボトムメニューの選択状態を変更
    fun changeTabStatus(position: Int) {
        val bottomNavigationMenuView = binding.bottomNavigation.menu
        // position must be a valid bottom menu index, or getItem throws.
        val menuItem = bottomNavigationMenuView.getItem(position)
        menuItem.isChecked = true
    }

    fun setSlideUpPanelDragAndClose() {
        //スライドアップのドラッグでクローズする設定
        val activity = this
        with(binding) {
            var moveY = 0f
            draggedView.setOnTouchListener { view, motionEvent ->
                // ドラッグを開始する時の位置・移動位置・次のY座標を保存
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    val dis = 5.7f
                    val disPosition = UtilTrans.convertFromDpToPx(dis, activity)
                    // rawY - y is the touched view's top on screen. Subtracting its height and
                    // adding the 5.7dp offset moves the panel to where the drag starts. With rawY
                    // 1500, y 20, height 60 and 5.7dp = 11.4px, the panel goes to 1431.4 and moveY
                    // is 8.6.
                    val position =
                        motionEvent.rawY - view.height - motionEvent.y + disPosition //原点（Y=0）からの位置を保存

                    slideUpPanel.y = position
                    moveY = motionEvent.y - disPosition
                }

                if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                    val sizeWindow = UtilTrans.getDisplaySize(activity)
                    val y: Int = sizeWindow.y
                    val statusHeight = UtilTrans.getStatusBarHeight(activity)

                    // Moves that go above this line are ignored, so the panel cannot be dragged
                    // higher than one panel height below the screen bottom, adjusted by the status
                    // bar height.
                    if ((y - slideUpPanel.height + statusHeight) < motionEvent.rawY) {
                        slideUpPanel.y = motionEvent.rawY - view.height - moveY //変数moveYはスライドアップとドラッグ位置の差
                    }
                }
                // SlideUpPannelを閉じる処理
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    // 画面下端から50dp以内なら閉じる
                    val hookLine = 50.0f

                    // Closes only if the finger is lifted within 50dp of the screen bottom. At 3px
                    // per dp that is 150px, so on a 2400px screen a release at rawY 2300 (100px)
                    // closes the panel.
                    val movePositionY =
                        UtilTrans.getDisplaySize(activity).y - motionEvent.rawY
                    val hookLinePx = UtilTrans.convertFromDpToPx(hookLine, activity)
                    // Recomputed from where the drag left the panel, so closeSlideUpPanel animates
                    // from this value instead of the 70% open value.
                    slideUpPanelShowUpPosition =
                        displaySizeHeight - actionBarHeight - slideUpPanel.y

                    if (movePositionY < hookLinePx) {
                        closeSlideUpPanel()
                    }
                }
                // Consumes every touch on draggedView, so no other listener receives it.
                true
            }
            //アイコンをタップしたときにボタンを閉じる処理
            closeSlideupPanel.setOnClickListener {
                closeSlideUpPanel()
            }
        }
    }

    fun openSlideUpPanel() {
        // Does nothing if the panel is already open. closeSlideUpPanel has the matching guard, so
        // the open and close animations always alternate.
        if (!isOpenSlideUpPanel) {
            with(binding) {
                displayFloatingNewsIcon(false)

                // 0.7 の割合でスライドアップ
                slideUpPanelShowUpPosition =
                    ((displaySizeHeight - actionBarHeight) * 0.7).toFloat()

                animationUtils.animateY(slideUpPanel, 0f, -slideUpPanelShowUpPosition)
                isOpenSlideUpPanel = true
            }
        }
    }

    // 他の処理で入力モード（ソフトキーボードの入力）を閉じる場合
    fun closeSoftKeyBoard() {
        // With no focused view, the keyboard is left as it is.
        currentFocus?.let { view ->
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun closeSlideUpPanel() {
        with(binding) {
            if (isOpenSlideUpPanel) {
                // The floating news icon is restored only on the home tab.
                if (tabFragmentManager.getCurrentTabController() == FragmentManager.MainMenuKinds.HOME) {
                    // ホームタブの場合はお知らせアイコンを再表示
                    displayFloatingNewsIcon(true)
                }

                animationUtils.animateY(slideUpPanel, -slideUpPanelShowUpPosition, 0f)
                isOpenSlideUpPanel = false

                // スライドカレンダーをリセットする
                EventBus.getDefault().post(UpdateEventCalendarReset())
            }
        }
    }

    fun displayFloatingNewsIcon(isShow: Boolean) {
        with(binding) {
            if (isShow) {
                fab.visibility = View.VISIBLE
                // binding.viewModel is set in initView, and !! throws if unReadCount is null. A
                // count of 0 does not change the badge.
                if (viewModel?.unReadCount!! > 0) {
                    unreadCount.visibility = View.VISIBLE
                }
            } else {
                fab.visibility = View.GONE
                unreadCount.visibility = View.GONE
            }
        }
    }

    fun updateNewsUnread() {
        mainViewModel.updateNewsUnread()
    }

    /*
    * Register  EventBus
    * */
    override fun onStart() {
        super.onStart()
        // Registering a subscriber that is already registered makes EventBus throw, and
        // unregistering one that is not registered is harmless. onStart can run many times before
        // onDestroy, so unregistering first keeps exactly one registration.
        EventBus.getDefault().unregister(this@MainActivity)
        EventBus.getDefault().register(this@MainActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered only here, so events also arrive while the activity is stopped.
        EventBus.getDefault().unregister(this@MainActivity)
        foregroundObservers.forEach { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
    }
    // お知らせ未読数の更新イベントを受け取る
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: UpdateEventNewsCount) {
        updateNewsUnread()
    }

    // プッシュ起動後にextraを削除。
    fun removePushExtra() {
        intent.removeExtra(ARG_PUSH_APP_PAGE_KBN)
        intent.removeExtra(ARG_PUSH_STAMP_RALLY_KBN)
        intent.removeExtra(ARG_PUSH_TRANSITION_KBN)
        intent.removeExtra(ARG_PUSH_TRANSITION_URL)
        intent.removeExtra(ARG_PUSH_INFORMATION_ID)
        intent.removeExtra(ARG_PUSH_INFORMATION_TARGET_KBN)
        intent.removeExtra(ARG_PUSH_PARAM_PARAM)
    }

}
