package app.music.catalog;

/**
 * The sounds screen's section names for the screen history (SoundsPresenter hands it to the
 * sectioned catalog it opens for a category of several sections): a section's analytics name
 * becomes its history key, as the sounds screen keys its categories ("Sounds: Category - rain").
 */
public final class NameResolver implements CatalogPresenter.NameResolver {
    @Override
    public String resolve(String str) {
        return "Sounds: Section - " + str;
    }
}
