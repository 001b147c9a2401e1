/*
 * Stateless marker entry for a loading card; one shared instance serves all.
 */
package catalog;

public final class PlaceholderItem extends CatalogItem {
	public static final PlaceholderItem INSTANCE;

	static {
		INSTANCE = new PlaceholderItem();
	}
}
