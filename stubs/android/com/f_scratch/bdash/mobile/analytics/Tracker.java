// Stand-in for the B-Dash analytics SDK's Tracker (the vendor SDK is not served by any registry):
// one tracker per process that keeps the screen name, login user, boot type, relational keys and
// every sent screen view or event in memory. sync() only moves sent hits to the synced list; there
// is no network.
package com.f_scratch.bdash.mobile.analytics;

import android.content.Context;
import android.content.Intent;

import com.f_scratch.bdash.mobile.analytics.notification.BDashNotification;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private static Tracker instance;

    private Context context;
    private String screenName;
    private String loginUser;
    private String bootType;
    private String bootParam;
    private final Map<String, String> relationalKeys = new LinkedHashMap<>();
    private final List<String> pending = new ArrayList<>();
    private final List<String> synced = new ArrayList<>();

    private Tracker() {
    }

    public static synchronized Tracker getInstance(Context context) {
        if (instance == null) {
            instance = new Tracker();
        }
        if (instance.context == null && context != null) {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    /** The launch intent is not read by this stand-in. */
    public static Tracker getInstance(Context context, Intent intent) {
        return getInstance(context);
    }

    public synchronized void send(ScreenViewBuilder.ScreenView screenView) {
        pending.add("screen_view screen=" + screenName + " user=" + loginUser + " boot=" + bootType);
    }

    public synchronized void send(EventBuilder.Event event) {
        pending.add("event action=" + event.actionName + " screen=" + screenName + " user=" + loginUser);
    }

    public synchronized void sync() {
        synced.addAll(pending);
        pending.clear();
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(String loginUser) {
        this.loginUser = loginUser;
    }

    public String getBootType() {
        return bootType;
    }

    public void setBootType(String bootType) {
        this.bootType = bootType;
    }

    public void setBootType(String bootType, String bootParam) {
        this.bootType = bootType;
        this.bootParam = bootParam;
    }

    public void setRelationalKey(String key, String value) {
        relationalKeys.put(key, value);
    }

    public BDashNotification getNotification() {
        return BDashNotification.getInstance(context);
    }
}
