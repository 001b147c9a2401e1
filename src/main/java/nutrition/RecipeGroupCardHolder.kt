/*
 * Builds and binds recipe-group cards in a RecyclerView catalog. createHolder inflates the binding
 * and sizes its image to the card size given at construction. bindHolder fills the text and image,
 * routes clicks through a ContentClickListener and reports the card to listener.onItemSelected
 * through the holder's visibility tracker.
 */
package nutrition

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.music.catalog.ContentClickListener
import app.ui.animation.CardSize
import catalog.CardDelegate as CatalogCardHolder
import catalog.CatalogSingleModel as CatalogSingle
import catalog.CardViewHolder as CompletedSequence
import catalog.browse.CatalogItemListener
import w8.MathUtils
import util.ViewTextSetter
import verv.health.fitness.workout.weight.loss.R
import verv.health.fitness.workout.weight.loss.databinding.CatalogRecipeGroupCardBinding

class RecipeGroupCardHolder(
    private val singleCardSize: CardSize,
    @JvmField val listener: CatalogItemListener
) : CatalogCardHolder(singleCardSize) {

    override fun createHolder(
        layoutInflater: LayoutInflater,
        parent: RecyclerView
    ): ViewBinding {
        val binding = CatalogRecipeGroupCardBinding.inflate(layoutInflater, parent, false)
        // The image is sized once at inflation, so every card from this delegate shares one size.
        applyCardSize(binding.image, singleCardSize)
        return binding
    }

    override fun bindHolder(single: CatalogSingle, holder: CompletedSequence) {
        // The cast assumes the holder was created by createHolder above; any other binding throws
        // ClassCastException.
        val binding = holder.binding as CatalogRecipeGroupCardBinding
        binding.root.setOnClickListener(ContentClickListener(10, this, single))
        binding.title.text = single.title
        binding.subTitle.text = single.subtitle
        // Holders are reused, so the dark overlay from an earlier bind is cleared before the new
        // image loads.
        binding.image.foreground = ColorDrawable(Color.TRANSPARENT)
        // The dark overlay is applied only in the callback passed to loadImage, with the color
        // resolved from the view's theme.
        ViewTextSetter.loadImage(binding.image, single.imageURL, R.drawable.gradient_start) {
            val context = binding.image.context
            binding.image.foreground = ColorDrawable(MathUtils.resolveColor(context, R.attr.black_50))
        }
        // With no visibility tracker, no selection is reported; the tracker is keyed by the card
        // title.
        holder.visibilityTracker?.bind(single.title) {
            listener.onItemSelected(single.item)
        }
    }
}
