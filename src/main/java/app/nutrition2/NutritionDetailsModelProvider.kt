/*
 * Builds the detail screen model for one meal-plan program. load() looks the program up by
 * programId, gathers the recipes, the purchase portrait, the free-content config and the user's
 * meal-plan logs, and turns each day's meal plan into an Exercise row with a status, a calorie
 * total, a completion date and lock info. The inherited ProgramLockPolicy supplies
 * isPartiallyLocked and selectItem. The same pairFactory handed to it is also invoked here as a
 * function from day index to AvailabilityRule. load() returns null when the program is missing or
 * when no row can be selected.
 */
package app.nutrition2

import app.content.free.AvailabilityRule
import app.content.VervContentRepository
import app.content.LanguageNames
import app.content.LocaleManager
import app.content.StringResolver
import app.content.ContentStringResolver
import app.content.UserLogsRepository
import java.text.SimpleDateFormat
import java.util.Locale
import app.model2.Exercise
import app.model2.ExerciseStatus
import app.model2.ProgramLockPolicy
import app.model2.ProgramOverview
import subscription.SubscriptionRepository
import verv.health.fitness.workout.weight.loss.R

class NutritionDetailsModelProvider(
    private val programId: String,
    contentService: VervContentRepository,
    private val recipeSource: SubscriptionRepository,
    private val contentRepository: UserLogsRepository,
    stringResolver: ContentStringResolver,
    pairFactory: PairFactory
) : ProgramLockPolicy(stringResolver, pairFactory) {
    private val dataSource: VervContentRepository = contentService
    private val resources: StringResolver = stringResolver
    @Suppress("UNCHECKED_CAST")
    private val itemFactory = pairFactory as (Int) -> AvailabilityRule

    override suspend fun load(): ProgramOverview? {
        val program = dataSource.getFreeWalkPrograms()[programId] ?: return null

        val recipes = dataSource.getRecipes()
        val purchaseUserPortrait = recipeSource.getPurchaseUserPortrait()
        val freeContentConfig = dataSource.getFreeContentConfig()
        val notes = contentRepository.getMealPlanLogsBundle(programId)

        val currentLanguageId = LocaleManager.currentLanguageId()
        // 0 means that no language is selected
        val languageCode = if (currentLanguageId != 0) LanguageNames.code(currentLanguageId) else null
        val locale = if (languageCode != null) Locale(languageCode) else Locale.getDefault()
        val completionDateFormatter = SimpleDateFormat("dd MMMM yyyy", locale)

        val pattern = resources.getString(R.string.meal_plan_day_title)
        val fmtCalories = resources.getString(R.string.calories_value)
        val pattern2 = resources.getString(R.string.workout_plan_completed_date)

        val exerciseItems = program.value.mealPlans.mapIndexed { index, plan ->
            val status: ExerciseStatus
            val dateText: String

            // The day the logs mark as current wins over any completion entry for the same index.
            // Otherwise a day counts as completed only when its log entry has as many tags as the
            // plan has meal items, so 3 tagged meals out of 4 still gives FUTURE.
            if (notes.dayIndex == index) {
                status = ExerciseStatus.CURRENT
                dateText = ""
            } else {
                val completed = notes.entries.find { it.getDayIndex() == index }
                if (completed != null && completed.getTags() != null && completed.getTags().size == plan.mealItems.size) {
                    status = ExerciseStatus.COMPLETED
                    val completionDate = completed.getEndDate()
                    // pattern2 receives the end date already formatted as day, full month name and
                    // year.
                    dateText = String.format(pattern2, completionDateFormatter.format(completionDate))
                } else {
                    status = ExerciseStatus.FUTURE
                    dateText = ""
                }
            }

            val resolve = itemFactory(index).resolve(purchaseUserPortrait, freeContentConfig)
            // Sums calories over the day's meal items, and an item whose recipe id is not in the
            // recipes map adds 0, so items of 300, 450 and an unknown recipe total 750.
            val total = plan.mealItems
                .map { it ->
                    val recipe = recipes[it.recipe]
                    recipe?.value?.let {
                        it.calories
                    } ?: 0
                }
                .sum()
            // Rows keep zero-based indices while the title shows index + 1, so the first plan
            // reads as day 1.
            Exercise(
                index,
                String.format(pattern, index + 1),
                status,
                String.format(fmtCalories, total),
                dateText,
                isPartiallyLocked(index, purchaseUserPortrait, freeContentConfig),
                resolve
            )
        }

        // selectItem gets a copy of the rows, and if it returns null for the current day index the
        // whole overview is dropped.
        val selected = selectItem(ArrayList(exerciseItems), notes.dayIndex) ?: return null
        val screenTitle = resources.getString(R.string.meal_plan_title)
        val title = program.value.title
        val description = program.value.description
        val imageUrl = program.value.detailsImage
        // Counts distinct recipe ids over all days, so days using A, B and B, C give 3, not 4.
        val workoutsSize = program.value.mealPlans
            .flatMap { mp -> mp.mealItems.map { it.recipe } }
            .toHashSet()
            .size
        // The plural form and the formatted number both follow the distinct recipe count.
        val statRecipes = String.format(
            resources.formatRange(R.plurals.number_of_recipes, workoutsSize),
            workoutsSize
        )
        val fmtDescription = resources.getString(R.string.program_description)
        val days = String.format(
            resources.formatRange(R.plurals.number_of_days, program.value.numberOfDays),
            program.value.numberOfDays
        )
        val numberOfMealsPerDay = String.format(
            resources.formatRange(R.plurals.meals_a_day, program.value.numberOfMealsPerDay),
            program.value.numberOfMealsPerDay
        )
        // The description template takes the pluralized day count first and the meals-per-day text
        // second.
        val summaryText = String.format(fmtDescription, days, numberOfMealsPerDay)
        return ProgramOverview(
            screenTitle,
            exerciseItems,
            selected,
            title,
            description,
            imageUrl,
            null,
            statRecipes,
            summaryText,
            true,
            null
        )
    }
}
