/*
 * Builds a piecewise cubic Hermite curve through sampled points, one independent curve per value
 * dimension, and evaluates its position and slope at any time. The constructor derives one tangent
 * per point from the neighbouring segment slopes and shrinks tangents that would overshoot. getPos
 * and getSlope then find the segment holding the query time and apply hermiteValue or
 * hermiteDerivative. Outside the sampled range getPos extends the curve linearly along the end
 * slope by default, or holds the end value when extrapolate is false; parse and create build a
 * curve from a list of evenly spaced numbers.
 */
package cn.eltetor;

import androidx.constraintlayout.motion.utils.CurveFit;
import java.util.Arrays;

public class MonotonicCurveFit extends CurveFit {
    public static final String TAG = "MonotonicCurveFit";
    /**
     * tangents[i][j] is the slope, in value per unit time, at time point i for dimension j.
     */
    public double[][] tangents;
    public double[] timePoints;
    public double[][] values;
    /**
     * Scratch array holding one slope per dimension, refilled by getSlope whenever the array
     * getPos overloads extrapolate.
     */
    public double[] tempSlopes;
    public boolean extrapolate = true;

    /**
     * Time points must increase and there must be at least two, because tans[count - 1] reads
     * slopes[count - 2], which fails for a single point; every row of values is taken to have the
     * length of the first.
     */
    public MonotonicCurveFit(double[] timePoints, double[][] values) {
        int count = timePoints.length;
        int dim = values[0].length;
        this.tempSlopes = new double[dim];

        double[][] slopes = new double[count - 1][dim];
        double[][] tans = new double[count][dim];
        for (int j = 0; j < dim; j++) {
            for (int i = 0; i < count - 1; i++) {
                double dt = timePoints[i + 1] - timePoints[i];
                double slope = (values[i + 1][j] - values[i][j]) / dt;
                slopes[i][j] = slope;
                // End points take the adjacent segment slope, and interior points average the two
                // neighbouring slopes, e.g. slopes 2 and 4 give tangent 3.
                if (i == 0) {
                    tans[i][j] = slope;
                } else {
                    tans[i][j] = (slopes[i - 1][j] + slope) * 0.5D;
                }
            }
            tans[count - 1][j] = slopes[count - 2][j];
        }

        for (int i = 0; i < count - 1; i++) {
            for (int j = 0; j < dim; j++) {
                double slope = slopes[i][j];
                // A flat segment forces both end tangents to zero, so the curve cannot bulge
                // between two equal values.
                if (slope == 0) {
                    tans[i][j] = 0;
                    tans[i + 1][j] = 0;
                } else {
                    double a = tans[i][j] / slope;
                    double b = tans[i + 1][j] / slope;
                    double hypot = Math.hypot(a, b);
                    // When the tangent-to-slope ratios grow too large, both are rescaled so the
                    // ratio pair has length 3: ratios 8 and 6 give hypot 10 and f = 0.3, so the
                    // new tangents are 2.4 and 1.8 times the slope.
                    if (hypot > 9.0D) {
                        double f = 3.0 / hypot;
                        tans[i][j] = f * a * slopes[i][j];
                        tans[i + 1][j] = f * b * slopes[i][j];
                    }
                }
            }
        }

        this.timePoints = timePoints;
        this.values = values;
        this.tangents = tans;
    }

    /**
     * Reads comma-separated numbers between the first '(' and the ')' after them, e.g. "(0, 0.5,
     * 1)" gives 0, 0.5 and 1, and passes them to create; without a '(' reading starts at index 0.
     */
    public static MonotonicCurveFit parse(String data) {
        double[] timePoints = new double[data.length() / 2];
        int lastIndex = data.indexOf('(') + 1;
        int comma = data.indexOf(',', lastIndex);
        int count = 0;
        while (comma != -1) {
            timePoints[count] = Double.parseDouble(data.substring(lastIndex, comma).trim());
            lastIndex = comma + 1;
            comma = data.indexOf(',', lastIndex);
            count++;
        }
        timePoints[count] = Double.parseDouble(data.substring(lastIndex, data.indexOf(')', lastIndex)).trim());
        double[] times = Arrays.copyOf(timePoints, count + 1);
        return MonotonicCurveFit.create(times);
    }

