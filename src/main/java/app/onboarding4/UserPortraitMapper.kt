/*
 * Builds an OnboardingUserPortrait from the stored user's onboarding answers plus app, device,
 * screen and locale details. getUserPortrait reads the user once from UserRepository and returns
 * null when the fitness level or duration is missing. Otherwise it turns each enum answer into a
 * fixed string key through exhaustive when blocks, collecting list answers in their stored order.
 * Missing optional profile values become sentinel numbers, and everything is packed into UserInput
 * and the other info objects of the returned portrait.
 */
package app.onboarding4

import app.content.EnumMappings
import app.device.AppContextBase
import app.device.AppInstanceIds
import app.onboarding5.AppInfo
import app.onboarding5.AttributionInfo
import app.onboarding5.DeviceInfo
import app.onboarding5.LocaleInfo
import app.onboarding5.OnboardingUserPortrait
import app.onboarding5.ScreenInfo
import app.onboarding5.SchemasInfo
import app.onboarding5.UserData
import app.onboarding5.UserInput
import time.LongToIntConverter

/**
 * The mapper keeps no per-call state, so each getUserPortrait call reflects the user as stored at
 * that moment.
 */
class UserPortraitMapper(
    private val userInfoSource: UserRepository
) {

    private val enumMapper = EnumMappings()
    private val converter = LongToIntConverter()

    /**
     * pref is passed through unchanged as LocaleInfo, and the result is null only when level or
     * duration is unset.
     */
    suspend fun getUserPortrait(pref: String): OnboardingUserPortrait? {
        val user = userInfoSource.getUser()

        val experience = user.level
        val minutes = user.duration
        // Both answers feed required fields, exerciseLevel and sessionLength, so without either
        // one no portrait is built.
        if (experience == null || minutes == null) {
            return null
        }

        val instanceIdInfo = AppInstanceIds()
        val appContext = AppContextBase()
        // Width and height are raw pixel counts taken from the app resources' display metrics.
        val displayMetrics = appContext.context.resources.displayMetrics
        val screen = ScreenInfo(
            displayMetrics.density,
            displayMetrics.widthPixels,
            displayMetrics.heightPixels
        )
        // The instance id is fetched or created here, so this call may create it on first use.
        val appInfo = AppInfo(instanceIdInfo.getOrCreateInstanceId())
        val deviceInfo = DeviceInfo(
            instanceIdInfo.getLabel(),
            appContext.subtitle,
            screen
        )

        val workoutTypes: MutableList<String> = mutableListOf()

        // Each preference becomes one key, kept in stored order, and any repeats are kept.
        user.distanceUnit.forEach { s ->
            workoutTypes.add(
                when (s) {
                    WorkoutPreference.FITNESS -> "fitness"
                    WorkoutPreference.WALKING -> "walking"
                    WorkoutPreference.CARDIO -> "cardio"
                    WorkoutPreference.RUNNING -> "running"
                    WorkoutPreference.YOGA -> "yoga"
                    WorkoutPreference.HIIT -> "hiit"
                    WorkoutPreference.LIT -> "lit"
                }
            )
        }

        // A set diet plan is appended after the preference keys in the same list, so [RUNNING,
        // YOGA] with KETO gives [running, yoga, keto].
        user.dietPlan?.let { d ->
            workoutTypes.add(
                when (d) {
                    DietPlan.ALL_FOOD -> "allFoodDiet"
                    DietPlan.VEGETARIAN -> "vegetarian"
                    DietPlan.VEGAN_PLAN -> "veganPlan"
                    DietPlan.KETO -> "keto"
                }
            )
        }

        val focusAreas: MutableList<String> = mutableListOf()
        user.weightUnit.forEach { f ->
            focusAreas.add(
                when (f) {
                    Focus.PHYSICAL_ACTIVITY -> "physicalActivity"
                    Focus.DIET -> "betterDiet"
                    Focus.SLEEP_QUALITY -> "sleepQuality"
                    Focus.MINDFUL -> "beingMoreMindful"
                }
            )
        }

        val exerciseLevel = when (experience) {
            FitnessLevel.BEGINNER -> "beginner"
            FitnessLevel.INTERMEDIATE -> "intermediate"
            FitnessLevel.ADVANCED -> "advanced"
        }

        val workoutGoals: MutableList<String> = mutableListOf()

        // Goals are mapped in stored order. Weight and tone goals also encode the level, so
        // KEEP_FIT at INTERMEDIATE gives bodyToneUpInterm, the same key that BODY_TONE_UP
        // produces.
        user.speedUnit.forEach { g ->



            val level = user.level
            // No goal key is added while level is null.
            if (level != null) {


               workoutGoals.add(
                    when (g) {
                        Goal.LOSE_WEIGHT -> {
                            when (level) {
                                FitnessLevel.BEGINNER -> "loseWeightBeginner"
                                FitnessLevel.INTERMEDIATE -> "loseWeightInterm"
                                FitnessLevel.ADVANCED -> "loseWeightAdvanced"
                            }
                        }

                        Goal.BODY_TONE_UP, Goal.KEEP_FIT -> {
                            when (level) {
                                FitnessLevel.BEGINNER -> "bodyToneUpBeginner"
                                FitnessLevel.INTERMEDIATE -> "bodyToneUpInterm"
                                FitnessLevel.ADVANCED -> "bodyToneUpAdvanced"
                            }
                        }

                        Goal.LOVE_MYSELF -> "loveMyself"
                        Goal.RELIEVE_STRESS -> "relieveStress"
                        Goal.SLEEP_BETTER -> "sleepBetter"
                        Goal.BE_MORE_PRODUCTIVE -> "productivity"

                        Goal.MAKE_WALKING_A_HABIT -> "makeWalkingAHabit"

                        Goal.RUN_5K -> "fiveK"
                        Goal.RUN_10K -> "tenK"
                        Goal.HALF_MARATHON -> "halfMarathon"
                        Goal.MARATHON -> "marathon"

                        Goal.PRENATAL -> "prenatal"
                        Goal.POSTNATAL -> "postnatal"
                    }
                )
            }
        }


        // Paired zones collapse to one key; duplicates are dropped keeping first order
        val focusAreasDuringSession = user.energyUnit.map { ea ->
            when (ea) {
                // For example, [CHEST, ABS, LEGS] maps to absAndCore twice and then legsAndGlutes,
                // which reduces to [absAndCore, legsAndGlutes].
                MuscleGroup.ABS -> "absAndCore"
                MuscleGroup.CHEST -> "absAndCore"
                MuscleGroup.ARMS -> "armsAndBack"
                MuscleGroup.BACK -> "armsAndBack"
                MuscleGroup.LEGS -> "legsAndGlutes"
                MuscleGroup.BOOTY -> "legsAndGlutes"
            }
        }.toSet().toList()

        val sessionLength = when (minutes) {
            WorkoutTime.VERV_DECISION -> "letVervDecide"
            WorkoutTime.OPTION_10MIN -> "lessTenMinutes"
            WorkoutTime.OPTION_20MIN -> "tenTwentyMinutes"
            WorkoutTime.OPTION_MORE -> "twentyAndMore"
        }

        // Gear is sent as each item's key, in stored order, without deduplication.
        val fitnessGear = user.heightUnit.map { fe -> fe.key }

        val gender = user.gender
        // Unset fields become sentinels: an empty name, notSet for gender, -1 for createdAt and
        // -1f for height, weight and target weight. Height is divided by 100, so 175 becomes
        // 1.75f, and createdAt goes through converter.
        val userData = UserData(
            user.name ?: "",
            when (gender) {
                null -> "notSet"
                Gender.MALE -> "male"
                Gender.FEMALE -> "female"
                Gender.OTHER -> "other"
            },
            user.createdAt?.let { converter.convert(it) } ?: -1,
            user.height?.let { it.toFloat() / 100f } ?: -1f,
            user.weight ?: -1f,
            user.targetWeight ?: -1f
        )


        // SchemasInfo is always default-built, and attribution carries only the country code.
        return OnboardingUserPortrait(
            appInfo, deviceInfo,
            LocaleInfo(pref),
            AttributionInfo(
                user.countryCode
            ),
            SchemasInfo(),
            UserInput(
                workoutTypes,
                focusAreas,
                exerciseLevel,
                userData,
                workoutGoals,
                focusAreasDuringSession,
                sessionLength,
                fitnessGear
            )
        )

    }

}
