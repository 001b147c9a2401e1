package onboarding

import app.loading.BaseLoadingInteractor
import app.onboarding2.SummaryState
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the multi-choice onboarding steps (focus, motivators, activities, equipment, goals),
 * each shown by app.onboarding.OnboardingScreen over a ListFragment: the step lists its options
 * (buildModel), the host shows them, and a tapped row is stored by the step, which then rebuilds.
 */
abstract class OnboardingInteractor(private val host: OnboardingDependencies) : BaseLoadingInteractor() {

    abstract suspend fun buildModel(): SummaryState

    /** The option with this id was tapped on; the step stores it. */
    abstract fun onItemSelected(id: Int)

    /** The option with this id was tapped off; the step removes it. */
    abstract fun onItemDeselected(id: Int)

    override fun start() {
        // Nothing is shown while the first model loads.
        host.showData(null)
        refresh()
    }

    /** Runs a step's change on its scope (the steps' name for launchAsync). */
    fun launch(block: suspend CoroutineScope.() -> Unit) = launchAsync(block)

    fun refresh() {
        load { host.showData(buildModel()) }
    }
}

/** The host of a multi-choice step: shows the step's options, or the loading state for null. */
interface OnboardingDependencies {
    fun showData(state: SummaryState?)
}

// The steps name their host and base by these names.
typealias OnboardingContext = OnboardingDependencies
typealias OnboardingStage = OnboardingDependencies
typealias StepHost = OnboardingDependencies
typealias StepInteractor = OnboardingInteractor
typealias BaseRealm = OnboardingInteractor
