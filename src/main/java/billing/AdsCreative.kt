package billing

/**
 * A product's price as the paywalls show it: the product id, the price in micros of the currency,
 * the price formatted for display, and the billing period in months.
 */
data class AdsCreative(
    val id: String,
    val micros: Long,
    val formattedPrice: String,
    val months: Int
) {
    // The names the HTML pages' price scripts read.
    val priceMicros: Long get() = micros
    val period: Int get() = months
}
