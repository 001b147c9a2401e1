/*
 * Builds a single-select list of event-date options from the stored user profile, marking the
 * saved option as selected, and writes the user's choice back through the repository. onInit
 * clears any saved option before the first refresh. selectItem stores the option whose value
 * equals the tapped index, then calls updateData, which rebuilds the list through fetchData.
 */
package app.occasion

import verv.health.fitness.workout.weight.loss.R
import app.content.ContentStringResolver
import app.onboarding2.SelectableItem
import app.onboarding2.SummaryState
import app.onboarding4.EventDateOption
import app.onboarding4.UserRepository
import onboarding.SingleSelectInteractor
import onboarding.SingleSelectInteractor.View2

class StepOccasionPeriodInteractor(
	view: View2,
	private val resources: ContentStringResolver,
	private val occasionPeriodRepository: UserRepository,
) : SingleSelectInteractor(view) {

	override suspend fun fetchData(): SummaryState {
		val profile = occasionPeriodRepository.getUser()
		val selected = profile.eventDateOption

		val items = EventDateOption.values().map {
			SelectableItem(
				id = it.value,
				selected = it == selected,
				title = resources.getString(it.labelRes),
			)
		}

		return SummaryState(
			items = items,
			titleRes = R.string.onboarding_special_event_date_title,
			expanded = true,
		)
	}

	override fun selectItem(index: Int) {
		// An index that matches no option's value yields null, which is passed to
		// setEventDateOption just as onInit does.
		val eventDateOption = EventDateOption.values().firstOrNull {
			it.value == index
		}
		launchAsync {
			occasionPeriodRepository.runWithRepository {
				it.setEventDateOption(eventDateOption)
			}
			updateData()
		}
	}

	override fun onInit() {
		launchAsync {
			occasionPeriodRepository.runWithRepository {
				it.setEventDateOption(null)
			}
			updateData()
		}
	}
}
