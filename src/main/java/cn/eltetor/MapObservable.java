/*
 * Observable operator that applies mapper to each upstream item and passes the result downstream
 * through MapSubscriber. It supports operator fusion: when fused, onNext carries no value, and the
 * downstream pulls items through poll, which maps each queued item on demand.
 */
package cn.eltetor;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.observers.BasicFuseableObserver;

import java.util.Objects;

public final class MapObservable<T, U> extends RxUpstreamObservable<T, U> {
    public final Function<? super T, ? extends U> mapper;

    public MapObservable(ObservableSource<T> source, Function<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super U> t) {
        source.subscribe(new MapSubscriber<>(t, mapper));
    }

    public static final class MapSubscriber<T, U> extends BasicFuseableObserver<T, U> {
        public final Function<? super T, ? extends U> mapper;

        public MapSubscriber(Observer<? super U> actual, Function<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                // A non-zero sourceMode means fused with a queue. The null onNext only signals
                // that items are ready, and the mapping happens later in poll.
                if (this.sourceMode != 0) {
                    this.downstream.onNext(null);
                    return;
                }
                Object mapped;
                try {
                    // A mapper that throws or returns null goes to fail(ex), and no item is
                    // emitted.
                    mapped = Objects.requireNonNull(this.mapper.apply(t), "The mapper function returned a null value.");
                } catch (Throwable ex) {
                    fail(ex);
                    return;
                }
                this.downstream.onNext((U) mapped);
            }
        }

        @Override
        public int requestFusion(int mode) {
            // Refuses fusion when the downstream requests a thread boundary, since mapper would
            // then run on the consumer's thread; otherwise the request is forwarded upstream.
            return transitiveBoundaryFusion(mode);
        }

        @Override
        @io.reactivex.rxjava3.annotations.Nullable
        public U poll() throws Throwable {
            // Null means the queue is empty right now, and it is returned as null rather than
            // mapped.
            Object poll = this.qd.poll();
            if (poll != null) {
                // Here a mapper that throws or returns null throws out of poll to the consumer
                // instead of going through fail.
                return Objects.requireNonNull(this.mapper.apply((T) poll), "The mapper function returned a null value.");
            }
            return null;
        }
    }
}
