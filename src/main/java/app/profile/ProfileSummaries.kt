package app.profile

import app.log.OverallProgressSummary
import app.units.UnitSystem
import billing.BooleanResult
import gait.model.WorkoutCategory
import model.ProfileSummary

/**
 * The profile's loaded state: the premium flag of the purchase portrait, a log summary for each
 * workout category the profile lists (fitness, yoga, running, walking, in WorkoutCategory's
 * order) and the fixed community cards.
 */
fun ProfileItemFactory.createSummary(
    progressSummary: OverallProgressSummary,
    status: BooleanResult,
    unitsSystem: UnitSystem,
): ProfileSummary = ProfileSummary(
    status.isPremium,
    listOf(
        createLogItem(WorkoutCategory.FITNESS, progressSummary.fitnessSummary, unitsSystem),
        createLogItem(WorkoutCategory.YOGA, progressSummary.yogaSummary, unitsSystem),
        createLogItem(WorkoutCategory.RUNNING, progressSummary.runningSummary, unitsSystem),
        createLogItem(WorkoutCategory.WALKING, progressSummary.walkingSummary, unitsSystem),
    ),
    communityItems,
)
