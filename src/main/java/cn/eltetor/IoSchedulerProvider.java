package cn.eltetor;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.Executor;

/**
 * 调度器提供器
 */
public final class IoSchedulerProvider {

    public IoSchedulerProvider() {
        // Static-only holder; creating an instance always throws.
        throw new IllegalStateException("No instances!");
    }

    /**
     * Each Holder class creates its scheduler only on the first read of INSTANCE, which the JVM
     * does once and thread-safely.
     */
    @NotNull
    public static final SchedulerHandle COMPUTATION = SchedulerHooks.initComputationScheduler(new ComputationSupplier());

    @NotNull
    public static final SchedulerHandle SINGLE = SchedulerHooks.initSingleScheduler(new SingleSupplier());

    @NotNull
    public static final SchedulerHandle IO = SchedulerHooks.initIoScheduler(new IoSupplier());

    /**
     * 直接创建，没有使用额外的supplier
     */
    @NotNull
    public static final SchedulerHandle TRAMPOLINE = SchedulersUtil.trampoline();

    @NotNull
    public static SchedulerHandle fromExecutor(@NotNull final Executor executor) {
        // Non-interruptible, non-fair executor scheduler.
        return createExecutor(executor, false, false);
    }

    @NotNull
    public static SchedulerHandle fromExecutorInterruptible(@NotNull final Executor executor, final boolean interruptibleWorker) {
        return createExecutor(executor, interruptibleWorker, false);
    }

    @NotNull
    public static SchedulerHandle createExecutor(
            @NotNull final Executor executor,
            final boolean interruptibleWorker,
            final boolean fair) {
        // Both flags are passed to SchedulerHooks unchanged.
        return SchedulerHooks.createExecutorScheduler(executor, interruptibleWorker, fair);
    }

    @NotNull
    public static final SchedulerHandle NEW_THREAD = SchedulerHooks.initNewThreadScheduler(new NewThreadSupplier());

    /**
     * {@link SingleScheduler}
     */
    @NotNull
    public static SchedulerHandle single() {
        // Returns whatever SchedulerHooks.onSingleScheduler yields for SINGLE, which need not be
        // the field itself.
        return SchedulerHooks.onSingleScheduler(SINGLE);
    }

    /**
     * {@link IoScheduler2}
     */
    @NotNull
    public static SchedulerHandle io() {
        return SchedulerHooks.onIoScheduler(IO);
    }

    /**
     * {@link NewThreadScheduler}
     */
    @NotNull
    public static SchedulerHandle newThread() {
        return SchedulerHooks.onNewThreadScheduler(NEW_THREAD);
    }

    /**
     * {@link io.reactivex.rxjava3.internal.schedulers.b}
     */
    @NotNull
    public static SchedulerHandle computation() {
        return SchedulerHooks.onComputationScheduler(COMPUTATION);
    }

    @NotNull
    public static SchedulerHandle trampoline() {
        // The only accessor that bypasses SchedulerHooks.
        return TRAMPOLINE;
    }

    /**
     * 启动所有调度器
     */
    public static void start() {
        // Goes through the accessors, so hooked replacements are started rather than the raw
        // fields.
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
        // Uses the same accessors as start, so whatever was started is what gets shut down.
        single().shutdown();
        io().shutdown();
        newThread().shutdown();
        computation().shutdown();
        trampoline().shutdown();
    }

    public static final class SingleSupplier implements Supplier3<SchedulerHandle> {
        @Override
        public SchedulerHandle get() {
            return SingleHolder.INSTANCE;
        }
    }

    public static final class IoSupplier implements Supplier3<SchedulerHandle> {
        @Override
        public SchedulerHandle get() {
            return IoHolder.INSTANCE;
        }
    }

    public static final class NewThreadSupplier implements Supplier3<SchedulerHandle> {
        @Override
        public SchedulerHandle get() {
            return NewThreadHolder.INSTANCE;
        }
    }

    public static final class ComputationSupplier implements Supplier3<SchedulerHandle> {
        @Override
        public SchedulerHandle get() {
            return ComputationHolder.INSTANCE;
        }
    }

    public static final class SingleHolder {
        public static final SchedulerHandle INSTANCE = new SingleScheduler();
    }

    public static final class IoHolder {
        public static final SchedulerHandle INSTANCE = new IoScheduler2();
    }

    public static final class NewThreadHolder {
        public static final SchedulerHandle INSTANCE = new NewThreadScheduler();
    }

    public static final class ComputationHolder {
        public static final SchedulerHandle INSTANCE = new io.reactivex.rxjava3.internal.schedulers.b();
    }
}
