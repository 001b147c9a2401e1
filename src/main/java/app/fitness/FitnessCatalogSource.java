package app.fitness;

import app.catalog.ContentCatalogRepository;
import app.catalog2.ActivityTypeLabel;
import app.content.ContentViewModels;
import app.content.VervContentRepository;
import catalog.browse.CatalogBase;
import catalog.browse.CatalogPresenter;
import fitness.actions.FitnessActionHandlerFactory;

/**
 * The fitness catalog of the browse tab: titled by the fitness activity, its programs and singles
 * the content's static fitness programs and fitness singles, a card opening the fitness practice.
 * Written: the tree lacks it (the browse tab builds it for the fitness category).
 */
public final class FitnessCatalogSource extends CatalogBase {
    public final ContentCatalogRepository catalogRepo;

    public FitnessCatalogSource() {
        super(new ActivityTypeLabel(0), new FitnessActionHandlerFactory());
        this.catalogRepo = new ContentCatalogRepository(new VervContentRepository(), new ContentViewModels(),
                content -> content.getStaticFitnessPrograms().values(),
                content -> content.getFitnessSingles().values());
    }

    @Override
    public final CatalogPresenter.CatalogRepository createRepository() {
        return this.catalogRepo;
    }
}
