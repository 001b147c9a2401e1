/*
 * Draws a body image with six tappable muscle-group buttons (abs, arms, back, booty, chest, legs),
 * each paired with an arrow image. The constructor inflates R.layout.view_problem_zone, resolves
 * all thirteen children into a ProblemZoneBinding and hides every child, so the view stays blank
 * until bindZones runs. bindZones makes the children visible, sets the body drawable and binds
 * each group's arrow and button from a map of SelectableItem entries. Clicks go to a
 * ZoneButtonClickListener built on each bind, and a ZoneListener can be stored with setListener.
 */
package verv.health.fitness.workout.weight.loss.onboarding.stage.zones;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.onboarding2.SelectableItem;

import java.util.LinkedHashMap;
import java.util.Map;

import app.onboarding4.MuscleGroup;

import kotlin.jvm.internal.Intrinsics;

import app.viewbinding.ProblemZoneBinding;


import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;

public final class ProblemZoneView extends ConstraintLayout {
    /**
     * Equals View.VISIBLE; used for the arrow of a selected zone.
     */
    public static final int DEFAULT_VISIBILITY = 0;

    /**
     * Holds the thirteen resolved children; bindZones reads its fields directly, so it relies on
     * the constructor having finished.
     */
    public ProblemZoneBinding binding;
    public ZoneListener listener;

    public ProblemZoneView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        ProblemZoneBinding viewBinding;
        // Id of the view currently being looked up, reported if it is missing
        int i10 = R.id.absArrow;

        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap();
        // Inflating with this view as root attaches the layout's children directly here, which is
        // why findChildViewById and getChildAt can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_problem_zone, this);

