/*
 * Top-level ads config that Gson fills from JSON, with one typed entry per screen plus a tag.
 */
package verv.health.fitness.workout.weight.loss.ads.models.generated

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps capitalized JSON keys like MainScreen onto camelCase properties; paywall and
 * tag use their own names.
 */
data class AdsConfigApi(
  val paywall: Paywall,
  @SerializedName("MainScreen") val mainScreen: MainScreen,
  @SerializedName("FitnessLocked") val fitnessLocked: FitnessLocked,
  @SerializedName("MeditationLocked") val meditationLocked: MeditationLocked,
  @SerializedName("YogaLocked") val yogaLocked: YogaLocked,
  @SerializedName("NutritionLocked") val nutritionLocked: NutritionLocked,
  @SerializedName("BaseInterstitial") val baseInterstitial: BaseInterstitial,
  val tag: String
)
