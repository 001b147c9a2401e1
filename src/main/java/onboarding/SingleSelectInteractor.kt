/*
 * Base for single-choice screens: start resets the view, then loads the subclass's fetchData
 * result, shows it, and preselects the index given by its limit when present.
 */
package onboarding

import app.loading.BaseLoadingInteractor
import app.onboarding2.SummaryState

abstract class SingleSelectInteractor(private val view: View2) : BaseLoadingInteractor() {
	interface View2 {
		fun showData(state: SummaryState?)
		fun showSelection(startIndex: Int)
	}
	
	open fun onInit() {}
	
	override fun start() {
		view.showData(null)
		updateData()
	}
	
	abstract fun selectItem(position: Int)
	
	abstract suspend fun fetchData(): SummaryState
	
	fun updateData() {
		load {
			val state = fetchData()
			view.showData(state)
			if (state.limit != null) view.showSelection(state.limit!!.toInt())
		}
	}
}
