/*
 * Helpers that animate a View's alpha and scale with ObjectAnimator, and that build spring
 * animations which return a property to its current value. Scaling first moves the view's pivot
 * according to a gravity value, then runs the X and Y scale animators together in one AnimatorSet.
 * Each fade or scale can report to an optional BaseRealm: onStart when the animator starts, and
 * onEnd on both cancel and end. fadeIn and scaleCentered delegate with a fixed target or gravity,
 * while fadeOut builds its own alpha animator.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class AnimUtils {
    /**
     * Each axis is matched by exact value, so a combined gravity such as TOP|LEFT (51) matches no
     * case and both pivots fall back to the center.
     */
    public static final void applyGravityPivot(View view, int gravity) {
        float pivotX;
        float pivotY;
        // 3 = LEFT, 5 = RIGHT, 8388611 = START, 8388613 = END; anything else centers
        if (gravity == 3) {
            pivotX = 0.0f;
        } else if (gravity == 5) {
            pivotX = view.getWidth();
        } else if (gravity == 8388611) {
            pivotX = 0.0f;
        } else if (gravity != 8388613) {
            // The integer division happens before the conversion to float, so an odd width rounds
            // down: a width of 101 gives a pivot of 50, not 50.5.
            pivotX = view.getWidth() / 2;
        } else {
            pivotX = view.getWidth();
        }
        // Width and height are zero before layout, so calling this before layout leaves the pivot
        // at 0 on every branch.
        view.setPivotX(pivotX);
        // 48 = TOP, 80 = BOTTOM; anything else centers
        if (gravity == 48) {
            pivotY = 0.0f;
        } else if (gravity == 80) {
            pivotY = view.getHeight();
        } else {
            // This also uses integer division: a height of 75 gives a pivot of 37.
            pivotY = view.getHeight() / 2;
        }
        view.setPivotY(pivotY);
    }

    /**
     * Builds a spring on the given property with stiffness f and damping ratio f2, but does not
     * start it. Callers start it, for example through CompletionListener or SpringStartAction.
     */
    public static final androidx.dynamicanimation.animation.SpringAnimation createSpring(View rtaStar, androidx.dynamicanimation.animation.DynamicAnimation.ViewProperty property, float f, float f2) {
        androidx.dynamicanimation.animation.SpringAnimation springAnimation = new androidx.dynamicanimation.animation.SpringAnimation(rtaStar, property);
        androidx.dynamicanimation.animation.SpringForce springForce = new androidx.dynamicanimation.animation.SpringForce();
        // Zero or negative stiffness throws before any value is set, so no half-configured spring
        // is returned.
        if (f <= 0.0d) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        // the force keeps the square root of the stiffness
        springForce.setStiffness(f);
        // A damping ratio of 0 passes this check and gives an undamped spring that oscillates
        // without settling.
        if (f2 < 0.0d) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        }
        springForce.setDampingRatio(f2);
        // The spring brings the property back to the value it has now (the star's rest).
        springForce.setFinalPosition(property.getValue(rtaStar));
        springAnimation.setSpring(springForce);
        return springAnimation;
    }

    /**
     * Animates alpha from its current value to f over j milliseconds with an ease-in-out curve.
     * The animator starts at once and is not returned, so callers cannot cancel it through this
     * method.
     */
    public static final void fadeTo(View view, long j, final BaseRealm baseRealm, float f) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, View.ALPHA, f);
        ofFloat.setDuration(j);
        ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        // With no BaseRealm, no listener is attached. With one, a cancelled animation reports both
        // cancel and end, so onEnd is called twice.
        if (baseRealm != null) {
            ofFloat.addListener(new Animator.AnimatorListener() {
                @Override // android.animation.Animator.AnimatorListener
                public final void onAnimationCancel(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    baseRealm.onEnd();
                }

                @Override // android.animation.Animator.AnimatorListener
                public final void onAnimationEnd(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    baseRealm.onEnd();
                }

                @Override // android.animation.Animator.AnimatorListener
                public final void onAnimationRepeat(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                }

                @Override // android.animation.Animator.AnimatorListener
                public final void onAnimationStart(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    baseRealm.onStart();
                }
            });
        }
        ofFloat.start();
    }

    /**
     * Gravity 17 matches none of the pivot cases, so both axes pivot at the middle, and no
     * BaseRealm is notified.
     */
    public static void scaleCentered(ImageView imageView, float f, long j) {
        scaleTo(imageView, f, j, 17, null);
    }

    /**
     * Behaves like fadeTo with a target of 0 but has its own code, so changes to one do not reach
     * the other. The view is only made transparent; its visibility is unchanged.
     */
    public static final void fadeOut(View view, long j, final BaseRealm baseRealm) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f);
        ofFloat.setDuration(j);
        ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        if (baseRealm != null) {
            ofFloat.addListener(new Animator.AnimatorListener() {
                @Override // android.animation.Animator.AnimatorListener
                public final void onAnimationCancel(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    baseRealm.onEnd();
                }

                @Override // android.animation.Animator.AnimatorListener
                public final void onAnimationEnd(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    baseRealm.onEnd();
                }

                @Override // android.animation.Animator.AnimatorListener
                public final void onAnimationRepeat(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                }

                @Override // android.animation.Animator.AnimatorListener
                public final void onAnimationStart(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    baseRealm.onStart();
                }
            });
        }
        ofFloat.start();
    }

    /**
     * Animates scaleX and scaleY from their current values to the same target f over j
     * milliseconds. A view that starts with unequal scales therefore ends up uniform.
     */
    public static final void scaleTo(View view, float f, long j, int i, final BaseRealm baseRealm) {
        // The pivot moves at once, before the animation runs. If the view is already scaled, its
        // drawn position shifts as soon as this line executes.
        applyGravityPivot(view, i);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "scaleX", view.getScaleX(), f);
        ofFloat.setDuration(j);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view, "scaleY", view.getScaleY(), f);
        ofFloat2.setDuration(j);
        animatorSet.playTogether(ofFloat, ofFloat2);
        // The listener sits on the set, so the BaseRealm hears one start and one end for the pair
        // rather than one from each animator. Unlike in fadeTo, it is always attached and checks
        // for null inside every callback.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public final void onAnimationCancel(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                BaseRealm baseRealm2 = baseRealm;
                if (baseRealm2 != null) {
                    baseRealm2.onEnd();
                }
            }

            @Override // android.animation.Animator.AnimatorListener
            public final void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                BaseRealm baseRealm2 = baseRealm;
                if (baseRealm2 != null) {
                    baseRealm2.onEnd();
                }
            }

            @Override // android.animation.Animator.AnimatorListener
            public final void onAnimationRepeat(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override // android.animation.Animator.AnimatorListener
            public final void onAnimationStart(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                BaseRealm baseRealm2 = baseRealm;
                if (baseRealm2 != null) {
                    baseRealm2.onStart();
                }
            }
        });
        animatorSet.start();
    }

    /**
     * Fades from whatever alpha the view has now. A view already at 1 just runs an animation that
     * changes nothing for j milliseconds.
     */
    public static void fadeIn(View view, long j) {
        fadeTo(view, j, null, 1.0f);
    }
}
