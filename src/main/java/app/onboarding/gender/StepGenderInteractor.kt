/*
 * Drives the onboarding gender step: it lists every Gender with the user's current one marked, and
 * on a tap stores the matching Gender and reloads.
 */
package app.onboarding.gender

import app.content.ContentStringResolver
import onboarding.SingleSelectInteractor
import app.onboarding2.SelectableItem
import app.onboarding2.SummaryState
import app.onboarding4.Gender
import app.onboarding4.UserRepository
import verv.health.fitness.workout.weight.loss.R

class StepGenderInteractor(
    view: SingleSelectInteractor.View2,
    resourceResolver: ContentStringResolver,
    private val genderSource: UserRepository,
) : SingleSelectInteractor(view) {

    private val resources: ContentStringResolver = resourceResolver

    override suspend fun fetchData(): SummaryState {
        val user = genderSource.getUser()
        val selectedGender = user.getGender()
        // Items appear in Gender declaration order, each carrying its value as id.
        val availableGenders = Gender.values().toList()
        return SummaryState(
            items = availableGenders.map { option ->
                SelectableItem(
                    id = option.value,
                    selected = option == selectedGender,
                    title = resources.getString(option.labelRes),
                    emoji = resources.getString(option.emojiRes),
                )
            },
            titleRes = R.string.onboarding_profile_gender,
        )
    }

    override fun selectItem(index: Int) {
        launchAsync {
            genderSource.runWithRepository {
                // The index is matched against Gender.value, not list position; for example, 2
                // selects the Gender whose value is 2. If none matches, nothing is stored.
                val genderOption = Gender.values().firstOrNull { it.value == index }
                if (genderOption != null) {
                    it.setGender(genderOption)
                }
            }
            // This runs after the repository block whether or not a gender was set.
            updateData()
        }
    }
}
