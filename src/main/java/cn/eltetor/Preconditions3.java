/*
 * Offers a static null check that throws NullPointerException with a caller message and otherwise
 * returns its argument.
 */
package cn.eltetor;

/**
 * 参数校验
 */
public final class Preconditions3 {

    public Preconditions3() {
        throw new AssertionError("No instances.");
    }

    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

}
