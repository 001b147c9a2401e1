/*
 * Builds JavaScript call strings that push environment info, a user's profile with a weight-loss
 * plan, and subscription offers into an HTML ad page, and turns "verv" URIs sent back by that page
 * into DownloadState values. Each script wraps the JSON that JsonUtils.toJson makes from the @Keep
 * holder classes below, whose field names become the JSON keys. Profile heights and weights are
 * held in metric and converted to the user's unit system on the way out. The companion holds one
 * date formatter and one NutritionCalculator, shared by every call.
 */
package verv.health.fitness.workout.weight.loss.ads.data

import android.net.Uri
import android.util.Log
import androidx.annotation.Keep
import ads.interactor.SpotPricesLambda
import app.context.AppContextProvider
import app.device.AppInstanceIds
import reporting.ErrorReporter
import app.onboarding4.Gender
import app.onboarding4.FitnessLevel as Level
import app.onboarding4.OnboardingProfile
import app.storage.JsonUtils
import app.units.UnitSystem
import billing.AdsCreative
import conversion.activityLabel
import conversion.convertLength
import conversion.convertWeight
import conversion.focusLabel
import conversion.goalLabel
import com.google.gson.annotations.SerializedName as SerialKey
import verv.health.fitness.workout.weight.loss.R
import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.Locale

class HtmlAdsApi {
    /**
     * A new EnvironmentHtml is built on every call, so the app id is fetched again each time.
     */
    fun environmentScript(): String {
        return "verv.setEnvironmentInfo(${EnvironmentHtml().run { JsonUtils.toJson(this) }})"
    }

    /**
     * Any exception while building the data is logged together with the profile, and the script is
     * still returned, with Unit interpolated where the JSON would go.
     */
    fun userDataScript(type: PlanType, profile: OnboardingProfile, spotPrices: SpotPricesLambda): String {
        return try {
            val unit = profile.measurementSystem
            val userData = profile.run {
                // If the profile has no name, the result of spotPrices is cast to String. A
                // ClassCastException from that cast lands in the catch below. A null gender or
                // level becomes "".
                UserDataHtml(
                    name = name ?: spotPrices.invoke() as String,
                    bday = formatBirthDate(createdAt),
                    gender = GenderHtml.from(gender).toLowerCasedName(),
                    height = lengthMeasure(height, unit),
                    weight = weightMeasure(weight, unit),
                    level = LevelHtml.from(level).toLowerCasedName(),
                    goalweight = weightMeasure(targetWeight, unit),
                    goal = speedUnit.map { it.goalLabel().name },
                    focus = weightUnit.map { focusLabel(it).name },
                    activity = distanceUnit.map { activityLabel(it).name },
                    weightLossPlan = helper.createPlan(type, profile).weightLossPlan(unit),
                )
            }
            // Profile list values are sent as the name of their mapped label.
            JsonUtils.toJson(userData)
        } catch (e: Exception) {
            Log.e(JsonUtils.simpleNameOf(this), "userDataScript: $profile", e)
            Unit
        }.let { "verv.sendUserData($it)" }
    }

    fun subscriptionsScript(
        products: List<Product>,
        prices: Map<String, AdsCreative>,
        wasTrial: Map<String, Boolean>,
    ): String {
        // Products with no entry in prices are dropped, and the rest keep their order. A sku
        // missing from wasTrial gives productActivated = false. Example: priceMicros 9_990_000
        // gives a value of 9.99, and period 3 gives PeriodHtml("3", "month").
        val jsonList = products
            .mapNotNullTo(LinkedList()) { product ->
                prices[product.sku]?.let { template ->
                    SubscriptionHtml(
                        productId = product.sku,
                        alias = product.alias,
                        trackingId = product.trackingId,
                        period = PeriodHtml("${template.period}", "month"),
                        price = PriceHtml(
                            value = template.priceMicros / 1_000_000.0,
                            formatted = template.formattedPrice,
                        ),
                        priceLocale = "",
                        template = "",
                        productActivated = wasTrial.getOrDefault(product.sku, false),
                    ).run(::SubscriptionItem)
                }
            }
        return "verv.applySubscriptions(${JsonUtils.toJson(jsonList)})"
    }

