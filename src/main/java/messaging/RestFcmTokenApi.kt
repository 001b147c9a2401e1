/*
 * Sends an FCM token to the server through the authorized REST call, with the session token
 * attached.
 */
package messaging

import app.api.AuthorizedApi

class RestFCMTokenApiImpl : AuthorizedApi() {

    suspend fun updateToken(fcmToken: String) = restApi.invoke(
        token = tokenWithSession(),
        body = fcmToken
    )
    
}
