/*
 * Sends a promo code to the server for redemption, using a session token.
 */
package app.promocode

import app.api.AuthorizedApi

class RemotePromoCodeDataSource : AuthorizedApi() {
    suspend fun redeemPromoCode(promoCode: String) {
        val token = tokenWithSession()

        restApi.applyPromoCode(token, promoCode)
    }
}