        // Every lookup first stores its id in i10, so when a child is missing the nested ifs fall
        // through with i10 holding that id. Lookups run in binding order, so the first missing
        // child is the one reported.
        ImageView absArrow = (ImageView) ViewBindings.findChildViewById(this, i10);
        if (absArrow != null) {
            i10 = R.id.absBtn;
            TextView absBtn = (TextView) ViewBindings.findChildViewById(this, i10);
            if (absBtn != null) {
                i10 = R.id.armsArrow;
                ImageView armsArrow = (ImageView) ViewBindings.findChildViewById(this, i10);
                if (armsArrow != null) {
                    i10 = R.id.armsBtn;
                    TextView armsBtn = (TextView) ViewBindings.findChildViewById(this, i10);
                    if (armsBtn != null) {
                        i10 = R.id.backArrow;
                        ImageView backArrow = (ImageView) ViewBindings.findChildViewById(this, i10);
                        if (backArrow != null) {
                            i10 = R.id.backBtn;
                            TextView backBtn = (TextView) ViewBindings.findChildViewById(this, i10);
                            if (backBtn != null) {
                                i10 = R.id.body;
                                ImageView body = (ImageView) ViewBindings.findChildViewById(this, i10);
                                if (body != null) {
                                    i10 = R.id.bootyArrow;
                                    ImageView bootyArrow = (ImageView) ViewBindings.findChildViewById(this, i10);
                                    if (bootyArrow != null) {
                                        i10 = R.id.bootyBtn;
                                        TextView bootyBtn = (TextView) ViewBindings.findChildViewById(this, i10);
                                        if (bootyBtn != null) {
                                            i10 = R.id.chestArrow;
                                            ImageView chestArrow = (ImageView) ViewBindings.findChildViewById(this, i10);
                                            if (chestArrow != null) {
                                                i10 = R.id.chestBtn;
                                                TextView chestBtn = (TextView) ViewBindings.findChildViewById(this, i10);
                                                if (chestBtn != null) {
                                                    i10 = R.id.legsArrow;
                                                    ImageView legsArrow = (ImageView) ViewBindings.findChildViewById(this, i10);
                                                    if (legsArrow != null) {
                                                        i10 = R.id.legsBtn;
                                                        TextView legsBtn = (TextView) ViewBindings.findChildViewById(this, i10);
                                                        if (legsBtn != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null views.
                                                            viewBinding = new ProblemZoneBinding(this, absArrow, absBtn, armsArrow, armsBtn, backArrow, backBtn, body, bootyArrow, bootyBtn, chestArrow, chestBtn, legsArrow, legsBtn);
                                                            // Children start hidden; bindZones makes them
                                                            // visible again.
                                                            hideChildren();
                                                            this.binding = viewBinding;
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's full name in package:type/entry form; for example, if
        // legsBtn is missing, the message names R.id.legsBtn.
        String resourceName = getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Applies one visibility flag to each direct child, the body image included.
     */
    private final void setChildrenVisibility(int i10) {
        int childCount = getChildCount();
        for (int i11 = 0; i11 < childCount; ++i11) {
            getChildAt(i11).setVisibility(i10);
        }
    }

    /**
     * A null item leaves arrow and button untouched, so after bindZones they stay visible with
     * whatever text, selection and click listener they had before.
     */
    public final void bindZone(ImageView arrow, TextView btn, SelectableItem item) {
        int defaultVisibilityFlag = 8;

        if (item != null) {
            boolean selected = item.selected;

            // The arrow is shown only for a selected item; otherwise it is GONE (8) and takes no
            // layout space.
            arrow.setVisibility(selected ? DEFAULT_VISIBILITY : defaultVisibilityFlag);
            btn.setSelected(selected);
            btn.setText(item.title);
            // The listener is given the selected value as it stood at bind time, together with
            // this view and the item.
            btn.setOnClickListener(new ZoneButtonClickListener(selected, this, item));
        }
    }

    /**
     * 8 is View.GONE.
     */
    public final void hideChildren() {
        setChildrenVisibility(8);
    }

    public final void setListener(ZoneListener listener) {
        this.listener = listener;
    }

    /**
     * imageRes is a drawable for the body. Exactly six MuscleGroup keys are looked up, and any
     * other keys in the map are ignored.
     */
    public final void bindZones(int imageRes, Map<MuscleGroup, SelectableItem> map) {
        // Reveals every child first (0 is View.VISIBLE), so children hidden by the constructor or
        // by hideChildren come back before zones are bound.
        setChildrenVisibility(0);

        binding.body.setImageResource(imageRes);

        ImageView absArrow = binding.absArrow;
        Intrinsics.checkNotNullExpressionValue(absArrow, "binding.absArrow");
        TextView absBtn = binding.absBtn;
        Intrinsics.checkNotNullExpressionValue(absBtn, "binding.absBtn");
        bindZone(absArrow, absBtn, map.get(MuscleGroup.ABS));

        ImageView armsArrow = binding.armsArrow;
        Intrinsics.checkNotNullExpressionValue(armsArrow, "binding.armsArrow");
        TextView armsBtn = binding.armsBtn;
        Intrinsics.checkNotNullExpressionValue(armsBtn, "binding.armsBtn");
        bindZone(armsArrow, armsBtn, map.get(MuscleGroup.ARMS));

        ImageView backArrow = binding.backArrow;
        Intrinsics.checkNotNullExpressionValue(backArrow, "binding.backArrow");
        TextView backBtn = binding.backBtn;
        Intrinsics.checkNotNullExpressionValue(backBtn, "binding.backBtn");
        bindZone(backArrow, backBtn, map.get(MuscleGroup.BACK));

        ImageView bootyArrow = binding.bootyArrow;
        Intrinsics.checkNotNullExpressionValue(bootyArrow, "binding.bootyArrow");
        TextView bootyBtn = binding.bootyBtn;
        Intrinsics.checkNotNullExpressionValue(bootyBtn, "binding.bootyBtn");
        bindZone(bootyArrow, bootyBtn, map.get(MuscleGroup.BOOTY));

        ImageView chestArrow = binding.chestArrow;
        Intrinsics.checkNotNullExpressionValue(chestArrow, "binding.chestArrow");
        TextView chestBtn = binding.chestBtn;
        Intrinsics.checkNotNullExpressionValue(chestBtn, "binding.chestBtn");
        bindZone(chestArrow, chestBtn, map.get(MuscleGroup.CHEST));

        ImageView legsArrow = binding.legsArrow;
        Intrinsics.checkNotNullExpressionValue(legsArrow, "binding.legsArrow");
        TextView legsBtn = binding.legsBtn;
        Intrinsics.checkNotNullExpressionValue(legsBtn, "binding.legsBtn");
        bindZone(legsArrow, legsBtn, map.get(MuscleGroup.LEGS));
    }

    /**
     * Both callbacks take an int; nothing in this class invokes them.
     */
    public static interface ZoneListener {
        void onActionCleared(int i);

        void onActionSelected(int i);
    }
}
