package app.rating

import data.local.LocalRepository
import realm.ObservableValue

/**
 * The rate-the-app state: kept in the state store (RtaStateLocalDataSource), the default state
 * (no step) until one is stored; observers hear of every state set, whichever instance sets it.
 */
class RtaRepository {
	private val store = LocalRepository({ RtaState() }, RtaStateLocalDataSource(), subject = subject)

	suspend fun getState(): RtaState = store.get()

	suspend fun setState(state: RtaState) {
		store.set(state)
	}

	fun addObserver(observer: (RtaState) -> Unit) {
		subject.addObserver(observer)
	}

	fun removeObserver(observer: (RtaState) -> Unit) {
		subject.removeObserver(observer)
	}

	companion object {
		private val subject = ObservableValue<RtaState>()
	}
}
