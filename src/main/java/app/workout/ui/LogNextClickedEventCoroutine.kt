/*
 * Turns the onboarding step the user has just left into analytics events. `invoke` switches on the
 * step given at construction. Where the event needs the user's answers, it first loads the stored
 * onboarding profile through the interactor, then maps enum choices to fixed strings before
 * logging. Most events go through AnalyticsManager with a destination list, while the profile step
 * also sends a USER_PROFILE map straight to AnalyticsHolder.client with a session id. Multi-select
 * steps report one yes/no pair per option, and most single-choice steps log only when an answer is
 * stored.
 */
package app.workout.ui

import activity.ActivityEventNames
import analyticsevents.BodyZoneEventNames
import analyticsevents.PhysicalActivityEventNames
import common.ArrayComparator
import common.WorkoutItem
import consent.GdprEventNames
import numbers.NumberConverters
import kotlin.math.roundToInt
import app.workout.ui.OnboardingSteps as OnboardingStep
import app.onboarding4.ActivityLevel
import app.onboarding4.DietPlan
import app.onboarding4.Equipment
import app.onboarding4.EventDateOption
import app.onboarding4.FitnessLevel
import app.onboarding4.Focus
import app.onboarding4.Gender
import app.onboarding4.Goal
import app.onboarding4.SpecialEvent as ImportantEvent
import app.onboarding4.Motivation
import app.onboarding4.MuscleGroup
import app.onboarding4.OnboardingProfile
import app.onboarding4.WeeklyFrequency as TimesPerWeek
import app.onboarding4.WorkoutTime as WorkoutDuration
import app.onboarding4.WorkoutPreference
import analytics2.AnalyticsHolder
import analytics2.AnalyticsLogger as AnalyticsManager
import app.units.UnitSystem as MeasurementSystem

/**
 * Holds one fixed step and the interactor, so each call to `invoke` logs for that same step; a
 * different step needs a new instance.
 */
