/*
 * A binding action that pushes a playlist's data into the music list. Invoked with the
 * MusicBinding, it looks up the recycler's adapter and, when that adapter is a CardsAdapter,
 * replaces its data.
 */
package app.music;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.MusicBinding;

import app.cards.CardsAdapter;

import kotlin.Unit;

import app.model.BaseCryptoProvider;

import java.util.Optional;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateAdapterSelectionAction extends Lambda implements Function1 {
    public final BaseCryptoProvider playlist;

    public UpdateAdapterSelectionAction(final BaseCryptoProvider playlist) {
        super(1);
        this.playlist = playlist;
    }

    @Override
    public final Object invoke(final Object o) {
        MusicBinding binding = (MusicBinding) o;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        final RecyclerView.Adapter adapter = binding.recycler.getAdapter();
        // With no adapter yet, or an adapter of another type, the playlist is dropped and nothing
        // changes.
        CardsAdapter cardAdapter = (adapter instanceof CardsAdapter) ? ((CardsAdapter) adapter) : null;
        if (cardAdapter != null) {
            // The playlist's data field is passed on as the Optional that setData takes.
            cardAdapter.setData((Optional) this.playlist.data);
        }
        return Unit.INSTANCE;
    }
}
