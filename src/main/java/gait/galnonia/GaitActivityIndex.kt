package gait.galnonia

import app.content.StringResolver
import app.context.AppContextProvider
import app.gait.ExerciseType
import verv.health.fitness.workout.weight.loss.repository.model.generated.GaitActivityType
import w8.MathUtils

/**
 * The pre-run lists' helpers. An activity's index is its code in GaitActivityCodes (1 to 8), which
 * is one more than its ExerciseType's position (WALK 1 ... JOG 8; 9 would be FREE_DISTANCE).
 */
fun GaitActivityType.activityIndex(): Int = GaitActivityCodes.getActivityCode(this)

/** The title of the ExerciseType this index names. */
val Int.labelResId: Int
    get() = ExerciseType.values()[this - 1].titleRes!!

/** The list icon of the ExerciseType this index names. */
val Int.iconResId: Int
    get() = ExerciseType.values()[this - 1].iconRes!!

/** Whole minutes of a length in seconds. */
fun Int.toMinutes(): Int = MathUtils.toMinutes(this)

/** An android.resource URI of one of the app's drawables, as the list's image loader takes it. */
@Suppress("UnusedReceiverParameter")
fun StringResolver.getDrawableUri(resId: Int): String =
    "android.resource://" + AppContextProvider.context.packageName + "/" + resId
