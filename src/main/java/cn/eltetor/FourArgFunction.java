package cn.eltetor;

/**
 * A functional interface (callback) that returns a single value based on four input values.
 * @param <T1> the first source value type
 * @param <T2> the second source value type
 * @param <T3> the third source value type
 * @param <T4> the fourth source value type
 * @param <R> the result type
 */
@FunctionalInterface
public interface FourArgFunction<T1, T2, T3, T4, R> {
    /**
     * Applies this function to the given arguments.
     *
     * @param t1 the first function argument
     * @param t2 the second function argument
     * @param t3 the third function argument
     * @param t4 the fourth function argument
     * @return the function result
     */
    R apply(T1 t1, T2 t2, T3 t3, T4 t4) throws Throwable;
}
