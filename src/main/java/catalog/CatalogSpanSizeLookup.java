/*
 * Tells a two-column grid how many columns each position spans, asking the RecyclerView's current
 * adapter at each call.
 */
package catalog;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CatalogSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
	public final RecyclerView recyclerView;

	// Full-span items take two columns, all others one.
	@Override
	public final int getSpanSize(int position) {
		RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
		CatalogAdapter catalogAdapter;
		// Any other adapter, or none, makes every position one column wide, since isFullSpan is
		// then never asked.
		if (adapter instanceof CatalogAdapter) {
			catalogAdapter = (CatalogAdapter) adapter;
		} else {
			catalogAdapter = null;
		}

		boolean fullSpan;
		if (catalogAdapter != null && catalogAdapter.isFullSpan(position)) {
			fullSpan = true;
		} else {
			fullSpan = false;
		}

		return fullSpan ? 2 : 1;
	}

	public CatalogSpanSizeLookup(RecyclerView recyclerView) {
		super();
		this.recyclerView = recyclerView;
	}
}
