package app.model

import java.util.Optional

/** The browse tab's cards as a loaded state: the cards, or empty while they load. */
class BaseCryptoProvider(@JvmField val data: Optional<out List<app.cards.CardItem>>)
