package cn.eltetor;

import androidx.annotation.Nullable;
import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import javax.inject.Provider;

/**
 * Resolves all four providers on every get() call and passes them to SchedulingModule.b. Nothing
 * is cached in this class.
 */
public final class SchedulingFactory implements Provider2<Scheduler> {

    public final Provider<Context> contextProvider;

    public final Provider<EventStore> eventStoreProvider;

    public final Provider<SchedulerConfig> schedulerConfigProvider;

    public final Provider<GuardProvider> guardProvider;

    public SchedulingFactory(
            Provider<Context> contextProvider,
            Provider<EventStore> eventStoreProvider,
            Provider<SchedulerConfig> schedulerConfigProvider,
            Provider<GuardProvider> guardProvider) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulerConfigProvider = schedulerConfigProvider;
        this.guardProvider = guardProvider;
    }

    /**
     * Static twin of the constructor. provideScheduler can also be called with no factory instance
     * at all.
     */
    public static SchedulingFactory create(
            Provider<Context> contextProvider,
            Provider<EventStore> eventStoreProvider,
            Provider<SchedulerConfig> schedulerConfigProvider,
            Provider<GuardProvider> guardProvider) {
        return new SchedulingFactory(
                contextProvider, eventStoreProvider, schedulerConfigProvider, guardProvider);
    }

    public static Scheduler provideScheduler(
            Context context,
            EventStore eventStore,
            SchedulerConfig config,
            GuardProvider guardProvider) {
        // The module result goes through NullChecks.checkNotNull, with a message for a null
        // return.
        return NullChecks.checkNotNull(
                SchedulingModule.b(context, eventStore, config, guardProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Scheduler get() {
        return provideScheduler(
                contextProvider.get(),
                eventStoreProvider.get(),
                schedulerConfigProvider.get(),
                guardProvider.get());
    }
}
