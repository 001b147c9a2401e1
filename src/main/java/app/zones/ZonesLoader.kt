package app.zones

import app.onboarding2.SelectableItem
import app.onboarding4.Gender
import app.onboarding4.MuscleGroup
import app.onboarding4.OnboardingProfile
import app.onboarding4.OnboardingRepository
import app.state.CooldownOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import verv.health.fitness.workout.weight.loss.R

/**
 * Builds one selectable item per MuscleGroup, marking those present in the user's energyUnit as
 * selected.
 */
internal class ZonesLoader(
    private val repository: OnboardingRepository,
    private val viewModel: ZonesViewModel,
    private val listener: ZonesListener,
    private val dataUpdaterLauncher: CoroutineScope,
) {

    /**
     * onResult runs inside the repository call, then the zones are reloaded from the stored user
     * so the view reflects the change.
     */
    fun change(onResult: (OnboardingProfile) -> Unit) {
        dataUpdaterLauncher.launch {
            repository.runWithRepository { userInfo -> onResult(userInfo) }
            // updateData launches its own coroutine, so the change call returns to its caller
            // without waiting for the reload to finish.
            updateData()
        }
    }

    private fun updateData() {
        dataUpdaterLauncher.launch {
            val userInfo = repository.getUser()
            // With no gender set, nothing is emitted and the view model keeps whatever zones it
            // had.
            val gender = userInfo.gender ?: return@launch
            val currentZones = userInfo.energyUnit
            viewModel.onZonesLoaded(
                CooldownOption(
                    gender = gender,
                    zones = MuscleGroup.entries.associateWith { zone ->
                        SelectableItem(
                            id = zone.code,
                            selected = zone in currentZones,
                            title = listener.getString(
                                when (gender) {
                                    Gender.Female -> when (zone) {
                                        MuscleGroup.Abs -> R.string.onboarding_zones_abs
                                        MuscleGroup.Arms -> R.string.onboarding_zones_arms
                                        MuscleGroup.Back -> R.string.onboarding_zones_back
                                        MuscleGroup.Booty -> R.string.onboarding_zones_booty
                                        MuscleGroup.Chest -> R.string.onboarding_zones_chest
                                        MuscleGroup.Legs -> R.string.onboarding_zones_legs
                                    }
                                    Gender.Male, Gender.Other -> when (zone) {
                                        MuscleGroup.Abs -> R.string.onboarding_zones_abs
                                        MuscleGroup.Arms -> R.string.onboarding_zones_arms
                                        MuscleGroup.Back -> R.string.onboarding_zones_back
                                        // Booty is titled as glutes for Male and Other, while
                                        // Female keeps the booty label; the id sent back stays
                                        // zone.code either way.
                                        MuscleGroup.Booty -> R.string.onboarding_zones_glutes
                                        MuscleGroup.Chest -> R.string.onboarding_zones_chest
                                        MuscleGroup.Legs -> R.string.onboarding_zones_legs
                                    }
                                },
                            ),
                        )
                    },
                    isFullBody = MuscleGroup.entries.size == currentZones.size,
                ),
            )
        }
    }
}
