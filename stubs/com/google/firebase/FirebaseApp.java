// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common), which is not served
// here: one default app whose components are the Firebase stand-ins in stubs/. Its application
// context is given at start by FirebaseInitProvider, as in the SDK.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private Context applicationContext;

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    public static FirebaseApp initializeApp(Context context) {
        DEFAULT.applicationContext = context.getApplicationContext();
        return DEFAULT;
    }

    /** The application context; null before the app has been initialised. */
    public Context getApplicationContext() {
        return applicationContext;
    }

    /** The app's component of the given type, or null when there is no stand-in for it. */
    public <T> T get(Class<T> type) {
        if (type == FirebaseCrashlytics.class) {
            return type.cast(FirebaseCrashlytics.getInstance());
        }
        return null;
    }
}
