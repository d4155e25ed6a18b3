/*
 * Holds the interceptor filter name, the string true, and the key that joins them with a colon.
 */
package cn.eltetor;

public interface InterceptorConstants {
    public static final String FILTER_KEY_TRUE = "InterceptorFilter:true";

    public static final String VALUE_TRUE = "true";
    public static final String FILTER_NAME = "InterceptorFilter";
}
