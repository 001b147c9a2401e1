/*
 * Adapter that hands every RecyclerView callback to a Delegate: the item count, the view type at
 * each position, binding creation for each view type and binding for each position. Its holders
 * are DelegateViewHolder objects that only carry the binding, so the delegate alone decides the
 * layouts and the data.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Delegate delegate;

    public DelegatingAdapter(Delegate delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final int getItemCount() {
        return delegate.getCount();
    }

    @Override
    public final int getItemViewType(int i) {
        return delegate.getViewType(i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only returns DelegateViewHolder; the delegate
        // receives the bare binding and must cast it back to the type it created for that
        // position's view type.
        delegate.bindBinding(((DelegateViewHolder) viewHolder).binding, i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parentView, int i) {
        Intrinsics.checkNotNullParameter(parentView, "parent");
        androidx.viewbinding.ViewBinding binding = delegate.createBinding((RecyclerView) parentView, i);
        return new DelegateViewHolder(binding);
    }

    public interface Delegate {

        androidx.viewbinding.ViewBinding createBinding(RecyclerView recyclerView, int viewType);

        void bindBinding(androidx.viewbinding.ViewBinding binding, int position);

        int getCount();

        int getViewType(int i);
    }

    public static final class DelegateViewHolder extends RecyclerView.ViewHolder {

        public final androidx.viewbinding.ViewBinding binding;

        public DelegateViewHolder(androidx.viewbinding.ViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
