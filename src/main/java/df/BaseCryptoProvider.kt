package df

import app.content.StringResolver
import ei.CardItem
import verv.health.fitness.workout.weight.loss.repository.model.generated.TipsCategory
import java.util.Optional

/**
 * The tips categories' cards, in the two roles the tips screens give this class: built with the
 * string resolver it maps categories to cards (getContent, mapCategories); what it returns carries
 * the cards in data (empty while they load).
 */
class BaseCryptoProvider private constructor(
    private val resources: StringResolver?,
    @JvmField val data: Optional<out List<CardItem>>,
) {
    constructor(resources: StringResolver) : this(resources, Optional.empty())

    /** Null categories give the loading state (no cards yet). */
    fun getContent(categories: List<TipsCategory>?): BaseCryptoProvider = BaseCryptoProvider(
        resources,
        Optional.ofNullable(categories?.mapIndexed { index, category ->
            CardItem(category.id, category.value.analyticsName, index, category.value.title, category.value.cardImage)
        }),
    )

    fun mapCategories(categories: List<TipsCategory>) = getContent(categories)
}
