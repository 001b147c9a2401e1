/*
 * Drives the onboarding question about activity level as a single-choice list: fetchData turns
 * every ActivityLevel into a selectable item, marking the one stored on the user, and selectItem
 * writes the chosen level back, then refreshes.
 */
package app.onboarding.physicalactivity

import app.content.ContentStringResolver
import app.content.StringResolver
import app.onboarding2.SelectableItem
import app.onboarding2.SummaryState
import app.onboarding4.ActivityLevel
import app.onboarding4.UserRepository
import onboarding.SingleSelectInteractor
import verv.health.fitness.workout.weight.loss.R

public class IntensityInteractor public constructor(view: SingleSelectInteractor.View2,
    stringResolver: ContentStringResolver, tracker: UserRepository) : SingleSelectInteractor(view) {
  public val stringResolver: StringResolver

  public val tracker: UserRepository

  init {
    this.stringResolver = stringResolver
    this.tracker = tracker
  }

  override suspend fun fetchData(): SummaryState {
    val currentIndx = tracker.getUser().activityLevel
    val items = ActivityLevel.values().map { type ->
          SelectableItem(id = type.value, selected = (type == currentIndx), title = stringResolver.getString(type.labelRes), emoji = stringResolver.getString(type.emojiRes), subtitle = stringResolver.getString(type.descriptionRes))
        }
    return SummaryState(items = items, titleRes = R.string.onboarding_activity_level_question)
  }

  override fun selectItem(index: Int) {
    // The index is matched against each level's value, not its position, and no match stores null.
    // updateData runs after the write inside the same async block, so the rebuilt list shows the
    // new selection.
    launchAsync(block = {
      tracker.runWithRepository(coroutineBlock = { user -> user.activityLevel = ActivityLevel.values().find { type -> type.value == index }
})
      updateData()
    })
  }
}