    companion object {
        /**
         * Locale.ROOT keeps the yyyy-MM-dd digits unlocalized. The formatter uses the default time
         * zone.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)

        /**
         * One calculator is shared by every userDataScript call.
         */
        val helper = NutritionCalculator()

        @JvmStatic
        fun parseAction(uri: Uri): DownloadState? {
            return when {
                uri.scheme != "verv" -> null
                else -> when (uri.host) {
                    "continue" -> DownloadState.CompletedState.instance
                    "make_purchase" -> DownloadState.CachedState(uri.getQueryParameter("productId")
                        ?: error("No productId at $uri"))
                    "close_ad" -> if (uri.getQueryParameter("back") == "true") DownloadState.IdleState.instance else DownloadState.LoadingState.instance
                    "open_tos" -> DownloadState.FailedState.instance
                    "weight_loss_plan_optimal" -> DownloadState.StrategyState(PlanType.OPTIMAL)
                    "weight_loss_plan_speed" -> DownloadState.StrategyState(PlanType.SPEED)
                    else -> DownloadState.ExpiredState.instance
                }
            }
        }

        /**
         * SimpleDateFormat formats a Long as epoch milliseconds. A null time makes format throw,
         * so the failure is reported and "" is returned. This is used for the birthday and for the
         * plan's start and finish dates.
         */
        fun formatBirthDate(time: Long?): String {
            return try {
                dateFormat.format(time)
            } catch (e: Exception) {
                ErrorReporter.report(Exception("Failed on $time", e))
                ""
            }
        }

        /**
         * Reads its unit labels from the app context resources, so AppContextProvider must already
         * hold a context. METRIC gets the kilogram label and every other system gets the pound
         * label. The mapping is primaryValue to intake, secondaryValue to active burn and
         * tertiaryValue to total burn, all labelled as calories. minValue is a metric weekly
         * change converted to the user's units, and maxValue is passed through as the week count.
         */
        fun PlanDetails.weightLossPlan(unitSystem: UnitSystem): WeightLossPlanHtml {
            val resources = AppContextProvider.appContext.resources
            val caloriesUnits = resources.getString(R.string.calories_unit)
            val weightUnits = resources.getString(
                if (unitSystem == UnitSystem.METRIC) R.string.unit_kilogram else R.string.unit_pound
            )
            return WeightLossPlanHtml(
                planType = planType.value,
                intakeCalories = Measure(
                    value = primaryValue,
                    units = caloriesUnits,
                ),
                activeCaloriesBurn = Measure(
                    value = secondaryValue,
                    units = caloriesUnits,
                ),
                totalCaloriesBurn = Measure(
                    value = tertiaryValue,
                    units = caloriesUnits,
                ),
                startDate = formatBirthDate(startTime),
                finishDate = formatBirthDate(endTime),
                weeklySpeed = Measure(
                    value = minValue.convertWeight(UnitSystem.METRIC, unitSystem),
                    units = weightUnits,
                ),
                weeksNumber = maxValue,
            )
        }

        /**
         * A missing value or unit system gives Measure(0F, ""). Otherwise the value is treated as
         * metric, converted, and labelled "cm" or "in".
         */
        fun lengthMeasure(value: Float?, unitSystem: UnitSystem?): Measure {
            return if (value == null || unitSystem == null) {
                Measure(0F, "")
            } else {
                value.convertLength(UnitSystem.METRIC, unitSystem).run {
                    val unit = when (unitSystem) {
                        UnitSystem.METRIC -> LengthMeasureUnit.CM
                        UnitSystem.IMPERIAL -> LengthMeasureUnit.IN
                    }
                    Measure(this, unit.toLowerCasedName())
                }
            }
        }

        /**
         * Same rules as lengthMeasure, with the labels "kg" or "lb".
         */
        fun weightMeasure(value: Float?, unitSystem: UnitSystem?): Measure {
            return if (value == null || unitSystem == null) {
                Measure(0F, "")
            } else {
                value.convertWeight(UnitSystem.METRIC, unitSystem).run {
                    val unit = when (unitSystem) {
                        UnitSystem.METRIC -> WeighthMeasureUnit.KG
                        UnitSystem.IMPERIAL -> WeighthMeasureUnit.LB
                    }
                    Measure(this, unit.toLowerCasedName())
                }
            }
        }

        // Lower-cased enum name, or an empty string for null
        fun Enum<*>?.toLowerCasedName(): String {
            return this?.toString()?.lowercase(Locale.ROOT) ?: ""
        }
    }

