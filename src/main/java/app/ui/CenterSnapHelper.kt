/*
 * Snaps a linear RecyclerView so that the chosen item's start edge lines up with the list's start
 * padding. findSnapView picks the item: it uses findCenterView for a LinearLayoutManager and the
 * base snap logic for any other layout manager. calculateDistanceToFinalSnap turns that item into
 * scroll offsets. findTargetSnapPosition reuses the same pick to step one item along a fling when
 * the base class finds no target. The two OrientationHelper fields are created on first use and
 * then shared by all these calls.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class CenterSnapHelper : LinearSnapHelper() {
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null
    /**
     * Returns the first visible item while at least half of it is still on screen, and otherwise
     * the item after it. Returns null when nothing is visible or the last item is already fully
     * shown, so no snap happens at the end of the list. Example: a 200px item whose decorated end
     * is 120 counts as visible (120 >= 100); with an end of 80 the next position is chosen.
     */
    private fun findCenterView(layoutManager: LinearLayoutManager, helper: OrientationHelper): View? {
        var mostVisibleChild: View? = null
        val firstVisibleChild = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleChild: Boolean =
            layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
        if (firstVisibleChild != RecyclerView.NO_POSITION && !lastVisibleChild) {
            val currentFirstView = layoutManager.findViewByPosition(firstVisibleChild)
            // The first view counts when at least half of it is still visible
            val completelyVisible: Boolean =
                helper.getDecoratedEnd(currentFirstView) >= helper.getDecoratedMeasurement(currentFirstView) / 2 && helper.getDecoratedEnd(
                    currentFirstView
                ) > 0
            if (completelyVisible) {
                mostVisibleChild = currentFirstView
            } else {
                mostVisibleChild =
                    if (layoutManager.findLastCompletelyVisibleItemPosition()
                            != layoutManager.itemCount - 1
                    ) {
                        layoutManager.findViewByPosition(firstVisibleChild + 1)
                    } else {
                        null
                    }
            }
        }
        return mostVisibleChild
    }
    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        // Only the axis the layout manager scrolls gets a value; the other stays 0. Example: a
        // decorated start of 120 with 16 of start padding gives a scroll of 104, and a negative
        // result scrolls backwards.
        val out = IntArray(2){0}
        if (layoutManager.canScrollHorizontally()) out[0] =
            getHorizontalHelper(layoutManager).getDecoratedStart(targetView) - getHorizontalHelper(
                layoutManager
            ).startAfterPadding
        else out[0] = 0
        if (layoutManager.canScrollVertically()) out[1] =
            getVerticalHelper(layoutManager).getDecoratedStart(targetView) - getVerticalHelper(
                layoutManager
            ).startAfterPadding
        else out[1] = 0
        return out
    }
    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        // Created once from the first layout manager passed in, then reused.
        if (verticalHelper == null) verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        return verticalHelper!!
    }
    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper == null) horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        return horizontalHelper!!
    }
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        var mostVisibleChild: View? = null
        mostVisibleChild = if (layoutManager is LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) findCenterView(
                layoutManager,
                getHorizontalHelper(layoutManager)
            )
            else findCenterView(layoutManager, getVerticalHelper(layoutManager))
        } else super.findSnapView(layoutManager)
        return mostVisibleChild
    }
    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        val snapView = findSnapView(layoutManager)
        var targetPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        // Handle cases when the targetPosition has not been identified yet
        if (targetPosition == RecyclerView.NO_POSITION && snapView != null) {
            targetPosition = layoutManager.getPosition(snapView)
            // The snap view's position moves one step in the fling direction. Position 4 with
            // velocityX 300 gives 5, and with -300 or 0 it gives 3. Position 0 moving back gives
            // -1, which is the NO_POSITION value.
            val isForward =
                if (layoutManager.canScrollHorizontally()) velocityX > 0 else velocityY > 0
            targetPosition = if (isForward) {
                targetPosition + 1
            } else {
                targetPosition - 1
            }
        }
        return targetPosition
    }
}
