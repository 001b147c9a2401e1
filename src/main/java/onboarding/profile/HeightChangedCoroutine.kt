/*
 * Writes the new height and its unit system into the stored user, then has the interactor reload
 * and republish the profile.
 */
package onboarding.profile

import app.units.UnitSystem

class HeightChangedCoroutine(private val interactor: StepProfileInteractor, private val height: Float, private val heightUnit: UnitSystem) {

    suspend fun run() {
        interactor.profileRepository.runWithRepository {
            it.height = height
            it.measurementSystem = heightUnit
        }
        interactor.updateData()
    }

}
