package catalog

/**
 * The names the Kotlin card adapters give the catalog's own classes: a program card's model is
 * CatalogProgramModel (the Java screens call it ProgramItem), a card's holder is CardViewHolder.
 */
typealias GaitEventInteractor = CatalogProgramModel

typealias CardHolder = CardViewHolder
