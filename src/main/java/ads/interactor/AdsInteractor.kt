/*
 * Drives a sequence of HTML ad pages (spots). It loads a spot sequence from the repository, either
 * fresh or embedded, and tracks the current spot and its index. For that spot it resolves a
 * working model with a URL and tells the HtmlAdsView what to show. Loads go through
 * loadSpotSequence into onSpotSequenceReceived and then loadWebpage, while the navigation, back,
 * close and purchase handlers move between spots or fall back to the paywall. spotSequence,
 * spotIndex, currentSpotModel, htmlState, webpageShowing and the session and job fields are shared
 * by all of these, and resetLoadingState runs before each spot change so an in-flight page lookup
 * is cancelled.
 */
package ads.interactor

import ad.AnalyticsKeys
import ad.InvalidationNotifier
import analytics.AnalyticsEvents
import analytics.AnalyticsProviders
import analytics2.AnalyticsLogger
import android.util.Log
import app.history.AppHistoryRepository
import app.install.LifecycleObservers
import app.loading.BaseLoadingInteractor
import app.mvp.BackPressable
import app.context.AppContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import reporting.ErrorReporter
import products.ProductEventType
import tracking.EventCache
import verv.health.fitness.workout.weight.loss.ads.data.HtmlAdsApi
import verv.health.fitness.workout.weight.loss.ads.data.PlanType
import verv.health.fitness.workout.weight.loss.ads.data.Product
import kotlin.coroutines.coroutineContext

/**
 * Collaborators are passed in at construction; htmlAdsApi, eventTracker and consentManager are
 * JvmField so Java code reads them as plain fields.
 */
