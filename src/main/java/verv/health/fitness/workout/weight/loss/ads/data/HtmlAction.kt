/*
 * Holds one HTML action's page source, products, event parameters and equipment ids.
 */
package verv.health.fitness.workout.weight.loss.ads.data

import androidx.annotation.Keep

/**
 * Stops code shrinking from renaming or removing this class and its fields.
 */
@Keep
data class HtmlAction(
    val htmlUrl: String?,
    val skipType: String?,
    val backtype: Backtype?,
    val embeddedMedia: List<String>?,
    val localHtmlName: String?,
    val products: List<Product>,
    val eventParams: Map<String,String>?,
    val equipmentId:String,
    val reserveEquipmentId:String?,
) {
    /**
     * Gives one SKU per product in list order, keeping duplicates; no products gives an empty
     * list.
     */
    fun skus(): List<String> {
        return products.map { it.sku }
    }
}
