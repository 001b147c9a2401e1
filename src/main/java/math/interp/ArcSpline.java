/*
 * Interpolates a 2-D path through timed points, joining each pair of adjacent knots with either a
 * quarter-ellipse arc or a straight line, and traversing each piece at constant speed. Each arc
 * segment precomputes a table that maps arc-length fraction to angle fraction. Every evaluate
 * method finds the segment covering t, calls updateAngles to refresh that segment's sin/cos state,
 * then reads position or tangent from it. Outside the knot range, the path continues along the
 * boundary tangent.
 */
package math.interp;

import java.util.Arrays;

public final class ArcSpline extends Interpolator {
    /**
     * Knot times as passed in; segment i spans knots[i] to knots[i+1], so the times must ascend
     * for the forward scans in evaluate to pick the right segment.
     */
    public final double[] knots;
    /**
     * One segment per adjacent knot pair, knots.length - 1 in all; with a single knot the array is
     * empty, and every evaluate method then fails on segments[0].
     */
    public ArcSegment[] segments;

    /**
     * One piece between two timed points. A forward arc traces (x0 + sin θ·dx, y1 − cos θ·dy)
     * around the centre (x0, y1); a reversed arc is centred at (x1, y0). θ sweeps 0..π/2, so each
     * arc is a quarter ellipse from the start point to the end point.
     */
    public static final class ArcSegment {
        // Shared scratch buffer of cumulative arc lengths over 0..90 degrees
        public static double[] arcLengths = new double[91];
        public double arcLength;
        public double cosAngle;
        public double end;
        public double endX;
        public double endY;
        public boolean linear = false;
        /**
         * Arc length divided by the time span, i.e. the constant speed along this segment;
         * derivativeX/Y scale the unit tangent by it.
         */
        public double lengthScale;
        /**
         * In arc segments this is the ellipse centre; in linear segments the constructor stores dx
         * / span here, so originX and originY then hold the constant velocity.
         */
        public double originX;
        public double originY;
        public boolean reversed;
        public double scaleX;
        public double scaleY;
        public double sinAngle;
        public double start;
        public double startX;
        public double startY;
        /**
         * 101 angle fractions indexed by arc-length fraction in hundredths; it is null for linear
         * segments, so updateAngles must only run on arc segments.
         */
        public double[] table;
        public double inverseSpan;

        /**
         * Reads the point for the angle last set by updateAngles; without a fresh updateAngles
         * call it returns the previous position.
         */
        public final double currentX() {
            return this.originX + (this.sinAngle * this.scaleX);
        }

        public final double currentY() {
            return this.originY + (this.cosAngle * this.scaleY);
        }

        /**
         * Direction (scaleX·cos θ, −scaleY·sin θ), normalised and multiplied by lengthScale so its
         * magnitude equals the segment speed; reversed segments negate it because θ falls as time
         * rises. Arc segments have |dx| and |dy| of at least 0.001, so hypot is never zero.
         */
        public final double derivativeX() {
            double d = this.scaleX * this.cosAngle;
            double d2 = (-this.scaleY) * this.sinAngle;
            double hypot = this.lengthScale / Math.hypot(d, d2);
            return (this.reversed ? -d : d) * hypot;
        }

        public final double derivativeY() {
            double d = this.scaleX * this.cosAngle;
            double d2 = (-this.scaleY) * this.sinAngle;
            double hypot = this.lengthScale / Math.hypot(d, d2);
            return this.reversed ? (-d2) * hypot : d2 * hypot;
        }

