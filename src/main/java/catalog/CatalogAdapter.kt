package catalog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import util.ViewTextSetter
import app.music.catalog.ContentMapper
import app.content.free.ContentItem
import app.content.free.ContentTag
import app.ui.CenterSnapHelper
import app.ui.animation.CardSize
import app.ui.animation.ProgramCardSize
import app.ui.animation.SpacingItemDecoration
import app.ui.animation.VisibilityTracker
import databinding.CatalogProgramsBinding
import app.viewbinding.CatalogSinglesBinding
import databinding.CatalogSubtitleBinding
import databinding.CatalogTitleBinding
import databinding.PlaceholderBinding
import databinding.CatalogSingleCardBinding
import java.util.Optional
import verv.health.fitness.workout.weight.loss.R

/**
 * Turns one ContentMapper into a flat list of catalog rows and renders each row by its view type:
 * programs and singles shown as horizontal lists, single cards, placeholders, titles and
 * subtitles.
 */
class CatalogAdapter @JvmOverloads constructor(
    val programCardSize: ProgramCardSize,
    val singleCardSize: CardSize,
    val listener: CatalogListener,
    val singlesMode: SinglesMode,
    val singlesAdapter: ContentAdapter,
    val titleTextAppearance: Int = R.style.Button_1
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class SinglesMode {
        SEPARATE,
        LIST
    }

    /**
     * The rows in display order. Each row's viewType comes from its Item subclass. setContent
     * clears and rebuilds this list, so any other change to it must be followed by a notify call.
     */
    val items = ArrayList<Item>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType

    /**
     * Casts the holder to CatalogViewHolder, then casts its binding by view type. The casts hold
     * only because onCreateViewHolder built that binding for the same type. Type 4 has no branch:
     * a placeholder shows only the card size it got at creation.
     */
    override fun onBindViewHolder(originalHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = originalHolder as CatalogViewHolder
        val item = items[position]
        when (getItemViewType(position)) {
            1 -> {
                val programsItem = item as ProgramsItem
                val programBinding = holder.binding as CatalogProgramsBinding
                // The safe cast means the row stays unbound if the nested list's adapter is not a
                // ProgramCardAdapter.
                val programAdapter = programBinding.recycler.adapter as? ProgramCardAdapter
                programAdapter?.setPrograms(programsItem.programs)
            }
            2 -> {
                val singlesItem = item as SinglesItem
                val singlesBinding = holder.binding as CatalogSinglesBinding
                // The singles adapter here is the single singlesAdapter instance from the
                // constructor, so binding any singles row replaces the content of every singles
                // row.
                val adapter = singlesBinding.recycler.adapter as? ContentAdapter
                adapter?.setContent(singlesItem.singles)
            }
            3 -> {
                val singleItem = item as SingleItem
                val singleBinding = holder.binding as CatalogSingleCardBinding
                // The click listener is set again on every bind, so a recycled card opens its
                // current item and not one it showed before.
                singleBinding.root.setOnClickListener {
                    listener.onContentClicked(singleItem.contentItem)
                }

                val badge = singleItem.badge
                // Visibility is set in both branches because holders are recycled. A null or empty
                // badge hides the view; any other text shows it.
                if (badge.isNullOrEmpty()) {
                    singleBinding.badge.isVisible = false
                } else {
                    singleBinding.badge.isVisible = true
                    singleBinding.badge.text = singleItem.badge
                }
                singleBinding.title.text = singleItem.title
                singleBinding.description.text = singleItem.description

                // The free badge shows only when the item's tags contain ContentTag.FREE.
                singleBinding.freeBadge.isVisible = ContentTag.FREE in singleItem.contentItem.tags

                ViewTextSetter.loadImage(
                    singleBinding.image,
                    singleItem.imageUrl,
                    placeholder = R.drawable.gradient_start
                )
                // The tracker exists only for single-card holders, so this call does nothing for
                // other types. It is keyed by the title, and its callback reports the item to
                // listener.onContentShown.
                holder.tracker?.bind(
                    singleItem.title
                ) {
                    listener.onContentShown(singleItem.contentItem)
                }
            }
            5 -> {
                val titleItem = item as TitleItem
                val titleBinding = holder.binding as CatalogTitleBinding
                // The text appearance is applied on every bind, using the constructor's
                // titleTextAppearance, which defaults to R.style.Button_1.
                titleBinding.text.setTextAppearance(titleTextAppearance)
                titleBinding.text.text = titleItem.text

                // The first two rows get the small top padding
                val padding = if (position == 0 || position == 1) {
                    R.dimen.catalogTitlePaddingSmall
                } else {
                    R.dimen.catalogTitlePaddingBig
                }
                val paddingInPixels = titleBinding.text.context.resources.getDimensionPixelSize(
                    padding
                )
                // Only the top padding changes here. The start, end and bottom padding keep the
                // view's current values.
                titleBinding.text.setPadding(
                    titleBinding.text.paddingStart,
                    paddingInPixels,
                    titleBinding.text.paddingEnd,
                    titleBinding.text.paddingBottom
                )

                // The bounds check keeps the lookahead inside the list. When a subtitle (type 6)
                // follows, the bottom padding becomes half of the top padding just set: for
                // example, a top of 24 px gives a bottom of 12 px.
                if (position + 1 < itemCount && getItemViewType(position + 1) == 6) {
                    titleBinding.text.setPadding(
                        titleBinding.text.paddingLeft,
                        titleBinding.text.paddingTop,
                        titleBinding.text.paddingRight,
                        titleBinding.text.paddingTop / 2
                    )
                }

            }
            6 -> {
                val titleItem = item as SubtitleItem
                val titleBinding = holder.binding as CatalogSubtitleBinding
                titleBinding.text.text = titleItem.text
            }
        }
    }

    /**
     * Types 1 to 4 and 6 get their own layouts. Type 5 and any unknown type fall through to the
     * title layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ViewBinding = when (viewType) {
            1 -> {
                val binding = CatalogProgramsBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                // Each programs row created gets its own ProgramCardAdapter, and its card taps go
                // to listener.onProgramClicked.
                setupHorizontalList(binding.root, ProgramCardAdapter(programCardSize) {
                    listener.onProgramClicked(it)
                })
                binding
            }
            2 -> {
                val binding = CatalogSinglesBinding.inflate(layoutInflater, parent, false)

                // Every singles row created is attached to the same singlesAdapter instance.
                setupHorizontalList(binding.recycler, singlesAdapter)

                binding
            }
            3 -> {
                val binding = CatalogSingleCardBinding.inflate(layoutInflater, parent, false)
                // Single cards and placeholders take their image size from singleCardSize once, at
                // creation, not at bind.
                binding.image.layoutParams.apply {
                    width = singleCardSize.width
                    height = singleCardSize.height
                }
                binding
            }
            4 -> {
                val binding = PlaceholderBinding.inflate(layoutInflater, parent, false)
                binding.image.layoutParams.apply {
                    width = singleCardSize.width
                    height = singleCardSize.height
                }
                binding
            }
            6 -> {
                CatalogSubtitleBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            }
            else -> {
                CatalogTitleBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            }
        }

        // Only single cards get a VisibilityTracker, built from the card's visibilityHelper view.
        val tracker = if (binding is CatalogSingleCardBinding) {
            VisibilityTracker(binding.visibilityHelper)
        } else {
            null
        }
        return CatalogViewHolder(
            binding,
            tracker
        )
    }

    /**
     * Sets up a nested horizontal list: a linear layout, the given adapter, spacing of
     * programCardMargin and 0, and a CenterSnapHelper. It runs once per created holder, so each
     * new row gets its own decoration and snap helper.
     */
    fun setupHorizontalList(view: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        view.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        view.adapter = adapter
        val margin = view.resources.getDimensionPixelSize(R.dimen.programCardMargin)
        view.addItemDecoration(SpacingItemDecoration(margin, 0))

        val snapHelper = CenterSnapHelper()
        snapHelper.attachToRecyclerView(view)
    }

    /**
     * Returns true for programs, singles-list, title and subtitle rows. It returns false for
     * single cards (3) and placeholders (4), which are the rows that can share width.
     */
    fun isFullSpan(position: Int): Boolean {
        return when (getItemViewType(position)) {
            1, 2, 5, 6 -> true
            else -> false
        }
    }

    /**
     * Receives content taps, program taps and the shown event that the visibility tracker reports
     * for single cards.
     */
    interface CatalogListener {
        fun onContentClicked(item: ContentItem)
        fun onProgramClicked(item: ContentItem)
        fun onContentShown(item: ContentItem)
    }

    /** The single card delegates' listener: a tapped card opens its content. */
    interface SingleCardListener {
        fun onSingleCardClicked(item: ContentItem)
        fun onSingleCardShown(item: ContentItem)
    }

    /**
     * The listener the catalog screens give both the adapter and its single card delegate; a
     * single card's tap is a content click.
     */
    interface ItemListener : CatalogListener, SingleCardListener {
        override fun onSingleCardClicked(item: ContentItem) = onContentClicked(item)
        override fun onSingleCardShown(item: ContentItem) = onContentShown(item)
    }

    /**
     * Rebuilds the rows in a fixed order: title, type subtitle, programs, singles title, singles
     * subtitle, then the singles. Each heading is added only when its value is non-null. For
     * example, in SEPARATE mode with every heading present and three singles, the list gets 8
     * rows.
     */
    fun setContent(content: ContentMapper) {
        items.clear()

        val title = content.title
        if (title != null) {
            items.add(TitleItem(title))
        }

        val contentType = content.contentType as String?
        if (contentType != null) {
            items.add(SubtitleItem(contentType))
        }

        // The programs row is always added, even when its Optional is empty. Binding then passes
        // the Optional through to the program adapter.
        items.add(ProgramsItem(content.stringProvider as Optional<List<ProgramInfo>>))

        val singlesTitle = content.sectionMapper as String?
        if (singlesTitle != null) {
            items.add(TitleItem(singlesTitle))
        }

        val singlesSubtitle = content.listFactory as String?
        if (singlesSubtitle != null) {
            items.add(SubtitleItem(singlesSubtitle))
        }

        val singles = content.idFactory as Optional<List<RealmPromoCode>>
        when (singlesMode) {
            SinglesMode.SEPARATE -> if (singles.isPresent) {
                // Each single becomes its own card row, copying the content item, badge, title,
                // description and image URL.
                items.addAll(singles.get().map {
                    SingleItem(it.contentItem, it.badge, it.title, it.description, it.imageUrl)
                })
            } else {
                // Placeholder cards while no singles are present
                for (i in 1 until 7) {
                    items.add(PlaceholderItem())
                }
            }
            // In LIST mode, all singles become one row holding the Optional, which binding hands
            // to singlesAdapter.
            SinglesMode.LIST -> items.add(SinglesItem(singles))
        }

        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged()
    }

    /**
     * The viewType numbers 1 to 6 must match the when branches in onCreateViewHolder,
     * onBindViewHolder and isFullSpan.
     */
    abstract class Item(val viewType: Int)

    class ProgramsItem(val programs: Optional<List<ProgramInfo>>) : Item(1)
    class SinglesItem(val singles: Optional<List<RealmPromoCode>>) : Item(2)
    class SingleItem(
        val contentItem: ContentItem,
        val badge: String?,
        val title: String,
        val description: String,
        val imageUrl: String
    ) : Item(3)
    /**
     * A placeholder carries no data. Its view type 4 only selects the placeholder layout.
     */
    class PlaceholderItem : Item(4)
    class TitleItem(val text: String) : Item(5)
    class SubtitleItem(val text: String) : Item(6)
}
