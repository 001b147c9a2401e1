/*
 * Builds a catalog source for one of two activity types, 1 or 2. The constructor maps the type to
 * a label and a variant for CatalogBase, then creates the content helpers and a repository bound
 * to this instance. createRepository hands that repository back.
 */
package app.catalog;

import app.catalog2.ActivityTypeLabel;

import app.content.VervContentRepository;
import app.content.ContentViewModels;

import app.gait.PracticeViewModelVariant;

import catalog.browse.CatalogBase;
import catalog.browse.CatalogPresenter;

import container.AppContainer;

import kotlin.NoWhenBranchMatchedException;

public final class GaitCatalogSource extends CatalogBase {
    public final int type;

    public final AppContainer client;
    public final ContentViewModels store;
    public final VervContentRepository sources;
    public final ProgramRepositoryImpl catalogRepo;

    /**
     * The label and variant come from static helpers because super must run first. Any type other
     * than 1 or 2 throws NoWhenBranchMatchedException before a field is set. catalogRepo is built
     * last and receives this.
     */
    public GaitCatalogSource(int type) {
        super(labelFor(type), variantFor(type));
        this.type = type;
        ContentViewModels contentViewModels = new ContentViewModels();
        this.store = contentViewModels;
        VervContentRepository contentRepository = new VervContentRepository();
        this.sources = contentRepository;
        this.client = new AppContainer(28);
        this.catalogRepo = new ProgramRepositoryImpl(this);
    }

    /**
     * Type 1 gives index 0 and label 2, and type 2 gives index 1 and label 1. Any other index
     * throws.
     */
    private static ActivityTypeLabel labelFor(int type) {
        int index = type - 1;
        ActivityTypeLabel label;
        if (index != 0) {
            if (index != 1) {
                throw new NoWhenBranchMatchedException();
            }
            label = new ActivityTypeLabel(1);
        } else {
            label = new ActivityTypeLabel(2);
        }
        return label;
    }

    /**
     * Type 1 gives variant 1 and type 2 gives variant 0, in the same order as labelFor.
     */
    private static PracticeViewModelVariant variantFor(int type) {
        int index = type - 1;
        PracticeViewModelVariant variant;
        if (index != 0) {
            if (index != 1) {
                throw new NoWhenBranchMatchedException();
            }
            variant = new PracticeViewModelVariant(0);
        } else {
            variant = new PracticeViewModelVariant(1);
        }
        return variant;
    }

    @Override
    public final CatalogPresenter.CatalogRepository createRepository() {
        return this.catalogRepo;
    }
}