class LogNextClickedEventCoroutine(
    private val action: onboarding3.OnboardingState.OnboardingStep?,
    private val interactor: OnboardingEventInteractor
) {

    /**
     * Suspends only in branches that load the profile. The `when` has no null branch, so a null
     * step, like any step without a branch, falls to the empty `else` and logs nothing.
     */
    suspend operator fun invoke() {
        when (action) {
            // Logs two events in order: GDPR acceptance to the consent destinations, then the
            // welcome screen to the default destinations.
            OnboardingStep.Start -> {
                AnalyticsManager.logEvent("GDPR_ACCEPT", GdprEventNames.DESTINATIONS)
                AnalyticsManager.logEvent("ONB_WELCOME", ArrayComparator.DEFAULT_DESTINATIONS)
            }

            OnboardingStep.NameOfYouStep -> {
                val user = loadUserProfile(interactor)
                // A null, empty or whitespace-only name counts as skipped, so "  " gives not_say;
                // any name with a visible character gives type_name.
                val action = if (user.name.isNullOrBlank()) "not_say" else "type_name"
                AnalyticsManager.logEvent("ONB_NAME", ArrayComparator.DEFAULT_DESTINATIONS, "action" to action)
            }

            OnboardingStep.TellMoreStep -> {
                // This screen carries no answers, so only the event name is sent.
                AnalyticsManager.logEvent("ONB_TELL_MORE", ArrayComparator.DEFAULT_DESTINATIONS)
            }

            OnboardingStep.WhatsYourGoalStep -> {
                val user = loadUserProfile(interactor)
                // Goal choices are read from user.speedUnit, and every Goal value is reported, so
                // the event always carries one key per Goal whether it was selected or not.
                val selections = user.speedUnit
                // Each Goal maps to a fixed camelCase key paired with yes or no. Because the
                // `when` is exhaustive, a new Goal value will not compile until it gets a key. The
                // pairs are spread as vararg arguments.
                AnalyticsManager.logEvent("ONB_GOAL", ArrayComparator.DEFAULT_DESTINATIONS, *Goal.values().map { goal ->
                    "${when(goal) {
                        Goal.LOSE_WEIGHT -> "loseWeight"
                        Goal.BODY_TONE_UP -> "bodyToneUp"
                        Goal.KEEP_FIT -> "keepFit"
                        Goal.LOVE_MYSELF -> "loveMyself"
                        Goal.SLEEP_BETTER -> "sleepBetter"
                        Goal.RELIEVE_STRESS -> "relieveStress"
                        Goal.BE_MORE_PRODUCTIVE -> "productivity"
                        Goal.MAKE_WALKING_A_HABIT -> "makeWalkingAHabit"
                        Goal.RUN_5K -> "fiveK"
                        Goal.RUN_10K -> "tenK"
                        Goal.HALF_MARATHON -> "halfMarathon"
                        Goal.MARATHON -> "marathon"
                        Goal.PRENATAL -> "prenatal"
                        Goal.POSTNATAL -> "postnatal"
                    }  }" to if(selections.contains(goal)) "yes" else "no"
                }.toTypedArray())
            }

            OnboardingStep.WhatsYourFocusStep -> {
                val user = loadUserProfile(interactor)
                // Focus choices come from user.weightUnit. The four keys below are written out by
                // hand rather than generated from Focus values.
                val selections = user.weightUnit
                AnalyticsManager.logEvent("ONB_FOCUS", ArrayComparator.DEFAULT_DESTINATIONS,
                    "mindful" to if (selections.contains(Focus.MINDFUL)) "yes" else "no",
                    "diet" to if (selections.contains(Focus.DIET)) "yes" else "no",
                    "physical" to if (selections.contains(Focus.PHYSICAL_ACTIVITY)) "yes" else "no",
                    "sleep" to if (selections.contains(Focus.SLEEP_QUALITY)) "yes" else "no",
                )
            }

            OnboardingStep.GenderStep -> {
                // Only the step event is logged here; the gender itself is reported later in
                // USER_PROFILE.
                AnalyticsManager.logEvent("ONB_SET_GENDER", ArrayComparator.DEFAULT_DESTINATIONS)
            }

            OnboardingStep.PersonProfileStep -> {
                val user = loadUserProfile(interactor)
                // The interactor's ageBracketLabels value supplies both the age calculator and the
                // labeller used below for the weight ranges.
                val brackets = interactor.ageBracketLabels.value
                // Age is computed only when a birth date exists, and the date is converted to Long
                // before ageFrom. With no birth date, age stays null.
                val age = user.birthDate?.let { brackets.ageCalculator.ageFrom(it.toLong()) }
                // Brackets exclude their upper bound: 24 falls in 18-24, 25 in 25-34, and 65 or
                // more in 65+. A missing age gives na.
                val ageBracketRound5 = age?.let {
                    when {
                        it < 18 -> "under 18"
                        it < 25 -> "18-24"
                        it < 35 -> "25-34"
                        it < 45 -> "35-44"
                        it < 55 -> "45-54"
                        it < 65 -> "55-64"
                        else -> "65+"
                    }
                } ?: "na"
                // Height is rounded to the nearest whole number before bracketing, so 169.6
                // becomes 170 and lands in 170-179, while 159.4 becomes 159 and gives under 160.
                val height = user.height?.let { it.roundToInt() }
                val cmBracketRound10 = height?.let {
                    when {
                        it < 160 -> "under 160"
                        it < 170 -> "160-169"
                        it < 180 -> "170-179"
                        it < 190 -> "180-189"
                        else -> "190+"
                    }
                } ?: "na"
                val currentWeight = user.weight?.let { it.roundToInt() }
                // Both weight ranges come from brackets.ageBracketLabel applied to the rounded
                // weight, which is null when no weight is stored.
                val currentWeightBracket = brackets.ageBracketLabel(currentWeight)
                val targetWeight = user.targetWeight?.let { it.roundToInt() }
                val targetWeightBracket = brackets.ageBracketLabel(targetWeight)
                val unit = user.measurementSystem
                // BMI comes from ArrayComparator.bmi and may be null. The bmi_range cases below
                // rely on the null test coming first, since the comparisons need a non-null value.
                val bmi = ArrayComparator.bmi(user)

                // USER_PROFILE bypasses AnalyticsManager. It goes to AnalyticsHolder.client as a
                // map whose values may be null (age, height, weights, bmi), tagged with the
                // session id from appInstanceIds.
                AnalyticsHolder.client.logEvent(
                    "USER_PROFILE",

                    mapOf(
                        "gender" to when(user.gender) {
                            Gender.MALE -> "male"
                            Gender.FEMALE -> "female"
                            Gender.OTHER -> "other"
                            null -> "na"
                        },
                        "age" to age,
                        "age_range" to ageBracketRound5,
                        "height" to height,
                        "height_range" to cmBracketRound10,
                        "current_weight" to currentWeight,
                        "current_weight_range" to currentWeightBracket,
                        "target_weight" to targetWeight,
                        "target_weight_range" to targetWeightBracket,
                        "preferred_unit" to when(unit) {
                            MeasurementSystem.METRIC -> "metric"
                            MeasurementSystem.IMPERIAL -> "imperial"
                            null -> "na"
                        },
                        "bmi" to bmi,
                        "bmi_range" to when {
                            bmi == null -> "na"
                            bmi < 18.5f -> "underweight"
                            bmi < 25f -> "normal"
                            bmi < 30f -> "overweight"
                            else -> "obese"
                        },
                    ),
                    interactor.appInstanceIds.value.sessionId()
                )
                // The step event is sent only after the profile event above has been logged.
                AnalyticsManager.logEvent("ONB_SET_PROFILE", ArrayComparator.DEFAULT_DESTINATIONS)
            }

            OnboardingStep.WhatIsYourImportantEventStep -> {
                val user = loadUserProfile(interactor)
                // Nothing is logged when no special event is stored. NO_EVENT is a real answer and
                // is reported as dont_have.
                user.specialEvent?.let {
                    AnalyticsManager.logEvent(
                        "ONB_IMPORTANT_EVENT", ArrayComparator.DEFAULT_DESTINATIONS,
                        "answer" to when (it) {
                            ImportantEvent.VACATION -> "vacation"
                            ImportantEvent.WEDDING -> "wedding"
                            ImportantEvent.SUMMER -> "summer"
                            ImportantEvent.BIRTHDAY -> "birthday"
                            ImportantEvent.NO_EVENT -> "dont_have"
                            ImportantEvent.OTHER -> "other"
                        }
                    )
                }
            }

            OnboardingStep.WhenIsItStep -> {
                val user = loadUserProfile(interactor)
                AnalyticsManager.logEvent(
                    "ONB_IMPORTANT_EVENT_TIME", ArrayComparator.DEFAULT_DESTINATIONS,
                    "answer" to when (user.eventDateOption) {
                        EventDateOption.OPTION_7DAYS -> "1-7_days"
                        EventDateOption.OPTION_30DAYS -> "7-30_days"
                        EventDateOption.OPTION_3MONTHS -> "1-3_months"
                        EventDateOption.OPTION_6MONTHS -> "3-6_months"
                        EventDateOption.OPTION_12MONTHS -> "6-12_months"
                        EventDateOption.OPTION_2YEARS -> "1-2_years"
                        null -> "skip"
                    }
                )
            }

            OnboardingStep.AboutYourRoutineStep -> {
                // Intro screen, so only the event name is sent.
                AnalyticsManager.logEvent("ONB_ABOUT_ROUTINE", ArrayComparator.DEFAULT_DESTINATIONS)
            }

            OnboardingStep.FitnessLevelStep -> {
                val user = loadUserProfile(interactor)
                // Logged only when a level is set, and sent to the fitness-level destination list
                // instead of the default one.
                user.level?.let {
                    AnalyticsManager.logEvent("ONB_FITNESS_LEVEL", ArrayComparator.FITNESS_LEVEL_DESTINATIONS,
                        "answer" to when (it) {
                            FitnessLevel.BEGINNER ->"beginner"
                            FitnessLevel.INTERMEDIATE ->"intermediate"
                            FitnessLevel.ADVANCED -> "advanced"
                        }
                    )
                }
            }

            OnboardingStep.DietInfoStep -> {
                val user = loadUserProfile(interactor)
                // Nothing is logged without a stored diet plan; VEGAN_PLAN is reported as vegan.
                user.dietPlan?.let {
                    AnalyticsManager.logEvent("ONB_DIET", ArrayComparator.DEFAULT_DESTINATIONS,
                        "answer" to when (it) {
                            DietPlan.ALL_FOOD -> "all_food"
                            DietPlan.VEGETARIAN -> "vegetarian"
                            DietPlan.VEGAN_PLAN -> "vegan"
                            DietPlan.KETO -> "keto"
                        }
                    )
                }
            }

            OnboardingStep.ActivityStep -> {
                val user = loadUserProfile(interactor)
                // Workout preferences are read from user.distanceUnit, and each of the seven
                // listed options yields its own yes/no key.
                val selections = user.distanceUnit
                AnalyticsManager.logEvent(
                    "ONB_ACTIVITIES",
                    ArrayComparator.DEFAULT_DESTINATIONS,
                    "cardio" to if (selections.contains(WorkoutPreference.CARDIO)) "yes" else "no",
                    "fitness" to if (selections.contains(WorkoutPreference.FITNESS)) "yes" else "no",
                    "hiit" to if (selections.contains(WorkoutPreference.HIIT)) "yes" else "no",
                    "lit" to if (selections.contains(WorkoutPreference.LIT)) "yes" else "no",
                    "yoga" to if (selections.contains(WorkoutPreference.YOGA)) "yes" else "no",
                    "walking" to if (selections.contains(WorkoutPreference.WALKING)) "yes" else "no",
                    "running" to if (selections.contains(WorkoutPreference.RUNNING)) "yes" else "no",
                )
            }

            OnboardingStep.WorkoutScheduleStep -> {
                val user = loadUserProfile(interactor)
                // A missing frequency skips the event entirely. Each value maps to a fixed answer
                // string, and changing a string changes what is logged for that value.
                user.timesPerWeek?.let {
                    AnalyticsManager.logEvent(
                        "ONB_WORKOUT_SCHEDULE", ArrayComparator.DEFAULT_DESTINATIONS,
                        "answer" to when (it) {
                            TimesPerWeek.VERV_DECISION -> "acme"
                            TimesPerWeek.OPTION_1_2 -> "1-2"
                            TimesPerWeek.OPTION_2_5 -> "3-4"
                            TimesPerWeek.OPTION_5_MORE -> "5"
                        }
                    )
                }
            }

            OnboardingStep.WorkoutDurationStep -> {
                val user = loadUserProfile(interactor)
                // Logged only when a duration is stored; VERV_DECISION shares the acme answer with
                // the schedule step.
                user.duration?.let {
                    AnalyticsManager.logEvent(
                        "ONB_WORKOUT_DURATION", ArrayComparator.DEFAULT_DESTINATIONS,
                        "answer" to when (it) {
                            WorkoutDuration.VERV_DECISION -> "acme"
                            WorkoutDuration.OPTION_10MIN -> "less10"
                            WorkoutDuration.OPTION_20MIN -> "10-20"
                            WorkoutDuration.OPTION_MORE -> "more20"
                        }
                    )
                }
            }

            OnboardingStep.MagicLampForWorkoutsStep -> {
                val user = loadUserProfile(interactor)
                // Muscle groups come from user.energyUnit and are logged twice, once as a list and
                // once as yes/no flags.
                val selections = user.energyUnit
                // The extended event sends a single list of names sorted alphabetically.
                // total_body is appended last when the number of selections equals the number of
                // MuscleGroup values, so the test relies on selections holding no repeats. For
                // example, legs and arms gives [arms, legs], and all six gives the sorted six plus
                // total_body.
                AnalyticsManager.logEvent("ONB_ZONES_EXTENDED", nc.i_2.b2,
                    "answer" to
                            selections.map {
                                when(it) {
                                    MuscleGroup.ARMS -> "arms"
                                    MuscleGroup.BACK -> "back"
                                    MuscleGroup.CHEST -> "chest"
                                    MuscleGroup.ABS -> "abs"
                                    MuscleGroup.BOOTY -> "booty"
                                    MuscleGroup.LEGS -> "legs"
                                }
                            }.let { if (it.size > 1) it.sorted() else it }
                                .toMutableList()
                                .apply {
                                    if (selections.size == MuscleGroup.values().size) {
                                        add("total_body")
                                    }
                                }
                )
                // The per-zone event sorts the yes/no pairs by key so they are in alphabetical
                // order, then adds total_body as the last pair using the same size test.
                AnalyticsManager.logEvent("ONB_ZONES", BodyZoneEventNames.DESTINATIONS,
                    *MuscleGroup.values().map { muscles -> "${when(muscles) {
                        MuscleGroup.ARMS -> "arms"
                        MuscleGroup.BACK -> "back"
                        MuscleGroup.CHEST -> "chest"
                        MuscleGroup.ABS -> "abs"
                        MuscleGroup.BOOTY -> "booty"
                        MuscleGroup.LEGS -> "legs"
                    }}" to if(selections.contains(muscles)) "yes" else "no"
                    }.sortedBy { it.first }.toTypedArray(),
                    "total_body" to if(selections.size == MuscleGroup.values().size) "yes" else "no"
                )
            }

            OnboardingStep.EquipmentStep -> {
                val user = loadUserProfile(interactor)
                // Equipment is read from user.heightUnit; an empty selection is treated as no
                // equipment.
                val selections = user.heightUnit
                // The first event sends a no_equipment flag followed by one yes/no pair per
                // Equipment value, each keyed by interactor.equipmentKey.
                AnalyticsManager.logEvent("ONB_EQUIPMENT", WorkoutItem.EQUIPMENT_DESTINATIONS,
                    *(listOf("no_equipment" to if (selections.isEmpty()) "yes" else "no")
                            + Equipment.values().map {
                        "${interactor.equipmentKey(it)}" to if(selections.contains(it)) "yes" else "no"
                    }).toTypedArray()
                )
                // This second event has the same name but goes to other destinations. It sends the
                // selected keys joined by commas in selection order, or no_equipment when the
                // selection is empty, so two items give keyA,keyB.
                AnalyticsManager.logEvent("ONB_EQUIPMENT", NumberConverters.ANSWER_DESTINATIONS,
                    "answer" to
                            selections.map { interactor.equipmentKey(it) }
                                .ifEmpty { listOf("no_equipment") }
                                .joinToString(separator = ",")
                )
            }
            OnboardingStep.StayOnTrackStep -> {
                val user = loadUserProfile(interactor)
                // Motivation choices come from user.temperatureUnit and are reported as seven
                // fixed yes/no keys.
                val selections = user.temperatureUnit
                AnalyticsManager.logEvent("ONB_STAY_ON_TRACK", ArrayComparator.DEFAULT_DESTINATIONS,
                    "changes" to
                        if (selections.contains(Motivation.CHANGES)) "yes" else "no",
                    "guidlines" to
                        if (selections.contains(Motivation.GUIDELINES)) "yes" else "no",
                    "music" to
                        if (selections.contains(Motivation.MUSIC)) "yes" else "no",
                    "network" to
                        if (selections.contains(Motivation.NETWORK)) "yes" else "no",
                    "program" to
                        if (selections.contains(Motivation.PROGRAM)) "yes" else "no",
                    "progress" to
                        if (selections.contains(Motivation.PROGRESS)) "yes" else "no",
                    "tips" to
                        if (selections.contains(Motivation.TIPS)) "yes" else "no"
                )
            }
            // Leaving the plan step logs plan generation and then the paywall being shown, in that
            // order.
            OnboardingStep.WeCreateProgramStep -> {
                AnalyticsManager.logEvent("ONB_PLAN_GENERATION", ArrayComparator.DEFAULT_DESTINATIONS)
                AnalyticsManager.logEvent("PAYWALL_SHOWN", ArrayComparator.DEFAULT_DESTINATIONS)
            }
            OnboardingStep.WhatIsYourPhysicalActivityLevelStep -> {
                val user = loadUserProfile(interactor)
                // Logged only when an activity level exists. Both events use the name
                // select_physicalActivity but go to different destination lists.
                user.activityLevel?.let { selected ->
                    AnalyticsManager.logEvent("select_physicalActivity", ActivityEventNames.DESTINATIONS,
                        *ActivityLevel.values().map { level ->
                            interactor.activityLevelKey(level) to if (level == selected) "yes" else "no"
                        }.toTypedArray(),
                    )
                    // The second event carries only the chosen level's key, from the same
                    // activityLevelKey mapping.
                    AnalyticsManager.logEvent("select_physicalActivity", PhysicalActivityEventNames.DESTINATIONS,
                        "answer" to interactor.activityLevelKey(selected),
                        )
                }
            }
            else -> {}
        }
    }

    /**
     * Calls getUser on the given interactor's repository each time a branch needs answers;
     * `invoke` always passes the class's own interactor.
     */
    suspend fun loadUserProfile(interactor: OnboardingEventInteractor): OnboardingProfile =
        interactor.userRepository.getUser()

}
