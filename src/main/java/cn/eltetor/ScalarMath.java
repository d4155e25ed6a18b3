package cn.eltetor;

/**
 * Float helpers for the quaternion maths.
 */
public final class ScalarMath {

    /** Two floats closer than this count as equal. */
    public static final float FLOAT_ROUNDING_ERROR = 0.000001f;

    private ScalarMath() {
    }

    /** The angle in radians of the point (x, y), between -PI and PI. */
    public static float atan2(float y, float x) {
        return (float) Math.atan2(y, x);
    }

    public static float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    public static boolean isEqual(float a, float b) {
        return Math.abs(a - b) <= FLOAT_ROUNDING_ERROR;
    }
}
