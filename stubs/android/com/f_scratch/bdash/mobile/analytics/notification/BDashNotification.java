// Stand-in for the B-Dash analytics SDK's BDashNotification (the vendor SDK is not served by any
// registry): keeps the FCM token in memory, makes it the registration id on registerNotification()
// and tells the state listeners. Nothing is sent anywhere and displayNotifyMessage shows nothing.
package com.f_scratch.bdash.mobile.analytics.notification;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BDashNotification {

    private static BDashNotification instance;

    private String token;
    private String registrationId;
    private Bundle lastMessage;
    private final List<NotificationStateListener> listeners = new CopyOnWriteArrayList<>();

    private BDashNotification() {
    }

    public static synchronized BDashNotification getInstance(Context context) {
        if (instance == null) {
            instance = new BDashNotification();
        }
        return instance;
    }

    public synchronized void storeFCMToken(Context context, String token) {
        this.token = token;
    }

    public void registerNotification() {
        String id;
        synchronized (this) {
            registrationId = token;
            id = registrationId;
        }
        for (NotificationStateListener listener : listeners) {
            if (id != null) {
                listener.onEnable();
            } else {
                listener.onError(0, new IllegalStateException("no FCM token stored"));
            }
        }
    }

    public synchronized String getRegistrationId() {
        return registrationId;
    }

    public synchronized void displayNotifyMessage(Bundle bundle) {
        lastMessage = bundle;
    }

    public void addStateListener(NotificationStateListener listener) {
        listeners.add(listener);
    }

    /** Push state callbacks; every method does nothing unless overridden. */
    public abstract static class NotificationStateListener {
        public NotificationStateListener() {
        }

        public void onEnable() {
        }

        public void onDisable() {
        }

        public void onError(int code, Throwable exception) {
        }
    }
}
