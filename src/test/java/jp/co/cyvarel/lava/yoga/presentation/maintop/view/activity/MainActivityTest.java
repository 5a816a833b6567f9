/*
 * Robolectric tests of MainActivity, the shell a logged-in member sees. They cover the bottom tabs
 * and back, the side menu and its outside links, logout, the news badge, the privacy-policy and
 * version dialogs raised when the process comes to the foreground, opening from a push, push
 * settings, the in-app web view, the slide-up panel and screen tracking. Each test stores a login
 * with loggedIn, then builds the activity with start, which also drains the main looper. The
 * process lifecycle is shared by every test in the JVM, so setUp resets it and toForeground drives
 * it. post calls TestBackend directly to read or change the server state the UI should reflect.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.TestBackend;
import jp.co.cyvarel.lava.yoga.config.UIApplication;
import jp.co.cyvarel.lava.yoga.helper.UpdateEventNewsCount;
import jp.co.cyvarel.lava.yoga.helper.component.PrivacyPolicyDialog;
import jp.co.cyvarel.lava.yoga.helper.component.VersionUpDialog;
import jp.co.cyvarel.lava.yoga.presentation.login.view.LoginActivity;
import jp.co.cyvarel.lava.yoga.presentation.news.view.fragment.NewsPageAll;

/** The main shell as a logged-in member meets it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private UIApplication app;
    /**
     * The current login's token, kept for direct server calls and for the URL parameters tests
     * expect.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        app = TestBackend.app();
        // Robolectric runs no manifest provider, so ProcessLifecycleOwner (one per JVM here) is driven by hand:
        // the observers of earlier tests' activities are dropped and the process starts in the background.
        java.lang.reflect.Field observers = androidx.lifecycle.LifecycleRegistry.class.getDeclaredField("observerMap");
        // Replaces the registry's private observer map with an empty one through reflection,
        // because LifecycleRegistry has no way to remove observers it does not own. The field name
        // must match the library's private field.
        observers.setAccessible(true);
        observers.set(process(), new androidx.arch.core.internal.FastSafeIterableMap<>());
        // CREATED puts the process in the background, so the next toForeground gives a fresh
        // ON_START.
        process().setCurrentState(androidx.lifecycle.Lifecycle.State.CREATED);
    }

    private static androidx.lifecycle.LifecycleRegistry process() {
        return (androidx.lifecycle.LifecycleRegistry) androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle();
    }

    /** The app's process comes to the foreground (ON_START), as on launch or on a return from another app. */
    private static void toForeground() {
        // Stepping down to CREATED first makes the move to RESUMED dispatch ON_START even when the
        // process was already resumed. The idle then runs whatever the observers posted.
        process().setCurrentState(androidx.lifecycle.Lifecycle.State.CREATED);
        process().setCurrentState(androidx.lifecycle.Lifecycle.State.RESUMED);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores a login as the app does after a login with auto-login ticked. */
    private void loggedIn(String code, String password) throws Exception {
        // Logs in on TestBackend directly, skipping the login screen, and writes the same three
        // preference keys with auto-login on.
        token = TestBackend.login(code, password);
        app.getSharedPreferences().edit().putString("ACCESS_TOKEN", token).putString("MEMBER_ID", code)
                .putBoolean("AUTO_LOGIN", true).commit();
    }

    private ActivityController<MainActivity> start(Intent intent) {
        // setup takes the activity through create, start, resume and visible; the idle then runs
        // the work posted during start-up.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    private ActivityController<MainActivity> start() {
        return start(new Intent(app, MainActivity.class));
    }

    private static JSONObject post(String api, String token) throws Exception {
        // Sends accessToken as the request body to the app API and parses the JSON answer.
        // setDoOutput makes the request a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.url() + "app-api/view/api/" + api).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("accessToken=" + token).getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static boolean shown(MainActivity a, int containerId) {
        return a.findViewById(containerId).getVisibility() == View.VISIBLE;
    }

    /**
     * Returns the first fragment of the given type whose dialog is currently showing, or null. A
     * dialog fragment that is still attached but no longer showing does not count.
     */
    private static <T extends DialogFragment> T dialog(MainActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Takes the next started intent and returns its data as text, or null when nothing was
     * started. String.valueOf turns an intent without data into the text null.
     */
    private static String nextUrl(UIApplication app) {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : String.valueOf(next.getData());
    }

    @Test
    public void bottomTabsSwitchAndBackGoesHomeThenFinishes() throws Exception {
        loggedIn("1000001", "password1");
        try (ActivityController<MainActivity> c = start()) {
            MainActivity a = c.get();
            assertTrue(shown(a, R.id.homeTabContainer));
            // Pairs of a bottom-navigation item and the container that must show once that item is
            // selected.
            int[][] tabs = {{R.id.navigation_lesson_search, R.id.lessonSearchTabContainer},
                    {R.id.navigation_membership, R.id.membershipTabContainer},
                    {R.id.navigation_stamp, R.id.stampTabContainer},
                    {R.id.navigation_point, R.id.pointTabContainer}};
            for (int[] tab : tabs) {
                a.findViewById(tab[0]).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(shown(a, tab[1]));
                assertFalse(shown(a, R.id.homeTabContainer));
            }
            // Back at a tab's root goes home; back at home's root ends the app.
            a.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown(a, R.id.homeTabContainer));
            assertFalse(shown(a, R.id.pointTabContainer));
            // The bottom bar's selection follows the return home.
            assertEquals(R.id.navigation_home,
                    ((com.google.android.material.bottomnavigation.BottomNavigationView) a.findViewById(R.id.bottom_navigation)).getSelectedItemId());
            assertFalse(a.isFinishing());
            a.onBackPressed();
            // From home's root, back finishes the activity.
            assertTrue(a.isFinishing());
        }
    }

    private static int otherTabScreen(MainActivity a) {
        // 50 ms lets the navigation into the other tab settle. Returns the destination id shown in
        // that tab's nav host.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        assertTrue(shown(a, R.id.otherTabContainer));
        return androidx.navigation.Navigation.findNavController(a, R.id.otherTab).getCurrentDestination().getId();
    }

    /** The frames of the drawer's slide (Robolectric draws none). */
    private static void slide(androidx.drawerlayout.widget.DrawerLayout drawer) {
        // Forty 20 ms steps, 800 ms in all, with computeScroll advancing the drawer's scroller at
        // each step.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    @Test
    public void toolbarAndSideMenuReachTheirDestinations() throws Exception {
        loggedIn("1000001", "password1");
        try (ActivityController<MainActivity> c = start()) {
            MainActivity a = c.get();
            androidx.drawerlayout.widget.DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
            a.findViewById(R.id.hamburger).performClick();
            slide(drawer);
            // The drawer opens from the end edge.
            assertTrue(drawer.isDrawerOpen(android.view.Gravity.END));
            String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            // The menu's version text must contain the package's versionName.
            assertTrue(((TextView) a.findViewById(R.id.txt_version)).getText().toString().contains(version));

            a.findViewById(R.id.uchiYoga).performClick();
            // This menu item starts an intent whose URL holds the reserve schedule path.
            assertTrue(nextUrl(app).contains("/reserve/schedule/"));
            int[] outside = {R.id.nav_information, R.id.nav_coupon, R.id.nav_friend_introduce, R.id.nav_high_freq_question,
                    R.id.nav_line, R.id.nav_instagram, R.id.nav_x, R.id.nav_rintosull_instagram};
            // Matched by index with outside. The first three carry the current token and
            // transitionReserveKbn 1, 2 and 3; the rest are checked by part of their host or path,
            // for example nav_line by line.me.
            String[] expected = {"accessToken=" + token + "&transitionReserveKbn=1", "accessToken=" + token + "&transitionReserveKbn=2",
                    "accessToken=" + token + "&transitionReserveKbn=3", "faq.", "line.me", "instagram.com/studio_official",
                    "twitter.com", "instagram.com/shop_official"};
            for (int i = 0; i < outside.length; i++) {
                a.findViewById(outside[i]).performClick();
                String url = nextUrl(app);
                assertTrue(url, url.contains(expected[i]));
            }
            // After the outside links are tapped, the drawer is closed; the extra slide frames let
            // that close finish.
            slide(drawer);
            assertFalse(drawer.isDrawerOpen(android.view.Gravity.END));

            a.findViewById(R.id.nav_news).performClick();
            // News from the side menu opens the news list in the other tab.
            assertEquals(R.id.nav_news_list, otherTabScreen(a));
            a.onBackPressed();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            assertTrue(shown(a, R.id.homeTabContainer));

            a.findViewById(R.id.nav_privacy).performClick();
            assertEquals(R.id.web_view_fragment, otherTabScreen(a));
            a.onBackPressed();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));

            // Robolectric's notifications are enabled, so push settings open the switch screen.
            a.findViewById(R.id.nav_app_push_notification).performClick();
            assertEquals(R.id.nav_push_notification, otherTabScreen(a));

            // A news detail left in the side menu's screens does not catch the back of a later side-menu page.
            a.findViewById(R.id.nav_news).performClick();
            // The lambda itself idles 50 ms each time it is checked, so navigation and the list
            // load can progress until the news list has at least one row laid out.
            TestBackend.idleUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                NewsPageAll page = TestBackend.find(a.getSupportFragmentManager(), NewsPageAll.class);
                return page != null && page.getView() != null
                        && ((androidx.recyclerview.widget.RecyclerView) page.requireView().findViewById(R.id.news_recycler_view)).getChildCount() > 0;
            });
            ((androidx.recyclerview.widget.RecyclerView) TestBackend.find(a.getSupportFragmentManager(), NewsPageAll.class)
                    .requireView().findViewById(R.id.news_recycler_view)).getChildAt(0).performClick();
            assertEquals(R.id.nav_news_detail, otherTabScreen(a));
            // Switching to the point tab leaves the news detail behind in the side-menu screens.
            a.findViewById(R.id.navigation_point).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            a.findViewById(R.id.nav_privacy).performClick();
            assertEquals(R.id.web_view_fragment, otherTabScreen(a));
            a.onBackPressed();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // Back from the privacy page returns to the point tab, not to the news detail left
            // earlier.
            assertTrue(shown(a, R.id.pointTabContainer));
            assertFalse(shown(a, R.id.otherTabContainer));
        }
    }

    @Test
    public void logoutConfirmedLogsOutOnTheServerAndOpensLogin() throws Exception {
        loggedIn("1000001", "password1");
        try (ActivityController<MainActivity> c = start()) {
            MainActivity a = c.get();
            a.findViewById(R.id.nav_logout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The logout confirmation is the titled popup; its title identifies it.
            Dialog popup = dialog(a, jp.co.cyvarel.lava.yoga.helper.component.CommonConfirmationTitlePopup.class).getDialog();
            assertEquals(a.getString(R.string.L04_051_title), ((TextView) popup.findViewById(R.id.title)).getText().toString());
            popup.findViewById(R.id.yes_btn).performClick();
            // An empty stored token shows the local logout is done.
            TestBackend.idleUntil(() -> "".equals(app.getSharedPreferences().getString("ACCESS_TOKEN", null)));
            Intent next = shadowOf(app).getNextStartedActivity();
            // Other activities may also start, so intents are skipped until the login screen; an
            // intent without a component is skipped too.
            while (next != null && !LoginActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
                next = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(next);
            // The logout is checked on the server: the old token, used directly on an API, gets
            // result code 700.
            assertEquals(700, post("informationUnreadCount.html", token).getInt("resultCode"));
        }
    }


    @Test
    public void newsBadgeShowsTheServersUnreadCountAndRefreshes() throws Exception {
        loggedIn("1000001", "password1");
        // The badge must match this count read from the server, which has to be above 0 for the
        // badge to show.
        int unread = post("informationUnreadCount.html", token).getInt("informationUnreadCount");
        assertTrue(unread > 0);
        try (ActivityController<MainActivity> c = start()) {
            MainActivity a = c.get();
            TextView badge = a.findViewById(R.id.unread_count);
            TestBackend.idleUntil(() -> String.valueOf(unread).equals(badge.getText().toString()));
            assertEquals(View.VISIBLE, badge.getVisibility());

            post("informationBulkRead.html", token);
            // The bulk read happens outside the app, so the event is posted by hand to make the
            // badge fetch the count again.
            org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateEventNewsCount());
            TestBackend.idleUntil(() -> "0".equals(badge.getText().toString()));
            // A count of 0 hides the badge.
            assertEquals(View.GONE, badge.getVisibility());

            // The floating button opens the news list.
            a.findViewById(R.id.fab).performClick();
            assertEquals(R.id.nav_news_list, otherTabScreen(a));
        }
    }

    @Test
    public void privacyPolicyDialogUntilAgreedOnTheServer() throws Exception {
        // Member 1000002 has not agreed yet, so the policy dialog appears once the process comes
        // to the foreground.
        loggedIn("1000002", "password2");
        try (ActivityController<MainActivity> c = start()) {
            MainActivity a = c.get();
            toForeground();
            TestBackend.idleUntil(() -> dialog(a, PrivacyPolicyDialog.class) != null);
            // Later closes the dialog without agreeing.
            dialog(a, PrivacyPolicyDialog.class).getDialog().findViewById(R.id.later_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(dialog(a, PrivacyPolicyDialog.class));

            // Later: it is asked again the next time home is reached.
            a.findViewById(R.id.navigation_point).performClick();
            a.findViewById(R.id.navigation_home).performClick();
            TestBackend.idleUntil(() -> dialog(a, PrivacyPolicyDialog.class) != null);
            dialog(a, PrivacyPolicyDialog.class).getDialog().findViewById(R.id.agreement_button).performClick();
            // Waits until agreementCheck reports the agreement on the server.
            TestBackend.idleUntil(() -> {
                try {
                    return post("agreementCheck.html", token).getBoolean("agreementFlg");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            a.findViewById(R.id.navigation_point).performClick();
            a.findViewById(R.id.navigation_home).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            // Idling the looper does not run work on other threads, so a real sleep gives that
            // work time to finish before the final check.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(dialog(a, PrivacyPolicyDialog.class));
        }
    }

    @Test
    public void versionCheckOnReturnShowsTheUpdateDialogOnlyWhenDue() throws Exception {
        // On a device the return to the foreground reaches the app only through this manifest entry.
        android.content.pm.ProviderInfo startup = app.getPackageManager().getProviderInfo(
                new android.content.ComponentName(app, "androidx.startup.InitializationProvider"),
                android.content.pm.PackageManager.GET_META_DATA);
        // Checks that the manifest registers ProcessLifecycleInitializer under the startup
        // provider, the entry that delivers process foreground events on a device.
        assertEquals("androidx.startup", startup.metaData.getString("androidx.lifecycle.ProcessLifecycleInitializer"));
        loggedIn("1000001", "password1");
        try (ActivityController<MainActivity> c = start()) {
            MainActivity a = c.get();
            toForeground();
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            // With the package's own version name, no update dialog appears.
            assertNull(dialog(a, VersionUpDialog.class));

            // A version name below the oldest allowed version gets a forced update dialog that
            // cannot be cancelled.
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.20";
            toForeground();
            TestBackend.idleUntil(() -> dialog(a, VersionUpDialog.class) != null);
            Dialog d = dialog(a, VersionUpDialog.class).getDialog();
            assertTrue(((TextView) d.findViewById(R.id.message)).getText().toString().contains("アップデート"));
            assertFalse(dialog(a, VersionUpDialog.class).isCancelable());
            shadowOf(app).clearNextStartedActivities();
            d.findViewById(R.id.store_button).performClick();
            // The store button opens the market page for this package.
            assertEquals("market://details?id=jp.co.cyvarel.lava.yoga", nextUrl(app));

            // Above the oldest allowed version the update is only offered: back closes the dialog.
            shadowOf(Looper.getMainLooper()).idle();
            // 1.0.35 is above the oldest allowed version, so the dialog still appears but back can
            // close it.
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.35";
            toForeground();
            TestBackend.idleUntil(() -> dialog(a, VersionUpDialog.class) != null);
            assertTrue(dialog(a, VersionUpDialog.class).isCancelable());
        }
    }

    @Test
    public void afterLogoutAndANewLoginOnlyTheNewScreenChecksTheVersion() throws Exception {
        loggedIn("1000001", "password1");
        try (ActivityController<MainActivity> first = start()) {
            // The first screen also sees a foreground return before it logs out and is destroyed.
            toForeground();
            first.get().findViewById(R.id.nav_logout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            dialog(first.get(), jp.co.cyvarel.lava.yoga.helper.component.CommonConfirmationTitlePopup.class).getDialog()
                    .findViewById(R.id.yes_btn).performClick();
            TestBackend.idleUntil(() -> "".equals(app.getSharedPreferences().getString("ACCESS_TOKEN", null)));
        } // the login screen clears the task, which destroys this one
        loggedIn("1000003", "password3");
        try (ActivityController<MainActivity> c = start()) {
            MainActivity a = c.get();
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.20";
            toForeground();
            TestBackend.idleUntil(() -> dialog(a, VersionUpDialog.class) != null);
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            // Exactly one VersionUpDialog: the destroyed first screen adds none.
            assertEquals(1, a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VersionUpDialog).count());
        }
    }

    /**
     * Builds the extras a push carries. appPageKbn picks the page; transitionKbn and transitionUrl
     * pick how a news item opens.
     */
    private static Intent push(UIApplication app, int appPageKbn, int transitionKbn, String url) {
        return new Intent(app, MainActivity.class).putExtra("appPageKbn", appPageKbn).putExtra("stampRallyKbn", 1)
                .putExtra("informationId", 1).putExtra("informationTargetKbn", 1)
                .putExtra("transitionKbn", transitionKbn).putExtra("transitionUrl", url);
    }

    @Test
    public void openingFromAPushGoesToItsPage() throws Exception {
        // No token: the login screen.
        start(push(app, 8, 0, ""));
        // Without a stored token, the push opens the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Opened from the background: the process comes to the foreground after the push's screen is shown.
        loggedIn("1000001", "password1");
        MainActivity point = start(push(app, 8, 0, "")).get();
        // The foreground event comes after the screen is built, as when the app is opened from the
        // background; the push's tab must still be the one shown.
        toForeground();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        assertTrue(shown(point, R.id.pointTabContainer));

        MainActivity stamp = start(push(app, 10, 0, "")).get();
        toForeground();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        assertTrue(shown(stamp, R.id.stampTabContainer));
        assertEquals(R.id.stamp_detail, androidx.navigation.Navigation.findNavController(stamp, R.id.stampTab).getCurrentDestination().getId());

        // appPageKbn 12 with transitionKbn 2 opens the news detail, with 3 its URL in the in-app
        // web view, and with 4 its URL through an outside intent.
        assertEquals(R.id.nav_news_detail, otherTabScreen(start(push(app, 12, 2, "")).get()));
        assertEquals(R.id.web_view_fragment,
                otherTabScreen(start(push(app, 12, 3, "https://studio-app.example/campaign/summer")).get()));
        shadowOf(app).clearNextStartedActivities();
        start(push(app, 12, 4, "https://studio-app.example/trial"));
        assertEquals("https://studio-app.example/trial", nextUrl(app));

        // appPageKbn 2 lands on home.
        assertTrue(shown(start(push(app, 2, 0, "")).get(), R.id.homeTabContainer));
    }

    @Test
    public void pushSettingsSwitchOrTheWayToTheOsSettings() throws Exception {
        loggedIn("1000001", "password1");
        android.app.NotificationManager nm = app.getSystemService(android.app.NotificationManager.class);
        try (ActivityController<MainActivity> c = start()) {
            MainActivity a = c.get();
            a.findViewById(R.id.nav_app_push_notification).performClick();
            assertEquals(R.id.nav_push_notification, otherTabScreen(a));
            android.widget.CompoundButton sw = a.findViewById(R.id.notification_switch);
            // With notifications allowed by the OS, the switch starts on.
            assertTrue(sw.isChecked());
            sw.performClick();
            // Each tap flips IS_PUSH_ENABLE. Each read's default is the opposite of the expected
            // value, so a missing key fails the check.
            assertFalse(app.getSharedPreferences().getBoolean("IS_PUSH_ENABLE", true));
            sw.performClick();
            assertTrue(app.getSharedPreferences().getBoolean("IS_PUSH_ENABLE", false));
        }
        shadowOf(nm).setNotificationsEnabled(false);
        try (ActivityController<MainActivity> c = start()) {
            MainActivity a = c.get();
            a.findViewById(R.id.nav_app_push_notification).performClick();
            // With OS notifications off, the menu item stays on its own screen, which offers the
            // OS settings instead of the switch.
            assertEquals(R.id.nav_app_push_notification, otherTabScreen(a));
            shadowOf(app).clearNextStartedActivities();
            a.findViewById(R.id.setting_button).performClick();
            // The OS settings screen is started for a result, so the return to the app can be
            // handled.
            Intent settings = shadowOf(a).getNextStartedActivityForResult().intent;
            assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            shadowOf(nm).setNotificationsEnabled(true);
            // Returning from settings with notifications now on moves to the switch screen.
            shadowOf(a).receiveResult(settings, android.app.Activity.RESULT_OK, null);
            assertEquals(R.id.nav_push_notification, otherTabScreen(a));
        }
    }

    /** A main-frame request as WebView hands it to its client. */
    private static android.webkit.WebResourceRequest request(String url) {
        // Builds a request as a main-frame GET with a user gesture and no headers.
        return new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    @Test
    public void inAppWebViewLoadsThePageAPdfThroughTheViewerAndAnErrorShowsThePopup() throws Exception {
        loggedIn("1000001", "password1");
        try (ActivityController<MainActivity> c = start()) {
            MainActivity a = c.get();
            a.findViewById(R.id.nav_privacy).performClick();
            assertEquals(R.id.web_view_fragment, otherTabScreen(a));
            android.webkit.WebView web = a.findViewById(R.id.otherTabContainer).findViewById(R.id.web_view);
            assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/privacy"));

            android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
            // Robolectric's WebView loads nothing, so the client is told by hand that the page
            // finished.
            client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
            shadowOf(Looper.getMainLooper()).idle();
            // A PDF link is taken over and loaded through the Google Docs viewer, with its URL
            // encoded and embedded=true.
            assertTrue(client.shouldOverrideUrlLoading(web, request("https://studio-app.example/docs/rule.pdf")));
            assertEquals("https://docs.google.com/viewer?url=" + android.net.Uri.encode("https://studio-app.example/docs/rule.pdf")
                    + "&embedded=true", shadowOf(web).getLastLoadedUrl());
            // Other links return false, which leaves them for the WebView to load.
            assertFalse(client.shouldOverrideUrlLoading(web, request("https://studio-app.example/news")));
            shadowOf(Looper.getMainLooper()).idle();

            // A host-lookup failure on the main frame shows the offline error popup.
            client.onReceivedError(web, request("https://app-service.example/privacy"), new android.webkit.WebResourceError() {
                public int getErrorCode() { return android.webkit.WebViewClient.ERROR_HOST_LOOKUP; }
                public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
            });
            shadowOf(Looper.getMainLooper()).idle();
            Dialog popup = dialog(a, jp.co.cyvarel.lava.yoga.helper.component.CommonConfirmationTitlePopup.class).getDialog();
            assertEquals(a.getString(R.string.common_offline_error_message),
                    ((TextView) popup.findViewById(R.id.message)).getText().toString());
        }
    }

    /**
     * EventBus subscriber that counts calendar reset events; EventBus finds the annotated method
     * on this public class.
     */
    public static class ResetCounter {
        public int count;

        @org.greenrobot.eventbus.Subscribe
        public void on(jp.co.cyvarel.lava.yoga.helper.UpdateEventCalendarReset event) {
            count++;
        }
    }

    private static android.view.MotionEvent touch(int action, float y) {
        // A touch at x 10 and the given y, with zero times and no meta state.
        return android.view.MotionEvent.obtain(0, 0, action, 10, y, 0);
    }

    @Test
    public void slideUpPanelOpensAndADragToTheBottomClosesItAndResetsTheCalendar() throws Exception {
        loggedIn("1000001", "password1");
        ResetCounter resets = new ResetCounter();
        org.greenrobot.eventbus.EventBus.getDefault().register(resets);
        try (ActivityController<MainActivity> c = start()) {
            c.windowFocusChanged(true);
            MainActivity a = c.get();
            View panel = a.findViewById(R.id.slide_up_panel);
            View handle = a.findViewById(R.id.dragged_view);
            // Display height, the y that counts as the bottom for the drag.
            int bottom = jp.co.cyvarel.lava.yoga.helper.UtilTrans.Companion.getDisplaySize(a).y;
            a.openSlideUpPanel();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            // Open means lifted: translationY is below 0 and the floating button is hidden.
            assertTrue(panel.getTranslationY() < 0);
            assertEquals(View.GONE, a.findViewById(R.id.fab).getVisibility());

            // Released far from the bottom: it stays open.
            handle.dispatchTouchEvent(touch(android.view.MotionEvent.ACTION_DOWN, 100));
            handle.dispatchTouchEvent(touch(android.view.MotionEvent.ACTION_UP, bottom / 2f));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            assertEquals(0, resets.count);

            handle.dispatchTouchEvent(touch(android.view.MotionEvent.ACTION_DOWN, 100));
            // Released 5 px above the bottom, the panel closes back to 0, the floating button
            // returns and one reset event is posted.
            handle.dispatchTouchEvent(touch(android.view.MotionEvent.ACTION_UP, bottom - 5));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            assertEquals(1, resets.count);
            assertEquals(0f, panel.getTranslationY(), 0.01f);
            assertEquals(View.VISIBLE, a.findViewById(R.id.fab).getVisibility());

            a.openSlideUpPanel();
            // The close button also closes the panel and posts a reset, which makes two.
            a.findViewById(R.id.close_slideup_panel).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            assertEquals(2, resets.count);
        } finally {
            // Unregistered in finally so the default bus, which outlives the test, keeps no stale
            // subscriber.
            org.greenrobot.eventbus.EventBus.getDefault().unregister(resets);
        }
    }

    @SuppressWarnings("unchecked")
    private static java.util.List<String> sentScreens(UIApplication app) throws Exception {
        com.f_scratch.bdash.mobile.analytics.Tracker tracker = com.f_scratch.bdash.mobile.analytics.Tracker.getInstance(app);
        java.lang.reflect.Field synced = tracker.getClass().getDeclaredField("synced");
        synced.setAccessible(true);
        return (java.util.List<String>) synced.get(tracker);
    }

    @Test
    public void screenViewsReachBDashWithTheScreenIdsOfConstants() throws Exception {
        loggedIn("1000001", "password1");
        try (ActivityController<MainActivity> c = start()) {
            MainActivity a = c.get();
            // Cleared so only the screen views from the taps below are checked.
            sentScreens(app).clear();
            a.findViewById(R.id.navigation_membership).performClick();
            a.findViewById(R.id.navigation_point).performClick();
            a.findViewById(R.id.nav_app_push_notification).performClick();
            otherTabScreen(a);
            a.findViewById(R.id.nav_logout).performClick();
            String sent = String.join("\n", sentScreens(app));
            for (String id : new String[] {jp.co.cyvarel.lava.yoga.config.Constants.MEMBER_SCREEN_ID,
                    jp.co.cyvarel.lava.yoga.config.Constants.POINT_SCREEN_ID,
                    jp.co.cyvarel.lava.yoga.config.Constants.NOTIFICATION_SETTING_SCREEN_ID,
                    jp.co.cyvarel.lava.yoga.config.Constants.LOG_OUT_SCREEN_ID}) {
                // Each id must appear in the form screen=ID user=1000001.
                assertTrue(id + " in " + sent, sent.contains("screen=" + id + " user=1000001"));
            }
        }
    }

    @Test
    public void toolbarShowsTheBrandLogoAndTheCartTheLoginStored() throws Exception {
        loggedIn("1000003", "password3");
        // What the login chain stores for this member (getAppViewKbn, lapreSso).
        app.setAppViewKbn(jp.co.cyvarel.lava.yoga.helper.AppViewKbn.RINTOSULL);
        app.setLapreSso("https://lapre.example/sso/login?member=1000003");
        try (ActivityController<MainActivity> c = start()) {
            MainActivity a = c.get();
            // The RINTOSULL view kind swaps the header logo for its own, which opens the shop
            // site.
            assertEquals(View.GONE, a.findViewById(R.id.header_icon).getVisibility());
            assertEquals(View.VISIBLE, a.findViewById(R.id.rintosull_header_icon).getVisibility());
            a.findViewById(R.id.rintosull_header_icon).performClick();
            assertTrue(nextUrl(app).startsWith("https://shop.example"));
            a.findViewById(R.id.lapreCart).performClick();
            // The cart opens the stored SSO link unchanged.
            assertEquals("https://lapre.example/sso/login?member=1000003", nextUrl(app));
        }
        // LAVA view kind with no SSO link: the plain logo shows and the cart is hidden.
        app.setAppViewKbn(jp.co.cyvarel.lava.yoga.helper.AppViewKbn.LAVA);
        app.setLapreSso(null);
        try (ActivityController<MainActivity> c = start()) {
            MainActivity a = c.get();
            assertEquals(View.VISIBLE, a.findViewById(R.id.header_icon).getVisibility());
            assertEquals(View.GONE, a.findViewById(R.id.rintosull_header_icon).getVisibility());
            assertEquals(View.GONE, a.findViewById(R.id.lapreCart).getVisibility());
        }
    }
}
