/*
 * Shows the RecipeItem rows of one day, and DayBinder creates it over a section's recipes with
 * DayRecipesPresenter as the click listener. onCreateViewHolder inflates the meal item layout and
 * wraps its required child views in a MealItemBinding held by RecipeViewHolder. onBindViewHolder
 * fills those views from the item at the given position and sets a click listener on each row. The
 * item list is held by reference and read on every count and bind.
 */
package app.mealplan;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import app.viewbinding.MealItemBinding;

import androidx.viewbinding.ViewBindings;

import app.support.ViewTextSetter;

import verv.health.fitness.workout.weight.loss.R;

public final class RecipeAdapter extends RecyclerView.Adapter {

    /**
     * Receives recipe taps; the constructor fills it with the DayRecipesPresenter passed in.
     */
    public final OnRecipeClickListener listener;

    public final List<RecipeItem> items;

    public interface OnRecipeClickListener {
        void onRecipeSelected(String recipeId);
    }

    public RecipeAdapter(List<RecipeItem> items, DayRecipesPresenter listener) {
        super();
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list, so a null list would throw here. DayBinder
        // only builds the adapter when the list is not null.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecipeViewHolder recipeViewHolder = (RecipeViewHolder) holder;
        // position runs from 0 to getItemCount() minus one, so this lookup stays in range as long
        // as the list is not changed.
        RecipeItem recipe = items.get(position);
        // The binding comes from onCreateViewHolder, which fills status, mealTime and recipeName
        // with TextViews, so the TextView casts below succeed.
        MealItemBinding binding = recipeViewHolder.binding;

        // RecipeItemClickListener takes this adapter and the recipe and dispatches the
        // tap.
        binding.getLayout().setOnClickListener(new RecipeItemClickListener(this, recipe));
        // Visibility and text are set again on every bind because holders are reused for other
        // positions. For example, a recipe with a null mealTime sets status to GONE, and the next
        // recipe with a meal time sets it back to VISIBLE.
        ShapeableImageView recipeImage = binding.recipeImage;

        // Load image
        ViewTextSetter.loadImage(recipeImage, recipe.detailsImage, R.drawable.gradient_start, true, null);

        // Bind text
        ((TextView) binding.status).setVisibility(recipe.mealTime == null ? View.GONE : View.VISIBLE);
        ((TextView) binding.status).setText(recipe.mealTime);

        ((TextView) binding.mealTime).setText(recipe.id);
        ((TextView) binding.recipeName).setText(recipe.name);
        // calories is already typed as a TextView in the binding, so no cast is needed.
        binding.calories.setText(recipe.calories);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {

        // The view is inflated without attaching because RecyclerView adds item views itself. The
        // layout root must be a ConstraintLayout for the cast further down.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.meal_item, parent, false);
        // i holds the id being checked at each step, so the exception names the first missing
        // view. For example, if the divider is absent, i is R.id.divider when control falls
        // through to the throw.
        int i = R.id.barrier;

        // Lookups run in a fixed order: barrier, calories, divider, explore, mealTime,
        // recipeImage, recipeName, status. Any null result drops out of the nested checks to the
        // exception below.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(itemView, R.id.barrier);

        if (barrier != null) {
            i = R.id.calories;
            TextView calories = (TextView) ViewBindings.findChildViewById(itemView, R.id.calories);

            if (calories != null) {
                i = R.id.divider;
                View divider = ViewBindings.findChildViewById(itemView, R.id.divider);

                if (divider != null) {
                    i = R.id.explore;
                    TextView explore = (TextView) ViewBindings.findChildViewById(itemView, R.id.explore);

                    if (explore != null) {
                        i = R.id.mealTime;
                        TextView mealTime = (TextView) ViewBindings.findChildViewById(itemView, R.id.mealTime);

                        if (mealTime != null) {
                            i = R.id.recipeImage;
                            ShapeableImageView recipeImage = (ShapeableImageView) ViewBindings.findChildViewById(itemView, R.id.recipeImage);
                            if (recipeImage != null) {
                                i = R.id.recipeName;
                                TextView recipeName = (TextView) ViewBindings.findChildViewById(itemView, R.id.recipeName);

                                if (recipeName != null) {
                                    i = R.id.status;
                                    TextView status = (TextView) ViewBindings.findChildViewById(itemView, R.id.status);

                                    if (status != null) {
                                        ConstraintLayout layout = (ConstraintLayout)itemView;
                                        // This eight-argument constructor marks the binding as
                                        // type 1, and its argument order differs from the other
                                        // MealItemBinding constructor.
                                        MealItemBinding binding = new MealItemBinding(layout, calories, divider, explore, mealTime, recipeImage, recipeName, status);

                                        return (RecyclerView.ViewHolder)(new RecipeViewHolder(binding));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        String missingId = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(i));
        throw new NullPointerException(missingId);
    }

    /**
     * Keeps the MealItemBinding so binding a row needs no further view lookups; the item view
     * given to the base class is the binding's root layout.
     */
    public static final class RecipeViewHolder extends RecyclerView.ViewHolder {
        public final MealItemBinding binding;

        public RecipeViewHolder( MealItemBinding binding) {
            super(binding.getLayout());
            this.binding = binding;
        }

    }
}
