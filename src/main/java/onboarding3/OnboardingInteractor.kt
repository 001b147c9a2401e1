/*
 * Runs the onboarding screen. start shows a loading state and registers observers on the stored
 * step, the answers and the step order, and stop removes them before the base stop. refresh reads
 * all three, redirects a stored step that is missing from the order, and otherwise shows the step,
 * records the steps before and after it, and reports progress. Next and back never change the
 * view's step directly: they write a new step to the state repository on the default dispatcher,
 * and the change comes back through the observers, which call launch and so refresh.
 */
package onboarding3

import android.util.Log
import ads.interactor.PlacementView
import app.gdpr.ConsentAcceptor
import app.gdpr.GdprRepository
import app.loading.BaseLoadingInteractor
import app.logging.identityString
import app.mvp.BackPressable
import app.onboarding2.LoadingState
import app.onboarding2.ProgressState
import app.onboarding2.ProgressStep
import app.onboarding3.OnboardingRegistry
import app.onboarding4.UserRepository
import abtest.AbTestRepository
import coroutine.CoroutineDispatchers
import app.gdpr.ConsentState
import kotlinx.coroutines.withContext
import verv.health.fitness.workout.weight.loss.ads.data.Spot

class OnboardingInteractor(
	private val view: OnboardingView,
	private val stateManager: OnboardingStateRepository,
	private val adsManager: UserRepository,
	private val stepsManager: OnboardingRegistry,
	private val remoteConfig: AbTestRepository,
	private val userRepository: GdprRepository,
) : BaseLoadingInteractor(), BackPressable {
	
	/**
	 * Step before the current one in the order. onBackPressed writes it, and null means back is
	 * not handled here.
	 */
	private var restoredStage: OnboardingState.OnboardingStep? = null
	private var currentStage: OnboardingState.OnboardingStep? = null
	/**
	 * Step after the current one. onNextClicked writes it.
	 */
	@JvmField var nextStage: OnboardingState.OnboardingStep? = null
	
	private val stateObserver = StepRefreshHandler(this)
	private val adsObserver = PaywallRefreshHandler(this)
	private val stepsObserver = OnboardingSequenceObserver(this)
	
	interface OnboardingView : PlacementView {
		fun showStage(stage: OnboardingState.OnboardingStep)
		
		fun setCurrentStage(stage: OnboardingState.OnboardingStep?)
		
		fun setProgress(progress: ProgressState)
	}
	
	override fun stop() {
		stateManager.removeObserver(stateObserver)
		adsManager.removeObserver(adsObserver)
		stepsManager.removeObserver(stepsObserver)
		super.stop()
	}
	
	override fun start() {
		// Loading stays visible until a refresh with a known step order sets real progress.
		view.setProgress(LoadingState.INSTANCE)
		stateManager.addObserver(stateObserver)
		adsManager.addObserver(adsObserver)
		stepsManager.addObserver(stepsObserver)
		
		refresh()
	}
	
	/** Reads the stored step, the answers and the step order, and shows the step. */
	fun refresh() {
		load {
			val state = stateManager.get()
			val user = adsManager.get()
			val stepsSequence = stepsManager.get()
			val v = remoteConfig.getVariant("ONB_PRELAND_enabled")
			// Users with completed answers get the ONBOARDING_TEST placement. Everyone else gets
			// ONBOARDING.
			view.showPlacement((if (user.isCompleted) Spot.ONBOARDING_TEST else Spot.ONBOARDING).id)
			var stage = state.step
			
			Log.d(identityString, "onStateUpdated: stage=$stage, stepsSequence=$stepsSequence")
			
			// With no order yet, nothing is shown and the loading state stays. A later order
			// change refreshes again.
			if (stepsSequence == null) return@load
			
			// A stored step that the current order lacks is replaced by nextStepWithPaywall.
			// Writing that step causes another refresh, so this pass stops here.
			if (stage != null && !stepsSequence.contains(stage)) {
				val nextAllowedStep = stepsSequence.nextStepWithPaywall(stage)
				Log.i(identityString, "onStateUpdated: need to go to $nextAllowedStep")
				forwardTo(nextAllowedStep)
				return@load
			}
			
			// No stored step means onboarding is just starting, so it takes the first step of the
			// order.
			if (stage == null) {
				stage = stepsSequence.nextStep(null)
				Log.v(identityString, "onStateUpdated: had to switch to $stage")
			}
			
			restoredStage = stepsSequence.previousStep(stage)
			currentStage = stage
			nextStage = stepsSequence.nextStep(stage)
			if (stage != null) {
				view.showStage(stage)
			}
			val stepProgress = stepsSequence.progress(stage)
			val currentStepIndex = stepProgress.index
			val maxSteps = stepProgress.count
			// Tells whether the current step already has its answer. For example, GENDER with a
			// null gender gives false. Steps not listed always count as filled.
			val currentStageFilled = when (stage) {
				OnboardingState.OnboardingStep.NAME -> !user.name.isNullOrBlank()
				OnboardingState.OnboardingStep.PROFILE -> user.createdAt != null && user.weight != null && user.targetWeight != null && user.height != null
				OnboardingState.OnboardingStep.GENDER -> user.gender != null
				OnboardingState.OnboardingStep.FREQUENCY -> user.timesPerWeek != null
				OnboardingState.OnboardingStep.DURATION -> user.duration != null
				OnboardingState.OnboardingStep.LEVEL -> user.level != null
				OnboardingState.OnboardingStep.INTENSITY -> user.activityLevel != null
				OnboardingState.OnboardingStep.OCCASION -> user.specialEvent != null
				OnboardingState.OnboardingStep.OCCASION_PERIOD -> user.eventDateOption != null
				else -> true
			}
			view.setProgress(ProgressStep(stage, currentStepIndex, maxSteps, currentStageFilled))
		}
		
	}
	
	override fun onBackPressed(): Boolean {
		val stage = restoredStage
		// Back is refused on PAYWALL and PLAN_GENERATION, and when there is no previous step.
		// Returning false leaves the press to the caller.
		if (stage != null && currentStage != OnboardingState.OnboardingStep.PAYWALL && currentStage != OnboardingState.OnboardingStep.PLAN_GENERATION) {
			view.setProgress(LoadingState.INSTANCE)
			launchAsync {
				withContext(CoroutineDispatchers.defaultDispatcher) {
					stateManager.change { it.setStep(stage) }
				}
			}
			return true
		}
		return false
	}
	
	private fun forwardTo(stage: OnboardingState.OnboardingStep?) {
		Log.d(identityString, "forwardTo: $stage")
		launchAsync {
			withContext(CoroutineDispatchers.defaultDispatcher) {
				stateManager.change { it.setStep(stage) }
			}
		}
	}
	
	fun onNextClicked() {
		view.setProgress(LoadingState.INSTANCE)
		view.setCurrentStage(currentStage)
		// On WELCOME, consent is accepted first. The step is written inside the same coroutine, so
		// it follows the consent change.
		if (currentStage == OnboardingState.OnboardingStep.WELCOME) {
			launchAsync {
				userRepository.change(ConsentAcceptor.instance as (ConsentState) -> Unit)
				forwardTo(nextStage)
			}
		} else {
			forwardTo(nextStage)
		}
	}

	/** The stored step, the answers or the step order changed (the observers' refresh). */
	fun launch(coroutine: RefreshStateCoroutine) {
		refresh()
	}

	/** Moves the onboarding to the given step (the host's placement closed). */
	fun goToStep(stage: OnboardingState.OnboardingStep?) {
		forwardTo(stage)
	}
}
