/*
 * Drives the rating prompt screen by mirroring repository state into the view. An observer
 * registered in start and removed in stop caches each pushed state and shows its step. Step
 * changes go through updateState, which asynchronously reads the current repository state,
 * transforms it and writes it back, so the observer then redraws the view.
 */
package app.rating

import app.loading.BaseLoadingInteractor
import app.mvp.BackPressable
import app.mvp.ValueSupplier

internal class RtaInteractor(
	val view: RtaInteractor.View2,
	private val repository: RtaRepository,
	private val feedbackLoader: ValueSupplier<String>,
) : BaseLoadingInteractor(), BackPressable {
	interface View2 {
		fun showRating(step: RtaStep?)
		fun showError(message: String)
		suspend fun sendReview(body: String)
		fun close()
	}
	
	private var state: RtaState? = null
	
	/**
	 * Caches the latest pushed state so that onBackPressed can tell whether a step is visible.
	 */
	private val observer: (RtaState) -> Unit = { state = it; view.showRating(it.step) }
	
	override fun stop() {
		repository.removeObserver(observer)
		setProcessing(false)
		super.stop()
	}
	
	override fun start() {
		repository.addObserver(observer)
		
		load {
			val s = repository.getState()
			state = s
			view.showRating(s.step)
		}
	}
	
	override fun onBackPressed(): Boolean {
		// With no step there is no prompt on screen, so the back press is left to the caller.
		if (state?.step == null) return false
		setProcessing(true)
		view.close()
		return true
	}
	
	fun updateState(block: (RtaState) -> RtaState, isRealm: Boolean) {
		if (isRealm) view.showRating(state?.step)
		launchAsync {
			val currentState = repository.getState()
			val newState = block.invoke(currentState)
			repository.setState(newState)
		}
	}
	
	fun setProcessing(isProcessing: Boolean) {
		// Clears the step; when isProcessing is true, the view is first redrawn with the cached
		// step before the asynchronous write lands.
		updateState({ it.copy(step = null) }, isProcessing)
	}
	
	fun onSendClicked(text: String) {
		launchAsync {
			view.sendReview(text)
		}
	}
}
