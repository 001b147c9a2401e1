/*
 * Builds the onboarding special-event list from the stored user and marks the user's current event
 * as selected. A chosen index is saved back to the user, and then the list is rebuilt.
 */
package occasion

import app.content.StringResolver
import app.onboarding2.SelectableItem
import app.onboarding2.SummaryState
import app.onboarding4.SpecialEvent
import app.onboarding4.UserRepository
import onboarding.SingleSelectInteractor
import verv.health.fitness.workout.weight.loss.R

class StepOccasionInteractor(
    view: SingleSelectInteractor.View2, private val resources: StringResolver,
    private val occasionRepository: UserRepository
) : SingleSelectInteractor(view) {


    override suspend fun fetchData(): SummaryState {
        val user = occasionRepository.getUser()
        val specialEvent = user.specialEvent
        return SummaryState(
            SpecialEvent.values().map {
                SelectableItem(
                    it.value,
                    it == specialEvent,
                    resources.getString(it.labelRes),
                    emoji = resources.getString(it.emojiRes)
                )
            },
            R.string.onboarding_special_event_title
        )
    }

    override fun selectItem(index: Int) {
        launchAsync {
            // The index is matched against each event's value, not its position. An index with no
            // match stores null.
            occasionRepository.runWithRepository { it.specialEvent = SpecialEvent.values().firstOrNull { e -> e.value == index } }
            // Runs after runWithRepository returns, inside the same async block, so the refreshed
            // list reflects the write.
            updateData()
        }
    }

}
