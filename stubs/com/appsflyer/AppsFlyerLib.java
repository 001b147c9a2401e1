// Stand-in for AppsFlyer's AppsFlyerLib (com.appsflyer:af-android-sdk), which is not used here: no
// attribution is fetched and nothing is sent. It records what it is given (the dev key and
// conversion listener of init, start, the customer user id and each in-app event), gives this
// install one AppsFlyer id, and on start answers the conversion listener as for an organic install.
package com.appsflyer;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    /** An in-app event as logged. */
    public static final class LoggedEvent {
        public final String name;
        public final Map<String, Object> values;

        LoggedEvent(String name, Map<String, Object> values) {
            this.name = name;
            this.values = values;
        }
    }

    private final List<LoggedEvent> events = new ArrayList<>();
    private final String appsFlyerUid = System.currentTimeMillis() + "-" + UUID.randomUUID();
    private String devKey;
    private AppsFlyerConversionListener conversionListener;
    private boolean started;
    private String customerUserId;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public synchronized AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        this.devKey = devKey;
        this.conversionListener = conversionListener;
        return this;
    }

    /**
     * Starts the SDK. On the first start of the process the conversion listener is told the
     * install's attribution, as the SDK does once per launch after asking its servers: here always
     * an organic install on its first launch.
     */
    public synchronized void start(Context context, String devKey) {
        boolean firstStart = !started;
        this.started = true;
        if (firstStart && conversionListener != null) {
            Map<String, Object> conversionData = new LinkedHashMap<>();
            conversionData.put("af_status", "Organic");
            conversionData.put("is_first_launch", true);
            conversionListener.onConversionDataSuccess(conversionData);
        }
    }

    public synchronized void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public String getAppsFlyerUID(Context context) {
        return appsFlyerUid;
    }

    public synchronized void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.add(new LoggedEvent(eventName, eventValues == null ? new LinkedHashMap<>() : new LinkedHashMap<>(eventValues)));
    }

    /** What was logged, oldest first. */
    public synchronized List<LoggedEvent> loggedEvents() {
        return new ArrayList<>(events);
    }

    public synchronized String customerUserId() {
        return customerUserId;
    }

    public synchronized boolean isStarted() {
        return started;
    }
}