class AdsInteractor(
    private val view: HtmlAdsView,
    private val repository: SpotSequenceRepository,
    private val sequenceLoader: AdsPageBuilder,
    private val adsWebApi: AppHistoryRepository,
    private val purchaseManager: PurchaseManager,
    @JvmField val htmlAdsApi: HtmlAdsApi,
    @JvmField val eventTracker: AnalyticsEvents,
    private val billingClient: LifecycleObservers,
    @JvmField val consentManager: AppContextProvider
) : BaseLoadingInteractor(), BackPressable {

    /**
     * UNINITIALIZED follows a reset, LOADING_SPOT lasts while loadWebpage's coroutine runs, and
     * FAILED means no model with a URL came back; ensureAllAndShow reloads the page only when the
     * state is neither WORKING nor LOADING_SPOT.
     */
    enum class HtmlLoadingState {
        UNINITIALIZED, LOADING_SPOT, WORKING, FAILED
    }

    /**
     * Scope of the current page lookup; loadWebpage reuses it if present, and resetLoadingState
     * cancels and clears it.
     */
    var webpageJob: CoroutineScope? = null
    /**
     * Session for background sequence loads started by preloadFreshSpotSequence or
     * ensureAllAndShowEmergently; stop cancels it.
     */
    @JvmField
    var preloadJob: CoroutineScope? = null
    /**
     * Job of the coroutine currently inside loadSpotSequence; while it is non-null, later callers
     * join it instead of starting a second load.
     */
    @JvmField
    var sequenceJob: Job? = null
    private val workingSession get() = webpageJob

    /**
     * True while the page should be on screen; it decides whether a failed lookup escalates to the
     * emergency path and whether reportError closes the view.
     */
    @JvmField
    var webpageShowing = false

    /**
     * Sequence, index and current spot change together only through setSpotSequence and the
     * navigate methods, which keeps them in step.
     */
    var spotSequence: SpotSequence? = null
        private set
    var currentSpotModel: SpotModel? = null
        private set
    var spotIndex = 0
        private set
    @JvmField
    var htmlState = HtmlLoadingState.UNINITIALIZED

    private val invalidationNotifier = InvalidationNotifier

    // Log tag, computed on every log call
    private val tag: () -> String = { javaClass.simpleName }

    // The log tag as the Java views and handlers read it.
    @JvmField val logger: Lazy<String> = lazy { tag() }

    // A session is a child scope of the interactor's own, cancelled on its own; tasks and jobs run
    // in the interactor's scope (BaseInteractor offers the child scope and the launcher).
    fun newSession(): CoroutineScope = childScope

    fun launchTask(block: suspend CoroutineScope.() -> Unit) = launchAsync(block)

    fun launchJob(block: suspend CoroutineScope.() -> Unit) = launchAsync(block)

    // The spot this interactor shows the pages of.
    val spotId: String get() = repository.spotId

    /**
     * Starts a background fresh load, then registers observers; the ready flag stops the event bus
     * observer from being added twice.
     */
    override fun start() {
        preloadFreshSpotSequence()
        sequenceLoader.addObserver(sequenceObserver)
        if (!sequenceLoader.ready) {
            sequenceLoader.ready = true
            sequenceLoader.eventBus.addObserver(sequenceLoader.eventRealm)
        }
        LifecycleObservers.register(billingObserver)
        invalidationNotifier.addObserver(adsObserver)
    }

    /**
     * Builds a one-line summary for logs and error reports, e.g. "showing webpage, curr. spot
     * model=..., html state=FAILED, spot index=1 | ...", leaving out the job and webpage parts
     * when they are absent.
     */
    fun describeState(): String {
        val spotText = "spot index=$spotIndex | ${spotSequence?.toString()}"

        val htmlStateText = "html state=$htmlState"

        val modelText = "curr. spot model=${currentSpotModel.toString()}"

        val jobText = if (sequenceJob == null) "" else "$sequenceJob, "

        val webpageText = if (webpageShowing) "showing webpage, " else ""

        return webpageText + jobText + modelText + ", " + htmlStateText + ", " + spotText
    }

    fun hideWebpage() {
        webpageShowing = false
        view.hidePage()
        view.clearWebpage()
    }

    /**
     * With no current spot, haveTime=false loads the embedded sequence straight away, and
     * otherwise the fresh sequence is tried first with the embedded one as fallback when it yields
     * no spot. With a spot present, only the page is reloaded.
     */
    suspend fun ensureAllAndShow(haveTime: Boolean) {
        Log.d(tag(), "ensureAllAndShow: haveTime=$haveTime, ${describeState()}")
        if (currentSpotModel == null) {
            if (!haveTime) {
                loadEmbeddedSpotSequence()
            } else if (!loadFreshSpotSequence()) {
                loadEmbeddedSpotSequence()
            }
        } else if (htmlState != HtmlLoadingState.WORKING && htmlState != HtmlLoadingState.LOADING_SPOT) {
            loadWebpage()
        }
        // If both loads left no spot, the failure is reported and the paywall shown; otherwise
        // content is shown and trackInterShown logs the impression only if the page is already
        // WORKING.
        if (currentSpotModel == null) {
            val exception = Exception("Failed to show webpage, ${describeState()}")
            ErrorReporter.report(exception)
            webpageShowing = false
            view.hidePage()
            view.showPaywall()
        } else {
            view.showContent()
            trackInterShown()
        }
    }

    suspend fun loadEmbeddedSpotSequence() {
        Log.d(tag(), "loadEmbeddedSpotSequence, ${describeState()}")
        loadSpotSequence {
            repository.getEmbeddedSpotSequence()
        }
    }

    /**
     * Returns whether a spot is set afterwards; if another load was running, this only joins it
     * and reports that load's outcome.
     */
    suspend fun loadFreshSpotSequence(): Boolean {
        Log.d(tag(), "loadFreshSpotSequence, ${describeState()}")
        loadSpotSequence {
            repository.getFreshSpotSequence(newSession())
        }
        return currentSpotModel != null
    }

    /**
     * The caller's own Job is recorded so concurrent callers can join it, and the state is reset
     * before loading. A null result changes nothing, and the finally clears the marker even on an
     * exception or cancellation, so one failed load does not block later ones.
     */
    suspend fun loadSpotSequence(load: suspend () -> SpotSequence?) {
        if (sequenceJob != null) {
            sequenceJob!!.join()
            return
        }
        try {
            sequenceJob = coroutineContext[Job]
            resetLoadingState()
            val spotSequence = load()
            if (spotSequence != null) {
                onSpotSequenceReceived(spotSequence)
            }
        } finally {
            sequenceJob = null
        }
    }

    /**
     * Asks the repository for a working version of the current spot inside the session scope. A
     * null model or URL sets FAILED and, if the page is visible, triggers
     * ensureAllAndShowEmergently; otherwise it is only logged. On success the model replaces the
     * current one and its local path is preferred for the title.
     */
    fun loadWebpage() {
        Log.d(tag(), "loadWebpage, ${describeState()}")
        if (htmlState != HtmlLoadingState.LOADING_SPOT) {
            htmlState = HtmlLoadingState.LOADING_SPOT

            // The scope is reused until resetLoadingState cancels it, so lookups for one spot
            // share a session.
            val job = workingSession ?: newSession().also { webpageJob = it }
            job.launch {
                val model = when (val model = currentSpotModel) {
                    null -> null
                    else -> repository.getWorkingSpotModel(model, webpageShowing)
                }
                if (model?.url == null) {
                    htmlState = HtmlLoadingState.FAILED
                    val logTag = tag()
                    if (webpageShowing) {
                        Log.w(logTag, "loadWebpage: no working spot model ($model), ${describeState()}")
                        ensureAllAndShowEmergently()
                    } else
                        Log.i(logTag, "loadWebpage (optionally): no working spot model ($model), ${describeState()}")
                } else {
                    currentSpotModel = model
                    view.showTitle(model.localPathUrl ?: model.url)

                    AnalyticsEvents.logEvent(
                        "premium_screen_loading",
                        AnalyticsEvents.providers,
                        model.eventModel
                    )
                }
            }
        }
    }


    /**
     * Logs only when a spot exists and the page is visible and WORKING: one INTER_SHOWN, a SHOWN
     * event per product and premium_screen_shown, plus onb_paywall for the onboarding spot.
     */
    fun trackInterShown() {
        val model = currentSpotModel
        if (model == null || !webpageShowing || htmlState != HtmlLoadingState.WORKING) return
        val dp = model.eventModel
        val spotId = dp.spotId
        val products = dp.products
        val params = dp.extraParams
        AnalyticsLogger.logEvent(
            "INTER_SHOWN",
            AnalyticsKeys.adProviders,
            Pair("placement", spotId)
        )
        for (product: Product in products) {
            EventCache.logProduct("SH", ProductEventType.SHOWN, product, spotId, params)
        }
        AnalyticsEvents.logEvent(
            "premium_screen_shown",
            AnalyticsProviders.shown,
            dp
        )
        if (dp.spotId == "onboarding_main_premium") {
            AnalyticsLogger.logEvent("onb_paywall", AnalyticsEvents.providers)
        }
    }

    /**
     * Page parts for the plan type are built only once the page is WORKING; a null result from the
     * builder leaves the view unchanged.
     */
    fun maybeSetWebpageData(type: PlanType) {
        val sequence = spotSequence
        val spot = currentSpotModel
        Log.d(tag(), "maybeSetWebpageData: $spot, ${describeState()}")
        if (sequence == null || spot == null || htmlState != HtmlLoadingState.WORKING)
            return
        launchTask {
            sequenceLoader.buildPageParts(type, sequence, spot)?.let { pages ->
                view.showUrls(pages)
            }
        }
    }

    /**
     * Steps to the previous spot. At index 0, getOrNull(-1) is null, so the webpage is hidden
     * instead; a missing sequence is reported and also hides it.
     */
    fun navigateBack() {
        Log.d(tag(), "navigateBack: ${describeState()}")
        val sequence = spotSequence
        if (sequence == null) {
            val exception = Exception("Failed to navigate back, ${describeState()}")
            ErrorReporter.report(exception)
        } else {
            resetLoadingState()
            val newIndex = spotIndex - 1
            val newSpot = sequence.spots.getOrNull(newIndex)
            if (newSpot != null) {
                spotIndex = newIndex
                currentSpotModel = newSpot
                loadWebpage()
                return
            }
        }
        hideWebpage()
    }

    /**
     * Past the last spot, e.g. index 2 of 3 spots, getOrNull(3) is null, so the page is hidden and
     * the paywall shown.
     */
    fun navigateForward() {
        Log.d(tag(), "navigateForward: ${describeState()}")
        val sequence = spotSequence
        if (sequence == null) {
            reportError("Failed to navigate forward, ${describeState()}")
        } else {
            resetLoadingState()
            val newIndex = spotIndex + 1
            val newSpot = sequence.spots.getOrNull(newIndex)
            if (newSpot != null) {
                spotIndex = newIndex
                currentSpotModel = newSpot
                loadWebpage()
            } else {
                webpageShowing = false
                view.hidePage()
                view.showPaywall()
            }
        }
    }

    /**
     * Logs the close action for the current spot, then advances, so closing shows the next spot
     * or, after the last spot, the paywall.
     */
    fun closeWebpage() {
        currentSpotModel?.let {
            AnalyticsEvents.logEvent(
                "premium_screen_action",
                AnalyticsEvents.providers,
                it.eventModel,
                Pair("action", "close_html")
            )
        }
        this.navigateForward()

    }

    /**
     * setSpotSequence picks the first spot, so an empty sequence ends in a report instead of a
     * page load.
     */
    fun onSpotSequenceReceived(sequence: SpotSequence) {
        Log.d(tag(), "onSpotSequenceReceived: ${describeState()}, $sequence")
        setSpotSequence(sequence)
        if (currentSpotModel != null) {
            this.loadWebpage()
        } else {
            ErrorReporter.report(Exception("Failed to get model, ${describeState()}, $sequence"))
        }
    }

    /**
     * Skipped when a spot already exists or a load is running; otherwise it reuses or creates the
     * preload session.
     */
    fun preloadFreshSpotSequence() {
        Log.d(tag(), "preloadFreshSpotSequence, ${describeState()}")
        if (currentSpotModel == null && sequenceJob == null) {
            val job = preloadJob ?: newSession().also { preloadJob = it }
            job.launch {
                loadFreshSpotSequence()
            }
        }
    }

    /**
     * Without a spot the purchase is only reported. Otherwise loading is shown, the purchase runs
     * in the interactor scope, and loading is cleared when purchaseManager.purchase returns.
     * Success hides the page for the paywall, and failure reports the error and closes a visible
     * page.
     */
    fun purchase(planId: String) {
        val model = currentSpotModel
        if (model == null) {
            val suffix = ", ${describeState()}"
            reportError("Failed to purchase $planId$suffix")
        } else {
            view.setLoading(true)
            launchJob {
                val callback = object : PurchaseManager.PurchaseCallback {
                    override fun onPurchaseFailed() {
                        reportError("Google Play purchase failed")
                    }
                    override fun onPurchaseSuccess() {
                        webpageShowing = false
                        view.hidePage()
                        view.showPaywall()
                    }
                }
                purchaseManager.purchase(planId, model, callback)
                view.setLoading(false)
            }
        }
    }

    /**
     * Index restarts at 0; a null or empty sequence leaves currentSpotModel null.
     */
    fun setSpotSequence(sequence: SpotSequence?) {
        spotSequence = sequence
        spotIndex = 0
        currentSpotModel = sequence?.spots?.getOrNull(0)
    }

    fun reportError(message: String) {
        ErrorReporter.report(Exception(message))
        if (webpageShowing) {
            view.closeOnError()
        }
    }

    /**
     * Cancelling the session drops any pending lookup, so its result cannot overwrite a spot
     * chosen after this.
     */
    fun resetLoadingState() {
        htmlState = HtmlLoadingState.UNINITIALIZED
        webpageJob?.cancel()
        webpageJob = null
        view.hideLoading()
    }

    /**
     * Undoes what start registered and cancels the preload session; sequenceJob is cleared but not
     * cancelled.
     */
    override fun stop() {
        invalidationNotifier.removeObserver(adsObserver)
        LifecycleObservers.unregister(billingObserver)
        sequenceLoader.removeObserver(sequenceObserver)
        if (sequenceLoader.ready) {
            sequenceLoader.ready = false
            sequenceLoader.eventBus.removeObserver(sequenceLoader.eventRealm)
        }
        preloadJob?.cancel()
        preloadJob = null
        sequenceJob = null
        super.stop()
    }

    /**
     * Returns false when nothing is showing, so the caller handles back itself. Otherwise back is
     * consumed: ignored for a spot that blocks back navigation, or turned into navigateBack.
     */
    override fun onBackPressed(): Boolean {
        Log.d(tag(), "onBackPressed: ${if (webpageShowing) "" else "not "}showing, ${describeState()}")
        if (!webpageShowing)
            return false

        val model = currentSpotModel
        if (model != null && model.blockBackNavigation) {
            Log.i(tag(), "onBackPressed: back blocked, ${describeState()}")
        } else {
            this.navigateBack()
        }
        return true
    }


    /**
     * Drops the preload session, the load marker and the current sequence, so
     * ensureAllAndShow(false) finds no spot and loads the embedded sequence in a new session.
     */
    fun ensureAllAndShowEmergently() {
        Log.d(tag(), "ensureAllAndShowEmergently: ${describeState()}")
        preloadJob?.cancel()
        preloadJob = null
        sequenceJob = null
        setSpotSequence(null)
        preloadJob = (preloadJob ?: newSession())
        preloadJob!!.launch {
            ensureAllAndShow(false)
        }
    }

    /**
     * Handlers bound to this interactor; start registers them and stop removes them.
     */
    private val adsObserver = InvalidatedHandler(this)
    private val billingObserver = AppStateChangeHandler(this)
    private val sequenceObserver = OptimalPlacementLambda(this)

    /**
     * Contract the interactor drives: page and loading visibility, content or paywall, titles and
     * page URLs, and closing on error.
     */
    interface HtmlAdsView {
        fun hidePage()
        fun hideLoading()
        fun setLoading(isLoading: Boolean)
        fun clearWebpage()

        fun showTitle(url: String)
        fun showUrls(urls: Array<String>)
        fun showPaywall()
        fun showContent()

        fun closeOnError()
    }
}
