/*
 * Moves a practice through its stages by reading the current navigation state from a
 * PracticeStateSource, choosing the next stage in toNextStage or onBackPressed, and drawing it on
 * a PracticeNavigationView. Stage changes go through runStageTransition, which stores the new
 * state in the source before drawing it. When no next stage exists, the interactor enters a
 * finishing mode that saves the state and hides the view's elements. The flags forceStage,
 * isTerminal and isFinalStage decide which stage follows which.
 */
package app.practice

import app.content.free.ContentType
import app.loading.BaseLoadingInteractor
import app.mvp.BackPressable

class PracticeNavigationInteractor<T: ActionCheck>(
    private val view: PracticeNavigationView<T>,
    private val dataSource: PracticeStateSource<T>,
    private val initialStage: Int? = null,
    forceStage: Boolean = false,
    private val isTerminal: Boolean = false,
    private val isFinalStage: Boolean = false,
    private val pendingHint: ContentType? = null
) : BaseLoadingInteractor(), BackPressable {

    /**
     * Supplying an initialStage forces stage mode even when forceStage is false.
     */
    private val forceStage = forceStage || initialStage != null
    /**
     * Nothing in this class sets it to true, so STAND_BY can lead to ERROR or ERROR_TIMEOUT only
     * after outside code sets it.
     */
    var canGoBack = false
    /**
     * Never cleared here, so once set, every later applyState call draws the finished view.
     */
    private var isFinishing = false
    /**
     * applyState clears it after showing pendingHint, so the hint appears at most once per
     * setting.
     */
    var hasPendingHint = false

    override fun start() {
        load {

            // The initial stage is loaded into the source before any state is read, so the reads
            // below see it.
            initialStage?.let { dataSource.loadStage(initialStage) }
            // A forced terminal practice with no stored stage starts at STAND_BY, and that state
            // is stored; any other case only draws the stored state.
            if (forceStage && isTerminal) runStageTransition {
                if (it.stage == null) PracticeNavigationState(PracticeStage.STAND_BY, it.actionState) else it
            }
            else applyState(dataSource.loadCurrentState())
        }
    }

    override fun stop() {
        launchOnMain {
            val currentState = dataSource.loadCurrentState()
            dataSource.saveState()
        }
        super.stop()
    }

    override fun onBackPressed(): Boolean {

        launchAsync {

            // Example: from STARTED, back goes to COMPLETED, but a forced practice finishes
            // instead.
            val nextStage = when (dataSource.loadCurrentState().stage) {
                null, PracticeStage.COMPLETED -> null
                PracticeStage.STARTED -> {
                    if (forceStage) null else PracticeStage.COMPLETED
                }
                // With canGoBack set, catchIfDisabling picks the stage; otherwise a terminal
                // practice finishes and a non-terminal one returns to STARTED.
                PracticeStage.STAND_BY -> if (canGoBack) catchIfDisabling() else if (isTerminal) null else {
                    canGoBack = false
                    PracticeStage.STARTED
                }
                PracticeStage.ERROR -> if (isFinalStage) null else PracticeStage.ERROR_TIMEOUT
                PracticeStage.ERROR_TIMEOUT -> null
            }

            // Without a stage to move to, the practice finishes and its state is persisted.
            if (nextStage != null) runStageTransition { PracticeNavigationState(nextStage, it.actionState) }
            else {
                // Set before the save and draw so that applyState takes its finishing branch.
                isFinishing = true
                launchOnMain {
                    val currentState = dataSource.loadCurrentState()
                    dataSource.saveState()
                    applyState(currentState)
                }
            }
        }

        // Always intercept.
        return true
    }

    fun toNextStage() {

        launchAsync {

            val state = dataSource.loadCurrentState()
            // Forward order is COMPLETED, STARTED, STAND_BY, then ERROR or ERROR_TIMEOUT; a null
            // stage enters at STARTED, or at ERROR or STAND_BY when forced.
            val nextStage = when (state.stage) {
                null -> {
                    if (!forceStage) PracticeStage.STARTED
                    else if (isTerminal) PracticeStage.ERROR else PracticeStage.STAND_BY
                }
                PracticeStage.COMPLETED -> PracticeStage.STARTED
                PracticeStage.STARTED -> PracticeStage.STAND_BY
                PracticeStage.STAND_BY -> {
                    // When isEnabled() is null, it counts as not enabled and leads to
                    // ERROR_TIMEOUT, or finishes on the final stage.
                    if (!canGoBack) null
                    else if (state.actionState.isEnabled() == true) PracticeStage.ERROR
                    else if (isFinalStage) null else PracticeStage.ERROR_TIMEOUT
                }
                PracticeStage.ERROR -> if (isFinalStage) null else PracticeStage.ERROR_TIMEOUT
                PracticeStage.ERROR_TIMEOUT -> null
            }

            // Without a stage to move to, the practice finishes and its state is persisted.
            if (nextStage != null) runStageTransition { PracticeNavigationState(nextStage, it.actionState) }
            else {
                isFinishing = true
                launchOnMain {
                    val currentState = dataSource.loadCurrentState()
                    dataSource.saveState()
                    applyState(currentState)
                }
            }
        }
    }

    /**
     * Returns ERROR only when isEnabled() is true; false or null gives ERROR_TIMEOUT, or no stage
     * when isFinalStage is set.
     */
    private suspend fun catchIfDisabling(): PracticeStage? {
        return when (dataSource.loadCurrentState().actionState.isEnabled()) {

            true -> PracticeStage.ERROR

            else -> if (isFinalStage) null else PracticeStage.ERROR_TIMEOUT
        }
    }

    interface PracticeNavigationView<T: ActionCheck> {

        fun hideSecondary()
        fun showPreviousStage(state: T)
        fun hideStageStart()
        fun showStageComplete(state: T)
        fun showStageStart(state: T)
        fun hidePrimary()
        fun hidePreviousStage()
        fun showHint(hint: ContentType)
        fun showStageCancel(state: T)
        fun showStageError(state: T)
        fun dismissDialogs()
        fun hideHelper()
    }

    /**
     * Each navigation step here calls loadCurrentState again instead of keeping a copy of the
     * state.
     */
    interface PracticeStateSource<T: ActionCheck> {

        suspend fun loadCurrentState(): PracticeNavigationState<T>

        suspend fun applyState(state: PracticeNavigationState<T>)

        suspend fun loadStage(stage: Int)

        suspend fun saveState()
    }

    /**
     * The new state is stored before it is drawn, so later loads see the stage that is shown.
     */
    suspend fun runStageTransition(action: (PracticeNavigationState<T>) -> PracticeNavigationState<T>) {

        val history = action.invoke(dataSource.loadCurrentState())
        dataSource.applyState(history)
        applyState(history)
    }

    fun applyState(state: PracticeNavigationState<T>) {

        if (isFinishing) {

            view.hidePrimary()
            view.hideSecondary()
            view.hideStageStart()
            view.hidePreviousStage()
            view.hideHelper()
            view.dismissDialogs()
            if (hasPendingHint) {
                hasPendingHint = false
                pendingHint?.let { view.showHint(it) }
            }
        } else when (state.stage) {

            // A null stage is drawn like COMPLETED when not forced and like STARTED when forced.
            null -> {

                if (!forceStage) {
                    view.showStageComplete(state.actionState)
                    view.hideSecondary()
                    view.hideStageStart()
                    view.hidePreviousStage()
                    view.hideHelper()
                } else {
                    view.showStageCancel(state.actionState)
                    view.hidePrimary()
                    view.hideStageStart()
                    view.hidePreviousStage()
                    view.hideHelper()
                }
            }

            PracticeStage.COMPLETED -> {

                view.showStageComplete(state.actionState)
                view.hideSecondary()
                view.hideStageStart()
                view.hidePreviousStage()
                view.hideHelper()
            }

            PracticeStage.STARTED -> {

                view.showStageCancel(state.actionState)
                view.hidePrimary()
                view.hideStageStart()
                view.hidePreviousStage()
                view.hideHelper()
            }

            PracticeStage.STAND_BY -> {

                view.showStageStart(state.actionState)
                view.hidePrimary()
                view.hideSecondary()
                view.hidePreviousStage()
                view.hideHelper()
            }

            PracticeStage.ERROR -> {

                view.showPreviousStage(state.actionState)
                view.hidePrimary()
                view.hideSecondary()
                view.hideStageStart()
                view.hideHelper()
            }

            PracticeStage.ERROR_TIMEOUT -> {

                view.showStageError(state.actionState)
                view.hidePrimary()
                view.hidePreviousStage()
                view.hideStageStart()
                view.hideSecondary()
            }
        }
    }
}
