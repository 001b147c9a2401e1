/*
 * Shows a vertical list of catalog rows in which each Item's viewType picks the layout. Type 2 is
 * a section title whose action reports the section through SectionListener. Type 1 is a horizontal
 * carousel of single cards that snaps to the center. Every row is wrapped in the same holder type
 * that carries its binding, and onBindViewHolder casts the binding back according to the row's
 * view type.
 */
package app.music.catalog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.CenterSnapHelper
import app.ui.animation.SingleCardSize
import app.ui.animation.SpacingItemDecoration
import app.viewbinding.CatalogActionTitleBinding
import app.viewbinding.CatalogSinglesBinding
import catalog.CatalogAdapter
import catalog.CardViewHolder as ItemViewHolder
import catalog.SingleCardDelegate
import catalog.CatalogSingleModel as SingleCardItem
import java.util.Optional
import verv.health.fitness.workout.weight.loss.R
import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentSection

class SectionedMusicCatalogAdapter(
    private val cardFactory: SingleCardSize,
    @JvmField val listener: SectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val titleStyle = R.style.Button_1

    interface SectionListener : CatalogAdapter.SingleCardListener {
        fun onSectionClick(section: ContentSection)
    }

    /**
     * The list is public and mutable, and this adapter sends no change notifications itself, so
     * callers that edit it must call the RecyclerView notify methods.
     */
    @JvmField val items = mutableListOf<Item>()

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = when (viewType) {
            // Any viewType other than 1 falls through to the title layout.
            1 -> {
                val binding = CatalogSinglesBinding.inflate(inflater, parent, false)
                // Each carousel holder gets its own delegate when it is created. Binding later
                // only swaps its content, so the layout manager, spacing decoration and snap
                // helper are attached once per holder rather than on every rebind.
                val delegate = SingleCardDelegate(cardFactory, listener)
                binding.recycler.run {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = delegate
                    val spacing = resources.getDimensionPixelSize(R.dimen.programCardMargin)
                    addItemDecoration(SpacingItemDecoration(spacing, 0))
                    val snapHelper = CenterSnapHelper()
                    snapHelper.attachToRecyclerView(this)
                }
                binding
            }
            else -> CatalogActionTitleBinding.inflate(inflater, parent, false)
        }
        return ItemViewHolder(binding, null)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemViewHolder
        val item = items[position]
        // Only types 1 and 2 are bound; a holder of any other type keeps its freshly inflated
        // layout.
        when (getItemViewType(position)) {
            2 -> {
                // These casts rely on viewType matching the subclass, which SinglesItem (1) and
                // ActiveTitleItem (2) fix in their constructors.
                item as ActiveTitleItem
                val binding = holder.binding as CatalogActionTitleBinding
                binding.title.run {
                    setTextAppearance(titleStyle)
                    text = item.section.title
                }
                binding.textAction.setOnClickListener { listener.onSectionClick(item.section) }
            }
            1 -> {
                item as SinglesItem
                val binding = holder.binding as CatalogSinglesBinding
                // as? yields null when the inner adapter is not a SingleCardDelegate, and then
                // setContent is skipped.
                val delegate = binding.recycler.adapter as? SingleCardDelegate
                delegate?.setContent(item.singles)
            }
        }
    }

    open class Item(val viewType: Int)
    class SinglesItem(
        val singles: Optional<List<SingleCardItem>>
    ) : Item(1)

    class ActiveTitleItem(
        val section: ContentSection,
        singles: Optional<List<SingleCardItem>>
    ) : Item(2)
}
