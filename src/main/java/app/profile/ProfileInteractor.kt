package app.profile

import app.ui2.BackPressGate
import subscription.SubscriptionRepository
import app.content.ContentStringResolver
import app.content.free.CardKind
import app.content.free.ContentType
import app.onboarding4.UserRepository
import app.log.OverallProgressSummaryRepository
import data.local.LocalRepository
import ads.interactor.PlacementView
import coroutine.CoroutineDispatchers
import gait.model.WorkoutCategory
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import model.ProfileSummary

class ProfileInteractor(
    val spotId: String,
    @JvmField val view: ProfileView,
    val stateRepo: LocalRepository<LogState>,
    val eventBus: SubscriptionRepository,
    resolver: ContentStringResolver,
    val summaryRepo: OverallProgressSummaryRepository,
    val userRepo: UserRepository
) : BackPressGate() {

    val listener = UpdateDataReference(this)
    val mapper = ProfileItemFactory(resolver)

    /**
     * Clearing the flags with refresh false persists the reset without reloading the screen that
     * is stopping. The observer is removed last.
     */
    override fun stop() {
        onBackPressedState(value = false)
        super.stop()
        SubscriptionRepository.removeObserver(listener as () -> Unit)
    }

    override fun start() {
        SubscriptionRepository.addObserver(listener as () -> Unit)
        updateData()
    }

    override fun onBackPressedState(value: Boolean) {
        changeState(block = {
            it.isPinned = false
            it.isFavorite = false
            it.isDeleted = false
            it.isCompleted = false
            it.isSynced = false
        }, refresh = value)
    }

    fun changeState(block: (LogState) -> Unit, refresh: Boolean) {
        launchAsync {
            // The state change runs on the default dispatcher; updateData runs only after the
            // write finishes, so the refresh reads the changed state.
            withContext(context = CoroutineDispatchers.defaultDispatcher) { stateRepo.change(observer = block) }
            if (refresh) {
                updateData()
            }
        }
    }

    fun updateData() {
        view.showProgress(data = null)
        launchOnMain {
            val state = stateRepo.get()
            // The summary and purchase lookups start together. The user lookup runs after the
            // purchase result arrives, while the summary may still be loading.
            val summary = async { summaryRepo.getProgressSummary() }
            val subscription = async { eventBus.getPurchaseUserPortrait()!! }
            val premium = subscription.await()
            val measurementSystem = userRepo.getUser().measurementSystem
            val data = mapper.createSummary(
                progressSummary = summary.await(),
                status = premium,
                unitsSystem = measurementSystem
            )

            // Back press stays pending while any flag is set, and onBackPressedState clears all
            // five.
            backPressPending = state.isCompleted ||
                state.isDeleted ||
                state.isSynced ||
                state.isFavorite ||
                state.isPinned
            view.showProgress(data = data)

            when {
                state.isPinned -> view.showSubscribeBanner()
                else -> view.hideSubscribeBanner()
            }
            when {
                state.isFavorite -> view.showPremiumState()
                state.isDeleted -> view.showTrialState()
                state.isCompleted -> view.showExpiredState()
                state.isSynced -> view.showFreeState()
                else -> view.showNoPlan()
            }
            // Non-premium users get the placement for spotId, and premium users have it detached.
            if (premium.value.not()) {
                view.showPlacement(spotId)
            } else {
                view.detachWebpage()
            }
        }
    }

    interface ProfileView : PlacementView {

        fun showTrialState()

        fun showError(message: String)

        fun showNoPlan()

        fun showSubscribeBanner()

        fun showPlanDetails(title: String, cardKind: CardKind, subtitle: String)

        fun showProgress(data: ProfileSummary?)

        fun showFreeState()

        fun showExpiredState()

        fun showActivity(name: String, type: String, contentType: ContentType, cardKind: CardKind, category: WorkoutCategory)

        fun hideSubscribeBanner()

        fun showPremiumState()
    }
}
