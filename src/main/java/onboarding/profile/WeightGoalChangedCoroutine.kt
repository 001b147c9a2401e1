/*
 * Saves the new target weight and its unit system, which also replaces the shared measurement
 * system, then reloads the profile.
 */
package onboarding.profile

import app.units.UnitSystem

class WeightGoalChangedCoroutine(private val interactor: StepProfileInteractor, private val weightGoal: Float, private val weightGoalUnit: UnitSystem) {

    suspend fun run() {
        interactor.profileRepository.runWithRepository {
            it.targetWeight = weightGoal
            it.measurementSystem = weightGoalUnit
        }
        interactor.updateData()
    }

}
