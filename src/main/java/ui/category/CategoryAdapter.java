/*
 * Shows category cards in a RecyclerView, with placeholder cards while no data is available.
 * setCategories fills the item list with either one item per category or ten items without a
 * category, then refreshes the whole list, and getItemViewType maps those items to view type 1 or
 * 2. onCreateViewHolder inflates and checks the matching layout and sizes its root from
 * ItemConfig. onBindViewHolder fills category rows with text and an image and wires their click
 * and visibility callbacks to CategoryListener.
 */
package ui.category;

import app.support.ViewTextSetter;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import app.ui.animation.CardSize;
import app.ui.animation.PaddedAspectSize;
import app.ui.animation.VisibilityTracker;

import bindings.CategoryItemBinding;
import app.viewbinding.SingleViewBinding;

import androidx.viewbinding.ViewBinding;

import catalog.CardViewHolder;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.ui.view.VisibilityHelperView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final ItemConfig config;
    public final CategoryListener listener;
    /**
     * One entry per row, in display order; an entry with a null category is a placeholder row.
     */
    public final ArrayList<CategoryItem> items;

    public CategoryAdapter(ItemConfig itemConfig, CategoryListener categoryListener) {
        this.config = itemConfig;
        this.listener = categoryListener;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // 1: category card, 2: empty placeholder
    @Override
    public final int getItemViewType(int position) {
        // Placeholder items from setCategories have no category, so they get type 2.
        return this.items.get(position).category != null ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CardViewHolder holder = (CardViewHolder) viewHolder;
        // Placeholder rows bind nothing, because their view is only the image inflated in
        // onCreateViewHolder.
        if (this.getItemViewType(position) == 1) {
            ViewBinding binding = holder.binding;
            CategoryItemBinding itemBinding;
            // Any binding other than CategoryItemBinding leaves itemBinding null, and the row is
            // then left unbound.
            if (binding instanceof CategoryItemBinding) {
                itemBinding = (CategoryItemBinding) binding;
            } else {
                itemBinding = null;
            }
            if (itemBinding != null) {
                Category category = this.items.get(position).category;
                if (category != null) {
                    // A new listener on every bind makes a recycled row report its current
                    // category, not the one it showed before.
                    itemBinding.root.setOnClickListener(new CategoryItemClickListener(this, category));
                    itemBinding.title.setText(category.title);
                    TextView description = itemBinding.description;
                    ViewTextSetter.setTextOrHide(description, category.description);
                    // Resets the foreground to transparent so a recycled card does not keep an
                    // earlier overlay; OverlayColorAction, passed to loadImage, is the code that
                    // sets the dark overlay.
                    itemBinding.image.setForeground(new ColorDrawable(0));
                    ImageView imageView = itemBinding.image;
                    ViewTextSetter.loadImage(imageView, category.imageUrl, R.drawable.gradient_start, false, new OverlayColorAction(itemBinding));
                    VisibilityTracker tracker = holder.visibilityHelper;
                    // Only category cards get a tracker, so placeholder holders carry null here.
                    if (tracker != null) {
                        tracker.bind(category.categoryId, new CategoryClickAction(this, category));
                    }
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewBinding binding;
        inflate:
        {
            if (viewType == 1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false);
                // missingId is moved forward before each lookup, so the exception below names the
                // first view not found; for example, if description is found but image is not, it
                // names R.id.image.
                int missingId = R.id.description;
                TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.description);
                if (description != null) {
                    missingId = R.id.image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                    if (image != null) {
                        missingId = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                            missingId = R.id.visibilityHelper;
                            VisibilityHelperView visibilityHelper = (VisibilityHelperView) ViewBindings.findChildViewById(view, R.id.visibilityHelper);
                            if (visibilityHelper != null) {
                                // The layout root must be a ConstraintLayout, or this cast
                                // throws.
                                ConstraintLayout root = (ConstraintLayout) view;
                                binding = new CategoryItemBinding(image, description, title, visibilityHelper, root);
                                // Text appearances are applied once at creation, so every later
                                // bind of this holder reuses them.
                                title.setTextAppearance(this.config.titleAppearance);
                                Integer descriptionAppearance = this.config.descriptionAppearance;
                                // A null descriptionAppearance keeps the style set in the layout.
                                if (descriptionAppearance != null) {
                                    description.setTextAppearance(descriptionAppearance.intValue());
                                }
                                break inflate;
                            }
                        }
                    }
                }
                // Reached whenever any of the four child lookups returns null.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            // Every view type other than 1 gets the empty layout, whose root must be a
            // ShapeableImageView for the cast below.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item_empty, parent, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            ShapeableImageView imageView = (ShapeableImageView) view;
            binding = new SingleViewBinding(imageView, 1);
        }
        // Both view types are sized from config.size, overriding the width and height set in the
        // layouts.
        CardSize cardSize = this.config.size;
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = cardSize.getWidth();
        layoutParams.height = cardSize.getHeight();
        VisibilityTracker tracker;
        if (binding instanceof CategoryItemBinding) {
            VisibilityHelperView visibilityHelperView = ((CategoryItemBinding) binding).visibilityHelper;
            tracker = new VisibilityTracker(visibilityHelperView);
        } else {
            tracker = null;
        }
        return new CardViewHolder(binding, tracker);
    }

    /**
     * Replaces the whole list: an empty Optional yields placeholder rows, and a present but empty
     * list yields no rows at all.
     */
    public final void setCategories(Optional<List<Category>> categories) {
        this.items.clear();
        if (categories.isPresent()) {
            ArrayList<CategoryItem> arrayList = this.items;
            List<Category> list = categories.get();
            // Sizes the list to the number of categories before filling it.
            Collection<CategoryItem> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Category category : list) {
                collection.add(new CategoryItem(category));
            }
            arrayList.addAll(collection);
        } else {
            // ten empty placeholder items
            for (int i = 1; i < 11; i++) {
                this.items.add(new CategoryItem(null));
            }
        }
        // Rows are not diffed; the whole list is redrawn.
        this.notifyDataSetChanged();
    }

    /**
     * Shared by every row: one card size and text styles, with a null descriptionAppearance
     * meaning the layout default.
     */
    public static final class ItemConfig {
        public final CardSize size;
        public final int titleAppearance;
        public final Integer descriptionAppearance;

        public ItemConfig(PaddedAspectSize size, int titleAppearance, Integer descriptionAppearance) {
            this.size = size;
            this.titleAppearance = titleAppearance;
            this.descriptionAppearance = descriptionAppearance;
        }
    }

    public static final class CategoryItem {
        public final Category category;

        public CategoryItem(Category category) {
            this.category = category;
        }
    }

    /**
     * Receives the events of bound category cards; placeholder rows report nothing.
     */
    public interface CategoryListener {
        void onCategoryHover(Category category);

        void onCategoryClick(Category category);
    }
}
