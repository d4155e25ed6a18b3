/*
 * Derives two values once, in the constructor. Each input is divided by 1.7, scaled from 0..20 to
 * a fraction, then stretched to a new range. normA comes from sourceC. normB blends a piecewise
 * cubic of normA toward 0.01, using an eased weight taken from sourceD.
 */
package cn.eltetor;

public class CurveMapper {
    public final double sourceC;
    public final double sourceD;
    public final double normA;
    public final double normB;

    public CurveMapper(double sourceC, double sourceD) {
        this.sourceC = sourceC;
        this.sourceD = sourceD;
        // No clamping is applied, so inputs above 34 give fractions over 1 and results beyond the
        // target ranges.
        double inverseSource = inverseLerp(sourceD / 1.7, 0.0, 20.0);
        double lerpB = lerp(inverseSource, 0.0, 0.8);
        double inverseSourceC = inverseLerp(sourceC / 1.7, 0.0, 20.0);
        double lerpA = lerp(inverseSourceC, 0.5, 200.0);
        // Example: a sourceC of 0 gives normA 0.5 and a curve value near 1.592. A sourceD of 17
        // gives 10, then 0.5, then a weight of 0.4, which eases to 0.64. So normB is 1.592 times
        // 0.36 plus 0.0064, about 0.58.
        double eval = evalPiecewise(lerpA);
        double easeInput = easeOutMix(lerpB, eval, 0.01);

        normA = lerpA;
        normB = easeInput;
    }

    public final double lerp(double t, double min, double max) {
        return min + t * (max - min);
    }

    public final double inverseLerp(double value, double min, double max) {
        return (value - min) / (max - min);
    }

    public final double mix(double t, double a, double b) {
        return a * (1.0 - t) + b * t;
    }

    public final double easeOutMix(double t, double a, double b) {
        // 2t minus t squared rises quickly and then flattens, reaching 1 at t = 1; t = 0.5 gives
        // 0.75.
        double eased = 2.0 * t - t * t;
        return mix(eased, a, b);
    }

    public final double evalPiecewise(double x) {
        // Piecewise polynomial with three segments.
        if (x <= 18.0) {
            return cubic1(x);
        }
        if (x > 18.0 && x <= 44.0) {
            return cubic2(x);
        }
        if (x > 44.0) {
            return cubic3(x);
        }
        // Reached only for NaN, because every comparison with NaN is false.
        return 0.0;
    }

    public final double cubic1(double n) {
        double a = 0.0007;
        double b = -0.031;
        double c = 0.64;
        double d = 1.28;
        return a * Math.pow(n, 3.0)
                + b * Math.pow(n, 2.0)
                + c * n
                + d;
    }

    public final double cubic2(double n) {
        double a = 0.000044;
        double b = -0.006;
        double c = 0.36;
        double d = 2.0;
        return a * Math.pow(n, 3.0)
                + b * Math.pow(n, 2.0)
                + c * n
                + d;
    }

    public final double cubic3(double n) {
        double a = 0.00000045;
        double b = -0.000332;
        double c = 0.1078;
        double d = 5.84;
        return a * Math.pow(n, 3.0)
                + b * Math.pow(n, 2.0)
                + c * n
                + d;
    }

    public double getSourceD() {
        return sourceD;
    }

    public double getNormB() {
        return normB;
    }

    public double getNormA() {
        return normA;
    }

    public double getSourceC() {
        return sourceC;
    }
}
