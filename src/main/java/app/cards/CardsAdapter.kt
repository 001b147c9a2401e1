package app.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.loadImage
import app.ui.animation.CardSize
import app.ui.animation.VisibilityTracker
import verv.health.fitness.workout.weight.loss.R
import verv.health.fitness.workout.weight.loss.common.ui.view.VisibilityHelperView
import java.util.Optional

/**
 * The category cards of the browse tab (and the tips categories): one card a category, its title
 * over its image; a tap and a card seen go to the listener. While no data is present it shows
 * blank placeholder cards.
 */
open class CardsAdapter(
    private val appearance: Appearance,
    private val listener: Listener,
) : RecyclerView.Adapter<CardsAdapter.Holder>() {

    /** The cards' size and the text appearances of their title and caption. */
    open class Appearance(
        @JvmField val cardSize: CardSize,
        @JvmField val titleStyle: Int,
        @JvmField val captionStyle: Int?,
    )

    interface Listener {
        fun onCardClick(item: CardItem)
        fun onCardImpression(item: CardItem)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.title)!!
        val image: ImageView = view.findViewById<ImageView>(R.id.image)!!
        val tracker = VisibilityTracker(view.findViewById<VisibilityHelperView>(R.id.visibilityHelper))
    }

    private var items: List<CardItem>? = null

    /** An empty Optional shows the placeholders; every call replaces the whole list. */
    fun setData(data: Optional<out List<CardItem>>) {
        items = data.orElse(null)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items?.size ?: PLACEHOLDERS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.category_card, parent, false)
        view.layoutParams.width = appearance.cardSize.width
        view.layoutParams.height = appearance.cardSize.height
        return Holder(view).also { it.title.setTextAppearance(appearance.titleStyle) }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items?.getOrNull(position)
        if (item == null) {
            holder.title.text = null
            holder.image.setImageResource(R.drawable.gradient_start)
            holder.itemView.setOnClickListener(null)
            return
        }
        holder.title.text = item.title
        holder.image.loadImage(item.imageUrl, R.drawable.gradient_start)
        holder.itemView.setOnClickListener { listener.onCardClick(item) }
        holder.tracker.bind(item.id) { listener.onCardImpression(item) }
    }

    private companion object {
        const val PLACEHOLDERS = 3
    }
}
