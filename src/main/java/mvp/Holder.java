package mvp;

/**
 * What the scope role of the merged catalog/browse/CatalogBase keeps as its holder (its no-argument
 * constructor). Written: the tree lacks it; nothing reads it.
 */
public final class Holder {
}
