package ei

/** A tips category's card, under the names the tips screens read (category id, section type). */
class CardItem(categoryId: String, codeName: String, sectionType: Int, title: String, imageUrl: String) :
    app.cards.CardItem(categoryId, codeName, sectionType, title, imageUrl) {
    @JvmField
    val categoryId: String = categoryId

    @JvmField
    val sectionType: Int = sectionType
}
