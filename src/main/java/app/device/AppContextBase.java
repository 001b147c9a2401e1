/*
 * Builds a DeviceInfo from the static context held in AppContextProvider.context, and throws an
 * uninitialized-property exception instead when that context has not been set.
 */
package app.device;

import android.content.Context;

import app.mvp.DeviceInfo;

import app.context.AppContextProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AppContextBase extends DeviceInfo {
    private static Context requireContext() {
        Context context = AppContextProvider.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appContext");
        throw null;
    }

    public AppContextBase() {
        super(requireContext());
    }
}
