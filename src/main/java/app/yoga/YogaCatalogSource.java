package app.yoga;

import app.catalog.ContentCatalogRepository;
import app.catalog2.ActivityTypeLabel;
import app.content.ContentViewModels;
import app.content.VervContentRepository;
import catalog.browse.CatalogBase;
import catalog.browse.CatalogPresenter;
import yoga.description.YogaActionProvider;

/**
 * The yoga catalog of the browse tab: titled by the yoga activity (ActivityTypeLabel's type 3),
 * its programs and singles the content's yoga programs and yoga singles, a card opening the yoga
 * practice. Written: the tree lacks it (the browse tab builds it for the yoga category).
 */
public final class YogaCatalogSource extends CatalogBase {
    public final ContentCatalogRepository catalogRepo;

    public YogaCatalogSource() {
        super(new ActivityTypeLabel(3), new YogaActionProvider());
        this.catalogRepo = new ContentCatalogRepository(new VervContentRepository(), new ContentViewModels(),
                content -> content.getYogaPrograms().values(),
                content -> content.getYogaSingles().values());
    }

    @Override
    public final CatalogPresenter.CatalogRepository createRepository() {
        return this.catalogRepo;
    }
}
