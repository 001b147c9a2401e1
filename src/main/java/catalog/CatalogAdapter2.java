/*
 * Base adapter for a row of single-content cards: setSingles fills a list of catalog items, either
 * wrapped models or placeholders, and the RecyclerView callbacks map each item to a view type, a
 * holder and a bind. Subclasses supply the card binding and the per-item binding, while
 * placeholder cards use a shared card layout sized from the card size given at construction.
 * Positions are indices into the items list, which only setSingles changes.
 */
package catalog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui.animation.CardSize;
import app.ui.animation.VisibilityTracker;
import app.viewbinding.CatalogCardBinding;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.ui.view.VisibilityHelperView;

public abstract class CatalogAdapter2 extends RecyclerView.Adapter {
	public final CardSize cardSize;
	/**
	 * Mixed list of SingleItem and PlaceholderItem entries; its size is the item count.
	 */
	public final ArrayList<CatalogItem> items;

	public abstract void bindItem(CatalogSingleModel single, CardViewHolder holder);

	public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent);

	public CatalogAdapter2(CardSize singleCardSize) {
		super();
		Intrinsics.checkNotNullParameter(singleCardSize, "singleCardSize");
		this.cardSize = singleCardSize;
		this.items = new ArrayList<CatalogItem>();
	}

	public final void setSingles(Optional<List<CatalogSingleModel>> singles) {
		Intrinsics.checkNotNullParameter(singles, "singles");
		// The old content is dropped first, so each call replaces the list rather than appending
		// to it.
		this.items.clear();
		if (singles.isPresent()) {
			ArrayList<CatalogItem> target = this.items;
			Object value = singles.get();
			Intrinsics.checkNotNullExpressionValue(value, "singles.get()");
			Iterable<CatalogSingleModel> models = (Iterable<CatalogSingleModel>) value;
			// Presizes the list to the models' size when they form a Collection, else to 10.
			Collection<SingleItem> singleItems = new ArrayList<SingleItem>(CollectionsKt.collectionSizeOrDefault(models, 10));
			for (CatalogSingleModel model : models) {
				singleItems.add(new SingleItem(model));
			}
			target.addAll(singleItems);
		} else {
			// Without data, three placeholder cards are shown.
			ArrayList<CatalogItem> target = this.items;
			// The same shared instance is added three times; only its type matters for binding.
			PlaceholderItem placeholder = PlaceholderItem.INSTANCE;
			target.add(placeholder);
			this.items.add(placeholder);
			this.items.add(placeholder);
		}
		// Every position is redrawn, since the list may change both length and kind of entries.
		this.notifyDataSetChanged();
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final int getItemViewType(int position) {
		// 1 marks a real card and 0 a placeholder; onCreateViewHolder branches on these same
		// values.
		return this.items.get(position) instanceof SingleItem ? 1 : 0;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		CardViewHolder holder = (CardViewHolder) viewHolder;
		Object element = this.items.get(position);
		Intrinsics.checkNotNullExpressionValue(element, "items[position]");
		CatalogItem item = (CatalogItem) element;
		// Placeholders get no bind, so they keep their inflated layout as is.
		if (item instanceof SingleItem) {
			this.bindItem(((SingleItem) item).single, holder);
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		CardViewHolder holder;
		if (viewType == 1) {
			Intrinsics.checkNotNullExpressionValue(inflater, "inflater");
			ViewBinding itemBinding = this.createBinding(inflater, parent);
			// Looked up on the root; a layout without the helper view yields a null tracker.
			VisibilityHelperView helperView = (VisibilityHelperView) itemBinding.getRoot().findViewById(R.id.visibilityHelper);
			VisibilityTracker tracker = helperView != null ? new VisibilityTracker(helperView) : null;
			holder = new CardViewHolder(itemBinding, tracker);
		} else {
			Intrinsics.checkNotNullExpressionValue(inflater, "inflater");
			CatalogCardBinding cardBinding = CatalogCardBinding.inflate(inflater, parent);
			ShapeableImageView image = (ShapeableImageView) cardBinding.image;
			Intrinsics.checkNotNullExpressionValue(image, "image");
			// Only placeholder images are resized here; real cards are left to the subclass's
			// binding.
			this.applyCardSize(image, this.cardSize);
			holder = new CardViewHolder(cardBinding, null);
		}

		return holder;
	}

	/**
	 * Writes the width and height into the view's existing layout params object rather than
	 * setting new params.
	 */
	public final void applyCardSize(View view, CardSize cardSize) {
		Intrinsics.checkNotNullParameter(cardSize, "cardSize");
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = cardSize.getWidth();
		layoutParams.height = cardSize.getHeight();
	}
}
