package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import logs.LogsTabsAdapterBridge;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every adapter callback to the delegate, which decides count, view types, creation and
 * binding.
 */
public final class DelegatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Delegate delegate;

    public DelegatingAdapter(LogsTabsAdapterBridge delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final int a() {
        return delegate.getCount();
    }

    @Override
    public final int c(int i) {
        return delegate.getViewType(i);
    }

    @Override
    public final void e(RecyclerView.ViewHolder viewHolder, int i) {
        // The holder cast holds because every holder is made by g below.
        delegate.bindBinding(((DelegateViewHolder) viewHolder).binding, i);
    }

    @Override
    public final RecyclerView.ViewHolder g(RecyclerView parentView, int i) {
        Intrinsics.checkNotNullParameter(parentView, "parent");
        androidx.viewbinding.ViewBinding binding = delegate.createBinding(parentView, i);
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
