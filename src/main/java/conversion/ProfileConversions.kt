package conversion

import app.onboarding4.Focus
import app.onboarding4.Goal
import app.onboarding4.WorkoutPreference
import app.units.UnitSystem

// The profile answers and measures as the HTML pages are sent them (ads/data/HtmlAdsApi): each
// answer goes by its own name, and stored measures are metric, converted to the user's units.

fun Goal.goalLabel(): Goal = this

fun focusLabel(focus: Focus): Focus = focus

fun activityLabel(preference: WorkoutPreference): WorkoutPreference = preference

private const val POUNDS_PER_KILOGRAM = 2.2046226f
private const val CENTIMETRES_PER_INCH = 2.54f

fun Float.convertWeight(from: UnitSystem, to: UnitSystem): Float = when {
    from == to -> this
    to == UnitSystem.IMPERIAL -> this * POUNDS_PER_KILOGRAM
    else -> this / POUNDS_PER_KILOGRAM
}

fun Float.convertLength(from: UnitSystem, to: UnitSystem): Float = when {
    from == to -> this
    to == UnitSystem.IMPERIAL -> this / CENTIMETRES_PER_INCH
    else -> this * CENTIMETRES_PER_INCH
}