        /**
         * Turns time t into the normalised position p along the segment, maps p through the table
         * to an angle fraction f, and stores sin and cos of f·π/2. Reversed segments measure p
         * from the end, so θ runs from π/2 down to 0.
         */
        public final void updateAngles(double d) {
            double d2 = 0.0d;
            if (this.reversed) {
                d2 = (this.end - d) * this.inverseSpan;
            } else {
                d2 = (d - this.start) * this.inverseSpan;
            }
            // Clamping pins any t before start or after end to the nearest endpoint, which the
            // extrapolation in evaluate relies on.
            if (d2 <= 0.0d) {
                d2 = 0.0d;
            } else if (!(d2 >= 1.0d)) {
                // Map the normalized position to an angle fraction via the lookup table
                double[] dArr = this.table;
                // Example: p = 0.255 gives length 25.5 and i = 25, so the result lies halfway
                // between table[25] and table[26]; since p < 1 here, i+1 is at most 100.
                double length = d2 * ((double) (dArr.length - 1));
                int i = (int) length;
                double d3 = dArr[i];
                d2 = d3 + ((dArr[i + 1] - d3) * (length - ((double) i)));
            } else {
                d2 = 1.0d;
            }
            double d4 = 1.5707963267948966d * d2;
            this.sinAngle = Math.sin(d4);
            this.cosAngle = Math.cos(d4);
        }

        /**
         * Straight-line position from startX/endX, which are set only for linear segments; a t
         * outside start..end extrapolates along the same line.
         */
        public final double xAt(double d) {
            double d2 = (d - this.start) * this.inverseSpan;
            double d3 = this.startX;
            return ((this.endX - d3) * d2) + d3;
        }

        public final double yAt(double d) {
            double d2 = (d - this.start) * this.inverseSpan;
            double d3 = this.startY;
            return ((this.endY - d3) * d2) + d3;
        }

        /**
         * Mode 1 builds a reversed arc, mode 3 a straight line and any other value a forward arc;
         * the arguments are start time, end time, then the start point (x, y) and the end point
         * (x, y).
         */
        public ArcSegment(int i, double d, double d2, double d3, double d4, double d5, double d6) {
            this.reversed = i == 1;
            this.start = d;
            this.end = d2;
            this.inverseSpan = 1.0d / (d2 - d);
            if (3 == i) {
                this.linear = true;
            }
            double d7 = d5 - d3;
            double d8 = d6 - d4;
            // Degenerate or explicitly linear segments are interpolated as straight lines
            if (this.linear || Math.abs(d7) < 0.001d || Math.abs(d8) < 0.001d) {
                // Example: (0, 0) to (3, 0.0005) becomes a line with arcLength ≈ 3, because dy is
                // under the 0.001 threshold.
                this.linear = true;
                this.startX = d3;
                this.endX = d5;
                this.startY = d4;
                this.endY = d6;
                this.arcLength = Math.hypot(d8, d7);
                this.lengthScale = this.arcLength * this.inverseSpan;
                this.originX = d7 / (this.end - this.start);
                this.originY = d8 / (this.end - this.start);
                return;
            }
            this.table = new double[101];
            // The signs make both directions begin at the first point: forward at θ = 0 gives (x0,
            // y1 − dy) = (x0, y0); reversed at θ = π/2 gives (x1 − dx, y0) = (x0, y0).
            this.scaleX = (this.reversed ? -1 : 1) * d7;
            this.scaleY = d8 * (this.reversed ? 1 : -1);
            this.originX = this.reversed ? d5 : d3;
            this.originY = this.reversed ? d4 : d6;
            double d9 = d4 - d6;
            double d10 = 0.0d;
            double d11 = 0.0d;
            double d12 = 0.0d;
            // Accumulate the elliptic arc length in one-degree steps
            for (int i2 = 0; i2 < arcLengths.length; i2++) {
                double radians = Math.toRadians((((double) i2) * 90.0d) / ((double) (arcLengths.length - 1)));
                double sin = Math.sin(radians) * d7;
                double cos = Math.cos(radians) * d9;
                // Entry 0 is never written and stays 0, so the cumulative table starts at zero
                // length.
                if (i2 > 0) {
                    d12 += Math.hypot(sin - d10, cos - d11);
                    arcLengths[i2] = d12;
                }
                d10 = sin;
                d11 = cos;
            }
            this.arcLength = d12;
            // After this division arcLengths ascends from 0 to 1, which Arrays.binarySearch below
            // requires; the buffer is static, and the next segment built overwrites it.
            int i3 = 0;
            while (true) {
                double[] dArr = arcLengths;
                if (i3 >= dArr.length) {
                    break;
                }
                dArr[i3] = dArr[i3] / this.arcLength;
                i3++;
            }
            // Invert the arc-length table so equal steps along the arc map to angle fractions
            int i4 = 0;
            while (true) {
                double[] dArr2 = this.table;
                if (i4 >= dArr2.length) {
                    this.lengthScale = this.arcLength * this.inverseSpan;
                    return;
                }
                double length = ((double) i4) / ((double) (dArr2.length - 1));
                int binarySearch = Arrays.binarySearch(arcLengths, length);
                // An exact hit maps directly to index/90. Otherwise the insertion point ip =
                // −result − 1 places the target between entries ip−1 and ip, and the angle is
                // interpolated between them. For a circle, target 0.01 falls between 0 and about
                // 0.0111, giving (0 + 0.9)/90 = 0.01.
                if (binarySearch >= 0) {
                    this.table[i4] = ((double) binarySearch) / ((double) (arcLengths.length - 1));
                } else if (binarySearch == -1) {
                    this.table[i4] = 0.0d;
                } else {
                    int i5 = -binarySearch;
                    double[] dArr3 = arcLengths;
                    int i6 = i5 - 2;
                    double d13 = dArr3[i6];
                    this.table[i4] = (((double) i6) + ((length - d13) / (dArr3[i5 - 1] - d13))) / ((double) (dArr3.length - 1));
                }
                i4++;
            }
        }
    }

