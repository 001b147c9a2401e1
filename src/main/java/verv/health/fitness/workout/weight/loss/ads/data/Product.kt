/*
 * Describes a product whose JSON key product_id maps to sku; @Keep keeps it from being removed or
 * renamed by shrinking.
 */
package verv.health.fitness.workout.weight.loss.ads.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Product(@SerializedName("product_id") val sku: String, val alias: String, val trackingId: String)
