// Stand-in for the component registrar of Firebase Crashlytics (com.google.firebase:firebase-crashlytics),
// which is not served: it makes the Crashlytics stand-in the default FirebaseApp's FirebaseCrashlytics
// component, as the SDK's registrar does. Named in src/main/AndroidManifest.xml's
// ComponentDiscoveryService, as the SDK's manifest would.
package com.google.firebase.crashlytics;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class CrashlyticsRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(
                Component.builder(FirebaseCrashlytics.class).factory(container -> FirebaseCrashlytics.getInstance()).build());
    }
}
