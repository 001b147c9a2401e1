/*
 * Stores a birthday as the epoch milliseconds of the current local time minus the given years,
 * then has the interactor reload the profile.
 */
package onboarding.profile

import java.time.LocalDateTime
import java.time.ZoneId

class BirthdayChangedCoroutine(private val interactor: StepProfileInteractor, private val year: Int) {

    suspend fun run() {
        interactor.profileRepository.runWithRepository {
            it.createdAt = LocalDateTime.now().minusYears(year.toLong()).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        }
        interactor.updateData()
    }

}
