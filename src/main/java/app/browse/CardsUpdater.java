/*
 * Applies a new card set to a browse view that is already bound. It is a one-argument function
 * over the binding, which the presenter hands to the fragment.
 */
package app.browse;

import androidx.recyclerview.widget.RecyclerView;

import app.cards.CardsAdapter;
import app.databinding.BrowseBinding;
import app.model.BaseCryptoProvider;

import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsUpdater extends Lambda<Unit> implements Function1<BrowseBinding, Unit> {
    public final BaseCryptoProvider update;

    public CardsUpdater(BaseCryptoProvider update) {
        super(1);
        this.update = update;
    }

    @Override
    public final Unit invoke(BrowseBinding viewBinding) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");

        RecyclerView.Adapter temp = viewBinding.recycler.getAdapter();
        CardsAdapter adapter;
        // An adapter that is not a CardsAdapter, or no adapter at all, leaves the list untouched.
        if (temp instanceof CardsAdapter) {
            adapter = (CardsAdapter) temp;
        } else {
            adapter = null;
        }
        if (adapter != null) {
            // The provider's data field is handed to setData as an Optional.
            adapter.setData((Optional) this.update.data);
        }
        return Unit.INSTANCE;
    }
}
