package products

/** What happened to a product offered on a paywall page. */
enum class ProductEventType {
    SHOWN
}
