/*
 * A view that draws nothing and takes no input. It only takes up space in a layout.
 */
package verv.health.fitness.workout.weight.loss.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public class LayoutHelperView extends View {
    public LayoutHelperView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new LinkedHashMap();
    }
    /**
     * The empty override means calls to invalidate never schedule a redraw of this view.
     */
    public final void invalidate() {
    }
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
    }
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Returning false leaves touches to the parent view, and performClick likewise reports
        // that no click was handled.
        return false;
    }
    public final boolean performClick() {
        return false;
    }
}
