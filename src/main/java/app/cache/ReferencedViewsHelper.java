/*
 * A ConstraintLayout helper that can copy its own visibility to each view it references and add
 * its elevation to their translationZ. init reads two flags from the XML attributes,
 * onAttachedToWindow applies them to the views found in the parent layout, and setVisibility,
 * setElevation and updatePreLayout call the base applyLayoutFeatures so later changes also reach
 * the referenced views.
 */
package app.cache;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.constraintlayout.widget.R.styleable;

/**
 * Helper that can pass its visibility and elevation on to the views it references.
 */
public abstract class ReferencedViewsHelper extends ConstraintHelper {
    public boolean applyVisibility;
    public boolean applyElevation;

    @Override
    public final void updatePreLayout(ConstraintLayout container) {
        applyLayoutFeatures(container);
    }

    @Override
    public final void init(AttributeSet attrs) {
        super.init(attrs);
        if (attrs != null) {
            // getIndexCount below counts only the attributes actually present in attrs, so the
            // loop never sees defaulted entries.
            TypedArray a = getContext().obtainStyledAttributes(attrs, styleable.ConstraintLayout_Layout);
            final int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                // A matching index sets its flag just because the attribute is present; the
                // attribute's value is never read.
                if (attr == 6) {
                    applyVisibility = true;
                } else if (attr == 22) {
                    applyElevation = true;
                }
            }
            // Recycling must follow the last read of the array; it is not used after this.
            a.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With neither flag set the walk over referenced views is skipped entirely.
        if (applyVisibility || applyElevation) {
            ViewParent parent = getParent();
            // Referenced views are looked up by id through the parent, so a parent that is not a
            // ConstraintLayout leaves them untouched.
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int myVisibility = getVisibility();
                float myElevation = getElevation();
                // Only the first mCount entries of mIds are valid ids; ids with no matching view
                // are skipped.
                for (int i = 0; i < mCount; i++) {
                    final int id = mIds[i];
                    View view = constraintLayout.getViewById(id);
                    if (view != null) {
                        if (applyVisibility) {
                            view.setVisibility(myVisibility);
                        }
                        // Elevation is added to the view's existing translationZ, for example 2
                        // plus a helper elevation of 4 gives 6; zero or negative elevation changes
                        // nothing.
                        if (applyElevation && myElevation > 0) {
                            view.setTranslationZ(view.getTranslationZ() + myElevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        applyLayoutFeatures();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyLayoutFeatures();
    }

    protected ReferencedViewsHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
