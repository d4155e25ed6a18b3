/*
 * Static access to RxJava schedulers created as this class's own instances. The single, io,
 * new-thread and computation schedulers are built through RxJavaPlugins init hooks and returned
 * through RxJavaPlugins accessor hooks, while trampoline comes straight from Schedulers. start and
 * shutdown act on whatever the accessors return. Executor-backed schedulers are built on demand
 * with Schedulers.from.
 */
package cn.eltetor;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.jetbrains.annotations.NotNull;

import java.util.concurrent.Executor;

/**
 * 调度器提供器
 */
public final class IoSchedulerProvider {

    /**
     * Throws so that the class is used only through its static members.
     */
    public IoSchedulerProvider() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * RxJavaPlugins uses a registered init handler if one exists, and otherwise calls the
     * supplier, which creates the holder's instance.
     */
    @NotNull
    public static final Scheduler COMPUTATION = RxJavaPlugins.initComputationScheduler(new ComputationSupplier());

    @NotNull
    public static final Scheduler SINGLE = RxJavaPlugins.initSingleScheduler(new SingleSupplier());

    @NotNull
    public static final Scheduler IO = RxJavaPlugins.initIoScheduler(new IoSupplier());

    /**
     * 直接创建，没有使用额外的supplier
     */
    @NotNull
    public static final Scheduler TRAMPOLINE = Schedulers.trampoline();

    @NotNull
    public static Scheduler fromExecutor(@NotNull final Executor executor) {
        return createExecutor(executor, false, false);
    }

    @NotNull
    public static Scheduler fromExecutorInterruptible(@NotNull final Executor executor, final boolean interruptibleWorker) {
        return createExecutor(executor, interruptibleWorker, false);
    }

    /**
     * interruptibleWorker lets disposal interrupt a running task. fair makes the worker run one
     * queued task per executor submission instead of draining its queue.
     */
    @NotNull
    public static Scheduler createExecutor(
            @NotNull final Executor executor,
            final boolean interruptibleWorker,
            final boolean fair) {
        return Schedulers.from(executor, interruptibleWorker, fair);
    }

    /**
     * Static fields initialise in text order, so this one is created after IO and TRAMPOLINE even
     * though the accessor methods sit between them.
     */
    @NotNull
    public static final Scheduler NEW_THREAD = RxJavaPlugins.initNewThreadScheduler(new NewThreadSupplier());

    /**
     * {@link SingleScheduler}
     */
    @NotNull
    public static Scheduler single() {
        // Returns whatever RxJavaPlugins.onSingleScheduler yields for SINGLE, which need not be
        // the field itself.
        return RxJavaPlugins.onSingleScheduler(SINGLE);
    }

    /**
     * {@link IoScheduler}
     */
    @NotNull
    public static Scheduler io() {
        // If a plugin handler is set, its result is returned instead of IO.
        return RxJavaPlugins.onIoScheduler(IO);
    }

    /**
     * {@link NewThreadScheduler}
     */
    @NotNull
    public static Scheduler newThread() {
        return RxJavaPlugins.onNewThreadScheduler(NEW_THREAD);
    }

    /**
     * {@link ComputationScheduler}
     */
    @NotNull
    public static Scheduler computation() {
        return RxJavaPlugins.onComputationScheduler(COMPUTATION);
    }

    @NotNull
    public static Scheduler trampoline() {
        // The only accessor that bypasses RxJavaPlugins.
        return TRAMPOLINE;
    }

    /**
     * 启动所有调度器
     */
    public static void start() {
        // Each call goes through the plugin accessor, so a hooked scheduler is started in place of
        // the field it wraps.
        single().start();
        io().start();
        newThread().start();
        computation().start();
        trampoline().start();
    }

    /**
     * 停止所有调度器
     */
    public static void shutdown() {
        // Stops the same five schedulers, in the same order, that start began.
        single().shutdown();
        io().shutdown();
        newThread().shutdown();
        computation().shutdown();
        trampoline().shutdown();
    }

    public static final class SingleSupplier implements Supplier<Scheduler> {
        @Override
        public Scheduler get() {
            return SingleHolder.INSTANCE;
        }
    }

    public static final class IoSupplier implements Supplier<Scheduler> {
        @Override
        public Scheduler get() {
            return IoHolder.INSTANCE;
        }
    }

    public static final class NewThreadSupplier implements Supplier<Scheduler> {
        @Override
        public Scheduler get() {
            return NewThreadHolder.INSTANCE;
        }
    }

    public static final class ComputationSupplier implements Supplier<Scheduler> {
        @Override
        public Scheduler get() {
            return ComputationHolder.INSTANCE;
        }
    }

    /**
     * The holder class is initialised only when a supplier first reads INSTANCE, so each scheduler
     * is built lazily and exactly once by the JVM's class-initialisation rules.
     */
    public static final class SingleHolder {
        public static final Scheduler INSTANCE = new SingleScheduler();
    }

    public static final class IoHolder {
        public static final Scheduler INSTANCE = new IoScheduler();
    }

    public static final class NewThreadHolder {
        public static final Scheduler INSTANCE = new NewThreadScheduler();
    }

    public static final class ComputationHolder {
        public static final Scheduler INSTANCE = new ComputationScheduler();
    }
}
