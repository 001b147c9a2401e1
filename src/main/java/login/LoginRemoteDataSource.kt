/*
 * Sends the session token, email and code to link web login.
 */
package login

import app.api.AuthorizedApi

class LoginRemoteDataSource : AuthorizedApi() {

    suspend fun linkWithWeb(email: String, code: String) {
        restApi.linkWithWeb(tokenWithSession(), email, code)
    }

}
