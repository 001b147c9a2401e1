package app.data

import app.cards.CardItem
import app.model.BaseCryptoProvider
import verv.health.fitness.workout.weight.loss.repository.model.generated.BrowseCategory
import java.util.Optional

/** Makes the browse tab's cards of the browse categories, in their order (the position). */
class AppContainer {
    /** Null categories give the loading state (no cards yet). */
    fun getCards(categories: List<BrowseCategory>?): BaseCryptoProvider = BaseCryptoProvider(
        Optional.ofNullable(categories?.mapIndexed { index, category ->
            CardItem(category.id, category.value.analyticsName, index, category.value.name, category.value.cardImage)
        })
    )

    fun toCards(categories: List<BrowseCategory>) = getCards(categories)
}
