/*
 * Dagger-style factory that supplies DefaultScheduler task runners from five injected providers:
 * executor, backend registry, work scheduler, event store and synchronization guard. The
 * constructor, or the static create() wrapper around it, only stores the providers. get() resolves
 * all five and passes the results to newInstance, which calls the DefaultScheduler constructor
 * with the arguments in that same fixed order.
 */
package cn.eltetor;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Builds a DefaultScheduler from five providers; each get() call asks every provider again, so a
 * new runner is created per call.
 */
public final class TaskRunnerFactory implements Factory<DefaultScheduler> {
    public final Provider<Executor> executorProvider;
    public final Provider<BackendRegistry> registryProvider;
    public final Provider<WorkScheduler> plannerProvider;
    public final Provider<EventStore> storeProvider;
    public final Provider<SynchronizationGuard> guardProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get() runs.
     */
    public TaskRunnerFactory(Provider<Executor> provider, Provider<BackendRegistry> provider2, Provider<WorkScheduler> provider3, Provider<EventStore> provider4, Provider<SynchronizationGuard> provider5) {
        this.executorProvider = provider;
        this.registryProvider = provider2;
        this.plannerProvider = provider3;
        this.storeProvider = provider4;
        this.guardProvider = provider5;
    }

    public static TaskRunnerFactory create(Provider<Executor> provider, Provider<BackendRegistry> provider2, Provider<WorkScheduler> provider3, Provider<EventStore> provider4, Provider<SynchronizationGuard> provider5) {
        return new TaskRunnerFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Lets callers build a runner from dependencies they already hold, bypassing the providers
     * entirely.
     */
    public static DefaultScheduler newInstance(Executor executor, BackendRegistry registry, WorkScheduler planner, EventStore store, SynchronizationGuard guard) {
        return new DefaultScheduler(executor, registry, planner, store, guard);
    }

    @Override
    public DefaultScheduler get() {
        // The providers are queried left to right, and this order must match the DefaultScheduler
        // constructor's parameter order.
        return newInstance(this.executorProvider.get(), this.registryProvider.get(), this.plannerProvider.get(), this.storeProvider.get(), this.guardProvider.get());
    }
}
