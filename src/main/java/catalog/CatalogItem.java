/*
 * Common base for the entries a catalog adapter's list holds.
 */
package catalog;

public abstract class CatalogItem {
}
