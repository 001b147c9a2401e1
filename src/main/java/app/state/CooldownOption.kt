package app.state

import app.onboarding2.SelectableItem
import app.onboarding4.Gender
import app.onboarding4.MuscleGroup

/**
 * The onboarding zones step's state: the user's gender (which picks the body image or the plain
 * list), one selectable item per muscle group, and whether every group is chosen (full body).
 */
data class CooldownOption(
    @JvmField val gender: Gender,
    @JvmField val zones: Map<MuscleGroup, SelectableItem>,
    @JvmField val isFullBody: Boolean,
) {
    // The full-body switch is on exactly when every group is chosen.
    @JvmField
    val switcherSelected: Boolean = isFullBody
}
