package cn.eltetor;

/**
 * Hears an exception that the update dialog caught instead of passing it on.
 */
public interface ExceptionReporter {
    void report(Exception e);
}
