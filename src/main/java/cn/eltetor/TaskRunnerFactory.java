package cn.eltetor;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Builds a TaskRunner from five providers; each get() call asks every provider again, so a new
 * runner is created per call.
 */
public final class TaskRunnerFactory implements Provider2<TaskRunner> {
    public final Provider<Executor> executorProvider;
    public final Provider<TaskRegistry> registryProvider;
    public final Provider<TaskPlanner> plannerProvider;
    public final Provider<TaskStore> storeProvider;
    public final Provider<TaskGuard> guardProvider;

    public TaskRunnerFactory(Provider<Executor> provider, Provider<TaskRegistry> provider2, Provider<TaskPlanner> provider3, Provider<TaskStore> provider4, Provider<TaskGuard> provider5) {
        this.executorProvider = provider;
        this.registryProvider = provider2;
        this.plannerProvider = provider3;
        this.storeProvider = provider4;
        this.guardProvider = provider5;
    }

    /**
     * Static factory with the same argument order as the constructor: executor, registry, planner,
     * store, guard.
     */
    public static TaskRunnerFactory create(Provider<Executor> provider, Provider<TaskRegistry> provider2, Provider<TaskPlanner> provider3, Provider<TaskStore> provider4, Provider<TaskGuard> provider5) {
        return new TaskRunnerFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Creates a runner directly from ready instances, without going through providers.
     */
    public static TaskRunner newInstance(Executor executor, TaskRegistry registry, TaskPlanner planner, TaskStore store, TaskGuard guard) {
        return new TaskRunner(executor, registry, planner, store, guard);
    }

    @Override
    public TaskRunner get() {
        // Providers are queried in constructor order and the results passed to newInstance.
        return newInstance(this.executorProvider.get(), this.registryProvider.get(), this.plannerProvider.get(), this.storeProvider.get(), this.guardProvider.get());
    }
}
