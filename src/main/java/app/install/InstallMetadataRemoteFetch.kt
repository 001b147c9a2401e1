/*
 * Collects install attribution from two callbacks at once: the deferred app link from the Facebook
 * SDK and conversion data delivered through AppDelegate. get() runs both waits in parallel and
 * returns only after both have resumed. It then logs an analytics event for each source that
 * produced data and builds InstallMetadata from the results.
 */
package app.install

import android.util.Log
import app.analytics.AfStatusNotionProperty
import analytics2.AnalyticsLogger
import analytics2.AnalyticsDestination
import app.context.AppContextProvider
import app.core.AppDelegate
import app.events.EventGroup
import com.facebook.applinks.AppLinkData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class InstallMetadataRemoteFetch {

	private val tagProvider: () -> String = { InstallMetadataRemoteFetch::class.java.simpleName }

	data class ConversionData(
		val firstLaunch: Boolean,
		val mediaSource: String?,
		val channel: String?,
		val campaign: String?,
		val adSet: String?,
		val adGroup: String?,
		val afStatus: String?,
		val clickTime: String?
	)

	private suspend fun awaitConversionData(): ConversionDataSource.ConversionData? {
		return suspendCoroutine<ConversionDataSource.ConversionData?> { cont ->
			val handler = ConversionDataHandler(cont, this)
			// If AppDelegate is already initialized, the handler runs right away with the current
			// settings; it is also set as onChange so later settings reach it.
			if (AppDelegate.initialized)
				handler.invoke(AppDelegate.settings)
			AppDelegate.onChange = handler as (Map<String, Any>) -> Unit
		}
	}

	private suspend fun awaitAttributionId(): String? {
		return suspendCoroutine<String?> { cont ->
			val context = AppContextProvider.get()
			AppLinkData.fetchDeferredAppLinkData(context) {
				// Without a link or target URI, the wait resumes with null instead of staying
				// suspended.
				if (it != null && it.targetUri != null)
					cont.resume(it.getTargetUri().toString())
				else
					cont.resume(null)
			}
		}
	}

	suspend fun get(): InstallMetadata = coroutineScope {
		val TAG = tagProvider()
		Log.d(TAG, "get")
		val deepLinkedAttributionId = async {
			awaitAttributionId()
		}
		val attributionId = async {
			awaitConversionData()
		}
		val (fbAttrId, afData) = deepLinkedAttributionId.await() to attributionId.await()
		Log.d(TAG, "got attributionId=$fbAttrId + $afData")
		if (fbAttrId != null) {
			AnalyticsLogger.logEvent("USER_SOURCE", EventGroup.GENERAL, Pair("source", "facebook"), Pair("deeplink", "$fbAttrId"))
		}
		// Only a first launch logs the conversion event, with null fields logged as empty strings,
		// and sets the af_status property for Firebase and Amplitude.
		if (afData?.firstLaunch == true) {
			val afStatus = afData.afStatus
			AnalyticsLogger.logEvent(
				"USER_SOURCE",
				EventGroup.GENERAL,
				Pair("source", "appsflyer"),
				Pair("af_status", afStatus ?: ""),
				Pair("adset", afData.adSet ?: ""),
				Pair("campaign", afData.campaign ?: ""),
				Pair("adgroup", afData.adGroup ?: ""),
				Pair("af_channel", afData.channel ?: ""),
				Pair("media_source", afData.mediaSource ?: ""),
				Pair("click_time", afData.clickTime ?: ""))
			AnalyticsLogger.logUserProperty(AfStatusNotionProperty(afStatus), arrayOf(AnalyticsDestination.FIREBASE, AnalyticsDestination.AMPLITUDE))
		}
		// The link target fills the first field; the other three come from conversion data and are
		// null when none arrived.
		InstallMetadata(fbAttrId, afData?.afStatus, afData?.mediaSource, afData?.channel)
	}

}
