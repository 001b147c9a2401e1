/*
 * Supplies a device string as a ValueSupplier: either the saved app language or the Android secure
 * ID, picked by the mode fixed at construction. get forwards to getLanguageOrAndroidId, which does
 * the mode switch itself.
 */
package app.api;

import android.content.Context;
import android.provider.Settings;

import app.content.LocaleManager;

import app.context.AppContextProvider;

import app.mvp.ValueSupplier;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoProvider implements ValueSupplier {

    // 0 selects the saved language, anything else the Android ID
    public final int mode;

    public DeviceInfoProvider(int i) {
        this.mode = i;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return getLanguageOrAndroidId();
            default:
                return getLanguageOrAndroidId();
        }
    }

    public final String getLanguageOrAndroidId() {
        switch (this.mode) {
            case 0:
                LocaleManager instance = LocaleManager.INSTANCE;
                String language = LocaleManager.savedLanguage();
                // No saved language yields the fallback, so mode 0 never returns null; a saved de
                // gives de, none gives en.
                return language == null ? "en" : language;
            default:
                Context appContext = AppContextProvider.getAppContext();
                if (appContext == null) {
                    // Throws UninitializedPropertyAccessException when the app context was never
                    // set; the throw null after it is not reached.
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                String androidId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
                // Fails if Settings returned null, so callers only ever receive a non-null ID.
                Intrinsics.checkNotNullExpressionValue(androidId, "getString(contentResolve\u2026ttings.Secure.ANDROID_ID)");
                return androidId;
        }
    }
}
