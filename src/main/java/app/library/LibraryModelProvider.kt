/*
 * Builds the library's list of in-progress programs as catalog models. buildModel loads content,
 * free-content config, the purchase portrait and the progress summary, re-reading the summary
 * after a nutrition refresh when any nutrition program has no position. addPrograms appends a card
 * for each active fitness, yoga, running or walking program whose content is found, describing the
 * current day's duration and interval count; nutrition cards are built inline. All cards then go
 * through createItem into LibraryItem, are sorted newest visit first, and are converted to catalog
 * models with a recomputed availability and a sequence index.
 */
package app.library

import app.content.ContentStringResolver
import app.content.LevelState
import app.content.StringResolver
import app.content.VervContentRepository
import app.content.free.AvailabilityState
import app.content.free.CardKind
import app.content.free.ContentItem
import app.content.free.ContentTag
import app.content.free.ContentType
import app.content.free.EventDescription
import app.log.ActiveProgram
import app.log.OverallProgressSummaryRepository
import app.library.LibraryModelProvider.LibraryItem
import catalog.CatalogProgramModel as CatalogItem
import catalog.browse.ActivityTitleFormatter
import cc.f_2
import container.AppContainer
import subscription.SubscriptionRepository
import units.formatMinutes
import verv.health.fitness.workout.weight.loss.R
import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentRoot
import verv.health.fitness.workout.weight.loss.repository.model.generated.WeeklyProgram
import verv.health.fitness.workout.weight.loss.repository.model.generated.WorkdayValueRalnoDexProgram
import verv.health.fitness.workout.weight.loss.repository.model.generated.WorkdayValueStaticFitnessProgram
import verv.health.fitness.workout.weight.loss.repository.model.generated.WorkdayValueYogaProgram
import workouts.durationOf
import workouts.totalDuration

/**
 * Negating both timestamps turns the ascending compareValues into newest-first: timestamps 200 and
 * 100 compare as -200 and -100, so 200 sorts ahead.
 */
private class DescendingValueComparator : Comparator<LibraryItem> {
    override fun compare(a: LibraryItem, b: LibraryItem): Int =
        compareValues(-a.timestamp, -b.timestamp)
}

/**
 * Returns the zero-based day to show: currentPosition (the number of days done, so the next
 * day's index), capped at the last day. For example, position 3 with 3 days gives min(2, 3) = 2.
 * A null position, or a null or non-positive day count, gives 0.
 */
private fun dayIndex(daysCount: Int?, progress: ActiveProgram): Int {
    val day = progress.currentPosition?.toInt() ?: 0
    // A negative position also falls to index 0.
    return if (daysCount != null && daysCount > 0 && day >= 0) {
        minOf(daysCount - 1, day)
    } else {
        0
    }
}

/**
 * The card subtitle comes from titleFor, inherited from ActivityTitleFormatter, for the card's
 * category.
 */
