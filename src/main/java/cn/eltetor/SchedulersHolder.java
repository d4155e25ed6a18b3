/*
 * Offers one shared computation TaskScheduler and the DefaultSchedulerSupplier instance through
 * static members.
 */
package cn.eltetor;

public final class SchedulersHolder {

    public static final TaskScheduler computation = new DefaultTaskScheduler();
    
    public static SchedulerSupplier getScheduler() {
        return DefaultSchedulerSupplier.INSTANCE;
    }
}
