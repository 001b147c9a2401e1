package verv.health.fitness.workout.weight.loss.ads.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Product(@b_2("product_id") val sku: String, val alias: String, val trackingId: String)
