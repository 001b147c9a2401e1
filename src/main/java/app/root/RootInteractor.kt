/*
 * Decides the first screen of the root view and reacts to app lifecycle changes. start() attaches
 * an onboarding-state observer and, inside load, checks the launch history. If the previous launch
 * was under five seconds ago, it waits up to five seconds for a deeplink. A deeplink shows the
 * main screen and sets routed, which makes every later handleRouting call do nothing. Otherwise
 * routing follows whether onboarding is complete. Lifecycle states pass through
 * handleAppStateChange into handleNewAppState, which logs analytics, registers or unregisters with
 * ComponentTracker, and re-emits the state to LifecycleObservers.observers.
 */
package app.root

import app.helpcenter.Analytics
import app.history.AppHistoryRepository
import app.install.ComponentTracker
import app.install.LifecycleObservers
import app.install.LifecycleState
import app.loading.BaseLoadingInteractor
import app.mvp.BackPressable
import app.screen.ScreenHistory
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import login.CommonUtils
import onboarding3.OnboardingState
import onboarding3.OnboardingStateRepository
import kotlinx.coroutines.sync.Mutex
import data.local.LocalRepository

class RootInteractor(
    view: RootPresenter,
    private val appStateSource: LocalRepository<OnboardingState>,
    val configRepository: AppHistoryRepository,
    private val deepLinkRepository: CommonUtils,
    val analytics: Analytics,
    private val appStateNotifier: LifecycleObservers
) : BaseLoadingInteractor(), BackPressable {

    private val view: RootView = view
    private val cache = ScreenHistory.instance
    /**
     * handleAppStateChange compares each new state against this stored value.
     */
    private var appState: LifecycleState = LifecycleState.TERMINATED
    /**
     * The same instance is passed to addObserver in start() and removeObserver in stop().
     */
    @Suppress("UNCHECKED_CAST")
    private val lifecycleObserver = OnboardingStateAdapter(this) as (OnboardingState) -> Unit
    val appStateObserver = TagLambda(this)
    val subscriptions: Mutex = Mutex()

    // Set once a deeplink has taken over the initial routing.
    @JvmField var routed = false

    override fun start() {
        appStateSource.addObserver(lifecycleObserver)
        load {
            val history = configRepository.getAppHistory()
            // A missing previous launch time counts as 0, so elapsed becomes the whole current
            // epoch time and the deeplink wait is skipped.
            val lastLaunch = history.previousLaunchTime ?: 0L
            val elapsed = System.currentTimeMillis() - lastLaunch
            // For example, a launch 3000 ms ago waits for a deeplink, while one 6000 ms ago goes
            // straight to the onboarding state.
            if (elapsed < 5000L) {
                val deeplink = deeplink(5000L)
                if (deeplink != null) {
                    routed = true
                    view.hideLoader()
                    view.showAppContent()
                    view.showMainScreen()
                    return@load
                }
            }
            val state = appStateSource.get()
            handleRouting(state)
        }
    }

    override fun stop() {
        appStateSource.removeObserver(lifecycleObserver)
        super.stop()
    }

    /**
     * Suspends until the outbound stream delivers a value or timeoutMs passes. The isActive check
     * keeps a later emission from resuming a continuation that is already finished.
     */
    private suspend fun deeplink(timeoutMs: Long): String? {
        return try {
            withTimeout(timeoutMs) {
                suspendCancellableCoroutine<String?> { continuation ->
                    deepLinkRepository.outbound.subscribe { value ->
                        if (continuation.isActive) {
                            continuation.resume(value)
                        }
                    }
                    // A pending web onboarding link is sent again so the new subscriber receives it.
                    val current = deepLinkRepository.outbound.value as String?
                    if (current == "paid-web-onboarding") {
                        deepLinkRepository.outbound.emit(current)
                    }
                }
            }
        } catch (t: TimeoutCancellationException) {
            // This is caught before CancellationException, which it extends, so a timeout returns
            // null instead of being rethrown.
            null
        } catch (t: CancellationException) {
            // Real cancellation is rethrown so the loading block stops instead of routing.
            throw t
        } catch (t: Exception) {
            // A timeout or any other exception except cancellation yields null, so routing falls
            // back to the onboarding state.
            null
        }
    }

    /**
     * Complete onboarding shows app content and opens home. Incomplete onboarding hides the loader
     * and shows the promo.
     */
    fun handleRouting(state: OnboardingState) {
        if (!routed) {
            view.showLoader()
            if (state.isComplete()) {
                view.showAppContent()
                view.openHome()
            } else {
                view.hideLoader()
                view.showPromo()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        view.close()
        // The back press is always reported as consumed.
        return true
    }

    fun handleAppStateChange(appState: LifecycleState) {
        // FOREGROUND is dropped unless the last handled state was BACKGROUND. For example, after
        // TERMINATED, a FOREGROUND report leaves appState at TERMINATED.
        if (appState == LifecycleState.FOREGROUND && this.appState != LifecycleState.BACKGROUND) {
            return
        }
        handleNewAppState(appState)
    }

    fun handleNewAppState(appState: LifecycleState) {
        this.appState = appState
        when (appState) {
            LifecycleState.FOREGROUND -> runIfStale {
                analytics.log(
                    "APP_FOREGROUND_STATE"
                )
            }

            LifecycleState.BACKGROUND -> {
                launchAsync {
                    analytics.log("APP_BACKGROUND_STATE")
                }
                ComponentTracker.unregister(this)
            }

            LifecycleState.TERMINATED -> {
                cache.clear()
                configRepository.clearCache()
                launchAsync {
                    analytics.log("APP_TERMINATE")
                }
                ComponentTracker.unregister(this)
                // Sets the lowest possible time, so a later runIfStale comparison against it
                // passes.
                ComponentTracker.lastChangeTime = Long.MIN_VALUE
            }

            LifecycleState.LAUNCH -> runIfStale {
                launchApp()
            }
        }
        // Runs for every state that reaches this method.
        LifecycleObservers.observers.emit(appState)
    }

    fun runIfStale(block: suspend () -> Unit) {
        // shouldRun is fixed before the launch. For example, now = 100000 gives a threshold of
        // 70000. A lastChangeTime of 60000 runs the block; 80000 skips it.
        val threshold = System.currentTimeMillis() - 30000
        val shouldRun = threshold > ComponentTracker.lastChangeTime
        launchAsync {
            // The launch and each return to the foreground count a new session first, whether or
            // not the block runs.
            RootForegroundCoroutine(true, this@RootInteractor) {
                if (shouldRun) {
                    block()
                }
            }
        }
        ComponentTracker.register(this)
    }

    private suspend fun launchApp() {
        val history = configRepository.getAppHistory()
        // A launch count of 0 or 1 is logged as an install without checking for an update.
        if (history.launchCount <= 1) {
            analytics.log("APP_LAUNCH_INSTALL")
        } else {
            if (configRepository.isLaunchAfterUpdate()) {
                analytics.log("APP_LAUNCH_UPDATE")
            } else {
                analytics.log("APP_LAUNCH")
            }
        }
    }

    interface RootView {
        fun hideLoader()

        fun showPromo()

        fun showAppContent()

        fun openHome()

        fun showLoader()

        /**
         * Close root view.
         * */
        fun close()

        /**
         * Show main screen view.
         * */
        fun showMainScreen()
    }
}
