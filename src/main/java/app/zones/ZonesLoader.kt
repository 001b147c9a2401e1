/*
 * Loads the stored user profile and turns it into the body-zone selection state for
 * ZonesViewModel. start and change both end in updateData, which builds one labelled, selectable
 * item per MuscleGroup. change first hands the profile to the caller through the repository, then
 * reloads so the view model shows the result. All work runs as coroutines on the inherited scope.
 */
package app.zones

import app.content.StringResolver
import app.loading.BaseLoadingInteractor
import app.onboarding2.SelectableItem
import app.onboarding4.Gender
import app.onboarding4.MuscleGroup
import app.onboarding4.OnboardingProfile
import app.onboarding4.UserRepository
import app.state.CooldownOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import verv.health.fitness.workout.weight.loss.R

internal class ZonesLoader(
    private val repository: UserRepository,
    private val viewModel: ZonesViewModel,
    private val listener: StringResolver,
) : BaseLoadingInteractor() {
    private val dataUpdaterLauncher: CoroutineScope get() = scope

    override fun start() = updateData()

    /**
     * runWithRepository runs before updateData in the same coroutine, so the reload happens only
     * after it returns.
     */
    fun change(onResult: (OnboardingProfile) -> Unit) {
        dataUpdaterLauncher.launch {
            repository.runWithRepository { userInfo -> onResult(userInfo) }
            updateData()
        }
    }

    private fun updateData() {
        dataUpdaterLauncher.launch {
            val userInfo = repository.getUser()
            // With no gender, no label set can be chosen, so nothing is emitted and the view model
            // keeps its earlier state.
            val gender = userInfo.gender ?: return@launch
            // energyUnit is used as the set of selected zones: each zone's selected flag is
            // membership in it.
            val currentZones = userInfo.energyUnit
            viewModel.onZonesLoaded(
                CooldownOption(
                    gender = gender,
                    zones = MuscleGroup.entries.associateWith { zone ->
                        SelectableItem(
                            zone.code,
                            zone in currentZones,
                            listener.getString(
                                when (gender) {
                                    // Female labels show "booty" for BOOTY, while MALE and OTHER
                                    // show "glutes"; both inner whens are exhaustive, so a new
                                    // MuscleGroup or Gender needs a branch here.
                                    Gender.FEMALE -> when (zone) {
                                        MuscleGroup.ABS -> R.string.onboarding_zones_abs
                                        MuscleGroup.ARMS -> R.string.onboarding_zones_arms
                                        MuscleGroup.BACK -> R.string.onboarding_zones_back
                                        MuscleGroup.BOOTY -> R.string.onboarding_zones_booty
                                        MuscleGroup.CHEST -> R.string.onboarding_zones_chest
                                        MuscleGroup.LEGS -> R.string.onboarding_zones_legs
                                    }
                                    Gender.MALE, Gender.OTHER -> when (zone) {
                                        MuscleGroup.ABS -> R.string.onboarding_zones_abs
                                        MuscleGroup.ARMS -> R.string.onboarding_zones_arms
                                        MuscleGroup.BACK -> R.string.onboarding_zones_back
                                        MuscleGroup.BOOTY -> R.string.onboarding_zones_glutes
                                        MuscleGroup.CHEST -> R.string.onboarding_zones_chest
                                        MuscleGroup.LEGS -> R.string.onboarding_zones_legs
                                    }
                                },
                            ), null, null, null, 0,
                        )
                    },
                    isFullBody = MuscleGroup.entries.size == currentZones.size,
                ),
            )
        }
    }
}
