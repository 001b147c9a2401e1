/*
 * Sets up app-wide services at startup. It records the first launch time and stores the context,
 * then initializes Realm, AppsFlyer and Amplitude. It then sets the content string resolver's
 * localized context and registers the analytics loggers. Last, it logs the device's Android ID
 * through every registered logger. A locale change re-runs the whole sequence with a newly
 * localized context.
 */
package verv.health.fitness.workout.weight.loss

import android.app.Application
import android.content.Context
import android.provider.Settings
import app.content.ContentStringResolver
import app.content.LocaleManager
import app.content.VervContentRepository
import app.core.AppDelegate
import app.history.AppHistoryRepository
import app.provider.InitProvider
import analytics2.AnalyticsDestination
import analytics2.AnalyticsLogger
import analytics2.AmplitudeLogger
import analytics2.AnalyticsTracker
import analytics2.AppsFlyerLogger
import analytics2.FirebaseLogger
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.amplitude.api.Amplitude as AmplitudeRegistry
import amplitude.AmplitudeSettingsHolder
import app.context.AppContextProvider
import platform.PlatformSettings
import io.realm.Realm
import config.InitOptions
import gdpr.GdprEventNames

class VervAppInitializer : InitProvider() {
    private var initialized = false
    override fun initialize(application: Context) {
        // Long.MIN_VALUE marks an unset time, so only the first run records it. Locale-driven
        // re-runs keep the original value.
        if (AppHistoryRepository.firstLaunchTime == Long.MIN_VALUE) {
            AppHistoryRepository.firstLaunchTime = System.currentTimeMillis()
        }
        AppContextProvider.context = application
        Realm.init(application)

        val appDelegate = AppDelegate()
        val appsFlyer = AppsFlyerLib.getInstance()
        // The cast throws ClassCastException if the delegate's listener is not an
        // AppsFlyerConversionListener.
        appsFlyer.init(
            "YOUR_APPSFLYER_DEV_KEY",
            appDelegate.conversionListener as AppsFlyerConversionListener,
            application
        )
        appsFlyer.start(application, "YOUR_APPSFLYER_DEV_KEY")
        val app = application.applicationContext as Application
        val options = InitOptions(11)
        val amplitude = AmplitudeRegistry.getInstance()
        amplitude.disableLocationListening()
        // The apiKey cast throws if the options hold a non-String key.
        val apiKey = options.apiKey as String
        // Locks on the Amplitude instance, so initialize does not overlap other code that
        // synchronizes on that same object.
        synchronized(amplitude) {
            amplitude.initialize(app, apiKey)
        }
        amplitude.enableForegroundTracking(app)
        AmplitudeSettingsHolder.DEFAULT.settings = options.settings as PlatformSettings
        VervContentRepository.exceptionHandler = GdprEventNames()
        val localizedContext = LocaleManager.applyLocale(application)
        ContentStringResolver.appContext = localizedContext
        // The flag keeps each instance to one locale subscription. The re-run triggered by the
        // subscription finds it set, so listeners do not pile up.
        if(!initialized) {
            initialized = true
            // Run the initialization again with the localized context whenever the locale changes
            LocaleManager.subscribe {
                initialize(LocaleManager.applyLocale(application))
            }
        }
        // The loggers are keyed by destination, so a re-run replaces each logger rather than
        // adding a duplicate.
        AnalyticsLogger.loggers[AnalyticsDestination.FIREBASE] = FirebaseLogger(application)
        AnalyticsLogger.loggers[AnalyticsDestination.AMPLITUDE] = AmplitudeLogger()
        AnalyticsLogger.loggers[AnalyticsDestination.APPSFLYER] = AppsFlyerLogger(application)
        AnalyticsLogger.loggers[AnalyticsDestination.VERV] = AnalyticsTracker(application)

        // Settings.Secure.ANDROID_ID is read and sent as a message to whatever loggers the map
        // holds at that point.
        val idfa: String = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
        for (logger in AnalyticsLogger.loggers.values) {
            logger.logMessage(idfa)
        }
    }
}
