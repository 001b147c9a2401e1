package app.events;

import app.music.catalog.CatalogPresenter;

/**
 * The sleep catalog's section names for the screen history (the browse tab hands it to the sleep
 * catalog it opens): a section's analytics name becomes its history key, as the sounds screen's
 * NameResolver keys its sections ("Sounds: Section - rain").
 * Written: the tree lacks it (the browse tab builds it for the sleep category).
 */
public final class PhysicalActivityEventNames implements CatalogPresenter.NameResolver {
    @Override
    public String resolve(String str) {
        return "Sleep: Section - " + str;
    }
}
