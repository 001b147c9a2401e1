/*
 * Adapts a list of selectable onboarding options, plus an optional trailing skip row, for a
 * RecyclerView. The options are copied into an internal item list when the adapter is built. View
 * type 0 binds an option row and any other type inflates a skip row. Taps reach the listener as
 * onSelect with the option's id, or as onSkip.
 */
package app.onboarding2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import verv.health.fitness.workout.weight.loss.databinding.OnboardingListItemAnimatedBinding
import verv.health.fitness.workout.weight.loss.databinding.OnboardingListItemSkipBinding

class SingleSelectAdapter(
    selectableItems: List<SelectableItem>,
    showSkip: Boolean,
    val listener: Listener
) : RecyclerView.Adapter<SingleSelectAdapter.ViewHolder>() {

    /**
     * Holds the option rows in input order, followed by the skip row when it is shown; adapter
     * positions index straight into this list.
     */
    val items: MutableList<Item> = ArrayList()

    sealed class Item(val viewType: Int)

    /**
     * One shared instance serves as the skip row, and the init block adds it at most once.
     */
    private object SkipItem : Item(viewType = 1)

    class ListItem(
        val id: Int,
        var selected: Boolean,
        val title: String,
        val emoji: String?,
        val subtitle: String?
    ) : Item(viewType = 0)

    init {
        items.addAll(
            selectableItems.map { item ->
                ListItem(
                    id = item.id,
                    selected = item.selected,
                    title = item.title,
                    emoji = item.emoji,
                    subtitle = item.subtitle
                )
            }
        )
        // Added last, so the skip row always sits below every option.
        if (showSkip) items.add(SkipItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = if (viewType == 0) {
            val b = OnboardingListItemAnimatedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding = b)
        } else {
            val b = OnboardingListItemSkipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The skip handler is set once, at creation, because the row carries no per-item data
            // to rebind.
            b.root.setOnClickListener { listener.onSkip() }
            ViewHolder(binding = b)
        }
        return binding
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        // Skip rows need nothing bound here, since their click handler was attached in
        // onCreateViewHolder.
        if (itemViewType == 0) {
            val binding = holder.binding as OnboardingListItemAnimatedBinding
            val item = items[position] as ListItem

            binding.selectableItemView.setTitle(item.title)
            binding.selectableItemView.isSelected = item.selected

            val emoji = item.emoji
            if (emoji != null) {
                binding.selectableItemView.setEmoji(emoji)
            } else {
                binding.selectableItemView.setEmoji("")
            }

            // The subtitle is set even when null, so a recycled row does not keep a previous
            // item's subtitle. The emoji is cleared when absent, so a recycled row does not
            // show an earlier emoji.
            binding.selectableItemView.setSubTitle(item.subtitle)

            // The click handler is replaced on each bind, so a recycled row reports its current
            // item's id rather than an earlier one.
            binding.root.setOnClickListener {
                listener.onSelect(id = item.id)
            }
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType

    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    interface Listener {

        fun onSelect(id: Int)

        fun onSkip()
    }
}
