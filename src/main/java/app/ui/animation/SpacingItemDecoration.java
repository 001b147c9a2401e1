/*
 * RecyclerView decoration that pads every item by the same horizontal spacing on left and right
 * and the same vertical spacing on top and bottom.
 */
package app.ui.animation;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration
extends RecyclerView.ItemDecoration {
    public final int horizontalSpacing;
    public final int verticalSpacing;

    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Because each neighbour adds its own offset, the gap between two items is twice the
        // spacing: horizontalSpacing 8 gives 16 px between items but 8 px at the list edges.
        outRect.left = this.horizontalSpacing;
        outRect.right = this.horizontalSpacing;
        outRect.bottom = this.verticalSpacing;
        outRect.top = this.verticalSpacing;
    }
}
