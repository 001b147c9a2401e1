/*
 * Combines catalog items, section items, a billing result and the free-content config into the
 * ScreenModel that BrowseController shows. CatalogPresenter calls it with all nulls for its
 * initial model.
 */
package catalog.browse;

import java.util.List;

import billing.BooleanResult;
import screens.ScreenModel;

import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig;

public interface ModelMapper {

    ScreenModel map(List<CatalogItem> items,
                    List<SectionItem> sectionItems,
                    BooleanResult result,
                    FreeContentConfig freeConfig);
}
