package cn.eltetor;

/**
 * Vector helpers for the quaternion maths.
 */
public final class VectorMath {

    private VectorMath() {
    }

    /** The length of the vector (x, y, z). */
    public static float length(float x, float y, float z) {
        return (float) Math.sqrt(x * x + y * y + z * z);
    }
}
