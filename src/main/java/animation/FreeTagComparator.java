/*
 * Sorts FREE-tagged catalog models first: negating the flag makes them false, which sorts before
 * true, and models with equal flags compare as 0.
 */
package animation;

import app.content.free.ContentTag;
import catalog.CatalogSingleModel;

import java.util.Comparator;

public final class FreeTagComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(!((CatalogSingleModel) obj).contentItem.tags.contains(ContentTag.FREE), !((CatalogSingleModel) obj2).contentItem.tags.contains(ContentTag.FREE));
    }
}
