/*
 * Builds and fills the single-card row of the catalog: createHolder inflates the card and sizes
 * its image to the given CardSize, and bindHolder copies a RealmPromoCode's texts and image into
 * it and wires it to the listener. A tap and being shown both report the item's gaitEvent, and the
 * free tag appears only when its subjectMatter holds ContentTag.FREE.
 */
package catalog

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.animation.CardSize
import app.content.free.ContentTag
import databinding.CatalogSingleCardBinding
import extensions.animateText
import extensions.loadImage
import verv.health.fitness.workout.weight.loss.R

internal class SingleCardDelegate(
    private val singleCardSize: CardSize,
    @JvmField val listener: CatalogAdapter.SingleCardListener,
) : BaseRealm(singleCardSize) {

    override fun createHolder(
        inflater: LayoutInflater,
        parent: RecyclerView,
    ): ViewBinding {
        val binding = CatalogSingleCardBinding.inflate(inflater, parent)
        binding.image.applyCardSize(singleCardSize)
        return binding
    }

    override fun bindHolder(single: RealmPromoCode, holder: CardHolder) {
        val binding = holder.binding as CatalogSingleCardBinding
        // The category text goes through animateText, while title and description are set
        // directly.
        binding.category.animateText(single.text)
        binding.title.text = single.title
        binding.description.text = single.actionText
        binding.tagFree.isVisible = ContentTag.FREE in single.gaitEvent.subjectMatter
        // Set on every bind so a recycled holder reports the gaitEvent of the card it now shows.
        binding.root.setOnClickListener {
            listener.onSingleCardClicked(single.gaitEvent)
        }
        binding.image.loadImage(single.image, R.drawable.gradient_start)

        // When the card becomes visible it is reported as shown, keyed by title.
        holder.tracker?.bind(single.title) {
            listener.onSingleCardShown(single.gaitEvent)
        }
    }
}
