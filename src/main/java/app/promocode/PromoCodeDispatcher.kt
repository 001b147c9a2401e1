package app.promocode

/**
 * The promo-code repository WebPromoCodeInteractor works with (RootPresenter builds it): the one
 * stored web promo code (WebPromoCodeRepositoryHolder.instance, kept by LocalPromoCodeDataSource)
 * and the remote source that redeems a code.
 */
class PromoCodeDispatcher {
    private val holder = WebPromoCodeRepositoryHolder()

    fun remoteDataSource(): RemotePromoCodeDataSource = holder.repository

    suspend fun load(): WebPromoCode2 = WebPromoCodeRepositoryHolder.instance.get()

    suspend fun save(promoCode: WebPromoCode2) {
        WebPromoCodeRepositoryHolder.instance.set(promoCode)
    }
}
