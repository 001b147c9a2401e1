package app.api

import android.content.Context
import android.provider.Settings
import app.context.AppContextProvider
import kotlin.Pair
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Base of the remote sources that call the purchase back end (VervApiClient) as the logged-in
 * device: the access token from android/login is kept in the prefs "api.token.prefs" under "TOKEN"
 * and sent in the "Auth" header; AuthInterceptor drops it when the back end answers 401, so the
 * next call logs in again.
 */
abstract class AuthorizedApi {
    @JvmField
    val contextHolder: Lazy<ContextHolder> = lazy { ContextHolder() }

    val restApi: VervApiClient by lazy { VervApiClient(listOf(AuthInterceptor(this))) }

    private val prefs
        get() = AppContextProvider.appContext.getSharedPreferences(TOKEN_PREFS, Context.MODE_PRIVATE)

    /** The stored access token, after logging the device in when none is stored. */
    suspend fun tokenWithSession(): String {
        prefs.getString(TOKEN_KEY, null)?.let { return it }
        val deviceId = Settings.Secure.getString(AppContextProvider.appContext.contentResolver, Settings.Secure.ANDROID_ID)
        val body = VervApiClient.createJsonBody(restApi, Pair("device_id", deviceId))
        val response = restApi.purchaseService.login(body)
        val token = response.accessToken ?: throw IllegalStateException("Login returned no access token")
        prefs.edit().putString(TOKEN_KEY, token).apply()
        return token
    }

    suspend fun VervApiClient.applyPromoCode(token: String, promoCode: String) {
        val body = VervApiClient.createJsonBody(this, Pair("promocode", promoCode))
        purchaseService.applyPromoCode(token, body)
    }

    /** Sends a device (push) token as the raw request body. */
    suspend fun VervApiClient.invoke(token: String, body: String) {
        val raw = body.toRequestBody("text/plain; charset=utf-8".toMediaType())
        purchaseService.registerDeviceToken(token, raw)
    }

    suspend fun VervApiClient.linkWithWeb(token: String, email: String, code: String) {
        val body = VervApiClient.createJsonBody(this, Pair("email", email), Pair("code", code))
        purchaseService.linkWithWeb(token, body)
    }

    companion object {
        const val TOKEN_PREFS = "api.token.prefs"
        const val TOKEN_KEY = "TOKEN"
    }
}
