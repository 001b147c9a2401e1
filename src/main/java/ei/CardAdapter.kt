/*
 * Adapts the shared card list to tips cards. A Relay wraps the CardListener, so CardsAdapter's
 * click and impression events arrive as onCardTapped and onCardImpression with ei.CardItem.
 */
package ei

import app.cards.CardsAdapter
import app.ui.animation.CardSize
import java.util.Optional

/** The tips categories' cards: the browse tab's card list under the names the tips screens use. */
class CardAdapter(config: Config, listener: CardListener) : CardsAdapter(config, Relay(listener)) {

    class Config(cardSize: CardSize, titleStyle: Int, captionStyle: Int?) :
        CardsAdapter.Appearance(cardSize, titleStyle, captionStyle)

    interface CardListener {
        fun onCardImpression(item: CardItem)
        fun onCardTapped(item: CardItem)
    }

    /**
     * The Optional goes straight to setData.
     */
    fun updateItems(items: Optional<out List<CardItem>>) = setData(items)

    private class Relay(private val listener: CardListener) : Listener {
        // Each cast assumes every item given to this adapter is an ei.CardItem; any other
        // app.cards.CardItem throws ClassCastException.
        override fun onCardClick(item: app.cards.CardItem) = listener.onCardTapped(item as CardItem)
        override fun onCardImpression(item: app.cards.CardItem) = listener.onCardImpression(item as CardItem)
    }
}
