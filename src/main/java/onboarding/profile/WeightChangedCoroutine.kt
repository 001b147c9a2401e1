/*
 * Saves the new weight and its unit system to the stored user, then reloads the profile through
 * the interactor.
 */
package onboarding.profile

import app.units.UnitSystem

class WeightChangedCoroutine(private val interactor: StepProfileInteractor, private val weight: Float, private val weightUnit: UnitSystem) {

    suspend fun run() {
        interactor.profileRepository.runWithRepository {
            it.weight = weight
            it.measurementSystem = weightUnit
        }
        interactor.updateData()
    }

}
