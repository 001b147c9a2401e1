/*
 * Shows an app-launch ad placement to users who are neither premium nor purchasers once their
 * session number passes a stored target. start registers three observers and starts two coroutines
 * that load the scenario and then evaluate it, and stop removes the observers. loadScenario
 * rebuilds and saves the scenario, and evaluateScenario reads it back and, when due, shows the
 * placement and saves it again with the handling count raised by one. Both hold one mutex, so
 * their steps never interleave. adsPending marks a shown placement that SessionUpdatedHandler may
 * later release.
 */
package fenmetia

import android.util.Log
import app.history.AppHistoryRepository
import app.loading.BaseLoadingInteractor
import app.loading.ComponentRegistry
import ads.interactor.PlacementView
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import subscription.SubscriptionRepository
import verv.health.fitness.workout.weight.loss.ads.data.Spot

class FenmeTiaInteractor(
    @JvmField val view: PlacementView,
    private val analytics: FenmeTiaLogger,
    private val eventBus: AppHistoryRepository,
    private val sessionManager: subscription.SubscriptionRepository,
    private val scenarioRepository: FenmeTiaRepositoryHolder
) : BaseLoadingInteractor() {
    private val adrs = PurchaseSubscriptionObserver(this)
    private val sessionEvents = SessionObserver(this)
    private val rAdaptation = LoadingStateObserver(this)
    @JvmField
    var adsPending: Boolean = false
    /**
     * Kotlin's Mutex is not reentrant, so loadScenario and evaluateScenario must run one after
     * another, never one inside the other.
     */
    private val mutex = Mutex()

    private val logTag = LogTagSupplier(this)

    // The log tag as the Java observers read it.
    @JvmField
    val logTagProvider = logTag
    override fun stop() {
        super.stop()
        // Removes the same instances that start added, cast the same way, so each removal matches
        // its registration.
        SubscriptionRepository.removeObserver(adrs as () -> Unit)
        eventBus.unregister(sessionEvents)
        ComponentRegistry.liveState.removeObserver(rAdaptation as (Boolean) -> Unit)
    }

    override fun start() {
        SubscriptionRepository.addObserver(adrs as () -> Unit)
        eventBus.register(sessionEvents)
        ComponentRegistry.liveState.addObserver(rAdaptation as (Boolean) -> Unit)

        launchOnMain {
            loadScenario()
            // As on a new session: shown at once when the screen's loading has already ended.
            SessionUpdatedHandler(this@FenmeTiaInteractor).handle()
        }

        launchAsync {
            // Each distinct push event re-runs the scenario in its own coroutine
            messaging.EventHub.instance?.events?.distinctUntilChanged()?.collect {
                // Load runs before evaluate, so evaluate reads the scenario that load has just
                // saved.
                launchOnMain {
                    loadScenario()
                    evaluateScenario()
                }
            }
        }
    }

    suspend fun loadScenario() {
        mutex.withLock {
            val portrait = sessionManager.getPurchaseUserPortrait()!!
            val sessionNumber = eventBus.getSessionNumber()
            // For a first session or a premium user, the stored scenario is left untouched.
            if (portrait.isPremium || sessionNumber <= 1) return
            val originalScenario = scenarioRepository.fetchScenario()
            val scenario = FenmeTia(
                sessionNumber,
                originalScenario.targetSessionId,
                originalScenario.handlingNumber,
                Spot.APP_LAUNCH.getId()
            )
            scenarioRepository.saveScenario(scenario)
            analytics.logFenmeTia(
                sessionNumber = sessionNumber,
                scenario = scenario.scenarioId,
                analyticsId = "scenario_get"
            )
        }
    }

    suspend fun evaluateScenario() {
        mutex.withLock {
            if (sessionManager.getPurchaseUserPortrait()!!.isPremium ||
                sessionManager.getPurchaseUserPortrait()!!.hasPurchase
            ) return
            val scenario = scenarioRepository.fetchScenario()
            val sessionNumber = eventBus.getSessionNumber()
            handleScenario(scenario, sessionNumber)
        }
    }

    private suspend fun handleScenario(scenario: FenmeTia, sessionNumber: Int) {
        Log.d(logTag(), "handleScenario: $scenario, sessionNumber=$sessionNumber")
        val handlingNumber = scenario.handlingNumber
        val spotId = scenario.scenarioId
        // The placement shows only once the session passes the target: with target 3, session 3
        // returns here and session 4 shows it.
        if (scenario.targetSessionId >= sessionNumber) return
        attachAds(spotId, sessionNumber)
        analytics.logFenmeTia(
            sessionNumber = sessionNumber,
            scenario = spotId,
            analyticsId = "banner_triggered"
        )
        // Puts the current session number in the second argument and raises the handling count,
        // for example from 2 to 3.
        val newScenario = FenmeTia(
            scenario.id,
            sessionNumber,
            handlingNumber + 1,
            scenario.scenarioId
        )
        scenarioRepository.saveScenario(newScenario)
    }

    private suspend fun attachAds(spotId: String, sessionNumber: Int) {
        adsPending = true
        view.detachWebpage()
        Log.d(logTag(), "attachAds: spotId=$spotId, sessionNumber=$sessionNumber")
        view.showPlacement(spotId)
    }
}
