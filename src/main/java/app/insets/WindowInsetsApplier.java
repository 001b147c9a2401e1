/*
 * Applies window insets to one of three inset-aware layouts, with kind choosing which cast and
 * branch runs. Each branch sets the layout's own top margin to the system window top inset, then
 * passes the same insets to every direct child. The insets are returned as they came in, so
 * nothing is consumed here. The layout must be the class that matches kind, or the cast throws
 * ClassCastException.
 */
package app.insets;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsLinearLayout;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsMotionLayout;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    /**
     * Selects the branch: 0 for InsetsConstraintLayout, 1 for InsetsLinearLayout, and any other
     * value for InsetsMotionLayout.
     */
    public final int kind;
    public final ViewGroup layout;

    /**
     * kind must match the concrete class of viewGroup, because onApplyWindowInsets casts by kind
     * and not by checking the type.
     */
    public WindowInsetsApplier(ViewGroup viewGroup, int i) {
        kind = i;
        layout = viewGroup;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int i;
        ViewGroup.MarginLayoutParams layoutParams = null;
        switch (kind) {
            case 0:
                InsetsConstraintLayout constraintLayout = (InsetsConstraintLayout) layout;
                int i2 = InsetsConstraintLayout.defaultFlags;
                Intrinsics.checkNotNullParameter(constraintLayout, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(windowInsets, "insets");
                android.view.ViewGroup.LayoutParams layoutParams2 = constraintLayout.getLayoutParams();
                // Only MarginLayoutParams carry topMargin, so for any other params type
                // layoutParams stays null and the margin step is skipped.
                if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                    layoutParams = (ViewGroup.MarginLayoutParams) layoutParams2;
                }
                if (layoutParams != null) {
                    // The margin is in pixels. For example, a 24-pixel top system inset gives
                    // topMargin 24, which moves the layout below the status area.
                    layoutParams.topMargin = windowInsets.getSystemWindowInsetTop();
                }
                int childCount = constraintLayout.getChildCount();
                // Each child gets the full, unmodified insets, so nested views can handle them on
                // their own.
                for (i = 0; i < childCount; i++) {
                    constraintLayout.getChildAt(i).dispatchApplyWindowInsets(windowInsets);
                }


                // Returned as received, so the insets are left unconsumed for the rest of the
                // dispatch.
                return windowInsets;
            // Same steps as case 0, applied to an InsetsLinearLayout.
            case 1:

                InsetsLinearLayout linearLayout = (InsetsLinearLayout) layout;
                int i3 = InsetsLinearLayout.defaultFlags;
                Intrinsics.checkNotNullParameter(linearLayout, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(windowInsets, "insets");
                android.view.ViewGroup.LayoutParams layoutParams3 = linearLayout.getLayoutParams();
                if (layoutParams3 instanceof ViewGroup.MarginLayoutParams) {
                    layoutParams = (ViewGroup.MarginLayoutParams) layoutParams3;
                }
                if (layoutParams != null) {
                    layoutParams.topMargin = windowInsets.getSystemWindowInsetTop();
                }
                int chilCount = linearLayout.getChildCount();
                for (i = 0; i < chilCount; i++) {
                    linearLayout.getChildAt(i).dispatchApplyWindowInsets(windowInsets);
                }


                return windowInsets;
            // Any kind other than 0 or 1 ends up here, and the layout is treated as an
            // InsetsMotionLayout.
            default:

                InsetsMotionLayout motionLayout = (InsetsMotionLayout) layout;
                int i4 = InsetsMotionLayout.defaultFlags;
                Intrinsics.checkNotNullParameter(motionLayout, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(windowInsets, "insets");
                android.view.ViewGroup.LayoutParams layoutParams4 = motionLayout.getLayoutParams();
                if (layoutParams4 instanceof ViewGroup.MarginLayoutParams) {
                    layoutParams = (ViewGroup.MarginLayoutParams) layoutParams4;
                }
                if (layoutParams != null) {
                    layoutParams.topMargin = windowInsets.getSystemWindowInsetTop();
                }
                int chilCount2 = motionLayout.getChildCount();
                for (i = 0; i < chilCount2; i++) {
                    motionLayout.getChildAt(i).dispatchApplyWindowInsets(windowInsets);
                }


                return windowInsets;
        }
    }
}
