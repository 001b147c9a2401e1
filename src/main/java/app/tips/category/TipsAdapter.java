/*
 * Lists tips, one row per TipUiModel with a title and a rounded image. The tips list starts empty
 * and is replaced wholesale by TipsListUpdater, which then calls notifyDataSetChanged. Each row is
 * a CategoryTipItemBinding held in a BindingViewHolder, and every bind attaches a click listener
 * carrying that row's model.
 */
package app.tips.category;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ViewTextSetter;
import app.music.catalog.ContentClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.viewbinding.CategoryTipItemBinding;
import androidx.viewbinding.ViewBindings;

import catalog.BindingViewHolder;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import verv.health.fitness.workout.weight.loss.R;

public final class TipsAdapter extends RecyclerView.Adapter {
    public final TipClickListener tipClickListener;
    /**
     * Backs getItemCount and onBindViewHolder, so it must change only together with a notify call,
     * as TipsListUpdater does.
     */
    public final ArrayList<TipUiModel> tips;

    public TipsAdapter(final TipClickRelay tipClickListener) {
        this.tipClickListener = tipClickListener;
        this.tips = new ArrayList<TipUiModel>();
    }

    @Override
    public int getItemCount() {
        return this.tips.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final android.view.ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_tip_item, viewGroup, false);
        // missingId holds the id being looked up, so a missing image or title is reported by its
        // resource name.
        int missingId = R.id.image;
        final ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (image != null) {
            missingId = R.id.title;
            final TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                // The item layout's root must be a ConstraintLayout for this cast.
                final ConstraintLayout layout = (ConstraintLayout) view;
                final CategoryTipItemBinding binding = new CategoryTipItemBinding(layout, image, title);
                return new BindingViewHolder<>(binding);
            }
        }
        final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final BindingViewHolder holder = (BindingViewHolder)viewHolder;
        final TipUiModel tipUiModel = this.tips.get(n);
        final CategoryTipItemBinding binding = (CategoryTipItemBinding)holder.binding;
        // A new listener is set on every bind, so a recycled row drops the one tied to its earlier
        // model.
        binding.root.setOnClickListener(new ContentClickListener(22, this, tipUiModel));
        binding.title.setText(tipUiModel.title);
        final ShapeableImageView image = binding.image;
        Intrinsics.checkNotNullExpressionValue(image, "image");
        // Loads tipUiModel.imageUrl into the image, showing the round placeholder drawable.
        ViewTextSetter.loadImage(image, tipUiModel.imageUrl, R.drawable.placeholder_round, false, null, 12);
    }

    public interface TipClickListener {
        void onTipClick(final TipUiModel p0);
    }
}
