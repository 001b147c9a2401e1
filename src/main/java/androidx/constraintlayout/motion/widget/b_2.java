/*
 * Holds one configuration read from an XML element styled with OnSwipe attributes for a
 * MotionLayout. The constructor walks the attributes set on the element and stores each in a
 * field. It turns the two table choices into fractions and a vector by looking them up in the
 * static tables E and F. Because those tables are static, c() rewrites some of their rows for
 * every instance and then refreshes only this instance's copied values. a() and b() turn stored
 * view ids into bounds within the layout.
 */
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.RectF;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.R.styleable;

public final class b_2 {
    /**
     * E and F are static, so when c() reassigns rows 5–6 of E and rows 4–5 of F, every instance
     * sees the change; E rows 0–4 and F rows 0–3 are never reassigned.
     */
    public static final float[][] E;
    public static final float[][] F;
    public float A = Float.NaN;
    public float B = Float.NaN;
    public int C = 0;
    public int D = 0;
    /**
     * Row of E chosen by the attribute; h and g are copied from that row, so they go stale after E
     * changes until c() runs again.
     */
    public int a = 0;
    /**
     * Row of F; a value of 6 or more names no row, which leaves k and l NaN and sets j.
     */
    public int b = 0;
    public int c = 0;
    /**
     * d, e and f hold view resource ids with -1 as unset; a() uses f and b() uses e, and both
     * return null while the id is -1.
     */
    public int d = -1;
    public int e = -1;
    public int f = -1;
    /**
     * h takes column 0 of the chosen E row and g takes column 1, so the default pair is the
     * centre, 0.5 and 0.5.
     */
    public float g = 0.5f;
    public float h = 0.5f;
    public int i = -1;
    public boolean j = false;
    /**
     * k and l take columns 0 and 1 of the chosen F row; they start at 0 and 1 and become NaN when
     * b names no row, which toString() reports as rotation.
     */
    public float k = 0.0f;
    public float l = 1.0f;
    public boolean m = false;
    public float[] n = new float[2];
    public int[] o = new int[2];
    public float p;
    public float q;
    public final MotionLayout r;
    public float s = 4.0f;
    public float t = 1.2f;
    public boolean u = true;
    public float v = 1.0f;
    public int w = 0;
    public float x = 10.0f;
    public float y = 10.0f;
    public float z = 1.0f;

    static {
        // anchor points as fractions of a view's width and height
        float[][] positions = new float[7][];
        E = positions;
        // unit direction vectors
        float[][] directions = new float[6][];
        F = directions;
        positions[0] = new float[]{0.5f, 0.0f};
        positions[1] = new float[]{0.0f, 0.5f};
        positions[2] = new float[]{1.0f, 0.5f};
        positions[3] = new float[]{0.5f, 1.0f};
        positions[4] = new float[]{0.5f, 0.5f};
        positions[5] = new float[]{0.0f, 0.5f};
        positions[6] = new float[]{1.0f, 0.5f};
        directions[0] = new float[]{0.0f, -1.0f};
        directions[1] = new float[]{0.0f, 1.0f};
        directions[2] = new float[]{-1.0f, 0.0f};
        directions[3] = new float[]{1.0f, 0.0f};
        directions[4] = new float[]{-1.0f, 0.0f};
        directions[5] = new float[]{1.0f, 0.0f};
    }