    @Keep
    class EnvironmentHtml {
        val os: String = "android"
        /**
         * Evaluated once, when the instance is constructed.
         */
        val appId: String = AppInstanceIds().getOrCreateInstanceId()
    }

    @Keep
    class UserDataHtml(
        val name: String,
        val bday: String,
        val gender: String,
        val height: Measure,
        val weight: Measure,
        val level: String,
        val goalweight: Measure,
        val goal: List<String>,
        val focus: List<String>,
        val activity: List<String>,
        val workouts: String? = null,
        val weightLossPlan: WeightLossPlanHtml,
    )

    @Keep
    class WeightLossPlanHtml(
        val planType: String,
        val intakeCalories: Measure,
        val activeCaloriesBurn: Measure,
        val totalCaloriesBurn: Measure,
        val startDate: String,
        val finishDate: String,
        val weeklySpeed: Measure,
        val weeksNumber: Float,
    )

    /**
     * A unit of "" together with a value of 0 marks a missing input in lengthMeasure and
     * weightMeasure.
     */
    @Keep
    class Measure(
        val value: Float,
        val units: String,
    )

    @Keep
    enum class LengthMeasureUnit {
        CM, IN
    }

    @Keep
    enum class WeighthMeasureUnit {
        KG, LB
    }

    @Keep
    enum class GenderHtml {
        MALE, FEMALE, OTHER;

        companion object {
            /**
             * A null input maps to null, which toLowerCasedName turns into "".
             */
            fun from(gender: Gender?): GenderHtml? = when (gender) {
                Gender.MALE -> MALE
                Gender.FEMALE -> FEMALE
                Gender.OTHER -> OTHER
                null -> null
            }
        }
    }

    @Keep
    enum class LevelHtml {
        BEGINNER, INTERMEDIATE, ADVANCED;

        companion object {
            /**
             * A null input maps to null, so the level is sent as "".
             */
            fun from(level: Level?): LevelHtml? = when (level) {
                Level.BEGINNER -> BEGINNER
                Level.INTERMEDIATE -> INTERMEDIATE
                Level.ADVANCED -> ADVANCED
                null -> null
            }
        }
    }

    /**
     * Nests each subscription under the JSON key "v2.0". The annotation fixes that key even though
     * the field is private.
     */
    class SubscriptionItem(
        @field:SerialKey("v2.0")
        private val subscription: SubscriptionHtml,
    )

    /**
     * subscriptionsScript never passes discount, so it stays null. priceLocale and template are
     * always sent as "".
     */
    @Keep
    class SubscriptionHtml(
        val productId: String,
        val alias: String,
        val trackingId: String,
        val period: PeriodHtml,
        val price: PriceHtml,
        val priceLocale: String,
        val template: String,
        val productActivated: Boolean,
        val discount: DiscountHtml? = null,
    )

    @Keep
    class PeriodHtml(
        val duration: String,
        val unit: String,
    )

    @Keep
    class PriceHtml(
        val value: Double,
        val formatted: String,
    )

    @Keep
    class DiscountHtml(
        val paymentMode: String,
        val period: PeriodHtml,
        val price: PriceHtml,
    )

    @Keep
    data class EmbeddedMedia(val fileURLs: List<String>)
}
