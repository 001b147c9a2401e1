package app.onboarding4

import app.content.EnumMappings
import app.device.AppContextBase
import app.device.AppInstanceIds
import app.onboarding5.AppInfo
import app.onboarding5.AttributionInfo
import portrait.DeviceInfo
import app.onboarding5.LocaleInfo
import app.onboarding5.OnboardingUserPortrait
import app.onboarding5.ScreenInfo
import app.onboarding5.SchemasInfo
import app.onboarding5.UserData
import app.onboarding5.UserInput
import time.LongToIntConverter

class UserPortraitMapper(
    private val userInfoSource: UserRepository
) {

    private val enumMapper = EnumMappings()
    private val converter = LongToIntConverter()

    /**
     * Returns null when level or duration is unset, since exerciseLevel and sessionLength need
     * both; every other missing field gets a default instead.
     */
    suspend fun getUserPortrait(pref: String): OnboardingUserPortrait? {
        val user = userInfoSource.getUser()

        val experience = user.level
        val minutes = user.duration
        if (experience == null || minutes == null) {
            return null
        }

        val instanceIdInfo = AppInstanceIds()
        val appContext = AppContextBase()
        val displayMetrics = appContext.context.resources.displayMetrics
        val screen = ScreenInfo(
            density = displayMetrics.density,
            widthPx = displayMetrics.widthPixels,
            heightPx = displayMetrics.heightPixels
        )
        val appInfo = AppInfo(instanceId = instanceIdInfo.getOrCreateInstanceId())
        val deviceInfo = DeviceInfo(
            deviceId = instanceIdInfo.getDeviceId(),
            deviceModel = appContext.subtitle,
            screen = screen
        )

        val workoutTypes: MutableList<String> = mutableListOf()

        // Workout types keep the order of distanceUnit, and the diet plan, when set, is appended
        // last to the same list.
        user.distanceUnit.forEach { s ->
            workoutTypes.add(
                when (s) {
                    WorkoutType.FULL_BODY -> "fitness"
                    WorkoutType.WALKING -> "walking"
                    WorkoutType.AEROBIC -> "cardio"
                    WorkoutType.RUNNING -> "running"
                    WorkoutType.MINDFUL -> "yoga"
                    WorkoutType.HIIT -> "hiit"
                    WorkoutType.LIT -> "lit"
                }
            )
        }

        user.dietPlan?.let { d ->
            workoutTypes.add(
                when (d) {
                    DietPlan.ALL_FOOD -> "allFoodDiet"
                    DietPlan.VEGETARIAN -> "vegetarian"
                    DietPlan.VEGAN -> "veganPlan"
                    DietPlan.KETO -> "keto"
                }
            )
        }

        val focusAreas: MutableList<String> = mutableListOf()
        user.weightUnit.forEach { f ->
            focusAreas.add(
                when (f) {
                    FocusArea.PHYSICALACTIVITY -> "physicalActivity"
                    FocusArea.BETTERDIET -> "betterDiet"
                    FocusArea.SLEEPQUALITY -> "sleepQuality"
                    FocusArea.BEINGMOREMINDFUL -> "beingMoreMindful"
                }
            )
        }

        // Levels map to different words: EXPERIENCED is sent as "intermediate" and PROFESSIONAL as
        // "advanced".
        val exerciseLevel = when (experience) {
            Experience.BEGINNER -> "beginner"
            Experience.EXPERIENCED -> "intermediate"
            Experience.PROFESSIONAL -> "advanced"
        }

        val workoutGoals: MutableList<String> = mutableListOf()

        user.speedUnit.forEach { g ->



            val level = user.level
            // level is the same value checked above, so this check always passes here and every
            // goal is added.
            if (level != null) {


               workoutGoals.add(
                    when (g) {
                        Goal.LOSE_WEIGHT -> {
                            when (level) {
                                Experience.BEGINNER -> "loseWeightBeginner"
                                Experience.EXPERIENCED -> "loseWeightInterm"
                                Experience.PROFESSIONAL -> "loseWeightAdvanced"
                            }
                        }

                        // KEEP_FIT shares the body-tone-up keys, so selecting it together with
                        // BODY_TONE_UP yields the same key twice; this list is not deduplicated.
                        Goal.BODY_TONE_UP, Goal.KEEP_FIT -> {
                            when (level) {
                                Experience.BEGINNER -> "bodyToneUpBeginner"
                                Experience.EXPERIENCED -> "bodyToneUpInterm"
                                Experience.PROFESSIONAL -> "bodyToneUpAdvanced"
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
                EnergyArea.ABS -> "absAndCore"
                EnergyArea.CORE -> "absAndCore"
                EnergyArea.ARMS -> "armsAndBack"
                EnergyArea.BACK -> "armsAndBack"
                EnergyArea.LEGS -> "legsAndGlutes"
                EnergyArea.GLUTES -> "legsAndGlutes"
            }
        }.toSet().toList()

        // The four lengths map to fixed keys; minutes was null-checked above, so this is always
        // set.
        val sessionLength = when (minutes) {
            SessionLength.LET_VERV_DECIDE -> "letVervDecide"
            SessionLength.LESS_10 -> "lessTenMinutes"
            SessionLength.FROM_10_TO_20 -> "tenTwentyMinutes"
            SessionLength.MORE_THAN_20 -> "twentyAndMore"
        }

        // Gear is sent as each item's key, in the order of heightUnit.
        val fitnessGear = user.heightUnit.map { fe -> fe.key }

        val gender = user.gender
        val userData = UserData(
            name = user.name ?: "",
            gender = when (gender) {
                null -> "notSet"
                Gender.MALE -> "male"
                Gender.FEMALE -> "female"
                Gender.OTHER -> "other"
            },
            age = user.createdAt?.let { converter.convert(it) } ?: -1,
            heightM = user.height?.let { it.toFloat() / 100f } ?: -1f,
            weightKg = user.weight ?: -1f,
            goalsWeightKg = user.targetWeight ?: -1f
        )


        return OnboardingUserPortrait(
            appInfo = appInfo, deviceInfo = deviceInfo,
            locale = LocaleInfo(languageCode = pref),
            attribution = AttributionInfo(
                user.nickname
            ),
            schemas = SchemasInfo(),
            userInput = UserInput(
                workoutTypes = workoutTypes,
                focusAreas = focusAreas,
                exerciseLevel = exerciseLevel,
                userData = userData,
                workoutGoals = workoutGoals,
                focusAreasDuringSession = focusAreasDuringSession,
                sessionLength = sessionLength,
                fitnessGear = fitnessGear
            )
        )

    }

}
