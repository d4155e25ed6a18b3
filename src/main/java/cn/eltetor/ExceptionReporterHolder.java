package cn.eltetor;

/**
 * The app's ExceptionReporter for the update dialog; null until one is set.
 */
public final class ExceptionReporterHolder {
    private static ExceptionReporter reporter;

    private ExceptionReporterHolder() {
    }

    public static ExceptionReporter get() {
        return reporter;
    }

    public static void set(ExceptionReporter exceptionReporter) {
        reporter = exceptionReporter;
    }
}