    /**
     * Writes x and y into dArr[0] and dArr[1]. Before the first knot and after the last, it
     * extends along the boundary segment's tangent by the time overshoot. Inside the range, it
     * uses the first segment whose end is ≥ t, so a time equal to a shared knot belongs to the
     * earlier segment.
     */
    @Override
    public final void evaluate(double d, double[] dArr) {
        ArcSegment[] arcSegmentArr = this.segments;
        ArcSegment arcSegment = arcSegmentArr[0];
        if (d < arcSegment.start) {
            double d2 = d - arcSegment.start;
            if (arcSegment.linear) {
                // For linear segments originX/originY are the velocity, so with slope 2 and t one
                // unit before start this gives the start x minus 2.
                dArr[0] = arcSegment.xAt(arcSegment.start) + (arcSegment.originX * d2);
                dArr[1] = arcSegment.yAt(arcSegment.start) + (arcSegment.originY * d2);
                return;
            }
            arcSegment.updateAngles(arcSegment.start);
            dArr[0] = arcSegment.currentX() + (arcSegment.derivativeX() * d2);
            dArr[1] = arcSegment.currentY() + (arcSegment.derivativeY() * d2);
        } else if (d > arcSegmentArr[arcSegmentArr.length - 1].end) {
            ArcSegment arcSegment2 = arcSegmentArr[arcSegmentArr.length - 1];
            double d3 = d - arcSegment2.end;
            if (arcSegment2.linear) {
                dArr[0] = arcSegment2.xAt(arcSegment2.end) + (arcSegment2.originX * d3);
                dArr[1] = arcSegment2.yAt(arcSegment2.end) + (arcSegment2.originY * d3);
                return;
            }
            // Passing t rather than end still yields the end point, because updateAngles clamps
            // positions past the end.
            arcSegment2.updateAngles(d);
            dArr[0] = arcSegment2.currentX() + (arcSegment2.derivativeX() * d3);
            dArr[1] = arcSegment2.currentY() + (arcSegment2.derivativeY() * d3);
        } else {
            int i = 0;
            while (true) {
                ArcSegment[] arcSegmentArr2 = this.segments;
                if (i < arcSegmentArr2.length) {
                    ArcSegment arcSegment3 = arcSegmentArr2[i];
                    if (d <= arcSegment3.end) {
                        if (arcSegment3.linear) {
                            dArr[0] = arcSegment3.xAt(d);
                            dArr[1] = arcSegment3.yAt(d);
                            return;
                        }
                        arcSegment3.updateAngles(d);
                        dArr[0] = arcSegment3.currentX();
                        dArr[1] = arcSegment3.currentY();
                        return;
                    }
                    i++;
                } else {
                    // Reached only when no segment matches, for example with a NaN time; dArr is
                    // then left unchanged.
                    return;
                }
            }
        }
    }

