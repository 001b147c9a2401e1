package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import logs.LogsTabsAdapterBridge;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every adapter callback to the delegate, which decides count, view types, creation and
 * binding.
 */
public final class DelegatingAdapter extends RecyclerView.e<RecyclerView.b0_2> {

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
    public final void e(RecyclerView.b0_2 viewHolder, int i) {
        // The holder cast holds because every holder is made by g below.
        delegate.bindBinding(((DelegateViewHolder) viewHolder).binding, i);
    }

    @Override
    public final RecyclerView.b0_2 g(RecyclerView parentView, int i) {
        Intrinsics.checkNotNullParameter(parentView, "parent");
        i1.ViewBinding binding = delegate.createBinding(parentView, i);
        return new DelegateViewHolder(binding);
    }

    public interface Delegate {

        i1.ViewBinding createBinding(RecyclerView recyclerView, int viewType);

        void bindBinding(i1.ViewBinding binding, int position);

        int getCount();

        int getViewType(int i);
    }

    public static final class DelegateViewHolder extends RecyclerView.b0_2 {

        public final i1.ViewBinding binding;

        public DelegateViewHolder(i1.ViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
