// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served
// here. One instance, as in the SDK, with
// - in-app defaults set through setDefaultsAsync (a map, or an XML resource of <entry><key/><value/>
//   pairs);
// - fetches answered on this machine, without a network: the config fetched is the one of the
//   app's defaults resource, firebase_conf_defaults (res/xml), read through the application
//   context of FirebaseApp; fetchAndActivate makes it the active config;
// - getters that read the active config, then the defaults, then the SDK's static defaults
//   ("" and false).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    public static final String DEFAULTS_RESOURCE = "firebase_conf_defaults";
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The settings are kept but nothing reads them, so fetches here ignore the minimum fetch
     * interval, which the SDK uses to serve a cached fetch.
     */
    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        return setDefaultsAsync(new LinkedHashMap<String, Object>(readXml(context, resourceId)));
    }

    /** Fetches the config (from the defaults resource on this machine) and activates it. */
    public Task<Boolean> fetchAndActivate() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        Map<String, String> fetched = new HashMap<>();
        if (context != null) {
            int id = context.getResources().getIdentifier(DEFAULTS_RESOURCE, "xml", context.getPackageName());
            if (id != 0) {
                fetched.putAll(readXml(context, id));
            }
        }
        synchronized (this) {
            boolean changed = !active.equals(fetched);
            active.clear();
            active.putAll(fetched);
            // This is true whenever the fetched config is non-empty, even if it equals the active
            // one, whereas the SDK gives false when the fetched config was already activated.
            return Tasks.forResult(changed || !fetched.isEmpty());
        }
    }

    public synchronized Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        for (String key : active.keySet()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        for (String key : defaults.keySet()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        return keys;
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        // A value not matching TRUE gives false here without trying the default, while the SDK
        // falls back to the default, then false, for a value matching neither its true nor its
        // false pattern.
        return TRUE.matcher(getString(key)).matches();
    }

    private static Map<String, String> readXml(Context context, int resourceId) {
        Map<String, String> values = new LinkedHashMap<>();
        if (context == null) {
            return values;
        }
        try (XmlResourceParser xml = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName()) && key != null && value != null) {
                        values.put(key, value);
                    }
                    if ("entry".equals(xml.getName())) {
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) {
                        key = xml.getText();
                    } else if (tag.equals("value")) {
                        value = xml.getText();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseRemoteConfig", "Could not read the defaults XML.", e);
        }
        return values;
    }
}
