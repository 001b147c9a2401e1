/*
 * Builds the fitness-level choice list from every FitnessLevel value, marks the one stored on the
 * user as selected, and on a pick stores the matching level in the repository before asking for a
 * data refresh.
 */
package interactor.level

import app.content.ContentStringResolver
import app.content.StringResolver
import app.onboarding2.SelectableItem
import app.onboarding2.SummaryState
import app.onboarding4.FitnessLevel
import app.onboarding4.UserRepository
import onboarding.SingleSelectInteractor
import verv.health.fitness.workout.weight.loss.R

public class StepLevelInteractor(
    view: SingleSelectInteractor.View2,
    resources: ContentStringResolver,
    private val levelRepository: UserRepository,
) : SingleSelectInteractor(view = view) {

    private val resources: StringResolver = resources

    override suspend fun fetchData(): SummaryState {
        return SummaryState(
            titleRes = R.string.onboarding_fitness_level_header_title,
            items = FitnessLevel.values().map {
                val chosenLevel = levelRepository.getUser()
                // The item id is the level's value, which selectItem matches back to a level.
                SelectableItem(
                    id = it.value,
                    title = resources.getString(it.labelRes),
                    subtitle = resources.getString(it.descriptionRes),
                    selected = chosenLevel.level == it,
                )
            },
        )
    }

    override fun selectItem(id: Int) {
        launchAsync {
            levelRepository.runWithRepository {
                // An id that matches no level passes null here.
                it.setFitnessLevel(FitnessLevel.values().find { level -> level.value == id })
            }
            // Runs only after the repository write finishes, inside the same async block.
            updateData()
        }
    }
}
