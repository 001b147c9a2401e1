/*
 * Describes one catalog section by its title string resource and the CatalogAdapter singles mode.
 */
package catalog.browse;

import catalog.CatalogAdapter;

public interface SectionConfig {

    int getTitleResource();

    CatalogAdapter.SinglesMode getSectionMode();
}
