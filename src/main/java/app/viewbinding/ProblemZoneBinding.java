/*
 * Binds the problem-zone merge layout: inflate adds the layout's children straight into the given
 * parent and then binds against that parent, so the parent itself becomes the binding root. bind
 * looks up the body image and one arrow and one button for each of six zones, in a fixed order,
 * and throws on the first one missing. missing builds that exception so every failing branch can
 * end in a throw.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;

/**
 * View binding of layout/view_problem_zone (a merge layout inflated into ProblemZoneView): the
 * body image, and an arrow and a button per muscle group.
 */
public final class ProblemZoneBinding implements ViewBinding {
    /**
     * Typed as a plain View, since after a merge inflate the root is whatever parent was passed
     * in, not a type fixed by this layout.
     */
    private final View rootView;
    public final ImageView absArrow;
    public final TextView absBtn;
    public final ImageView armsArrow;
    public final TextView armsBtn;
    public final ImageView backArrow;
    public final TextView backBtn;
    public final ImageView body;
    public final ImageView bootyArrow;
    public final TextView bootyBtn;
    public final ImageView chestArrow;
    public final TextView chestBtn;
    public final ImageView legsArrow;
    public final TextView legsBtn;

    /**
     * Thirteen views follow the root; the compiler catches a swap between an ImageView and a
     * TextView but not between two arrows or two buttons, so keep callers in this order.
     */
    public ProblemZoneBinding(View rootView, ImageView absArrow, TextView absBtn, ImageView armsArrow, TextView armsBtn, ImageView backArrow, TextView backBtn, ImageView body, ImageView bootyArrow, TextView bootyBtn, ImageView chestArrow, TextView chestBtn, ImageView legsArrow, TextView legsBtn) {
        this.rootView = rootView;
        this.absArrow = absArrow;
        this.absBtn = absBtn;
        this.armsArrow = armsArrow;
        this.armsBtn = armsBtn;
        this.backArrow = backArrow;
        this.backBtn = backBtn;
        this.body = body;
        this.bootyArrow = bootyArrow;
        this.bootyBtn = bootyBtn;
        this.chestArrow = chestArrow;
        this.chestBtn = chestBtn;
        this.legsArrow = legsArrow;
        this.legsBtn = legsBtn;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ProblemZoneBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout can only be inflated into a parent, so a null parent is rejected up front
        // with a NullPointerException whose message is "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches because parent is non-null, which puts the merged
        // views directly under parent; that is why bind is then given parent rather than the
        // inflated result.
        inflater.inflate(R.layout.view_problem_zone, parent);
        return bind(parent);
    }

    public static ProblemZoneBinding bind(View rootView) {
        int id;
        // Lookups run top to bottom and the first null throws at once, so a layout missing both
        // chestArrow and legsBtn reports only chestArrow; no partial binding is ever built.
        id = R.id.absArrow;
        ImageView absArrow = ViewBindings.findChildViewById(rootView, id);
        if (absArrow == null) {
            throw missing(rootView, id);
        }
        id = R.id.absBtn;
        TextView absBtn = ViewBindings.findChildViewById(rootView, id);
        if (absBtn == null) {
            throw missing(rootView, id);
        }
        id = R.id.armsArrow;
        ImageView armsArrow = ViewBindings.findChildViewById(rootView, id);
        if (armsArrow == null) {
            throw missing(rootView, id);
        }
        id = R.id.armsBtn;
        TextView armsBtn = ViewBindings.findChildViewById(rootView, id);
        if (armsBtn == null) {
            throw missing(rootView, id);
        }
        id = R.id.backArrow;
        ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
        if (backArrow == null) {
            throw missing(rootView, id);
        }
        id = R.id.backBtn;
        TextView backBtn = ViewBindings.findChildViewById(rootView, id);
        if (backBtn == null) {
            throw missing(rootView, id);
        }
        id = R.id.body;
        ImageView body = ViewBindings.findChildViewById(rootView, id);
        if (body == null) {
            throw missing(rootView, id);
        }
        id = R.id.bootyArrow;
        ImageView bootyArrow = ViewBindings.findChildViewById(rootView, id);
        if (bootyArrow == null) {
            throw missing(rootView, id);
        }
        id = R.id.bootyBtn;
        TextView bootyBtn = ViewBindings.findChildViewById(rootView, id);
        if (bootyBtn == null) {
            throw missing(rootView, id);
        }
        id = R.id.chestArrow;
        ImageView chestArrow = ViewBindings.findChildViewById(rootView, id);
        if (chestArrow == null) {
            throw missing(rootView, id);
        }
        id = R.id.chestBtn;
        TextView chestBtn = ViewBindings.findChildViewById(rootView, id);
        if (chestBtn == null) {
            throw missing(rootView, id);
        }
        id = R.id.legsArrow;
        ImageView legsArrow = ViewBindings.findChildViewById(rootView, id);
        if (legsArrow == null) {
            throw missing(rootView, id);
        }
        id = R.id.legsBtn;
        TextView legsBtn = ViewBindings.findChildViewById(rootView, id);
        if (legsBtn == null) {
            throw missing(rootView, id);
        }
        // Reached only after all thirteen lookups succeed; rootView is not cast, so any View root
        // is accepted.
        return new ProblemZoneBinding(rootView, absArrow, absBtn, armsArrow, armsBtn, backArrow, backBtn, body, bootyArrow, bootyBtn, chestArrow, chestBtn, legsArrow, legsBtn);
    }

    /**
     * Returns rather than throws, so each call site writes throw missing(...) and the compiler
     * sees the branch end there; the message carries the full resource name of id, such as that of
     * R.id.absBtn when that button is absent.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