    public static MonotonicCurveFit create(double[] yPoints) {
        // Places the n values at even times from 0 to 1 and surrounds them with shifted copies, 3n
        // − 2 points in all; it needs at least two values. With values 0, 0.5, 1 the step is 0.5
        // and the times run from -1 to 2, giving values -1, -0.5, 0, 0.5, 1, 1.5, 2.
        int t = (yPoints.length * 3) - 2;
        int count = yPoints.length - 1;
        double slope = 1.0 / (double) count;
        double[][] sample = new double[t][1];
        double[] timePoints = new double[t];
        for (int i = 0; i < yPoints.length; i++) {
            double y = yPoints[i];
            sample[i + count][0] = y;
            timePoints[i + count] = ((double) i) * slope;
            if (i > 0) {
                // Copies after the range repeat each value plus 1, one time unit later; copies
                // before it are the value minus 1 minus the step, placed one unit plus one step
                // earlier in slot i - 1.
                sample[(count * 2) + i][0] = y + 1.0D;
                timePoints[(count * 2) + i] = timePoints[i + count] + 1.0D;
                sample[(i - 1)][0] = (y - 1.0D) - slope;
                timePoints[(i - 1)] = (timePoints[i + count] + -1.0D) - slope;
            }
        }
        return new MonotonicCurveFit(timePoints, sample);
    }

    /**
     * Derivative of the Hermite cubic with respect to the normalised t in [0, 1], with the
     * tangents scaled by the segment length; callers divide by len to get a slope per unit time.
     */
    public static double hermiteDerivative(double len, double t, double v1, double v2, double m1, double m2) {
        double t2 = t * t;
        double mt = 6 * t;
        return -6 * t2 * v2 + mt * v2
                + 6 * t2 * v1
                - mt * v1
                + 3 * len * m2 * t2
                + 3 * len * m1 * t2
                - 2 * len * m2 * t
                - 4 * len * m1 * t
                + len * m1;
    }

    /**
     * The fifth argument, named m2, weights the start-tangent term t³ − 2t² + t and the sixth,
     * named m1, weights the end term t³ − t², so callers pass the left point's tangent fifth; at t
     * = 0 the result is v1 and at t = 1 it is v2.
     */
    public static double hermiteValue(double len, double t, double v1, double v2, double m2, double m1) {
        double t2 = t * t;
        double t3 = t * t2;
        return -2 * t3 * v2
                + 3 * t2 * v2
                + 2 * t3 * v1
                - 3 * t2 * v1
                + v1
                + m1 * len * t3
                + m2 * len * t3
                - m1 * len * t2
                - m2 * 2 * len * t2
                + m2 * len * t;
    }

    @Override
    public double getPos(double interpolate, int transitionID) {
        int n = this.timePoints.length;
        // Beyond the range the end value continues along the endpoint slope, e.g. a last value of
        // 1 with slope 2 at time 1 gives 1.2 at time 1.1.
        if (extrapolate) {
            if (interpolate <= this.timePoints[0]) {
                return this.values[0][transitionID] + (interpolate - this.timePoints[0]) * getSlope(this.timePoints[0], transitionID);
            }
            if (interpolate >= this.timePoints[n - 1]) {
                return this.values[n - 1][transitionID] + (interpolate - this.timePoints[n - 1]) * getSlope(this.timePoints[n - 1], transitionID);
            }
        } else {
            if (interpolate <= this.timePoints[0]) {
                return this.values[0][transitionID];
            }
            if (interpolate >= this.timePoints[n - 1]) {
                return this.values[n - 1][transitionID];
            }
        }
        // Scans the segments from the first; a query equal to a time point returns its stored
        // value, and a NaN query falls through to 0.
        int i = 0;
        while (i < n - 1) {
            if (interpolate == this.timePoints[i]) {
                return this.values[i][transitionID];
            }
            if (interpolate < this.timePoints[i + 1]) {
                double len = this.timePoints[i + 1] - this.timePoints[i];
                return hermiteValue(len, (interpolate - this.timePoints[i]) / len, this.values[i][transitionID], this.values[i + 1][transitionID],
                        this.tangents[i][transitionID], this.tangents[i + 1][transitionID]);
            }
            i++;
        }
        return 0;
    }

    @Override
    public void getPos(double interpolate, double[] value) {
        int n = this.timePoints.length;
        int dim = this.values[0].length;
        if (extrapolate) {
            if (interpolate <= this.timePoints[0]) {
                getSlope(this.timePoints[0], tempSlopes);
                for (int j = 0; j < dim; j++) {
                    value[j] = this.values[0][j] + (interpolate - this.timePoints[0]) * tempSlopes[j];
                }
                return;
            }
            if (interpolate >= this.timePoints[n - 1]) {
                getSlope(this.timePoints[n - 1], tempSlopes);
                for (int j = 0; j < dim; j++) {
                    value[j] = this.values[n - 1][j] + (interpolate - this.timePoints[n - 1]) * tempSlopes[j];
                }
                return;
            }
        } else {
            if (interpolate <= this.timePoints[0]) {
                for (int j = 0; j < dim; j++) {
                    value[j] = this.values[0][j];
                }
                return;
            }
            if (interpolate >= this.timePoints[n - 1]) {
                for (int j = 0; j < dim; j++) {
                    value[j] = this.values[n - 1][j];
                }
                return;
            }
        }
        int k = 0;
        while (k < n - 1) {
            // With increasing time points an exact hit is written here and then overwritten just
            // below by the Hermite value at x = 0, which is the same stored value.
            if (interpolate == this.timePoints[k]) {
                for (int j = 0; j < dim; j++) {
                    value[j] = this.values[k][j];
                }
            }
            if (interpolate < this.timePoints[k + 1]) {
                double r = this.timePoints[k + 1] - this.timePoints[k];
                double x = (interpolate - this.timePoints[k]) / r;
                for (int j = 0; j < dim; j++) {
                    value[j] = hermiteValue(r, x, this.values[k][j], this.values[k + 1][j],
                            this.tangents[k][j], this.tangents[k + 1][j]);
                }
                return;
            }
            k++;
        }
    }

