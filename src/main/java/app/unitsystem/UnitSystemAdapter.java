/*
 * Displays UnitSystemItem rows in a RecyclerView, each with its title and a divider view visible
 * only on the selected item. The list starts empty and is filled from outside by replacing the
 * contents of units. onCreateViewHolder inflates each row layout and checks it, and
 * onBindViewHolder fills the row and attaches a click listener built with the adapter and the
 * item. The listener passed to the constructor reports a chosen unit system back out.
 */
package app.unitsystem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.music.catalog.ContentClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.units.UnitSystem;

import verv.health.fitness.workout.weight.loss.R;

import app.viewbinding.ConstraintTextPairBinding;

public final class UnitSystemAdapter extends RecyclerView.Adapter {
    public final OnUnitSystemClickListener listener;
    /**
     * Backing list read by getItemCount and onBindViewHolder; it is only replaced as a whole,
     * followed by a full data-set change notification.
     */
    public final ArrayList<UnitSystemItem> units;

    public interface OnUnitSystemClickListener {
        void onUnitSystemClick(UnitSystem unitSystem);
    }

    public UnitSystemAdapter(UnitSystemClickBridge clickBridge) {
        this.listener = clickBridge;
        this.units = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.units.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        UnitSystemViewHolder unitSystemViewHolder = (UnitSystemViewHolder) viewHolder;
        UnitSystemItem unitSystemItem = (UnitSystemItem) this.units.get(i);
        Intrinsics.checkNotNullExpressionValue(unitSystemItem, "units[position]");
        UnitSystemItem unitSystemItem2 = unitSystemItem;
        ConstraintTextPairBinding constraintTextPairBinding = unitSystemViewHolder.binding;
        // A new listener is set on every bind, so a recycled row never keeps the previous item's
        // click target.
        constraintTextPairBinding.getLayout().setOnClickListener(new ContentClickListener(20, this, unitSystemItem2));
        // The divider is VISIBLE for the selected item and GONE otherwise, so it takes no space on
        // the other rows.
        constraintTextPairBinding.title.setText(unitSystemItem2.title);
        ((ImageView) constraintTextPairBinding.divider).setVisibility(unitSystemItem2.selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.unit_system_item, viewGroup, false);
        // id2 holds the id being checked, so a failed lookup throws an exception that names that
        // missing view.
        int id2 = R.id.selected;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id2);
        if (imageView != null) {
            id2 = R.id.unitSystem;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id2);
            if (textView != null) {
                return new UnitSystemViewHolder(new ConstraintTextPairBinding((ConstraintLayout) view, imageView, textView, 3));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
    }

    public static final class UnitSystemViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintTextPairBinding binding;

        public UnitSystemViewHolder(ConstraintTextPairBinding constraintTextPairBinding) {
            super(constraintTextPairBinding.getLayout());
            this.binding = constraintTextPairBinding;
        }
    }
}
