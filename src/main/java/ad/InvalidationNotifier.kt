package ad

import crypto.BaseCryptoProvider

/**
 * Where the ads config being invalidated is announced: the placements showing a page
 * (ads/interactor/AdsInteractor) listen, drop their spot sequence and load it again.
 */
object InvalidationNotifier {
    private val observers = BaseCryptoProvider(12)

    fun addObserver(observer: Function0<*>) = observers.register(observer)

    fun removeObserver(observer: Function0<*>) = observers.unsubscribe(observer)

    fun notifyInvalidated() = observers.notifyChanged()
}
