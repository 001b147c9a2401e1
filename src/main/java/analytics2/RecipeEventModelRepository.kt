/*
 * Builds plan and recipe event models from the constructor's program key, plan index and recipe
 * id, looking the program up among the content repository's free walk programs. planEventModel
 * combines that program with the purchase state and the free-content config, which the
 * AvailabilityRule resolves into an availability. planRecipeEventModel finds the recipe's meal
 * item in the plan at planIndex. Both return null rather than an event when a piece is missing.
 */
package analytics2

import app.content.free.AvailabilityRule
import app.content.VervContentRepository
import subscription.SubscriptionRepository
import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig
import verv.health.fitness.workout.weight.loss.repository.model.generated.RecipeProgram

class RecipeEventModelRepository(
    private val recipeProgramKey: String?,
    private val planIndex: Int?,
    private val recipeId: String?,
    private val eventSource: EventSource,
    val trainingSource: EventModelRepository,
    vervContentRepository: VervContentRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val availabilityRepository: AvailabilityRule,
) {

    private val vervContentRepository: VervContentRepository = vervContentRepository

    suspend fun planEventModel(): PlanStartedEvent? {
        // The safe cast gives null when the key is absent or maps to another type.
        val recipeProgram = vervContentRepository.getFreeWalkPrograms()[recipeProgramKey]
                as? RecipeProgram
        val purchase: billing.BooleanResult? = subscriptionRepository.getPurchaseUserPortrait()
        val availability: FreeContentConfig =
            vervContentRepository.getFreeContentConfig()

        // Purchase and config are fetched before this check, so they load even when null is
        // returned.
        val programName = recipeProgram?.value?.analyticsName ?: return null
        return if (recipeProgramKey != null && planIndex != null) {
            PlanStartedEvent(
                recipeProgram.value.passportIdentifier.toString(), programName,
                planIndex, eventSource,
                availabilityRepository.resolve(purchase, availability)
            )
        } else {
            return null
        }
    }

    suspend fun planRecipeEventModel(): RecipeCookedEvent? {
        if (planIndex == null) return null
        // Unlike the safe cast above, this cast throws if the entry exists but is not a
        // RecipeProgram.
        val mealPlan =
            vervContentRepository.getFreeWalkPrograms()[recipeProgramKey] as RecipeProgram?
        val mealItem = mealPlan?.value?.mealPlans?.get(planIndex)?.mealItems
            ?.firstOrNull { it.recipe == recipeId } ?: return null
        // A matching item without a meal time produces no event.
        val mealTime = mealItem.mealTime ?: return null

        return RecipeCookedEvent(recipeId, planIndex, mealTime, eventSource)
    }

}
