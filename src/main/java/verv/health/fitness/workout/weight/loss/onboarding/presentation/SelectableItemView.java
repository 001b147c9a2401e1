/*
 * Shows one selectable item: the constructor inflates R.layout.selectable_layout into this frame
 * and reads two pixel sizes, then the setters write an emoji, an icon drawable, a title and an
 * optional subtitle into the inflated children. Each setter reaches its child through
 * findCachedView, which remembers found views in viewCache by id. Two static helpers start
 * ValueAnimators that hand every frame to an AnimatedViewUpdater, one over an int range for a
 * ConstraintLayout and one over a float range for a TextView.
 */
package verv.health.fitness.workout.weight.loss.onboarding.presentation;

import ad.ViewTextSetter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.R;

import app.animation.AnimatedViewUpdater;

public final class SelectableItemView extends FrameLayout {

    public static final int INITIAL_STATE = 0;

    /**
     * Read once from R.dimen.large_item and R.dimen.small_item; getDimensionPixelSize rounds the
     * dimension to whole pixels.
     */
    public final int largeSize;
    public final int smallSize;
    public boolean selected;

    /**
     * Maps view ids to views and is filled lazily by findCachedView; an id whose lookup fails is
     * not stored, so it is searched again on the next call.
     */
    public LinkedHashMap viewCache;

    public SelectableItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        viewCache = new LinkedHashMap<>();
        // Inflation must come first, because the setters find their children among the views
        // inflated here.
        View.inflate(context, R.layout.selectable_layout, this);
        this.largeSize = context.getResources().getDimensionPixelSize(R.dimen.large_item);
        this.smallSize = context.getResources().getDimensionPixelSize(R.dimen.small_item);
    }

    /**
     * Runs from i10 to i11 over j10 milliseconds, and the updater gets each int frame in mode 1;
     * the animator is not returned, so callers cannot cancel it.
     */
    public static void animateLayoutSize(ConstraintLayout constraintLayout, int i10, int i11, long j10) {
        ValueAnimator duration = ValueAnimator.ofInt(i10, i11).setDuration(j10);
        duration.addUpdateListener(new AnimatedViewUpdater(constraintLayout, 1));
        duration.start();
    }

    /**
     * Same pattern as animateLayoutSize, but over floats in mode 2 with a fixed 180 ms duration.
     */
    public static void animateTextSize(TextView textView, float f10, float f11) {
        ValueAnimator ofFloat = ValueAnimator.ofFloat(f10, f11);
        ofFloat.setDuration(180L);
        ofFloat.addUpdateListener(new AnimatedViewUpdater(textView, 2));
        ofFloat.start();
    }

    public final View findCachedView(int i10) {
        View view = (View) this.viewCache.get(i10);
        if (view == null) {
            View findViewById = findViewById(i10);
            if (findViewById != null) {
                this.viewCache.put(i10, findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Divides by densityDpi/160 in float, so fractional densities are kept; at 480 dpi the divisor
     * is 3, so 90 px gives 30 dp.
     */
    public final float pxToDp(float f10) {
        return f10 / ((float) getResources().getDisplayMetrics().densityDpi / 160);
    }

    public final void setEmoji(String emoji) {
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        ((TextView) findCachedView(R.id.emoji)).setText(emoji);
    }

    public final void setImage(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        ((ImageView) findCachedView(R.id.checkedIcon)).setImageDrawable(drawable);
    }

    /**
     * Unlike the other setters, accepts a null str and hands it to ViewTextSetter.setTextOrGone.
     */
    public final void setSubTitle(String str) {
        TextView subTitle = (TextView) findCachedView(R.id.subTitle);
        Intrinsics.checkNotNullExpressionValue(subTitle, "subTitle");
        ViewTextSetter.setTextOrGone(subTitle, str);
    }

    public final void setTitle(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ((TextView) findCachedView(R.id.title)).setText(text);
    }

}
