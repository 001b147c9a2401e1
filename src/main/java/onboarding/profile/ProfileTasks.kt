/*
 * Each save is a suspend function object over a CoroutineScope, so it can be handed to a launch
 * call. It keeps the interactor and the picked value, and when invoked it builds its field's
 * coroutine and suspends until that coroutine's run finishes. The scope argument goes unused.
 */
package onboarding.profile

import app.units.UnitSystem
import kotlinx.coroutines.CoroutineScope

// The body-data step's saves as OnboardingProfilePresenter launches them on the interactor: each
// stores the picked value (the *ChangedCoroutine of its field) and reloads the step.

class SetProfileAgeTask(private val interactor: StepProfileInteractor, private val years: Int, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BirthdayChangedCoroutine(interactor, years).run()
}

/**
 * The height goes on with its UnitSystem unchanged; this task converts nothing, and the coroutine
 * gets the value and unit together.
 */
class SetProfileHeightTask(private val interactor: StepProfileInteractor, private val height: Float, private val unit: UnitSystem, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = HeightChangedCoroutine(interactor, height, unit).run()
}

class SetProfileWeightTask(private val interactor: StepProfileInteractor, private val weight: Float, private val unit: UnitSystem, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = WeightChangedCoroutine(interactor, weight, unit).run()
}

/**
 * Same argument shape as the weight task, but it goes to the goal-weight coroutine, so swapping
 * the two classes would store to the wrong field.
 */
class SetProfileGoalWeightTask(private val interactor: StepProfileInteractor, private val weight: Float, private val unit: UnitSystem, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = WeightGoalChangedCoroutine(interactor, weight, unit).run()
}
