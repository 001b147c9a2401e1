package app.workout.ui

import app.device.AppInstanceIds
import app.onboarding4.ActivityLevel
import app.onboarding4.Equipment
import app.onboarding4.OnboardingProfile
import app.onboarding4.UserRepository
import onboarding3.OnboardingState

/**
 * The names LogNextClickedEventCoroutine reads under another version's names: its interactor is
 * the host's WorkoutViewModel, its steps the host's OnboardingStep values.
 */
typealias OnboardingEventInteractor = WorkoutViewModel

@Suppress("UNCHECKED_CAST")
val WorkoutViewModel.ageBracketLabels: Lazy<AgeBracketLabels>
    get() = lazyAgeBrackets as Lazy<AgeBracketLabels>

@Suppress("UNCHECKED_CAST")
val WorkoutViewModel.appInstanceIds: Lazy<AppInstanceIds>
    get() = lazySession as Lazy<AppInstanceIds>

val WorkoutViewModel.userRepository: UserRepository
    get() = store

fun WorkoutViewModel.equipmentKey(equipment: Equipment): String = WorkoutViewModel.equipmentKey(equipment)

fun WorkoutViewModel.activityLevelKey(level: ActivityLevel): String = WorkoutViewModel.activityLevelKey(level)

/** The age in years from a birth date (epoch milliseconds), as the body-data step computes it. */
val AgeBracketLabels.ageCalculator: time.LongToIntConverter
    get() = time.LongToIntConverter()

fun time.LongToIntConverter.ageFrom(dateOfBirth: Long): Int = convert(dateOfBirth)

fun AgeBracketLabels.ageBracketLabel(value: Int?): String = AgeBracketLabels.ageBracketLabel(value)

/** The birth date is the profile's createdAt (as StepProfileInteractor reads it). */
val OnboardingProfile.birthDate: Long?
    get() = createdAt

/** The id the profile event carries: the installation's label (language or Android id). */
fun AppInstanceIds.sessionId(): String? = label

/** The step the user leaves with Next, under the logger's names. */
object OnboardingSteps {
    val Start = OnboardingState.OnboardingStep.WELCOME
    val NameOfYouStep = OnboardingState.OnboardingStep.NAME
    val TellMoreStep = OnboardingState.OnboardingStep.GREETING
    val WhatsYourGoalStep = OnboardingState.OnboardingStep.GOALS
    val WhatsYourFocusStep = OnboardingState.OnboardingStep.FOCUSES
    val GenderStep = OnboardingState.OnboardingStep.GENDER
    val PersonProfileStep = OnboardingState.OnboardingStep.PROFILE
    val WhatIsYourImportantEventStep = OnboardingState.OnboardingStep.OCCASION
    val WhenIsItStep = OnboardingState.OnboardingStep.OCCASION_PERIOD
    val AboutYourRoutineStep = OnboardingState.OnboardingStep.ROUTINE_GREETING
    val FitnessLevelStep = OnboardingState.OnboardingStep.LEVEL
    val DietInfoStep = OnboardingState.OnboardingStep.DIET
    val ActivityStep = OnboardingState.OnboardingStep.ACTIVITIES
    val WorkoutScheduleStep = OnboardingState.OnboardingStep.FREQUENCY
    val WorkoutDurationStep = OnboardingState.OnboardingStep.DURATION
    val MagicLampForWorkoutsStep = OnboardingState.OnboardingStep.ZONES
    val EquipmentStep = OnboardingState.OnboardingStep.EQUIPMENT
    val StayOnTrackStep = OnboardingState.OnboardingStep.MOTIVATORS
    val WeCreateProgramStep = OnboardingState.OnboardingStep.PLAN_GENERATION
    val WhatIsYourPhysicalActivityLevelStep = OnboardingState.OnboardingStep.INTENSITY
}