    @Override
    public void getPos(double interpolate, float[] value) {
        int n = this.timePoints.length;
        int dim = this.values[0].length;
        if (extrapolate) {
            if (interpolate <= this.timePoints[0]) {
                getSlope(this.timePoints[0], tempSlopes);
                for (int j = 0; j < dim; j++) {
                    value[j] = (float) (this.values[0][j] + (interpolate - this.timePoints[0]) * tempSlopes[j]);
                }
                return;
            }
            if (interpolate >= this.timePoints[n - 1]) {
                getSlope(this.timePoints[n - 1], tempSlopes);
                for (int j = 0; j < dim; j++) {
                    value[j] = (float) (this.values[n - 1][j] + (interpolate - this.timePoints[n - 1]) * tempSlopes[j]);
                }
                return;
            }
        } else {
            if (interpolate <= this.timePoints[0]) {
                for (int j = 0; j < dim; j++) {
                    value[j] = (float) this.values[0][j];
                }
                return;
            }
            if (interpolate >= this.timePoints[n - 1]) {
                for (int j = 0; j < dim; j++) {
                    value[j] = (float) this.values[n - 1][j];
                }
                return;
            }
        }
        int k = 0;
        while (k < n - 1) {
            if (interpolate == this.timePoints[k]) {
                for (int j = 0; j < dim; j++) {
                    value[j] = (float) this.values[k][j];
                }
            }
            if (interpolate < this.timePoints[k + 1]) {
                double r = this.timePoints[k + 1] - this.timePoints[k];
                double x = (interpolate - this.timePoints[k]) / r;
                for (int j = 0; j < dim; j++) {
                    value[j] = (float) hermiteValue(r, x, this.values[k][j], this.values[k + 1][j],
                            this.tangents[k][j], this.tangents[k + 1][j]);
                }
                return;
            }
            k++;
        }
    }

    @Override
    public double getSlope(double interpolate, int transitionID) {
        int n = this.timePoints.length;
        // The query is clamped into the sampled range, so any time outside it gets the slope at
        // the nearer end point.
        if (interpolate < this.timePoints[0]) {
            interpolate = this.timePoints[0];
        } else if (interpolate >= this.timePoints[n - 1]) {
            interpolate = this.timePoints[n - 1];
        }

        for (int i = 0; i < n - 1; i++) {
            // At an interior time point this picks t = 1 of the left segment, where the result
            // reduces to that point's stored tangent.
            if (interpolate <= this.timePoints[i + 1]) {
                double len = this.timePoints[i + 1] - this.timePoints[i];
                double t = (interpolate - this.timePoints[i]) / len;
                return hermiteDerivative(len, t, this.values[i][transitionID], this.values[i + 1][transitionID],
                        this.tangents[i][transitionID], this.tangents[i + 1][transitionID]) / len;
            }
        }
        return 0;
    }

    @Override
    public void getSlope(double interpolate, double[] value) {
        int n = this.timePoints.length;
        int dim = this.values[0].length;
        if (interpolate <= this.timePoints[0]) {
            interpolate = this.timePoints[0];
        } else if (interpolate >= this.timePoints[n - 1]) {
            interpolate = this.timePoints[n - 1];
        }

        for (int i = 0; i < n - 1; i++) {
            if (interpolate <= this.timePoints[i + 1]) {
                double r = this.timePoints[i + 1] - this.timePoints[i];
                double t = (interpolate - this.timePoints[i]) / r;
                for (int j = 0; j < dim; j++) {
                    value[j] = hermiteDerivative(r, t, this.values[i][j], this.values[i + 1][j],
                            this.tangents[i][j], this.tangents[i + 1][j]) / r;
                }
                return;
            }
        }
    }

    @Override
    public double[] getTimePoints() {
        // Returns the stored array itself, so writes into it change the curve.
        return timePoints;
    }
}
