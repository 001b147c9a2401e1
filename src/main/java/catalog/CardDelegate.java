package catalog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;
import java.util.Optional;

import app.ui.animation.CardSize;

/**
 * The singles list adapter a catalog screen hands its catalog adapter (the screens call it
 * CardDelegate, the Kotlin card delegates BaseRealm, the catalog adapter ContentAdapter): the
 * singles adapter's base under the names its delegates override and the catalog adapter calls.
 */
public abstract class CardDelegate extends CatalogAdapter2 {

	public CardDelegate(CardSize singleCardSize) {
		super(singleCardSize);
	}

	public abstract ViewBinding createHolder(LayoutInflater inflater, RecyclerView parent);

	public abstract void bindHolder(CatalogSingleModel single, CardViewHolder holder);

	@Override
	public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
		return createHolder(inflater, (RecyclerView) parent);
	}

	@Override
	public final void bindItem(CatalogSingleModel single, CardViewHolder holder) {
		bindHolder(single, holder);
	}

	/** The catalog adapter's name for setSingles. */
	public final void setContent(Optional<List<CatalogSingleModel>> singles) {
		setSingles(singles);
	}
}
