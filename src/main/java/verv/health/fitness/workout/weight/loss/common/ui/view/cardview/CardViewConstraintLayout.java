/*
 * Makes a ConstraintLayout look like a card: its background is a RoundRectDrawable with the card's
 * colour and corner radius, drawing is clipped to its outline, and it is raised by an elevation.
 * The constructor reads the CardView attributes and creates the drawable. It stores the drawable
 * in a CardDelegate and passes that delegate, with the max elevation, to the shared
 * CardViewApi21Impl. The getters and setters all reach the drawable through that delegate, so they
 * rely on the constructor having set it. The public padding setters do nothing; padding reaches
 * the view only through applyPadding.
 */
package verv.health.fitness.workout.weight.loss.common.ui.view.cardview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.cardview.widget.CardViewDelegate;
import androidx.cardview.widget.RoundRectDrawable;

import styleable.StyleableAttributes;

import androidx.cardview.widget.CardViewApi21Impl;

import verv.health.fitness.workout.weight.loss.R;

public class CardViewConstraintLayout extends ConstraintLayout {

    /**
     * A single-attribute array, used to read the theme's colorBackground at index 0 when no card
     * colour is given.
     */
    public static final int[] colorBackgroundAttrs = new int[]{android.R.attr.colorBackground};
    /**
     * One instance, created in the static initializer and shared by every card.
     */
    public static final CardViewApi21Impl cardViewImpl;
    
    public boolean preventCornerOverlap;
    public boolean useCompatPadding;
    /**
     * Filled from the padding attributes and returned by the getContentPadding getters; it is not
     * passed to setPadding here.
     */
    public final Rect contentPadding;
    public final Rect tempRect;
    public final CardDelegate backgroundDelegate;

    static {
        cardViewImpl = new CardViewApi21Impl();
    }

    /**
     * Gives outside code a path to super.setPadding, because this class's own setPadding override
     * ignores its arguments.
     */
    public static void applyPadding(CardViewConstraintLayout cardViewConstraintLayout, int i, int i2, int i3, int i4) {
        cardViewConstraintLayout.callSuperSetPadding(i, i2, i3, i4);
    }

    public ColorStateList getCardBackgroundColor() {
        // The cast holds because the constructor always stores a RoundRectDrawable in the
        // delegate.
        return ((RoundRectDrawable) this.backgroundDelegate.drawable).backgroundColor;
    }

    public int getContentPaddingBottom() {
        return this.contentPadding.bottom;
    }

    public int getContentPaddingLeft() {
        return this.contentPadding.left;
    }

    public int getContentPaddingRight() {
        return this.contentPadding.right;
    }

    public int getContentPaddingTop() {
        return this.contentPadding.top;
    }

    public float getMaxCardElevation() {
        return ((RoundRectDrawable) this.backgroundDelegate.drawable).maxElevation;
    }

    public boolean getPreventCornerOverlap() {
        return this.preventCornerOverlap;
    }

    public float getRadius() {
        return ((RoundRectDrawable) this.backgroundDelegate.drawable).radius;
    }

    public boolean getUseCompatPadding() {
        return this.useCompatPadding;
    }

    /**
     * Carries the background drawable so the getters, setters and cardViewImpl can reach it
     * through one object.
     */
    private class CardDelegate implements CardViewDelegate {
        Drawable drawable;

        CardDelegate() {
        }
    }