    public b_2(Context context, MotionLayout motionLayout, XmlResourceParser parser) {
        this.r = motionLayout;
        // The typed array must be recycled once read, which happens after the loop.
        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), styleable.OnSwipe);
        int indexCount = array.getIndexCount();
        // TypedArray lists only the attributes set on the element, so any field not matched below
        // keeps its initializer value.
        for (int i = 0; i < indexCount; i++) {
            int index = array.getIndex(i);
            // The numbers compared with index are positions within the OnSwipe styleable array.
            if (index == 16) {
                this.d = array.getResourceId(index, this.d);
            } else if (index == 17) {
                int i2 = array.getInt(index, this.a);
                this.a = i2;
                float[][] positions = E;
                // Example: value 3 picks E[3] = (0.5, 1.0), so h = 0.5 and g = 1.0; the value must
                // be 0 to 6 to name a row of E.
                this.h = positions[i2][0];
                this.g = positions[i2][1];
            } else if (index == 1) {
                int i3 = array.getInt(index, this.b);
                this.b = i3;
                float[][] directions = F;
                // Rows 0 to 5 give a vector, e.g. 2 gives k = -1 and l = 0; any larger value sets
                // both components to NaN and j to true.
                if (i3 < directions.length) {
                    this.k = directions[i3][0];
                    this.l = directions[i3][1];
                } else {
                    this.l = Float.NaN;
                    this.k = Float.NaN;
                    this.j = true;
                }
            } else if (index == 6) {
                this.s = array.getFloat(index, this.s);
            } else if (index == 5) {
                this.t = array.getFloat(index, this.t);
            } else if (index == 7) {
                this.u = array.getBoolean(index, this.u);
            } else if (index == 2) {
                this.v = array.getFloat(index, this.v);
            } else if (index == 3) {
                this.x = array.getFloat(index, this.x);
            } else if (index == 18) {
                this.e = array.getResourceId(index, this.e);
            } else if (index == 9) {
                this.c = array.getInt(index, this.c);
            } else if (index == 8) {
                this.w = array.getInteger(index, 0);
            } else if (index == 4) {
                this.f = array.getResourceId(index, 0);
            } else if (index == 10) {
                this.i = array.getResourceId(index, this.i);
            } else if (index == 12) {
                this.y = array.getFloat(index, this.y);
            } else if (index == 13) {
                this.z = array.getFloat(index, this.z);
            } else if (index == 14) {
                this.A = array.getFloat(index, this.A);
            } else if (index == 15) {
                this.B = array.getFloat(index, this.B);
            } else if (index == 11) {
                this.C = array.getInt(index, this.C);
            } else if (index == 0) {
                this.D = array.getInt(index, this.D);
            }
        }
        array.recycle();
    }

    /**
     * Writes into the caller's rect instead of allocating; the bounds are the view's left, top,
     * right and bottom within its parent. Returns null when f is -1 or no view with that id is
     * found under motionLayout.
     */
    public final RectF a(MotionLayout motionLayout, RectF rectF) {
        int i = this.f;
        if (i == -1) {
            return null;
        }
        View view = motionLayout.findViewById(i);
        if (view == null) {
            return null;
        }
        rectF.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        return rectF;
    }

    /**
     * Same lookup as a(), but with the id in e and any ViewGroup as the search root.
     */
    public final RectF b(ViewGroup viewGroup, RectF rectF) {
        int i = this.e;
        if (i == -1) {
            return null;
        }
        View view = viewGroup.findViewById(i);
        if (view == null) {
            return null;
        }
        rectF.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        return rectF;
    }

    /**
     * With the flag true, row 5 of E becomes (1.0, 0.5), row 6 becomes (0.0, 0.5), and F rows 4
     * and 5 become (1, 0) and (-1, 0); with it false, the values from the static block come back.
     */
    public final void c(boolean mirrored) {
        if (mirrored) {
            float[][] directions = F;
            // Rows are reassigned by reference, so afterwards two rows share one array, and
            // writing an element through either would change both.
            directions[4] = directions[3];
            directions[5] = directions[2];
            float[][] positions = E;
            positions[5] = positions[2];
            positions[6] = positions[1];
        } else {
            float[][] directions = F;
            directions[4] = directions[2];
            directions[5] = directions[3];
            float[][] positions = E;
            positions[5] = positions[1];
            positions[6] = positions[2];
        }
        // Re-read after the swap; e.g. a = 5 with the flag true gives h = 1.0 and g = 0.5.
        float[] position = E[this.a];
        this.h = position[0];
        this.g = position[1];
        int i = this.b;
        float[][] directions = F;
        // When b names no F row, k and l keep their NaN.
        if (i < directions.length) {
            this.k = directions[i][0];
            this.l = directions[i][1];
        }
    }

    @Override
    public final String toString() {
        // NaN in k means b named no row of F.
        if (Float.isNaN(this.k)) {
            return "rotation";
        }
        return this.k + " , " + this.l;
    }
}
