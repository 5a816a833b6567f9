/*
 * Runs the main screen's navigation: each bottom tab and the side-menu area has its own container
 * in MainActivity with its own NavController, and exactly one container is visible at a time.
 * switchTab records the tab, picks that tab's controller as currentController, shows its
 * container, posts EventBus refresh events and sets the toolbar, floating news icon and
 * bottom-menu colours. selectSideMenu, moveToOtherFragment and changeFragmentFromPush send screens
 * into the "other" container and track how deep it goes in otherTabContainerDepth. onBackPressed
 * reads that depth, the tab's root destination and previousController to decide whether to pop,
 * switch tabs or finish the activity. Screen IDs are reported to the analytics Tracker along the
 * way.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.Menu
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder
import com.f_scratch.bdash.mobile.analytics.Tracker
import com.google.android.material.bottomnavigation.BottomNavigationView

import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.Companion.TransitionType
import jp.co.cyvarel.lava.yoga.helper.ScreenType
import jp.co.cyvarel.lava.yoga.helper.UpdateEventStampDetail
import jp.co.cyvarel.lava.yoga.helper.UpdateEventTabAction
import jp.co.cyvarel.lava.yoga.helper.initWebViewParam
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.home.view.fragment.HomeFragment
import jp.co.cyvarel.lava.yoga.presentation.stamp.list.StampListFragmentDirections
import jp.co.cyvarel.lava.yoga.usecase.entity.News
import jp.co.cyvarel.lava.yoga.usecase.entity.StampRallyKbn

import org.greenrobot.eventbus.EventBus

/**
 * The context must be the MainActivity itself, because every view, binding and toolbar call goes
 * through it.
 */
class FragmentManager(val context: Context) {
    /**
     * The cast throws ClassCastException at construction if any other Context is passed.
     */
    private val mainActivity: MainActivity = context as MainActivity

    /**
     * Controller of the container that is on screen. It stays null until the first switchTab or
     * selectSideMenu, and onBackPressed finishes the activity while it is null.
     */
    var currentController: NavController? = null
    /**
     * Number of screens stacked in the other container. selectSideMenu resets it to 1, the
     * news-detail push sets it to 2, and onBackPressed pops and decrements only while it is above
     * 1.
     */
    var otherTabContainerDepth = 0

    // Flg judgement for on-off main menu
    private var isMainMenu = true

    /**
     * Written at the end of every switchTab. onBackPressed copies it back into currentController
     * when the user leaves a sub screen.
     */
    private var previousController: NavController? = null
    /**
     * Each tab controller inflates the same navigation_graph and overrides its start destination
     * from startDestinations. The lazy block runs on first access, after the constructor has
     * filled startDestinations. An eager initializer here would run before that map is assigned.
     */
    val navHomeController by lazy {
        val controller = mainActivity.findNavController(R.id.homeTab)
        controller.graph = controller.navInflater.inflate(R.navigation.navigation_graph).apply {
            setStartDestination(startDestinations.getValue(R.id.navigation_home))
        }
        controller
    }
    /**
     * getValue throws NoSuchElementException if the key is missing from startDestinations, so
     * every tab built this way needs an entry there.
     */
    private val navLessonSearchController by lazy {
        val controller = mainActivity.findNavController(R.id.lessonSearchTab)
        controller.graph = controller.navInflater.inflate(R.navigation.navigation_graph).apply {
            setStartDestination(startDestinations.getValue(R.id.navigation_lesson_search))
        }
        controller
    }
    private val navMembershipController by lazy {
        val controller = mainActivity.findNavController(R.id.membershipTab)
        controller.graph = controller.navInflater.inflate(R.navigation.navigation_graph).apply {
            setStartDestination(startDestinations.getValue(R.id.navigation_membership))
        }
        controller
    }
    private val navStampController by lazy {
        val controller = mainActivity.findNavController(R.id.stampTab)
        controller.graph = controller.navInflater.inflate(R.navigation.navigation_graph).apply {
            setStartDestination(startDestinations.getValue(R.id.navigation_stamp))
        }
        controller
    }
    private val navPointController by lazy {
        val controller = mainActivity.findNavController(R.id.pointTab)
        controller.graph = controller.navInflater.inflate(R.navigation.navigation_graph).apply {
            setStartDestination(startDestinations.getValue(R.id.navigation_point))
        }
        controller
    }
    /**
     * The other container keeps the graph's own start destination and has no startDestinations
     * entry.
     */
    private val navOtherController by lazy {
        val controller = mainActivity.findNavController(R.id.otherTab)
        controller.graph = controller.navInflater.inflate(R.navigation.navigation_graph)
        controller
    }

