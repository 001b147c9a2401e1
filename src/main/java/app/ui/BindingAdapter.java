/*
 * Base RecyclerView adapter that keeps its rows in one list and leaves view creation and binding
 * to subclasses. onCreateViewHolder asks createBinding for a binding and wraps it in a
 * BindingViewHolder. onBindViewHolder unwraps that binding and passes it, with the row at that
 * position, to bindItem. setItems replaces the whole list and redraws every row.
 */
package app.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView adapter that creates a view binding for every view holder.
 */
public abstract class BindingAdapter<T, VB extends androidx.viewbinding.ViewBinding> extends RecyclerView.Adapter {

    /**
     * Backing list read by getItemCount and onBindViewHolder; it is public, so changes made
     * directly to it skip the notifyDataSetChanged call in setItems.
     */
    public final ArrayList<T> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Holders always come from onCreateViewHolder below, so the cast to BindingViewHolder holds.
        VB binding = ((BindingViewHolder<VB>) viewHolder).binding;
        bindItem(binding, items.get(i), i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            android.view.ViewGroup parentView,
            int i
    ) {
        Intrinsics.checkNotNullParameter(parentView, "parent");
        LayoutInflater li = LayoutInflater.from(parentView.getContext());
        Intrinsics.checkNotNullExpressionValue(li, "from(parentView.context)");
        // The parent is cast to RecyclerView, so a parent of any other ViewGroup type throws
        // ClassCastException here.
        androidx.viewbinding.ViewBinding binding = createBinding(li, (RecyclerView) parentView);
        return new BindingViewHolder<>(binding);
    }

    public abstract void bindItem(
            VB binding,
            T dataItem,
            int position
    );

    public abstract androidx.viewbinding.ViewBinding createBinding(
            LayoutInflater inflater,
            RecyclerView parent
    );

    public final void setItems(Collection<? extends T> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ArrayList<T> items = this.items;
        // Clearing first makes this a full replacement rather than an append; an empty collection
        // leaves zero rows.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public static final class BindingViewHolder<VB extends androidx.viewbinding.ViewBinding> extends RecyclerView.ViewHolder {

        public final VB binding;

        public BindingViewHolder(VB binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
