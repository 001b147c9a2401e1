/*
 * Shows workout phase summaries in a RecyclerView, one row per SummaryItem in items.
 * onCreateViewHolder inflates the gait_post_phase layout and checks each required child before
 * building a MealItemBinding, so a layout that lacks a view fails at once with that view's
 * resource name. onBindViewHolder fills four metric blocks from the item at the same position and
 * shows the edit controls on the first row only, whose click goes to listener.onReset. The items
 * list is public and is read on every count and bind, but nothing here tells the RecyclerView when
 * it changes.
 */
package app.gait2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import app.viewbinding.MealItemBinding;
import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.ui.view.TrainingInfoLayout;

public final class GaitPostAdapter extends RecyclerView.Adapter {
   /**
    * Receives the reset click from the first row's edit control.
    */
   public final ResetListener listener;
   public ArrayList<SummaryItem> items;

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only ever returns a PhaseViewHolder.
      PhaseViewHolder viewHolder = (PhaseViewHolder)holder;
      Object item = this.items.get(position);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "items[position]");
      SummaryItem summary = (SummaryItem)item;
      MealItemBinding binding = viewHolder.binding;
      ((TrainingInfoLayout)binding.mealTime).setTitle(summary.distance);
      ((TrainingInfoLayout)binding.mealTime).setUnits(summary.distanceUnits);
      ((TrainingInfoLayout)binding.mealTime).setVisibility(0);
      ((TrainingInfoLayout)binding.recipeName).setTitle(summary.duration);
      ((TrainingInfoLayout)binding.recipeName).setVisibility(0);
      ((TrainingInfoLayout)binding.status).setTitle(summary.pace);
      ((TrainingInfoLayout)binding.status).setVisibility(0);
      ((TrainingInfoLayout)binding.explore).setTitle(summary.calories);
      ((TrainingInfoLayout)binding.explore).setVisibility(0);
      // Only the first item shows the edit controls.
      binding.divider.setVisibility(position == 0 ? 0 : 4);
      // 4 is INVISIBLE rather than GONE, so rows after the first keep the space of the hidden
      // controls.
      binding.calories.setVisibility(position != 0 ? 4 : 0);
      // The listener is set again on every bind and fires onReset whatever the position, but only
      // row 0 can be clicked because the view is invisible on the others.
      binding.calories.setOnClickListener(v -> this.listener.onReset());
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gait_post_phase, parent, false);
      // missingId always holds the id being looked up, so when a lookup returns null it names that
      // view; for example, if bgMetrics is found and calories is absent, the message names
      // R.id.calories.
      int missingId = R.id.bgMetrics;
      ShapeableImageView bgMetrics = (ShapeableImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bgMetrics);
      if (bgMetrics != null) {
         missingId = R.id.calories;
         TrainingInfoLayout calories = (TrainingInfoLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.calories);
         if (calories != null) {
            missingId = R.id.distance;
            TrainingInfoLayout distance = (TrainingInfoLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.distance);
            if (distance != null) {
               missingId = R.id.duration;
               TrainingInfoLayout duration = (TrainingInfoLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.duration);
               if (duration != null) {
                  missingId = R.id.editBtn;
                  TextView editBtn = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.editBtn);
                  if (editBtn != null) {
                     missingId = R.id.editSeparator;
                     View editSeparator = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.editSeparator);
                     if (editSeparator != null) {
                        missingId = R.id.pace;
                        TrainingInfoLayout pace = (TrainingInfoLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pace);
                        if (pace != null) {
                           // The cast assumes the root of the layout is a ConstraintLayout.
                           ConstraintLayout root = (ConstraintLayout)view;
                           MealItemBinding binding = new MealItemBinding(root, bgMetrics, calories, distance, duration, editBtn, editSeparator, pace);
                           return new PhaseViewHolder(binding);
                        }
                     }
                  }
               }
            }
         }
      }

      // Gives a message such as "Missing required view with ID: " followed by the full resource
      // name of the first absent view.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final int getItemCount() {
      // An empty list shows no rows.
      return this.items.size();
   }

   public GaitPostAdapter(ResetListener listener) {
      this.listener = listener;
      // Starts empty, so rows appear only after items is filled.
      this.items = new ArrayList<>();
   }

   /**
    * Keeps the binding so onBindViewHolder can reach the row's views without looking them up
    * again.
    */
   public static final class PhaseViewHolder extends RecyclerView.ViewHolder {
      public final MealItemBinding binding;

      public PhaseViewHolder(MealItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
