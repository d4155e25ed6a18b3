/*
 * Dagger-style factory that builds a WorkScheduler through SchedulingModule_WorkSchedulerFactory
 * from a Context, EventStore, SchedulerConfig and Clock. Instances come from the constructor or
 * from create, which does the same thing. get takes one value from each provider and hands them to
 * the static provideScheduler, which can also be called directly with ready values.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

/**
 * Resolves all four providers on every get() call and passes them to
 * SchedulingModule_WorkSchedulerFactory.workScheduler. Nothing
 * is cached in this class.
 */
public final class SchedulingFactory implements Factory<WorkScheduler> {

    public final Provider<Context> contextProvider;

    public final Provider<EventStore> eventStoreProvider;

    public final Provider<SchedulerConfig> schedulerConfigProvider;

    /**
     * Despite its name, it supplies the Clock passed as the fourth argument.
     */
    public final Provider<Clock> guardProvider;

    public SchedulingFactory(
            Provider<Context> contextProvider,
            Provider<EventStore> eventStoreProvider,
            Provider<SchedulerConfig> schedulerConfigProvider,
            Provider<Clock> guardProvider) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulerConfigProvider = schedulerConfigProvider;
        this.guardProvider = guardProvider;
    }

    /**
     * Same as calling the constructor with the same four providers; the providers are not checked.
     */
    public static SchedulingFactory create(
            Provider<Context> contextProvider,
            Provider<EventStore> eventStoreProvider,
            Provider<SchedulerConfig> schedulerConfigProvider,
            Provider<Clock> guardProvider) {
        return new SchedulingFactory(
                contextProvider, eventStoreProvider, schedulerConfigProvider, guardProvider);
    }

    /**
     * Takes ready values instead of providers, so callers that already hold them need no factory
     * instance.
     */
    public static WorkScheduler provideScheduler(
            Context context,
            EventStore eventStore,
            SchedulerConfig config,
            Clock guardProvider) {
        // The module result goes through Preconditions.checkNotNull, with a message for a null
        // return.
        return Preconditions.checkNotNull(
                SchedulingModule_WorkSchedulerFactory.workScheduler(context, eventStore, config, guardProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WorkScheduler get() {
        // Java evaluates arguments left to right, so the providers are asked in the order context,
        // event store, config, clock, and a throwing provider stops the later ones from being
        // asked.
        return provideScheduler(
                contextProvider.get(),
                eventStoreProvider.get(),
                schedulerConfigProvider.get(),
                guardProvider.get());
    }
}
