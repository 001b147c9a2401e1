/*
 * Provides a per-installation identifier kept in the shared preferences file "app.instance" under
 * "app_instance_id". The identifier is a random UUID created on first request and reused
 * afterwards. The label this Describable reports comes from a DeviceInfoProvider instead, and its
 * lifecycle hooks do nothing.
 */
package app.device;

import android.content.SharedPreferences;

import app.api.DeviceInfoProvider;

import app.mvp.Describable;

import java.util.UUID;

import app.context.AppContextProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AppInstanceIds implements Describable {
    public final AppContextProvider contextHolder;
    public final DeviceInfoProvider idGenerator;

    /**
     * Reads the id from preferences. On a miss it generates a UUID and stores it, so later calls,
     * including after a restart, return the same string until the app's data is cleared.
     */
    public final String getOrCreateInstanceId() {
        contextHolder.getClass();
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        SharedPreferences sp = AppContextProvider.appContext().getSharedPreferences(
                "app.instance",
                0
        );
        String instanceId = sp.getString(
                "app_instance_id",
                null
        );
        if (instanceId == null) {
            instanceId = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(
                    instanceId,
                    "randomUUID().toString()"
            );
            SharedPreferences.Editor edit = sp.edit();
            edit.putString(
                    "app_instance_id",
                    instanceId
            ).apply();
        }
        return instanceId;
    }

    public AppInstanceIds() {
        contextHolder = new AppContextProvider();
        idGenerator = new DeviceInfoProvider(2);
    }

    @Override
    public final String getLabel() {
        // The label is the provider's value, not the stored instance id.
        return idGenerator.getLanguageOrAndroidId();
    }

    @Override
    public final void activate() {
    }

    @Override
    public final void deactivate() {
    }

    @Override
    public final void reset() {
    }
}
