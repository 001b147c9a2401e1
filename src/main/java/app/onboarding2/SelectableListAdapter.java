/*
 * A RecyclerView adapter for selectable rows: setItems replaces the whole list, onCreateViewHolder
 * inflates a row and binds its two text views, and onBindViewHolder fills a row from its item and
 * attaches a click listener that carries the item and the SelectionListener.
 */
package app.onboarding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import viewbinding.OnboardingListItemBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.R;

public final class SelectableListAdapter extends RecyclerView.Adapter {
    public final SelectionListener listener;
    public final ArrayList<SelectableListItem> values;

    @Override
    public final int getItemCount() {
        return this.values.size();
    }

    public SelectableListAdapter(SelectionListener selectionListener) {
        this.listener = selectionListener;
        this.values = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching, since RecyclerView adds rows itself; the parent still
        // supplies the layout params.
        View inflate =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.onboarding_list_item,
                        viewGroup, false);
        // i2 names the view being checked, so a missing emoji view reports R.id.emoji, and a
        // missing title reports R.id.title after the assignment below.
        int i2 = R.id.emoji;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.emoji);
        if (textView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            TextView textView2 =
                    (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.title);
            if (textView2 != null) {
                // The root ConstraintLayout is passed twice, as the binding's root and as its
                // third view.
                OnboardingListItemBinding inflate2 = new OnboardingListItemBinding(constraintLayout,
                        textView, constraintLayout, textView2);
                return new ItemViewHolder(inflate2);
            }
            i2 = R.id.title;
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // position indexes values directly, so it must be below getItemCount.
        Object obj = this.values.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "values[position]");
        SelectableListItem selectableListItem = (SelectableListItem) obj;
        SelectionListener selectionListener = this.listener;
        // A null listener throws here, before any view is touched.
        Intrinsics.checkNotNullParameter(selectionListener, "selectionListener");
        // Every bind resets selection, title, click listener, text and icon, because a recycled
        // row still shows whatever its last item set.
        OnboardingListItemBinding binding = itemViewHolder.binding;
        ((ConstraintLayout) binding.root).setSelected(selectableListItem.selected);
        binding.title.setSelected(selectableListItem.selected);
        binding.title.setText(selectableListItem.title);
        ((ConstraintLayout) binding.root).setOnClickListener(
                new SelectableItemClickListener(selectableListItem, selectionListener));
        String str = selectableListItem.subtitle;
        // A null subtitle clears the previous text, so a recycled row shows no stale text.
        if (str != null) {
            binding.emoji.setText(str);
        } else {
            binding.emoji.setText("");
        }
        Integer num = selectableListItem.iconRes;
        // The icon goes to the start of the emoji view; null clears any old icon.
        if (num != null) {
            binding.emoji.setCompoundDrawablesWithIntrinsicBounds(num.intValue(), 0, 0,
                    0);
        } else {
            binding.emoji.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public final void setItems(List<SelectableItem> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.values.clear();
        // Presized to the input size, then filled in input order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (SelectableItem item : list) {
            // Each SelectableItem's emoji is passed as the subtitle, so it is what the row shows
            // in its emoji view, while the item's own subtitle is dropped.
            arrayList.add(new SelectableListItem(item.id, item.title, item.selected,
                    item.emoji, item.iconRes));
        }
        this.values.addAll(arrayList);
        // Redraws every row; an empty input list leaves the adapter empty.
        notifyDataSetChanged();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE;
        public final OnboardingListItemBinding binding;

        static {
            VIEW_TYPE = 0;
        }

        public ItemViewHolder(OnboardingListItemBinding onboardingListItemBinding) {
            super((ConstraintLayout) onboardingListItemBinding.root);
            this.binding = onboardingListItemBinding;
        }
    }

    /**
     * Row events carry an int; SelectionForwarder relays clicks as selections and toggles as
     * deselections.
     */
    public interface SelectionListener {
        void onItemClicked(int i);
        void onItemToggled(int i);
    }

    /**
     * The row model built by setItems; its subtitle is filled from the source item's emoji.
     */
    public static final class SelectableListItem {
        public final int id;
        public final Integer iconRes;
        public final boolean selected;
        public final String subtitle;
        public final String title;

        public SelectableListItem(int i, String str, boolean z, String str2,
                Integer num) {
            Intrinsics.checkNotNullParameter(str, "title");
            this.id = i;
            this.title = str;
            this.selected = z;
            this.subtitle = str2;
            this.iconRes = num;
        }
    }
}
