package ad

import app.content.LocaleManager
import crypto.BaseCryptoProvider

/**
 * Where the ads config being invalidated is announced: the placements showing a page
 * (ads/interactor/AdsInteractor) listen, drop their spot sequence and load it again. A language
 * chosen is such an announcement: the embedded pages are read from that language's folder.
 */
object InvalidationNotifier {
    private val observers = BaseCryptoProvider(12)

    init {
        LocaleManager.subscribe { notifyInvalidated() }
    }

    fun addObserver(observer: Function0<*>) = observers.register(observer)

    fun removeObserver(observer: Function0<*>) = observers.unsubscribe(observer)

    fun notifyInvalidated() = observers.notifyChanged()
}
