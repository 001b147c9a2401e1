package com.bramedor.analytics

import app.api.BaseUrls
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit.gson.GsonConverterFactory
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The in-house logger's client of the event back end: a token for the logger, then batches of
 * event payloads (one JSON object a line) sent with that token. A rejected token comes back as an
 * HTTP 400 (retrofit2.HttpException), which VervLogger answers by dropping the token.
 */
class EventSender {
    private val service: EventService = Retrofit.Builder()
        .baseUrl(BaseUrls.of(BASE_URL))
        .addConverterFactory(GsonConverterFactory(Gson()))
        .client(OkHttpClient())
        .build()
        .create(EventService::class.java)

    val tokenApi = TokenApi()

    inner class TokenApi {
        suspend fun createToken(): String = service.createToken().token
    }

    suspend fun sendEvents(token: String, payload: String) {
        service.sendEvents(token, payload.toRequestBody("application/x-ndjson; charset=utf-8".toMediaType()))
    }

    class TokenResponse(val token: String)

    interface EventService {
        @POST("events/v1/token")
        suspend fun createToken(): TokenResponse

        @POST("events/v1/events")
        suspend fun sendEvents(@Header("Token") token: String, @Body events: RequestBody)
    }

    companion object {
        const val BASE_URL = "https://events.app.example/"
    }
}