    /**
     * Selects the segment exactly as evaluate does, with results narrowed to float.
     */
    @Override
    public final void evaluateFloat(double d, float[] fArr) {
        ArcSegment[] arcSegmentArr = this.segments;
        ArcSegment arcSegment = arcSegmentArr[0];
        if (d < arcSegment.start) {
            double d2 = d - arcSegment.start;
            if (arcSegment.linear) {
                fArr[0] = (float) (arcSegment.xAt(arcSegment.start) + (arcSegment.originX * d2));
                fArr[1] = (float) (arcSegment.yAt(arcSegment.start) + (arcSegment.originY * d2));
                return;
            }
            arcSegment.updateAngles(arcSegment.start);
            fArr[0] = (float) (arcSegment.currentX() + (arcSegment.derivativeX() * d2));
            fArr[1] = (float) (arcSegment.currentY() + (arcSegment.derivativeY() * d2));
        } else if (d > arcSegmentArr[arcSegmentArr.length - 1].end) {
            ArcSegment arcSegment2 = arcSegmentArr[arcSegmentArr.length - 1];
            double d3 = d - arcSegment2.end;
            if (arcSegment2.linear) {
                fArr[0] = (float) (arcSegment2.xAt(arcSegment2.end) + (arcSegment2.originX * d3));
                fArr[1] = (float) (arcSegment2.yAt(arcSegment2.end) + (arcSegment2.originY * d3));
                return;
            }
            arcSegment2.updateAngles(d);
            fArr[0] = (float) (arcSegment2.currentX() + (arcSegment2.derivativeX() * d3));
            fArr[1] = (float) (arcSegment2.currentY() + (arcSegment2.derivativeY() * d3));
        } else {
            int i = 0;
            while (true) {
                ArcSegment[] arcSegmentArr2 = this.segments;
                if (i < arcSegmentArr2.length) {
                    ArcSegment arcSegment3 = arcSegmentArr2[i];
                    if (d <= arcSegment3.end) {
                        if (arcSegment3.linear) {
                            fArr[0] = (float) arcSegment3.xAt(d);
                            fArr[1] = (float) arcSegment3.yAt(d);
                            return;
                        }
                        arcSegment3.updateAngles(d);
                        fArr[0] = (float) arcSegment3.currentX();
                        fArr[1] = (float) arcSegment3.currentY();
                        return;
                    }
                    i++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Clamps t into the knot range first, so outside it the derivative equals the boundary tangent
     * used for extrapolation; linear segments return their constant velocity.
     */
    @Override
    public final void evaluateDerivative(double d, double[] dArr) {
        ArcSegment[] arcSegmentArr = this.segments;
        ArcSegment arcSegment = arcSegmentArr[0];
        if (d < arcSegment.start) {
            d = arcSegment.start;
        } else if (d > arcSegmentArr[arcSegmentArr.length - 1].end) {
            d = arcSegmentArr[arcSegmentArr.length - 1].end;
        }
        int i = 0;
        while (true) {
            ArcSegment[] arcSegmentArr2 = this.segments;
            if (i < arcSegmentArr2.length) {
                ArcSegment arcSegment2 = arcSegmentArr2[i];
                if (d <= arcSegment2.end) {
                    if (arcSegment2.linear) {
                        dArr[0] = arcSegment2.originX;
                        dArr[1] = arcSegment2.originY;
                        return;
                    }
                    arcSegment2.updateAngles(d);
                    dArr[0] = arcSegment2.derivativeX();
                    dArr[1] = arcSegment2.derivativeY();
                    return;
                }
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Returns the constructor's array itself, not a copy.
     */
    @Override
    public final double[] getKnots() {
        return this.knots;
    }

    /**
     * Returns the x component only, chosen as in evaluate; it is NaN when no segment matches.
     */
    @Override
    public final double valueAt(double d) {
        ArcSegment[] arcSegmentArr = this.segments;
        ArcSegment arcSegment = arcSegmentArr[0];
        if (d < arcSegment.start) {
            double d2 = d - arcSegment.start;
            if (arcSegment.linear) {
                return arcSegment.xAt(arcSegment.start) + (arcSegment.originX * d2);
            }
            arcSegment.updateAngles(arcSegment.start);
            return arcSegment.currentX() + (arcSegment.derivativeX() * d2);
        } else if (d > arcSegmentArr[arcSegmentArr.length - 1].end) {
            ArcSegment arcSegment2 = arcSegmentArr[arcSegmentArr.length - 1];
            double d3 = d - arcSegment2.end;
            if (arcSegment2.linear) {
                return arcSegment2.xAt(arcSegment2.end) + (arcSegment2.originX * d3);
            }
            arcSegment2.updateAngles(d);
            return arcSegment2.currentX() + (arcSegment2.derivativeX() * d3);
        } else {
            int i = 0;
            while (true) {
                ArcSegment[] arcSegmentArr2 = this.segments;
                if (i >= arcSegmentArr2.length) {
                    return Double.NaN;
                }
                ArcSegment arcSegment3 = arcSegmentArr2[i];
                if (d <= arcSegment3.end) {
                    if (arcSegment3.linear) {
                        return arcSegment3.xAt(d);
                    }
                    arcSegment3.updateAngles(d);
                    return arcSegment3.currentX();
                }
                i++;
            }
        }
    }

    /**
     * modes holds one code per segment, times the knot times, and points one (x, y) row per knot.
     * Code 0 makes a line without touching the alternation state i3, codes 1 and 2 fix the
     * direction, code 3 flips it, and any other code repeats the previous segment's mode.
     */
    public ArcSpline(int[] iArr, double[] dArr, double[][] dArr2) {
        int i;
        this.knots = dArr;
        this.segments = new ArcSegment[(dArr.length - 1)];
        int i2 = 0;
        int i3 = 1;
        int i4 = 1;
        while (true) {
            ArcSegment[] arcSegmentArr = this.segments;
            if (i2 < arcSegmentArr.length) {
                // Mode 3 alternates the arc direction from the previous segment
                if (iArr[i2] != 0) {
                    if (iArr[i2] != 1) {
                        if (iArr[i2] != 2) {
                            // Example: because i3 starts at 1, codes {3, 3, 3} give modes 2, 1, 2
                            // (forward, reversed, forward), and codes {3, 0, 3} give 2, line, 1.
                            if (iArr[i2] == 3) {
                                if (i3 != 1) {
                                    i = 1;
                                } else {
                                    i = 2;
                                }
                                i3 = i;
                                i4 = i3;
                            }
                        } else {
                            i = 2;
                            i3 = i;
                            i4 = i3;
                        }
                    } else {
                        i = 1;
                        i3 = i;
                        i4 = i3;
                    }
                } else {
                    i4 = 3;
                }
                arcSegmentArr[i2] = new ArcSegment(i4, dArr[i2], dArr[i2 + 1], dArr2[i2][0], dArr2[i2][1], dArr2[i2 + 1][0], dArr2[i2 + 1][1]);
                i2++;
            } else {
                return;
            }
        }
    }
}
