/*
 * Custom view that draws coloured icons along its top edge, near the left and right sides, driven
 * by two animators. A looping animator sweeps back and forth across the laid-out width, and an
 * error animator moves from errorLevel toward 160 or 0. Both report through
 * LoginBackgroundAnimatorListener, with mode 0 for the loop and 1 for the error animator. The loop
 * follows layout and window attachment.
 */
package verv.health.fitness.workout.weight.loss.simplelogin;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import java.util.LinkedHashMap;

import login.LoginBackgroundAnimatorListener;

import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.R;

public final class LoginBackgroundView extends View {

    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
    }

    public Drawable redDrawable;
    public Drawable pinkDrawable;
    public Drawable blueDrawable;
    public Drawable defaultDrawable;

    public int iconSize;
    public int padding;

    public ValueAnimator loopAnimator;
    public ValueAnimator errorAnimator;

    public int errorLevel;

    public LoginBackgroundView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap();
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        this.defaultDrawable = ResourcesCompat.getDrawable(resources, R.drawable.simple_login_red, theme);
        // Red starts as the same Drawable instance as the default, so changes to one show on the
        // other.
        this.redDrawable = this.defaultDrawable;
        this.pinkDrawable = ResourcesCompat.getDrawable(resources, R.drawable.simple_login_pink, theme);
        this.blueDrawable = ResourcesCompat.getDrawable(resources, R.drawable.simple_login_blue, theme);
        Drawable drawable = this.defaultDrawable;
        // Icons are 4.5 times the default drawable's intrinsic width. A 20 px drawable gives 90
        // px, and a missing drawable gives 0.
        this.iconSize = (int) (4.5d * ((double) (drawable != null ? drawable.getIntrinsicWidth() : 0)));
        // Creates the error animator from errorLevel 0 to 0, so an animator exists from
        // construction on.
        setError(false);
    }

    public final void drawIcon(Canvas canvas, Drawable drawable, int i) {
        // Icons are centred on the top edge: for iconSize 90 the top is -45 and the bottom is 45.
        int i2 = (-this.iconSize) / 2;
        if (drawable != null) {
            drawable.setBounds(i, i2, this.iconSize + i, this.iconSize + i2);
            drawable.draw(canvas);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        int i = this.padding;
        // Left edge for the right-hand icons, so that their right side sits padding away from the
        // view's right edge.
        int width = getWidth() - (this.iconSize + i);
        Drawable drawable = this.blueDrawable;
        boolean z = true;
        // Drawables with alpha 0 are skipped. A null one passes this check, but drawIcon ignores
        // it.
        if (!(drawable != null && drawable.getAlpha() == 0)) {
            drawIcon(canvas, this.blueDrawable, i);
        }
        Drawable drawable2 = this.pinkDrawable;
        if (!(drawable2 != null && drawable2.getAlpha() == 0)) {
            drawIcon(canvas, this.pinkDrawable, width);
        }
        Drawable drawable3 = this.redDrawable;
        // Red is drawn last, on both sides, above blue and pink.
        if (drawable3 == null || drawable3.getAlpha() != 0) {
            z = false;
        }
        if (!z) {
            drawIcon(canvas, this.redDrawable, i);
            drawIcon(canvas, this.redDrawable, width);
        }
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // Rebuilt only when size or position changed. Any earlier loop is ended first.
        if (z) {
            ValueAnimator valueAnimator = this.loopAnimator;
            if (valueAnimator != null) {
                valueAnimator.end();
            }
            int i5 = this.iconSize / 2;
            // Range in parent coordinates, from half an icon left of the view's left edge to half
            // an icon left of its right edge. For left 0, right 1080 and iconSize 90, that is -45
            // to 1035.
            ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{i - i5, i3 - i5});
            ofInt.setDuration(3000);
            // Mode 2 is REVERSE and count -1 is INFINITE, so the value sweeps back and forth, 3
            // seconds each way.
            ofInt.setRepeatMode(2);
            ofInt.setRepeatCount(-1);
            ofInt.addUpdateListener(new LoginBackgroundAnimatorListener(this, 0));
            this.loopAnimator = ofInt;
            ofInt.start();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ValueAnimator valueAnimator = this.loopAnimator;
        // Starts the loop again after onDetachedFromWindow cancelled it.
        if (valueAnimator != null && !valueAnimator.isStarted()) {
            valueAnimator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        ValueAnimator valueAnimator = this.loopAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public final void setError(boolean z) {
        ValueAnimator valueAnimator = this.errorAnimator;
        // Cancelling first keeps two error animators from updating at once.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        int[] iArr = new int[2];
        iArr[0] = this.errorLevel;
        // Starts from the stored errorLevel. true targets 160 and false targets 0.
        iArr[1] = z ? 160 : 0;
        ValueAnimator ofInt = ValueAnimator.ofInt(iArr);
        ofInt.addUpdateListener(new LoginBackgroundAnimatorListener(this, 1));
        this.errorAnimator = ofInt;
        ofInt.start();
    }
}
