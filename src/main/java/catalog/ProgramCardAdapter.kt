/*
 * Shows a row of program cards sized to the given CardSize and passes taps, start presses and
 * visibility to a ProgramActionListener. setPrograms rebuilds the item list as either one card per
 * program or two placeholder cards. Each item's viewType decides which layout onCreateViewHolder
 * inflates and whether onBindViewHolder fills it. Only program cards get a VisibilityTracker, so
 * only they can report being shown.
 */
package catalog

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.animation.CardSize
import app.ui.animation.VisibilityTracker
import app.content.free.ContentTag
import databinding.CatalogProgramCardBinding
import databinding.CatalogProgramCardEmptyBinding
import app.support.loadImage
import java.util.Optional
import app.mvp.PaddedLineBackgroundSpan
import verv.health.fitness.workout.weight.loss.R

internal class ProgramCardAdapter(
    private val cardSize: CardSize,
    private val listener: ProgramActionListener,
) : RecyclerView.Adapter<CardHolder>() {

    /**
     * Backing list for every position; only setPrograms changes it, so counts and view types
     * follow its last call.
     */
    private val items = ArrayList<ListItem>()

    /**
     * A row whose only reaction is opening a program: a card's tap and its start button both
     * open its content item; being shown reports nothing.
     */
    constructor(cardSize: CardSize, onProgramClicked: (app.content.free.ContentItem) -> Unit) : this(
        cardSize,
        object : ProgramActionListener {
            override fun onProgramSelected(program: GaitEventInteractor) = onProgramClicked(program.contentItem)
            override fun onProgramStartClicked(program: GaitEventInteractor) = onProgramClicked(program.contentItem)
            override fun onProgramShown(program: GaitEventInteractor) {}
        },
    )

    /**
     * An absent Optional shows two placeholder cards, while a present but empty list shows none;
     * the full notifyDataSetChanged redraws every position since old and new lists are not
     * compared.
     */
    fun setPrograms(programs: Optional<List<GaitEventInteractor>>) {
        items.clear()
        if (programs.isPresent) {
            val programList = programs.get()
            items.addAll(programList.map { ProgramItem(it) })
        }
        else {
            items.add(EmptyItem())
            items.add(EmptyItem())
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Both layouts get the same width and height, so placeholders take the space program cards
        // will fill.
        if (viewType == ITEM_TYPE_PROGRAM) {
            val binding = CatalogProgramCardBinding.inflate(inflater, parent, false)
            binding.root.layoutParams.apply {
                width = cardSize.width
                height = cardSize.height
            }
            return CardHolder(binding, VisibilityTracker(binding.visibilityHelper))
        }
        else {
            val binding = CatalogProgramCardEmptyBinding.inflate(inflater, parent, false)
            binding.root.layoutParams.apply {
                width = cardSize.width
                height = cardSize.height
            }
            return CardHolder(binding, null)
        }
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val item = items[position]
        // Placeholder rows stay as inflated, with no text or listeners.
        if (getItemViewType(position) == ITEM_TYPE_PROGRAM) {
            val program = (item as ProgramItem).program
            val binding = holder.binding as CatalogProgramCardBinding
            binding.category.isVisible = program.subtitle != null
            binding.title.text = program.title
            binding.category.text = program.subtitle
            binding.description.text = program.description
            binding.label.isVisible = program.text != null
            // One padding value serves as the background span's padding, the shadow radius and the
            // view padding; when text is null the label is only hidden and keeps what an earlier
            // bind set.
            program.text?.let { text ->
                val textView = binding.label
                val padding = textView.context.resources.getDimensionPixelSize(R.dimen.homeLabelTextPadding)
                val spannableString = SpannableStringBuilder(text)
                spannableString.setSpan(PaddedLineBackgroundSpan(padding),
                        0,
                        spannableString.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                textView.setShadowLayer(padding.toFloat(), 0f, 0f, 0)
                textView.setPadding(padding, padding, padding, padding)
                textView.text = spannableString
            }
            binding.tagFree.isVisible = ContentTag.FREE in program.contentItem.tags
            // Listeners are set on every bind so a recycled holder reports the program it now
            // shows.
            binding.root.setOnClickListener {
                listener.onProgramSelected(program)
            }
            binding.image.loadImage(program.imageUrl, R.drawable.gradient_start)
            // Exactly one start style is visible: the simple one when complexStartGoal is null,
            // otherwise the complex one with the goal as description; both use complexStart as
            // their label.
            binding.simpleStart.isVisible = program.complexStartGoal == null
            binding.complexStart.isVisible = program.complexStartGoal != null
            binding.complexStartDescription.text = program.complexStartGoal
            binding.complexStartTitle.text = program.complexStart
            binding.simpleStart.text = program.complexStart
            binding.start.setOnClickListener {
                listener.onProgramStartClicked(program)
            }
            // The tracker gets the title as key and a callback reporting this program as shown.
            holder.visibilityHelper?.bind(program.title) {
                listener.onProgramShown(program)
            }
        }
    }

    interface ProgramActionListener {

        fun onProgramSelected(program: GaitEventInteractor)
        fun onProgramStartClicked(program: GaitEventInteractor)
        fun onProgramShown(program: GaitEventInteractor)
    }

    /**
     * Each item carries its own view type, so getItemViewType reads it from the list instead of
     * working it out per position.
     */
    private sealed class ListItem(val viewType: Int)

    private class EmptyItem : ListItem(viewType = ITEM_TYPE_EMPTY)

    private class ProgramItem(val program: GaitEventInteractor) : ListItem(viewType = ITEM_TYPE_PROGRAM)

    private companion object {
        const val ITEM_TYPE_PROGRAM = 1
        const val ITEM_TYPE_EMPTY = 2
    }
}
