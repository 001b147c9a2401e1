/*
 * Builds a selectable equipment list for an onboarding step from the stored user, and toggles
 * entries when items are selected or deselected. Selection and deselection both go through change,
 * which edits the collection returned by getHeightUnit inside store.runWithRepository and then
 * calls refresh, so the next model shows the edit.
 */
package onboarding.equipment

import app.content.ContentStringResolver
import app.content.StringResolver
import onboarding.StepHost
import onboarding.StepInteractor
import app.onboarding2.SelectableItem
import app.onboarding2.SummaryState
import app.onboarding4.Equipment
import app.onboarding4.OnboardingProfile
import app.onboarding4.UserRepository
import verv.health.fitness.workout.weight.loss.R

internal class StepEquipmentInteractor(
    host: StepHost,
    context: ContentStringResolver,
    private val store: UserRepository,
) : StepInteractor(host) {

    private val context: StringResolver = context

    /**
     * Marks each Equipment value as selected when the collection from getHeightUnit contains it,
     * and resolves its label and emoji strings through context.
     */
    override suspend fun buildModel(): SummaryState {
        val user = store.getUser()
        val selectedIds = user.getHeightUnit()
        val items = Equipment.values().map { equipment ->
            SelectableItem(
                id = equipment.value,
                selected = selectedIds.contains(equipment),
                title = context.getString(equipment.labelRes),
                emoji = context.getString(equipment.emojiRes),
                iconRes = equipment.imageRes,
            )
        }
        // With nothing selected, the button text is the none option; one or more selections switch
        // it to continue.
        val buttonTitle = when {
            selectedIds.isEmpty() -> R.string.onboarding_equipment_none
            else -> R.string.onboarding_button_continue_title
        }
        return SummaryState(
            items = items,
            titleRes = R.string.onboarding_equipment_question,
            limit = buttonTitle
        )
    }

    override fun onItemSelected(equipmentId: Int) {
        change(equipmentId) { userInfo, equipment ->
            userInfo.getHeightUnit().addIfAbsent(equipment)
        }
    }

    override fun onItemDeselected(equipmentId: Int) {
        change(equipmentId) { userInfo, equipment ->
            userInfo.getHeightUnit().removeMapped(equipment)
        }
    }

    // Applies the action to the equipment with the given id, if any, then refreshes the step.
    private fun change(
        equipmentId: Int,
        action: (OnboardingProfile, Equipment) -> Unit,
    ) = launchAsync {
        store.runWithRepository { userInfo ->
            val equipment = Equipment.values().find { it.value == equipmentId } ?: return@runWithRepository
            action(userInfo, equipment)
        }
        refresh()
    }
}
