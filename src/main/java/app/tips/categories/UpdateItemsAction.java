/*
 * Binding action that pushes a content state's data into the category recycler's card adapter; the
 * controller queues one on the fragment each time the presenter shows content.
 */
package app.tips.categories;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.TipsCategoryBinding;

import kotlin.Unit;

import df.BaseCryptoProvider;

import ei.CardAdapter;

import java.util.Optional;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateItemsAction extends Lambda implements Function1 {
    public final BaseCryptoProvider state;

    public UpdateItemsAction(BaseCryptoProvider state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        TipsCategoryBinding vb = (TipsCategoryBinding) obj;
        Intrinsics.checkNotNullParameter(vb, "it");
        RecyclerView.Adapter adapter = vb.recycler.getAdapter();
        CardAdapter adapter2 = null;
        // If the adapter is missing or of another type, this check fails and the update is skipped
        // without error.
        if (adapter instanceof CardAdapter) {
            adapter2 = (CardAdapter) adapter;
        }
        if (adapter2 != null) {
            // The state's data must be an Optional, or this cast throws.
            adapter2.updateItems((Optional) this.state.data);
        }
        return Unit.INSTANCE;
    }
}
