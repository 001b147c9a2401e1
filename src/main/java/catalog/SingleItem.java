/*
 * Catalog entry wrapping one non-null single-content model; the adapter gives it view type 1.
 */
package catalog;

import kotlin.jvm.internal.Intrinsics;

public final class SingleItem extends CatalogItem {
	public final CatalogSingleModel single;

	public SingleItem(CatalogSingleModel single) {
		super();
		Intrinsics.checkNotNullParameter(single, "single");
		this.single = single;
	}
}