class LibraryModelProvider(
    contentResolver: ContentStringResolver,
    dataRepo: VervContentRepository,
    private val summaryRepo: OverallProgressSummaryRepository,
    private val configRepo: SubscriptionRepository,
    private val utilities: f_2,
) : ActivityTitleFormatter(contentResolver) {

    private val context: StringResolver = contentResolver
    private val dataRepo: VervContentRepository = dataRepo
    /**
     * Builds each card's record from its id, category and CardKind.PROGRAM in createItem.
     */
    private val keyBuilder: AppContainer = AppContainer(28)

    /**
     * Appends one card per progress entry whose program resolves in contentRoot; a category other
     * than the four handled makes the when yield null, so nothing is added.
     */
    private fun addPrograms(
        list: ArrayList<LibraryItem>,
        categoryType: ContentType,
        progress: List<ActiveProgram>,
        contentRoot: ContentRoot,
    ) {
        val resolver = when (categoryType) {
            ContentType.FITNESS -> StaticProgramLookup(contentRoot)
            ContentType.YOGA -> YogaProgramLookup(contentRoot)
            ContentType.RUNNING, ContentType.WALKING -> RunningProgramLookup(contentRoot)
            else -> null
        } ?: return
        for (item in progress) {
            val entryId = item.programId
            // Entries whose program id is not found are skipped, so progress for removed content
            // produces no card.
            val source = resolver(entryId) as WeeklyProgram?
            source ?: continue

            val daysCount = source.workdays.size
            // With no workdays the index is 0, getOrNull returns null and the card gets no segment
            // text.
            val daySelected = dayIndex(daysCount, item)
            val day = source.workdays.getOrNull(daySelected)

            // A missing day gives a null segment, while a workday type not handled below gives an
            // empty string.
            val segmentValue: String? = when (day) {
                null -> null
                is WorkdayValueStaticFitnessProgram -> {
                    // Intervals are the sum over sets of rounds (at least 1) times exercises: a
                    // set with 0 rounds and 3 exercises plus one with 2 rounds and 4 exercises
                    // gives 3 + 8 = 11.
                    var pairs = 0
                    for (pair in day.sets) {
                        pairs += pair.rounds.coerceAtLeast(1) * pair.exercises.size
                    }
                    context.getString(R.string.program_description).format(
                        context.getString(R.string.duration_minutes).format(
                            day.durationOf(true).formatMinutes(),
                        ),
                        context.formatRange(R.plurals.intervals, pairs),
                    )
                }
                is WorkdayValueYogaProgram -> {
                    // Duration starts from the day's totalDuration and adds each "exercise"
                    // element found in yogaExercises; only found exercises are counted, and
                    // elements of other kinds or with unknown keys are skipped.
                    val items = contentRoot.yogaExercises
                    var total = day.totalDuration()
                    var count = 0
                    for (exercise in day.elements) {
                        if (exercise.case == "exercise") {
                            val key = exercise.associated as String
                            items[key]?.let {
                                total += it.value.duration
                                count++
                            }
                        }
                    }
                    // The cooldown adds to the duration but not to the interval count.
                    items[day.exerciseCooldown]?.value?.let { total += it.duration }
                    context.getString(R.string.program_description).format(
                        context.getString(R.string.duration_minutes).format(total.formatMinutes()),
                        context.formatRange(R.plurals.intervals, count),
                    )
                }
                is WorkdayValueRalnoDexProgram -> {
                    // Duration is the sum of exercise durations and the interval count is the list
                    // size.
                    context.getString(R.string.program_description).format(
                        context.getString(R.string.duration_minutes).format(
                            day.exercises.fold(0) { acc, cur -> acc + cur.duration }.formatMinutes(),
                        ),
                        context.formatRange(R.plurals.intervals, day.exercises.size),
                    )
                }
                else -> ""
            }

            // The day label is one-based, so index 2 is formatted with 3; the segment text becomes
            // the card label and no tag is set.
            val created = createItem(
                entryId,
                categoryType,
                daySelected,
                item.lastVisitedTime,
                context.getString(R.string.program_details_begin_title_day).format(daySelected + 1),
                segmentValue,
                null,
                source.analyticsName,
                source.title,
                descriptionFor(LevelState(source.level, source.numberOfWeeks)),
                source.detailsImage,
                source.passportIdentifier,
            )
            list.add(created)
        }
    }

    suspend fun buildModel(): ProgramList {
        val contentRoot = dataRepo.content()
        val freeContentConfig = dataRepo.getFreeContentConfig()
        val userPortrait = configRepo.getPurchaseUserPortrait()
        // When any nutrition program lacks a position, completed days are refreshed and the
        // summary is read again so the cards use the refreshed positions.
        val progressTree = run {
            val progress = summaryRepo.getProgressSummary()
            if (progress.nutritionSummary.activePrograms.any { it.currentPosition == null }) {
                summaryRepo.refreshCompletedNutritionDays(
                    progress.nutritionSummary,
                    contentRoot.recipePrograms,
                )
                summaryRepo.getProgressSummary()
            } else {
                progress
            }
        }

        // sortWith is stable, so cards with equal timestamps keep this order: fitness, yoga,
        // running, walking, then nutrition.
        val combinedList = ArrayList<LibraryItem>()
        addPrograms(combinedList, ContentType.FITNESS, progressTree.fitnessSummary.activePrograms, contentRoot)
        addPrograms(combinedList, ContentType.YOGA, progressTree.yogaSummary.activePrograms, contentRoot)
        addPrograms(combinedList, ContentType.RUNNING, progressTree.runningSummary.activePrograms, contentRoot)
        addPrograms(combinedList, ContentType.WALKING, progressTree.walkingSummary.activePrograms, contentRoot)

        val nutritionList = progressTree.nutritionSummary.activePrograms
        val label = context.getString(R.string.action_start_title)
        for (nutritionProgram in nutritionList) {
            val programId = nutritionProgram.programId
            // Nutrition programs missing from recipePrograms get no card.
            val program = contentRoot.recipePrograms[programId]?.value ?: continue
            val identifier = context.formatRange(R.plurals.meals_a_day, program.numberOfMealsPerDay)
                .format(program.numberOfMealsPerDay)
            // The qualifier shows the raw position out of the day count, while the card position
            // is capped by dayIndex: position 30 of 30 days shows 30 but stores index 29.
            val qualifier = context.getString(R.string.meal_plan_card_label).format(
                nutritionProgram.currentPosition ?: 0,
                program.numberOfDays,
            )
            val position = dayIndex(program.numberOfDays, nutritionProgram)
            // For nutrition the badge is the start label, there is no segment label, the tag is
            // the qualifier and the description is the meals-a-day text.
            val presentable = createItem(
                programId,
                ContentType.NUTRITION,
                position,
                nutritionProgram.lastVisitedTime,
                label,
                null,
                qualifier,
                program.analyticsName,
                program.title,
                identifier,
                program.detailsImage,
                program.passportIdentifier,
            )
            combinedList += presentable
        }

        if (combinedList.size > 1) {
            combinedList.sortWith(DescendingValueComparator())
        }

        val prepared = ArrayList<CatalogItem>(combinedList.size)
        // Sequence numbers are assigned after sorting, so each event's sequence number matches the
        // card's place in the displayed list.
        for ((index, item) in combinedList.withIndex()) {
            val raw = item.metadata
            // The availability passed on is the result of utilities.o on the record, the purchase
            // portrait and the free-content config, replacing the NORMAL state set in createItem.
            val userStatus = utilities.o(
                raw.description,
                userPortrait,
                freeContentConfig,
            )
            val metadata = ContentItem(
                raw.description, userStatus, raw.tags,
                EventDescription(raw.eventDescription.id, raw.eventDescription.codeName, index, raw.eventDescription.cardType),
            )
            prepared += CatalogItem(
                metadata,
                item.title,
                item.subtitle,
                item.description,
                item.imageUrl,
                item.badge,
                item.label,
                item.tag,
                item.position,
            )
        }

        return ProgramList(prepared)
    }

    /**
     * Parameter names differ from the fields they fill: displayHeader becomes title, displayTitle
     * the badge, displaySubtitle the label, displayDescription the tag and displayBody the
     * description. The event starts with a null sequence number and card type 1, filled in later
     * by buildModel.
     */
    private fun createItem(
        id: String,
        category: ContentType,
        day: Int?,
        lastAccess: Long,
        displayTitle: String,
        displaySubtitle: String?,
        displayDescription: String?,
        analyticsName: String,
        displayHeader: String,
        displayBody: String,
        displayImage: String,
        programGroupId: Int,
    ): LibraryItem {
        val description = keyBuilder.recordFor(
            id,
            category,
            CardKind.PROGRAM,
        )
        // This local shadows the string-resolver field and holds the category title used as
        // subtitle.
        val context = titleFor(category)
        return LibraryItem(
            metadata = ContentItem(
                description,
                AvailabilityState.NORMAL,
                listOf(ContentTag.NONE),
                EventDescription(programGroupId, analyticsName, null, 1),
            ),
            position = day,
            title = displayHeader,
            subtitle = context,
            description = displayBody,
            imageUrl = displayImage,
            badge = displayTitle,
            label = displaySubtitle,
            tag = displayDescription,
            timestamp = lastAccess,
        )
    }

    /**
     * Intermediate card; timestamp is read only by the comparator and is not carried into the
     * catalog model.
     */
    class LibraryItem(
        val metadata: ContentItem,
        val position: Int?,
        val title: String,
        val subtitle: String?,
        val description: String,
        val imageUrl: String,
        val badge: String?,
        val label: String?,
        val tag: String?,
        val timestamp: Long,
    )
}
