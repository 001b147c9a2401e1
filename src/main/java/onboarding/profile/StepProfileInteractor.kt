/*
 * Loads the stored user, derives the profile state and pushes it to the presenter. The start
 * method first publishes null and then loads. The change coroutines write to the repository and
 * call updateData again, so every edit is followed by a fresh state.
 */
package onboarding.profile

import abtest.AbTestRepository
import app.loading.BaseLoadingInteractor
import app.onboarding4.UserRepository
import domain.ProfileData as ProfileState
import time.LongToIntConverter

class StepProfileInteractor(presenter: OnboardingProfilePresenter, val profileRepository: UserRepository, abTestRepository: AbTestRepository) : BaseLoadingInteractor() {

    private val listener: ProfileListener = presenter
    private val ageCalculator = LongToIntConverter()

    override fun start() {
        this.listener.showProfile(null)
        updateData()
    }

    fun updateData() {
        load {
            val user = profileRepository.getUser()
            val completed = user.isCompleted
            val weight = user.weight
            var weightGoal = user.targetWeight
            // The target weight is kept at least 1 below the current weight
            if (completed && weight != null && weightGoal != null) {
                // The gap must be strictly greater than 1, so a gap of exactly 1 also takes the
                // else branch and is written back.
                if (weight - weightGoal > 1) {
                    weightGoal = weightGoal
                } else {
                    // For example, weight 70 with goal 69.5 differs by 0.5, so the goal becomes 69
                    // and is saved, while a goal of 65 is kept.
                    weightGoal = weight - 1
                    profileRepository.runWithRepository {
                        it.targetWeight = weightGoal
                    }
                }
            }

            val birthday = user.createdAt
            // Age is derived from the createdAt millis that BirthdayChangedCoroutine writes, and a
            // missing value yields a null age.
            val age = if (birthday == null) null else ageCalculator.convert(birthday)
            val height = user.height
            val unitSystem = user.measurementSystem
            listener.showProfile(ProfileState(age, height, weight, weightGoal, completed, unitSystem))
        }
    }

    interface ProfileListener {

        fun showProfile(profile: ProfileState?)

    }

}
