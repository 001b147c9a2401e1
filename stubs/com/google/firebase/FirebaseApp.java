// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common), which is not served
// here: one default app whose components are the Firebase stand-ins in stubs/.
package com.google.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    /** The app's component of the given type, or null when there is no stand-in for it. */
    public <T> T get(Class<T> type) {
        if (type == FirebaseCrashlytics.class) {
            return type.cast(FirebaseCrashlytics.getInstance());
        }
        return null;
    }
}
