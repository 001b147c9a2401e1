package ui.fling;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Fling and scroll state with a spline lookup table and a viscous-fluid curve.
 */
public final class FlingScroller {
    public static final float DECELERATION_RATE;
    public static final float[] SPLINE_POSITION;
    public static float VISCOUS_FLUID_NORMALIZE;
    public static final float VISCOUS_FLUID_SCALE = 8.0F;
    public float deceleration;
    public int duration;
    public float durationReciprocal;
    public boolean finished;
    public Interpolator interpolator;
    public float lastX;
    public float lastY;
    public boolean mFlywheel;
    public int mode;
    public float velocity;
    public long startTime;
    public int startX;
    public int startY;
    public int finalX;
    public int finalY;

    public int minX;
    public int maxX;
    public int minY;
    public int maxY;

    public int currX;
    public int currY;

    public FlingScroller(Context context, DecelerateInterpolator interpolator) {
        this.finished = true;
        this.interpolator = interpolator;
        float ppi = context.getResources().getDisplayMetrics().density;
        ppi *= 160.0F;
        // Deceleration in pixels: density times 160 gives pixels per inch, times 386.0878 and the
        // system scroll friction.
        this.deceleration = ppi * 386.0878F * ViewConfiguration.getScrollFriction();
        this.mFlywheel = true;
    }

    /**
     * The curve is scaled so viscousFluid(1) is 1; the normalizer must be 1 while that value is
     * first computed in the static block.
     */
    public static float viscousFluid(float x) {
        x = x * VISCOUS_FLUID_SCALE;
        float result;
        if (x < 1.0F) {
            result = x - (1.0F - (float) Math.exp((double) (-x)));
        } else {
            // exponential tail of the curve for x >= 1
            result = (1.0F - (float) Math.exp((double) (1.0F - x)))
                    * 0.63212055F + 0.36787945F;
        }

        return VISCOUS_FLUID_NORMALIZE * result;
    }

    public final void fling(int startX, int startY, int velocityX, int velocityY, int maxX, int maxY) {
        // a fling in the same direction as the running one keeps its remaining velocity
        if (this.mFlywheel && !this.finished) {

            // Elapsed milliseconds of the running fling.
            float sx = ((int) (AnimationUtils.currentAnimationTimeMillis() - this.startTime));

            // Velocity left after sx ms, taking deceleration over 2000.
            float oldVel = this.velocity - this.deceleration * sx / 2000.0F;

            float dx = (float) (this.finalX - this.startX);
            float dy = (float) (this.finalY - this.startY);
            // If start and final points coincide this is 0 and the old components become NaN, so
            // the sign checks fail and nothing is added.
            float hyp = (float) Math.sqrt(dy * dy + dx * dx);
            float oldVelocityX = dx / hyp * oldVel;
            float oldVelocityY = dy / hyp * oldVel;
            float newVelocityX = velocityX;

            // Old velocity is added only when both axes keep their sign.
            if (Math.signum(newVelocityX) == Math.signum(oldVelocityX)) {
                float newVelocityY = velocityY;
                if (Math.signum(newVelocityY) == Math.signum(oldVelocityY)) {
                    velocityX = (int) (newVelocityX + oldVelocityX);
                    velocityY = (int) (newVelocityY + oldVelocityY);
                }
            }

        }

        this.mode = 1;
        this.finished = false;
        this.velocity = (float) Math.sqrt(velocityX * velocityX + velocityY * velocityY);
        // With velocity 0 this is log(0), negative infinity, which gives 0 duration and 0
        // distance.
        double logVelocity = Math.log((0.4F * this.velocity / 800.0F));

        // DECELERATION_RATE is about 2.73, so duration grows with velocity to roughly the 0.58
        // power.
        this.duration = ((int) (1000.0D * Math.exp(logVelocity / (DECELERATION_RATE - 1.0D))));
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        // A zero velocity gives coefficient 1 to avoid dividing by zero.
        float coeffX = this.velocity == 0.0F ? 1.0F : (float) velocityX / this.velocity;
        float coeffY = this.velocity == 0.0F ? 1.0F : (float) velocityY / this.velocity;

        // Distance grows with velocity to about the 1.58 power, scaled from 800.
        int totalDistance = (int) (800.0D * Math.exp(logVelocity * (DECELERATION_RATE / (DECELERATION_RATE - 1.0D))));

        this.minX = 0;
        this.maxX = maxX;
        this.minY = 0;
        this.maxY = maxY;

        this.finalX = Math.round(totalDistance * coeffX) + startX;
        // Final point is clamped to [0, max] on each axis.
        this.finalX = Math.min(this.finalX, this.maxX);
        this.finalX = Math.max(this.finalX, this.minX);
        this.finalY = Math.round(totalDistance * coeffY) + startY;
        this.finalY = Math.min(this.finalY, this.maxY);
        this.finalY = Math.max(this.finalY, this.minY);
    }

    public final void startScroll(int dx, int dy, int duration) {
        this.mode = 0;
        this.finished = false;
        this.duration = duration;
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = 0;
        this.startY = 0;
        this.finalX = 0 + dx;
        this.finalY = 0 + dy;
        this.lastX = (float) dx;
        this.lastY = (float) dy;
        // A zero duration makes this infinity.
        this.durationReciprocal = 1.0F / (float) this.duration;
    }

    static {

        // log(0.75)/log(0.9), about 2.73.
        DECELERATION_RATE = (float) (Math.log(0.75D) / Math.log(0.9D));
        SPLINE_POSITION = new float[101];
        float y_min = 0.0F;
        int index = 0;

        // bisection for each sample point of the spline
        while (index <= 100) {
            float x_min = index / 100.0F;
            float x_max = 1.0F;

            float start;
            while (true) {

                // Bisection midpoint; y_min carries over between samples, since each target is
                // larger than the last.
                float x = (x_max - y_min) / 2.0F + y_min;
                float coef = 1.0F - x;
                float end = 3.0F * x * coef;
                float end1 = x * x * x;
                start = (0.6F * x + coef * 0.4F) * end + end1;

                // Stops once the curve is within 1e-5 of the target index/100.
                if ((double) Math.abs(start - x_min) < 1.0E-5D) {
                    SPLINE_POSITION[index] = end + end1;
                    ++index;
                    break;
                }

                if (start > x_min) {
                    x_max = x;
                    continue;
                }

                y_min = x;
            }

        }
        // Pins the last sample to exactly 1.
        SPLINE_POSITION[100] = 1.0F;
        VISCOUS_FLUID_NORMALIZE = 1.0F;
        VISCOUS_FLUID_NORMALIZE = 1.0F / viscousFluid(1.0F);
    }
}
