/*
 * Turns send requests into timestamped events and hands them to a Scheduler, and builds
 * ResourceLoader factories bound to a destination or backend name. One TransportRuntimeComponent
 * in a static volatile field supplies the shared instance. initialize must run before getInstance,
 * which otherwise throws IllegalStateException. Tests can swap that component for the length of
 * one callable with runWithComponent.
 */
package cn.eltetor;

import android.content.Context;

import androidx.annotation.RestrictTo;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TransportRuntime implements TransportInternal {

    /**
     * volatile makes a component built inside the lock visible to threads that read it without
     * taking the lock, as getInstance and the outer check in initialize do.
     */
    public static volatile TransportRuntimeComponent component;

    public final Clock wallClock;
    public final Clock uptimeClock;
    public final Scheduler scheduler;
    public final EventStore eventStore;

    @Inject
    public TransportRuntime(
            @WallTime Clock wallTime,
            @Monotonic Clock monotonicTime,
            Scheduler scheduler,
            EventStore eventStore,
            SchemaManager schemaManager) {
        this.wallClock = wallTime;
        this.uptimeClock = monotonicTime;
        this.scheduler = scheduler;
        this.eventStore = eventStore;
        // schemaManager.init runs during construction, so it has finished before this runtime can
        // be handed out.
        schemaManager.init();
    }

    public static TransportRuntime getInstance() {
        // The field is read once into a local, so the null check and getRuntime use the same
        // component even if runWithComponent swaps it in between.
        TransportRuntimeComponent local = component;
        if (local == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return local.getRuntime();
    }

    public static Set<Encoding> supportedEncodings(Destination destination) {
        if (destination instanceof EncodingDestination) {
            EncodingDestination encodingDestination = (EncodingDestination) destination;
            return Collections.unmodifiableSet(encodingDestination.getSupportedEncodings());
        } else {
            // A destination that does not declare its encodings gets only "proto". A null
            // destination does too, since instanceof is false for null.
            return Collections.singleton(Encoding.of("proto"));
        }
    }

    /**
     * Initializes the shared {@link TransportRuntimeComponent} once.
     */
    public static void initialize(Context applicationContext) {
        // The outer check skips locking once the component exists, and the inner check stops two
        // threads that both saw null from each building one. Later calls with a different context
        // change nothing.
        if (component == null) {
            synchronized (TransportRuntime.class) {
                if (component == null) {
                    component =
                            DaggerTransportRuntimeComponent.builder()
                                    .application(applicationContext)
                                    .build();
                }
            }
        }
    }

    @RestrictTo(RestrictTo.Scope.TESTS)
    @VisibleForTesting
    public static void runWithComponent(
            TransportRuntimeComponent component, Callable<Void> callable) throws Throwable {
        TransportRuntimeComponent prev;
        synchronized (TransportRuntime.class) {
            // The previous component is saved and restored in finally, so a callable that throws
            // still leaves the earlier component in place, and nested calls unwind in order.
            prev = TransportRuntime.component;
            TransportRuntime.component = component;
        }
        try {
            callable.call();
        } finally {
            synchronized (TransportRuntime.class) {
                TransportRuntime.component = prev;
            }
        }
    }

    @Override
    public void send(SendRequest request, Callback callback) {
        this.scheduler.schedule(
                request.getTransportContext().withPriority(request.getPriority().getValue()),
                createEventInternal(request), callback);
    }

    public final EventInternal createEventInternal(SendRequest request) {
        // eventMillis comes from the wall clock and uptimeMillis from the monotonic clock, both
        // read at send time. The event code is taken from the request's priority.
        return EventInternal.builder()
                .setEventMillis(wallClock.getTime())
                .setUptimeMillis(uptimeClock.getTime())
                .setEncodedPayload(request.getPayload())
                .setEventMetadata(new EventMetadata(request.getTransportName(), request.getEventCode()))
                .setCode(request.getPriority().getCode())
                .build();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public EventStore getEventStore() {
        return eventStore;
    }

    public ResourceLoader newFactory(Destination destination) {
        return new ResourceLoaderImpl(
                supportedEncodings(destination),
                TransportContext.builder()
                        .setBackendName(destination.getName())
                        .setExtras(destination.getExtras())
                        .build(),
                /* transportRuntime= */ this);
    }

    @Deprecated
    public ResourceLoader newFactoryByName(String backendName) {
        return new ResourceLoaderImpl(
                supportedEncodings(/* destination= */ null),
                TransportContext.builder().setBackendName(backendName).build(),
                /* transportRuntime= */ this);
    }

}
