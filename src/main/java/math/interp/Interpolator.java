/*
 * Defines the evaluation contract shared by the interpolators, a factory that chooses the linear,
 * spline or constant implementation, and the constant implementation itself.
 */
package math.interp;

public abstract class Interpolator {
    /**
     * Mode 0 gives LinearInterpolator, mode 2 ConstantInterpolator, and every other value
     * SplineInterpolator. For example, create(0, {5.0}, {{1, 2}}) returns a constant (1, 2) at
     * knot 5.
     */
    public static Interpolator create(int i, double[] dArr, double[][] dArr2) {
        // A single knot always yields a constant
        if (dArr.length == 1) {
            i = 2;
        }
        if (i == 0) {
            return new LinearInterpolator(dArr, dArr2);
        }
        if (i != 2) {
            return new SplineInterpolator(dArr, dArr2);
        }
        return new ConstantInterpolator(dArr[0], dArr2[0]);
    }

    public abstract void evaluate(double d, double[] dArr);

    public abstract void evaluateDerivative(double d, double[] dArr);

    public abstract void evaluateFloat(double d, float[] fArr);

    public abstract double[] getKnots();

    public abstract double valueAt(double d);

    /**
     * Returns the same values for every t; evaluate copies values.length entries, so the output
     * array must be at least that long.
     */
    public static final class ConstantInterpolator extends Interpolator {
        public double value;
        public double[] values;

        @Override
        public final void evaluate(double d, double[] dArr) {
            double[] dArr2 = this.values;
            System.arraycopy(dArr2, 0, dArr, 0, dArr2.length);
        }

        @Override
        public final void evaluateDerivative(double d, double[] dArr) {
            for (int i = 0; i < this.values.length; i++) {
                dArr[i] = 0.0d;
            }
        }

        @Override
        public final void evaluateFloat(double d, float[] fArr) {
            int i = 0;
            while (true) {
                double[] dArr = this.values;
                if (i < dArr.length) {
                    fArr[i] = (float) dArr[i];
                    i++;
                } else {
                    return;
                }
            }
        }

        /**
         * Returns a fresh one-element array on each call, holding the single knot.
         */
        @Override
        public final double[] getKnots() {
            return new double[]{this.value};
        }

        /**
         * Returns only the first component, regardless of t.
         */
        @Override
        public final double valueAt(double d) {
            return this.values[0];
        }

        public ConstantInterpolator(double d, double[] dArr) {
            this.value = d;
            this.values = dArr;
        }
    }
}