    public CardViewConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.cardViewStyle);
        this.tempRect = new Rect();
        CardDelegate cardDelegate = new CardDelegate();
        this.backgroundDelegate = cardDelegate;
        Rect rect = new Rect();
        this.contentPadding = rect;
        // Defaults come first from the theme's cardViewStyle attribute and then from the CardView
        // style.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttributes.CardView, R.attr.cardViewStyle, R.style.CardView);
        ColorStateList valueOf;
        // Without an explicit colour, the theme background is converted to HSV, and its brightness
        // chooses the card colour. For example, white (value 1.0) gets the light card background
        // and black (value 0) gets the dark one.
        if (obtainStyledAttributes.hasValue(2)) {
            valueOf = obtainStyledAttributes.getColorStateList(2);
        } else {
            TypedArray obtainStyledAttributes2 = getContext().obtainStyledAttributes(colorBackgroundAttrs);
            int color = obtainStyledAttributes2.getColor(0, 0);
            obtainStyledAttributes2.recycle();
            float[] fArr = new float[3];
            Color.colorToHSV(color, fArr);
            valueOf = ColorStateList.valueOf(fArr[2] > 0.5f ? getResources().getColor(R.color.cardview_light_background, context.getTheme()) : getResources().getColor(R.color.cardview_dark_background, context.getTheme()));
        }
        // By their use below, these three are the corner radius, the elevation and the max
        // elevation.
        float dimension = obtainStyledAttributes.getDimension(3, 0.0f);
        float dimension2 = obtainStyledAttributes.getDimension(4, 0.0f);
        float dimension3 = obtainStyledAttributes.getDimension(5, 0.0f);
        this.useCompatPadding = obtainStyledAttributes.getBoolean(7, false);
        this.preventCornerOverlap = obtainStyledAttributes.getBoolean(6, true);
        // One padding value is the default for every side, and side-specific attributes override
        // it; for example, padding 8 with only the left set to 16 gives (16, 8, 8, 8).
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        rect.left = obtainStyledAttributes.getDimensionPixelSize(10, dimensionPixelSize);
        rect.top = obtainStyledAttributes.getDimensionPixelSize(12, dimensionPixelSize);
        rect.right = obtainStyledAttributes.getDimensionPixelSize(11, dimensionPixelSize);
        rect.bottom = obtainStyledAttributes.getDimensionPixelSize(9, dimensionPixelSize);
        // The max elevation is raised to at least the elevation; for example, elevation 6 with max
        // 4 gives a max of 6.
        if (dimension2 > dimension3) {
            dimension3 = dimension2;
        }
        obtainStyledAttributes.getDimensionPixelSize(0, 0);
        obtainStyledAttributes.getDimensionPixelSize(1, 0);
        obtainStyledAttributes.recycle();
        CardViewApi21Impl impl = cardViewImpl;
        RoundRectDrawable roundRectDrawable = new RoundRectDrawable(dimension, valueOf);
        cardDelegate.drawable = roundRectDrawable;
        setBackground(roundRectDrawable);
        // Children and background are clipped to the view's outline, which comes from the
        // background drawable.
        setClipToOutline(true);
        setElevation(dimension2);
        impl.setMaxElevation(cardDelegate, dimension3);
    }

    /**
     * Wraps the colour in a single-state list and invalidates the drawable so the new colour is
     * drawn.
     */
    public void setCardBackgroundColor(int i) {
        CardDelegate cardDelegate = this.backgroundDelegate;
        ColorStateList valueOf = ColorStateList.valueOf(i);
        RoundRectDrawable roundRectDrawable = (RoundRectDrawable) cardDelegate.drawable;
        roundRectDrawable.setColor(valueOf);
        roundRectDrawable.invalidateSelf();
    }

    public void setCardBackgroundColor(ColorStateList colorStateList) {
        RoundRectDrawable roundRectDrawable = (RoundRectDrawable) this.backgroundDelegate.drawable;
        roundRectDrawable.setColor(colorStateList);
        roundRectDrawable.invalidateSelf();
    }

    /**
     * Card elevation is simply the View's elevation, which getCardElevation reads back.
     */
    public void setCardElevation(float f) {
        setElevation(f);
    }

    public void setMaxCardElevation(float f) {
        cardViewImpl.updateMaxElevation(this.backgroundDelegate, f);
    }

    /**
     * Ignores its arguments, so layout XML or other code cannot change the padding through this
     * path.
     */
    @Override
    public final void setPadding(int i, int i2, int i3, int i4) {
    }

    /**
     * Ignored like setPadding.
     */
    @Override
    public final void setPaddingRelative(int i, int i2, int i3, int i4) {
    }

    private void callSuperSetPadding(int i, int i2, int i3, int i4) {
        super.setPadding(i, i2, i3, i4);
    }

    @Override
    public void setMinimumWidth(int i) {
        super.setMinimumWidth(i);
    }

    @Override
    public void setMinimumHeight(int i) {
        super.setMinimumHeight(i);
    }

    /**
     * Acts only when the flag changes. It then sends the drawable's current max elevation back
     * through cardViewImpl, after the flag has already been updated.
     */
    public void setPreventCornerOverlap(boolean z) {
        if (z != this.preventCornerOverlap) {
            this.preventCornerOverlap = z;
            CardViewApi21Impl impl = cardViewImpl;
            CardDelegate cardDelegate = this.backgroundDelegate;
            impl.setMaxElevation(cardDelegate, ((RoundRectDrawable) cardDelegate.drawable).maxElevation);
        }
    }

    public void setRadius(float f) {
        RoundRectDrawable roundRectDrawable = (RoundRectDrawable) this.backgroundDelegate.drawable;
        // An unchanged radius is skipped. Otherwise the drawable's bounds are updated before it is
        // redrawn.
        if (f != roundRectDrawable.radius) {
            roundRectDrawable.radius = f;
            roundRectDrawable.updateBounds(null);
            roundRectDrawable.invalidateSelf();
        }
    }

    /**
     * Like setPreventCornerOverlap: the field is updated first, then the current max elevation is
     * passed back through cardViewImpl.
     */
    public void setUseCompatPadding(boolean z) {
        if (this.useCompatPadding != z) {
            this.useCompatPadding = z;
            CardViewApi21Impl impl = cardViewImpl;
            CardDelegate cardDelegate = this.backgroundDelegate;
            impl.setMaxElevation(cardDelegate, ((RoundRectDrawable) cardDelegate.drawable).maxElevation);
        }
    }

    public float getCardElevation() {
        return getElevation();
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
    }

}
