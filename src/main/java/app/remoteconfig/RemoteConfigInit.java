/*
 * Sets up the Firebase Remote Config client once per process. get() builds the single instance
 * lazily with double-checked locking. The constructor sets a minimum fetch interval, then reads
 * default key and value pairs from a bundled XML resource and passes them to setDefaultsAsync.
 * Parsing is a small state machine over pull-parser events that tracks the current tag and the
 * pending key and value of one entry.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;



import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import verv.health.fitness.workout.weight.loss.R;

import com.google.firebase.FirebaseApp;

public final class RemoteConfigInit {
    /**
     * Volatile, so a thread that skips the lock still sees a fully built object once the reference
     * is set.
     */
    public static volatile RemoteConfigInit instance;
    public static final Lock lock = new Lock();
    public final FirebaseRemoteConfig remoteConfig;

    public static final class Lock {
    }

    /** The one client holder, made on first use. */
    public static RemoteConfigInit get() {
        RemoteConfigInit result = instance;
        if (result == null) {
            synchronized (lock) {
                // The instance is read again under the lock because another thread may have
                // created it between the first check and taking the lock.
                result = instance;
                if (result == null) {
                    result = new RemoteConfigInit();
                    instance = result;
                }
            }
        }
        return result;
    }

    public RemoteConfigInit() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        this.remoteConfig = config;
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // 3600 seconds, so fetched values are refreshed from the server at most once an hour.
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
        Unit unit = Unit.INSTANCE;
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        // The settings call is asynchronous and its task is not awaited, so it may finish after
        // the constructor returns.
        this.remoteConfig.setConfigSettingsAsync(settings);
        // Defaults come from the bundled XML as <entry><key/><value/></entry> pairs.
        Context context = FirebaseApp.getInstance().getApplicationContext();
        HashMap defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.firebase_conf_defaults);
                int eventType = xml.getEventType();
                String currentTag = null;
                String key = null;
                String value = null;
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    // Remembers the element name so the text that follows can be routed to the key
                    // or the value.
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // Closing an entry stores its pair only when both a key and a value were
                        // seen; for example, <entry><key>k</key><value>v</value></entry> stores k
                        // to v. A repeated key overwrites the earlier value, and both pending
                        // values are reset for the next entry.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Cleared on every end tag, so text between elements is never taken as a
                        // key or value.
                        currentTag = null;
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        switch (currentTag) {
                            case "key":
                                // getText returns the text node as it is, without trimming.
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error stops reading, but the pairs collected before it are still passed on
            // below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        com.google.firebase.remoteconfig.internal.ConfigContainer defaultsContainer;
        try {
            Date defaultFetchTime = com.google.firebase.remoteconfig.internal.ConfigContainer.DEFAULTS_FETCH_TIME;
            new JSONObject();
            Date fetchTime = com.google.firebase.remoteconfig.internal.ConfigContainer.DEFAULTS_FETCH_TIME;
            JSONArray experiments = new JSONArray();
            JSONObject metadata = new JSONObject();
            JSONObject configs = new JSONObject(defaults);
            defaultsContainer = new com.google.firebase.remoteconfig.internal.ConfigContainer(configs, fetchTime, experiments, metadata);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            com.google.android.gms.tasks.Tasks.forResult(null);
            // Returning here skips setDefaultsAsync, so no defaults are set when the map cannot be
            // turned into JSON.
            return;
        }
        // This call is also asynchronous and is not awaited here.
        this.remoteConfig.setDefaultsAsync(defaults);
    }
}
