package testing;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.provider.Settings;
import java.util.Arrays;
import java.util.Comparator;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the content providers the manifest declares, highest initOrder first, as Android does when
 * the app's process starts (Robolectric creates a provider only when it is first asked for).
 * Tests that change the language start them too: the start-up re-runs on each change.
 */
public final class AppStart {
    private AppStart() {
    }

    @SuppressWarnings("unchecked")
    public static void startProviders() throws Exception {
        LocalServer.pointClientsHere();
        // A new process has no FirebaseApp yet (Robolectric keeps static state from test to test).
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        Context context = RuntimeEnvironment.getApplication();
        // Every device has an ANDROID_ID, which the start-up hands to the loggers; Robolectric's has none.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) {
            return;
        }
        ProviderInfo[] ordered = providers.clone();
        Arrays.sort(ordered, Comparator.comparingInt((ProviderInfo info) -> info.initOrder).reversed());
        for (ProviderInfo info : ordered) {
            Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(info.name);
            Robolectric.buildContentProvider(type).create(info);
        }
    }
}
