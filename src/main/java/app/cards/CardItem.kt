package app.cards

/**
 * One category card of the browse and tips lists: the category's id, its analytics name and
 * position (what a tap or impression event carries), its title and card image.
 */
open class CardItem(
    @JvmField val id: String,
    @JvmField val codeName: String,
    @JvmField val position: Int,
    @JvmField val title: String,
    @JvmField val imageUrl: String,
)
