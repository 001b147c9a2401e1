/*
 * Measures and lays out widgets of a stored ConstraintWidgetContainer. measureWidget fills one
 * reused Measure from a widget's behaviours and size, treats ratio-driven match-constraint sides
 * as fixed, passes it to a ConstraintLayout.Measurer, and copies the result back. performLayout
 * sizes a container with its minimums set aside, then runs layout on the stored container.
 * collectMatchConstrained gathers children with a match-constraint side and flags the dependency
 * graph for rebuild.
 */
package layout.measure;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public final class Measurer {
    public ConstraintWidgetContainer layout;
    /**
     * Each measureWidget call overwrites this one instance, so read its fields before the next
     * call.
     */
    public Measure measure = new Measure();
    public final ArrayList<ConstraintWidget> matchConstrainedWidgets = new ArrayList<>();

    public static final class Measure {
        public ConstraintWidget.DimensionBehaviour horizontalBehaviour;
        public ConstraintWidget.DimensionBehaviour verticalBehaviour;
        public int width;
        public int height;
        public int measuredWidth;
        public int measuredHeight;
        public int measuredBaseline;
        public boolean measuredHasBaseline;
        public boolean done;
        public int layoutPass;
    }

    /**
     * measureListener must be a ConstraintLayout.Measurer, or the cast throws ClassCastException.
     * Returns the done flag left by the listener.
     */
    public final boolean measureWidget(int layoutPass, ConstraintWidget widget, MeasureListener measureListener) {
        ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;
        ConstraintWidget.DimensionBehaviour[] behaviours = widget.dimensionBehaviours;
        this.measure.horizontalBehaviour = behaviours[0];
        this.measure.verticalBehaviour = behaviours[1];
        this.measure.width = widget.getWidth();
        this.measure.height = widget.getHeight();
        // Resetting done stops a true value from the last widget being returned for this one.
        this.measure.done = false;
        this.measure.layoutPass = layoutPass;
        boolean matchWidth = this.measure.horizontalBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean matchHeight = this.measure.verticalBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        // A ratio of 0 or less leaves the match-constraint behaviour unchanged.
        boolean widthByRatio = matchWidth && widget.dimensionRatio > 0.0f;
        boolean heightByRatio = matchHeight && widget.dimensionRatio > 0.0f;
        // ratio-driven match-constraint sides with default 4 are measured as fixed
        if (widthByRatio && widget.resolvedMatchConstraintDefaults[0] == 4) {
            this.measure.horizontalBehaviour = fixed;
        }
        if (heightByRatio && widget.resolvedMatchConstraintDefaults[1] == 4) {
            this.measure.verticalBehaviour = fixed;
        }
        ((ConstraintLayout.Measurer) measureListener).measure(widget, this.measure);
        widget.setWidth(this.measure.measuredWidth);
        widget.setHeight(this.measure.measuredHeight);
        Measure result = this.measure;
        widget.hasBaseline = result.measuredHasBaseline;
        // The later assignment wins, so hasBaseline ends up true only when measuredBaseline > 0.
        // For example, baseline 0 gives false even if measuredHasBaseline was true.
        widget.hasBaseline = (widget.baselineDistance = result.measuredBaseline) > 0;
        // layoutPass goes back to 0 once the widget is measured.
        result.layoutPass = 0;
        return result.done;
    }

    public final void performLayout(ConstraintWidgetContainer container, int optimizationLevel, int width, int height) {
        int minWidth = container.minWidth;
        int minHeight = container.minHeight;
        // ConstraintWidget.setWidth and setHeight raise sizes below the minimum, so the minimums
        // are zeroed first. For example, min 100 and width 80 would otherwise give 100. They are
        // then restored, with negative values clamped to 0.
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        container.minWidth = minWidth < 0 ? 0 : minWidth;
        container.minHeight = minHeight < 0 ? 0 : minHeight;
        // The optimization level and runLayout go to the stored layout, not the container
        // argument.
        ConstraintWidgetContainer layout = this.layout;
        layout.optimizationLevel = optimizationLevel;
        layout.runLayout();
    }

    public final void collectMatchConstrained(ConstraintWidgetContainer container) {
        // Clearing first keeps only widgets from this container's current children.
        this.matchConstrainedWidgets.clear();
        int size = container.children.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = container.children.get(i);
            ConstraintWidget.DimensionBehaviour[] behaviours = widget.dimensionBehaviours;
            ConstraintWidget.DimensionBehaviour horizontal = behaviours[0];
            ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
            // A widget qualifies when either side, horizontal or vertical, is MATCH_CONSTRAINT.
            if (horizontal == matchConstraint || behaviours[1] == matchConstraint) {
                this.matchConstrainedWidgets.add(widget);
            }
        }
        // The rebuild flag is set even when no widget was collected.
        container.dependencyGraph.needsRebuild = true;
    }

    public Measurer(ConstraintWidgetContainer container) {
        this.layout = container;
    }

    public interface MeasureListener {

    }
}