    /**
     * Containers are read lazily from mainActivity.binding, so the binding must exist before the
     * first switchTab or visibility change.
     */
    private val homeTabContainer by lazy { mainActivity.binding.homeTabContainer }
    private val lessonSearchTabContainer by lazy { mainActivity.binding.lessonSearchTabContainer }
    private val membershipTabContainer by lazy { mainActivity.binding.membershipTabContainer }
    private val stampTabContainer by lazy { mainActivity.binding.stampTabContainer }
    private val pointTabContainer by lazy { mainActivity.binding.pointTabContainer }
    private val otherTabContainer by lazy { mainActivity.binding.otherTabContainer }

    /**
     * Maps a bottom-menu item id to the root fragment of that tab. onBackPressed and switchTab
     * compare the current destination with this root to tell "at tab root" from "deeper in the
     * tab".
     */
    private val startDestinations = mapOf(
        R.id.navigation_home to R.id.home_fragment,
        R.id.navigation_lesson_search to R.id.lesson_search_fragment,
        R.id.navigation_membership to R.id.membership_fragment,
        R.id.navigation_stamp to R.id.stamp_fragment,
        R.id.navigation_point to R.id.point_fragment
    )
    /**
     * Starts at home. switchTab overwrites it with whatever id it receives, including ids outside
     * this map.
     */
    private var currentTabId = R.id.navigation_home

    // For sharedData to control screen processing
    val sharedViewModel: SharedViewModel = ViewModelProvider(mainActivity).get(SharedViewModel::class.java)

