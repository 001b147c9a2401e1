// Stand-in for Amplitude's Identify (com.amplitude:android-sdk): user-property operations as the
// SDK writes them, {"$set": {name: value}}.
package com.amplitude.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Identify {
    public final JSONObject userPropertiesOperations = new JSONObject();

    public Identify set(String property, Object value) {
        try {
            JSONObject set = userPropertiesOperations.optJSONObject("$set");
            if (set == null) {
                set = new JSONObject();
                userPropertiesOperations.put("$set", set);
            }
            set.put(property, value);
        } catch (JSONException e) {
            AmplitudeLog.getLogger().e("com.amplitude.api.Identify", e.toString());
        }
        return this;
    }
}
