/*
 * Builds attribute lists for analytics events and hands them to AnalyticsLogger. logEvent reports
 * every product in an EventModel, while logProductEvent reports one given product against the same
 * spot, equipment and origin fields. Both methods put the model's extra parameters after the fixed
 * keys. Product names are derived from each sku by formatProductName.
 */
package analytics

import analytics2.AnalyticsDestination
import analytics2.AnalyticsLogger
import kotlinx.coroutines.sync.Mutex
import verv.health.fitness.workout.weight.loss.ads.data.Product

class AnalyticsEvents {

    val cache = Mutex()

    /**
     * Context shared by both log methods. embedded selects the "embedded" or "remote" value for
     * html_origin, and extraParams are appended as string pairs after the fixed attributes.
     */
    data class EventModel(
        val spotId: String,
        val products: List<Product>,

        val embedded: Boolean,
        val equipmentId: String,

        val extraParams: Map<String, String>
    )

    companion object {
        @Deprecated("")
        val providers =
            arrayOf(
                AnalyticsDestination.AMPLITUDE,
                AnalyticsDestination.FIREBASE,
                AnalyticsDestination.VERV
            )

        fun logEvent(
            name: String, destinations: Array<AnalyticsDestination>,
            model: EventModel,
            vararg additionalParams: Pair<String, Any?>
        ) {
            val attrs = mutableListOf<Pair<String, Any?>>(
                "spot" to model.spotId,
                "equipment" to model.equipmentId,
                "html_origin" to if (model.embedded) "embedded" else "remote",
                "product_id" to model.products.map { it.sku },
                "product_name" to model.products.map { it.sku.formatProductName() }
            ).apply {
                // Numbered keys start at 1 and are added alongside the list-valued product_id, so
                // two products also give product_id1 and product_id2.
                model.products.forEachIndexed { index, product ->
                    add("product_id${index + 1}" to product.sku)
                }
                addAll(model.extraParams.toList())
                // Caller pairs go last, after the model's extra parameters, and keys that repeat
                // are not removed here.
                addAll(additionalParams)
            }
            AnalyticsLogger.logEvent(
                name,
                destinations,
                *attrs.toTypedArray()
            )
        }


        fun logProductEvent(
            name: String, destinations: Array<AnalyticsDestination>,
            product: Product,
            model: EventModel
        ) {
            val attrs = listOf(
                "spot" to model.spotId,
                "equipment" to model.equipmentId,
                "html_origin" to if (model.embedded) "embedded" else "remote",
                "product_id" to product.sku,
                "product_name" to product.sku.formatProductName()
            ).run {
                // Unlike logEvent, here product_id and product_name are single values, and no
                // numbered keys or caller pairs are added.
                this+model.extraParams.toList()
            }.toTypedArray()
            AnalyticsLogger.logEvent(
                name,
                destinations,
                *attrs
            )
        }


        // Drops the package prefix and cuts the name off where "sub" begins
        private fun String.formatProductName(): String {
            // The longer prefix is removed first; "com.bramedor.android.x" would otherwise keep
            // "android.". Cutting at the first "sub" turns "com.bramedor.pro_sub_1m" into "pro_".
            return removePrefix("com.bramedor.android.").removePrefix("com.bramedor.").let {
                val s = it.indexOf("sub")
                // When "sub" does not occur, the name is returned with only the prefix removed.
                if (s != -1) it.removeRange(s, it.length) else it
            }
        }
    }
}