    /**
     * After recreation, re-applies the tab still selected in the bottom navigation so the
     * containers, currentController and toolbar match it. With a null bundle nothing happens.
     */
    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            switchTab(mainActivity.binding.bottomNavigation.selectedItemId, false)
        }
    }

    /**
     * Navigates up in the current tab.
     */
    fun supportNavigateUpTo() {
        // Does nothing while currentController is null.
        currentController?.navigateUp()
    }

    /**
     * Chooses one of four outcomes. At a non-home tab root it goes to Home. At the Home root, or
     * with no controller, it finishes the activity. Deeper than depth 1 in the other container it
     * pops one screen. Otherwise it leaves the current screen and restores the tab's UI. Example:
     * on the lesson search root, currentTabId is navigation_lesson_search and the destination
     * equals lesson_search_fragment, so it switches to Home.
     */
    fun onBackPressed() {
        val currentController = this.currentController
        if (currentController != null) {
            val currentDestination = currentController.currentDestination
            // containsKey keeps getValue from throwing when currentTabId is not one of the five
            // bottom tabs.
            if (startDestinations.containsKey(currentTabId)
                && null != currentDestination
                && currentDestination.id == startDestinations.getValue(currentTabId)) {
                // isBack is true so Home does not post its refresh event. changeTabStatus(0) is
                // then called on the activity with index 0.
                if (currentTabId != R.id.navigation_home) {
                    // move to home fragment
                    sendEventScreenId("01-001")
                    mainActivity.displayFloatingNewsIcon(true)
                    switchTab(R.id.navigation_home, true)
                    mainActivity.changeTabStatus(0)
                } else {
                    mainActivity.finish()
                }
            } else {
                // Depth above 1 means a screen sits on top of the one the side menu opened, so the
                // back press stays inside the other container.
                if (currentController == navOtherController && otherTabContainerDepth > 1) {
                    otherTabContainerDepth--

                    // Pop back stack
                    currentController.popBackStack()

                    // Set toolbar header
                    currentController.currentDestination?.let {
                        // Reads the destination after the pop, so it checks the screen now shown.
                        // Returning to the news list restores its header and reports that screen.
                        if (it.id == R.id.nav_news_list) {
                            mainActivity.binding.appBar.headerTitle.text =
                                mainActivity.getString(R.string.L07_001_title)

                            // Send back screen ID
                            sendEventScreenId("07-001")
                        }
                    }

                    // Send back screen Id
                    currentController.currentDestination?.let {
                        if (it.id == R.id.my_lesson_list_fragment) {
                            // Page index 1 and 2 pick specific IDs; any other value, 0 included,
                            // falls to the default ID.
                            when (sharedViewModel.myLessonPageIndex) {
                                1 -> sendEventScreenId("03-024")
                                2 -> sendEventScreenId("03-025")
                                else -> sendEventScreenId("03-022")
                            }
                        }
                    }

                    // Send back screen Id
                    currentController.currentDestination?.let {
                        if (it.id == R.id.lesson_list_fragment) {
                            sendEventScreenId("03-021")
                        }
                    }
                } else {
                    // At depth 1 of the other container, back leaves it entirely. switchTab with
                    // isBack true re-shows the tab still selected in the bottom menu without
                    // posting a refresh event.
                    if (currentController == navOtherController) {
                        // Return to the selected bottom tab
                        switchTab(mainActivity.binding.bottomNavigation.selectedItemId, true)
                    } else {
                        // Pop back stack of the current tab
                        currentController.popBackStack()
                    }

                    // Restores the controller recorded by the most recent switchTab.
                    this.currentController = previousController

                    // Reports the screen of the tab now shown, chosen from currentTabId and the
                    // current destination.
                    sendEvent(currentTabId)

                    // Enable drawer button
                    mainActivity.onDrawerSwitch(true)
                    // false restores the normal checked colour that selectSideMenu greyed out.
                    switchBottomNavigationStatus(false)

                    // The stamp tab needs its main toolbar title set again here. The other tabs
                    // keep what switchTab set.
                    if (currentTabId == R.id.navigation_stamp) {
                        mainActivity.setToolBarView(
                            ScreenType.MAIN,
                            mainActivity.getString(R.string.L06_001_title)
                        )
                    }

                    // Display news float icon except lesson search
                    if (currentTabId == R.id.navigation_lesson_search) {
                        // Lesson search shows the news icon only on page index 0, the same rule
                        // switchTab uses.
                        if (sharedViewModel.lessonSearchPageIndex == 0) {
                            mainActivity.displayFloatingNewsIcon(true)
                        } else {
                            mainActivity.displayFloatingNewsIcon(false)
                        }
                    } else {
                        mainActivity.displayFloatingNewsIcon(true)
                    }
                }
            }
        } else {
            // No controller has been chosen yet, so back simply closes the activity.
            mainActivity.finish()
        }
    }

    // Whether the current screen is the lesson list or the my lesson list
    fun isLessonSearchReservedFragment(): Boolean {
        // Returns true when the current controller's destination is lesson_list_fragment or
        // my_lesson_list_fragment. It returns false when there is no controller or no destination.
        var result = false

        val currentFragment = currentController?.currentDestination

        if (currentController != null && currentFragment != null && currentFragment.id == R.id.lesson_list_fragment) {
            result = true
        } else {
            currentController?.currentDestination?.let {
                if (it.id == R.id.my_lesson_list_fragment) {
                    result = true
                }
            }
        }
        return result
    }

    /**
     * Returns true only for the five bottom-tab ids. For example, after switchTab(someOtherId) the
     * id is stored in currentTabId and this returns false.
     */
    fun isSelectedMainMenu(): Boolean {
        when(currentTabId) {
            R.id.navigation_home -> return true
            R.id.navigation_lesson_search -> return true
            R.id.navigation_membership -> return true
            R.id.navigation_point -> return true
            R.id.navigation_stamp -> return true
        }

        return false
    }

    fun isHomeTab(): Boolean {
        return homeTabContainer.visibility == View.VISIBLE
    }

    /**
     * Switches to the given bottom tab.
     */
    fun switchTab(tabId: Int, isBack: Boolean = false) {
        // currentTabId is set first because the branches below read
        // startDestinations.getValue(currentTabId). isBack true means the call comes from back
        // handling, which suppresses the "tab re-tapped at its root" refresh events.
        currentTabId = tabId

        // Notify that the tab is switching
        EventBus.getDefault().post(HomeFragment.SwitchTabAction())
        // Restores normal bottom-menu colours for every tab switch.
        switchBottomNavigationStatus(false)
        // Flg judgement for on-off main menu
        isMainMenu = true

        // Action update event stamp
        EventBus.getDefault().post(UpdateEventStampDetail())

        // Each bottom-tab branch posts UpdateEventTabAction with its index when that tab is
        // already current and already at its root. The indices are Home 0, lesson search 1,
        // membership 2, stamp 3 and point 4. The branch then sets the controller, shows the
        // container and sets the toolbar.
        when (tabId) {
            R.id.navigation_home -> {
                // Send screen ID
                sendEventScreenId("01-001")

                // The empty branch covers a switch from another tab and back handling. Only
                // re-tapping Home while Home is current falls to the else branch.
                if (currentController != navHomeController || isBack) {
                } else {
                    val currentFragment = navHomeController.currentDestination
                    if (null != currentFragment && currentFragment.id == startDestinations.getValue(currentTabId)) {
                        // Action update home when tapping the bottom tab with Home
                        EventBus.getDefault().post(UpdateEventTabAction(0))
                    }
                }
                // Enable drawer button after moving back to Home page
                mainActivity.onDrawerSwitch(true)
                // Display news float icon on Home screen
                mainActivity.displayFloatingNewsIcon(true)
                currentController = navHomeController
                invisibleTabContainerExcept(homeTabContainer)
                mainActivity.setToolBarView(ScreenType.MAIN, mainActivity.getString(R.string.L01_000_home), true)

                // Only the Home branch calls viewDidAppear on the activity.
                mainActivity.viewDidAppear()
            }
            R.id.navigation_lesson_search -> {
                if (currentController == navLessonSearchController && !isBack) {
                    val currentFragment = navLessonSearchController.currentDestination
                    if (null != currentFragment && currentFragment.id == startDestinations.getValue(currentTabId)) {
                        // Page index 1, 2 or 3 posts the event with false as its second argument.
                        // Index 0 or any other value posts the one-argument form.
                        when (sharedViewModel.lessonSearchPageIndex) {
                            1, 2, 3 -> {
                                EventBus.getDefault().post(UpdateEventTabAction(1, false))
                            }
                            else -> {
                                EventBus.getDefault().post(UpdateEventTabAction(1))
                            }
                        }
                    }
                }

                currentController = navLessonSearchController
                invisibleTabContainerExcept(lessonSearchTabContainer)
                mainActivity.setToolBarView(ScreenType.MAIN, mainActivity.getString(R.string.L03_010_title))

                // Display news float icon only on the first lesson search page
                if (sharedViewModel.lessonSearchPageIndex == 0) {
                    mainActivity.displayFloatingNewsIcon(true)
                } else {
                    mainActivity.displayFloatingNewsIcon(false)
                }
            }
            R.id.navigation_membership -> {
                if (currentController == navMembershipController && !isBack) {
                    val currentFragment = navMembershipController.currentDestination
                    if (null != currentFragment && currentFragment.id == startDestinations.getValue(currentTabId)) {
                        // Action update membership when tapping the bottom tab with Membership
                        EventBus.getDefault().post(UpdateEventTabAction(2))
                    }
                }
                // Display news float icon on Membership screen
                mainActivity.displayFloatingNewsIcon(true)
                currentController = navMembershipController
                invisibleTabContainerExcept(membershipTabContainer)
                mainActivity.setToolBarView(ScreenType.MAIN, mainActivity.getString(R.string.L02_001_title))
            }
            R.id.navigation_point -> {
                if (currentController == navPointController && !isBack) {
                    val currentFragment = navPointController.currentDestination
                    if (null != currentFragment && currentFragment.id == startDestinations.getValue(currentTabId)) {
                        // Action update point when tapping the bottom tab with Point
                        EventBus.getDefault().post(UpdateEventTabAction(4))
                    }
                }
                // Display news float icon on Point screen
                mainActivity.displayFloatingNewsIcon(true)
                currentController = navPointController
                invisibleTabContainerExcept(pointTabContainer)
                mainActivity.setToolBarView(ScreenType.MAIN, mainActivity.getString(R.string.L05_001_title))
            }
            R.id.navigation_stamp -> {
                if (currentController == navStampController) {
                    // Return to the stamp list if another stamp screen is displayed
                    val currentFragment = navStampController.currentDestination

                    if (null == currentFragment || currentFragment.id != startDestinations.getValue(tabId)) {
                        navStampController.popBackStack(startDestinations.getValue(tabId), false)
                    } else if (!isBack) {
                        // Action update stamp list when tapping the bottom tab with Stamp
                        EventBus.getDefault().post(UpdateEventTabAction(3))
                    }

                    // Display toolbar and float icon for the stamp list
                    mainActivity.displayFloatingNewsIcon(true)
                    mainActivity.setToolBarView(ScreenType.MAIN, mainActivity.getString(R.string.L06_001_title))
                } else {
                    // Arriving from another tab keeps the stamp stack as it was. The toolbar
                    // depends on whether the list or a deeper stamp screen is on top; a deeper
                    // screen uses sharedViewModel.title.
                    val currentFragment = navStampController.currentDestination
                    if (null != currentFragment && currentFragment.id == startDestinations.getValue(currentTabId)) {
                        // Display toolbar and float icon for the stamp list
                        mainActivity.displayFloatingNewsIcon(true)
                        mainActivity.setToolBarView(ScreenType.MAIN, mainActivity.getString(R.string.L06_001_title))
                    } else {
                        // Display sub menu toolbar for other stamp screens
                        mainActivity.displayFloatingNewsIcon(false)
                        mainActivity.setToolBarView(ScreenType.SUB_MENU, sharedViewModel.title)
                    }
                }
                currentController = navStampController
                invisibleTabContainerExcept(stampTabContainer)
            }
            else -> mainActivity.findNavController(R.id.homeTab).navigate(tabId)
        }

        // Recorded after every branch. In the unmatched-id branch currentController is unchanged,
        // so the previous value is stored again.
        previousController = currentController
    }

    /**
     * Moves into the other container at depth 1, greys out the bottom menu and disables the
     * drawer. The context parameter shadows the class property. An unmatched menu id navigates
     * nowhere but still shows the other container.
     */
    fun selectSideMenu(menuItemId: Int, context: Context) {
        mainActivity.displayFloatingNewsIcon(false)
        isMainMenu = false

        // Disable drawer button after moving to other screen
        mainActivity.onDrawerSwitch(false)

        currentController = navOtherController
        switchBottomNavigationStatus(true)

        val application = context.applicationContext as UIApplication

        // Every side-menu entry starts a fresh count at 1. onBackPressed then treats the next back
        // press as leaving the other container.
        otherTabContainerDepth = 1

        when (menuItemId) {
            R.id.nav_app_push_notification -> {
                // When checkNotificationSetting returns true it opens nav_push_notification;
                // otherwise it opens nav_app_push_notification.
                if (ExtensionUtils.checkNotificationSetting(context)) {
                    currentController?.navigate(R.id.nav_push_notification)
                } else {
                    currentController?.navigate(R.id.nav_app_push_notification)
                }
            }
            R.id.nav_news -> {
                otherTabContainerDepth = 1

                // Move to news list screen
                currentController?.navigate(R.id.nav_news_list)
            }
            R.id.nav_privacy -> {
                // The URL is stored in the shared view model before navigate, so the value is
                // already present when the web view destination is created.
                initWebViewParam(context)
                sharedViewModel.transitionUrl = "https://app-service.example/privacy"
                currentController?.navigate(R.id.web_view_fragment)
            }
        }

        // The visibility change is posted to the main looper with a 10 ms delay, so the previous
        // container stays visible until it runs.
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            invisibleTabContainerExcept(otherTabContainer)
        }, 10)
    }

    /**
     * Goes back to the home tab's start destination and selects home in the bottom menu; a push
     * launch (IS_PUSH_START) keeps the screen it opened.
     */
    fun goNavStartDestination() {
        // A stored IS_PUSH_START flag skips everything, leaving the stack as the push launch built
        // it. A missing key counts as false.
        if (mainActivity.uiApplication.sharedPreferences.getBoolean("IS_PUSH_START", false)) return
        // Pops the home stack down to home_fragment while keeping it, then switches to Home with
        // isBack true so no refresh event is posted.
        navHomeController.popBackStack(R.id.home_fragment, false)
        switchTab(R.id.navigation_home, true)
        mainActivity.changeTabStatus(0)
    }

    /**
     * Unlike selectSideMenu, it leaves otherTabContainerDepth, the drawer, the floating icon and
     * the bottom-menu colours unchanged.
     */
    fun moveToOtherFragment(screenLayoutId: Int) {
        isMainMenu = false

        currentController = navOtherController
        navOtherController.navigate(screenLayoutId)

        android.os.Handler(Looper.getMainLooper()).postDelayed({
            invisibleTabContainerExcept(otherTabContainer)
        }, 10)
    }

    /**
     * Off mode gives checked and unchecked items the same colour, so no tab looks selected. Normal
     * mode colours only the checked item with the default colour.
     */
    private fun switchBottomNavigationStatus(isOffMode: Boolean) {
        val iconDefaultColor = Color.parseColor("#666666")
        val iconOffColor = Color.parseColor("#D3D3D3")

        if (isOffMode) {
            changeMenuItemCheckedStateColor(mainActivity.binding.bottomNavigation, iconOffColor, iconOffColor)
        } else {
            changeMenuItemCheckedStateColor(mainActivity.binding.bottomNavigation, iconDefaultColor, iconOffColor)
        }
    }

    /**
     * currentTabIndex follows menuIds order: 0 home, 1 lesson search, 2 membership, 3 stamp, 4
     * point. For example, 3 checks the stamp item. An index at or above the menu size matches no
     * iteration and changes nothing.
     */
    fun setCurrentTabIconChecked(currentTabIndex: Int) {
        val menuIds = arrayOf(
            R.id.navigation_home, R.id.navigation_lesson_search, R.id.navigation_membership,
            R.id.navigation_stamp, R.id.navigation_point
        )

        val menu: Menu = mainActivity.binding.bottomNavigation.menu
        // Only the item whose index equals currentTabIndex is touched, so the assignment is always
        // true.
        for (index in 0 until menu.size()) {
            if (index == currentTabIndex) {
                mainActivity.binding.bottomNavigation.menu.findItem(menuIds[index]).isChecked =
                    index == currentTabIndex
            }
        }
    }

    /**
     * ColorStateList pairs the states and colours by position and uses the first state that
     * matches.
     */
    private fun changeMenuItemCheckedStateColor(bottomNavigationView: BottomNavigationView, checkedColor: Int, uncheckedColor: Int) {
        // The first entry, a negated state_checked, matches unchecked items; the second matches
        // checked items. It lines up with icons below, where index 0 holds the unchecked colour.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )

        val icons = intArrayOf(uncheckedColor, checkedColor)

        val csl = ColorStateList(states, icons)

        bottomNavigationView.setItemTextColor(csl) // for text
        bottomNavigationView.setItemIconTintList(csl) // for color of icon
    }

    /**
     * Makes the given container the only visible one of the six; a view that is none of them hides
     * all six. INVISIBLE is used rather than removing the containers.
     */
    private fun invisibleTabContainerExcept(container: View) {
        otherTabContainer.visibility = if (container == otherTabContainer) View.VISIBLE else View.INVISIBLE
        homeTabContainer.visibility = if (container == homeTabContainer) View.VISIBLE else View.INVISIBLE
        lessonSearchTabContainer.visibility = if (container == lessonSearchTabContainer) View.VISIBLE else View.INVISIBLE
        membershipTabContainer.visibility = if (container == membershipTabContainer) View.VISIBLE else View.INVISIBLE
        stampTabContainer.visibility = if (container == stampTabContainer) View.VISIBLE else View.INVISIBLE
        pointTabContainer.visibility = if (container == pointTabContainer) View.VISIBLE else View.INVISIBLE
    }

    // Get the current tab which is focusing now.
    fun getCurrentTabController() : MainMenuKinds {
        // The when branches are tried in order. Comparing against a lazy controller creates it on
        // first access, so this call can create controllers for tabs not yet opened. A null
        // controller or the other container's controller yields OTHER.
        return when(currentController) {
            navHomeController -> MainMenuKinds.HOME
            navLessonSearchController -> MainMenuKinds.LESSON
            navMembershipController -> MainMenuKinds.MEMBERSHIP
            navStampController -> MainMenuKinds.STAMP
            navPointController -> MainMenuKinds.POINT
            else -> MainMenuKinds.OTHER
        }
    }

    enum class MainMenuKinds {
        HOME, LESSON, MEMBERSHIP, STAMP, POINT, OTHER
    }

    // Page kinds sent with push notifications
    enum class AppPageKbn(val value: Int) {
        /**
         * These values are matched against the appPageKbn integer received by
         * changeFragmentFromPush. Any value not listed here falls through and leads to a false
         * return.
         */
        HOME(2), POINT(8),
        STAMP_RALLY_DETAIL(10), NEWS_DETAIL(12)
    }

    /**
     * Moves to the page given by a push notification.
     *
     * @param context: Context
     * @param appPageKbn: Page kind, see [AppPageKbn]
     * @param stampRallyKbn: Stamp rally kind for the stamp rally detail page
     * @param transitionKbn: How the news detail is opened
     * @param transitionUrl: Url opened in the web view or the browser
     * @param informationId: News id
     * @param informationTargetKbn: News target kind
     * @return true if the browser was opened
     */
    fun changeFragmentFromPush(context: Context, appPageKbn: Int, stampRallyKbn: Int, transitionKbn: TransitionType, transitionUrl: String, informationId: Int, informationTargetKbn: Int) : Boolean {
        // Each page kind first switches to the right place and then navigates within it. Example:
        // appPageKbn 8 matches POINT.value, switches to the point tab and checks menu index 4.
        when (appPageKbn) {
            AppPageKbn.HOME.value -> {
                // Nothing to do
            }
            AppPageKbn.POINT.value -> {
                switchTab(R.id.navigation_point)
                setCurrentTabIconChecked(4)
            }
            AppPageKbn.STAMP_RALLY_DETAIL.value -> {
                switchTab(R.id.navigation_stamp)
                setCurrentTabIconChecked(3)

                mainActivity.displayFloatingNewsIcon(false)

                // Navigate to the Stamp detail fragment
                val action = StampListFragmentDirections.actionToStampDetail(StampRallyKbn.toRallyKbn(stampRallyKbn))
                currentController = navStampController
                navStampController.navigate(action)
            }
            AppPageKbn.NEWS_DETAIL.value -> {
                when (transitionKbn) {
                    TransitionType.NATIVE -> {
                        // Navigate to the detail news detail screen
                        selectSideMenu(R.id.nav_news, context)
                        val news = News(id = informationId, informationTargetKbn = informationTargetKbn)
                        sharedViewModel.news = news
                        navOtherController.navigate(R.id.nav_news_detail)
                        mainActivity.setToolBarView(ScreenType.SUB_MENU, context.getString(R.string.L07_002_title))
                        // The depth is written through mainActivity.tabFragmentManager rather than
                        // this.
                        mainActivity.tabFragmentManager.otherTabContainerDepth = 2
                    }
                    TransitionType.WEBVIEW -> {
                        initWebViewParam(context)
                        sharedViewModel.transitionUrl = transitionUrl
                        // moveToOtherFragment leaves otherTabContainerDepth at its existing value.
                        moveToOtherFragment(R.id.web_view_fragment)
                        mainActivity.setToolBarView(ScreenType.SUB_MENU)
                        mainActivity.displayFloatingNewsIcon(false)
                    }
                    // Opens the URL in an external app through ACTION_VIEW. This is the only path
                    // that returns true.
                    TransitionType.WEBTO-> {
                        val launchBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(transitionUrl))
                        context.startActivity(launchBrowser)
                        return true
                    }
                    else -> {
                    }
                }
            }
        }

        // Every in-app route, an unknown page kind and an unmatched transition type all return
        // false.
        return false
    }

    private fun sendEventScreenId(screenId: String) {
        // Each call sets the screen name and the login user from the MEMBER_ID preference (default
        // ""), then sends a screen view and syncs.
        val tracker = Tracker.getInstance(context)
        val application = context.applicationContext as UIApplication
        val userId = application.sharedPreferences.getString("MEMBER_ID", "")
        tracker.setScreenName(screenId)
        tracker.setLoginUser(userId)
        tracker.send(ScreenViewBuilder().build())
        tracker.sync()
    }

    // Send the screen ID of the screen shown in the given tab
    private fun sendEvent(currentTabId: Int) {
        // The parameter shadows the currentTabId property. Home reports nothing here, since its ID
        // is sent by switchTab and the back-to-Home path. For the stamp tab, a destination other
        // than the list or detail sends nothing.
        when (currentTabId) {
            R.id.navigation_home -> {
                // No call API
            }
            R.id.navigation_lesson_search -> {
                val screenId = when (sharedViewModel.lessonSearchPageIndex) {
                    1 ->  "03-012"
                    2 ->  "03-013"
                    3 ->  "03-014"
                    else -> "03-011"
                }
                sendEventScreenId(screenId)
            }
            R.id.navigation_membership -> {
                sendEventScreenId("02-001")
            }
            R.id.navigation_point -> {
                sendEventScreenId("05-001")
            }
            R.id.navigation_stamp -> {
                when (currentController?.currentDestination?.id) {
                    R.id.stamp_fragment -> {
                        sendEventScreenId("06-001")
                    }
                    R.id.stamp_detail -> {
                        // The detail screen ID depends on the rally kind stored in
                        // sharedViewModel; any kind other than LESSON_CHALLENGE or BINGO uses the
                        // default ID.
                        when (sharedViewModel.stampRallyKbn) {
                            StampRallyKbn.LESSON_CHALLENGE -> {
                                sendEventScreenId("06-012")
                            }
                            StampRallyKbn.BINGO -> {
                                sendEventScreenId("06-013")
                            }
                            else -> {
                                sendEventScreenId("06-011")
                            }
                        }
                    }
                }
            }
            else -> {
                // No call API
            }
        }
    }
}
