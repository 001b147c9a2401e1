/*
 * Gives each grid cell of a CatalogAdapter list left and right offsets from two dimension
 * resources, mirroring them for the cell whose column index is 1. Full-span rows get no offsets,
 * and every full-span row at or before a cell is subtracted from its position to find that column.
 */
package catalog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import verv.health.fitness.workout.weight.loss.R

internal class GridSpacingDecoration(recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

    private val outerMargin: Int =
            recyclerView.resources.getDimensionPixelSize(R.dimen.gridHorizontalMarginOuter)

    private val innerMargin: Int =
            recyclerView.resources.getDimensionPixelSize(R.dimen.gridHorizontalMarginInner)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        if (adapter !is CatalogAdapter) {
            return
        }
        if (adapter.isFullSpan(position)) {
            return
        }
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        // full-span items up to this position shift the column index
        val offset = if (position >= 0) {
            (0..position).count { adapter.isFullSpan(it) }
        }
        else {
            0
        }
        // Example: a full-span header at 0 and cells at 1 and 2 both have offset 1, so cell 2 has
        // index 1 and takes inner left, outer right, while cell 1 gets outer left, inner right.
        // With more than two spans, only index 1 takes the inner-left side.
        if ((position - offset) % spanCount == 1) {
            outRect.left = innerMargin
            outRect.right = outerMargin
        }
        else {
            outRect.left = outerMargin
            outRect.right = innerMargin
        }
    }
}
