package app.core;

import com.appsflyer.AppsFlyerConversionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * Shared app-wide state sits in static fields: the latest AppsFlyer conversion data and who is
 * told of it.
 */
public final class AppDelegate {

    public static boolean initialized;

    public static Map<String, Object> settings;

    public static Function1<? super Map<String, Object>, Unit> onChange;

    /**
     * AppsFlyer's conversion callbacks: the conversion data is kept in settings and handed to
     * onChange, which the install metadata fetch sets.
     */
    public final AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
        @Override
        public void onConversionDataSuccess(Map<String, Object> conversionData) {
            settings = conversionData;
            initialized = true;
            if (onChange != null) {
                onChange.invoke(conversionData);
            }
        }

        @Override
        public void onConversionDataFail(String error) {
        }

        @Override
        public void onAppOpenAttribution(Map<String, String> attributionData) {
        }

        @Override
        public void onAttributionFailure(String error) {
        }
    };
}
