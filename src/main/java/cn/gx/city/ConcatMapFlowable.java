/*
 * Applies concatMap to every rail of a parallel flowable: each rail maps its items to publishers
 * and emits their outputs in order, one inner publisher at a time. All rails share the same
 * mapper, prefetch and error mode. subscribe wraps each downstream subscriber in a
 * FlowableConcatMap subscriber and hands the wrapped array to the source.
 */
package cn.gx.city;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.internal.operators.flowable.FlowableConcatMap;
import io.reactivex.rxjava3.internal.util.ErrorMode;
import io.reactivex.rxjava3.parallel.ParallelFlowable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import java.util.Objects;

public final class ConcatMapFlowable<T, R> extends ParallelFlowable<R> {

    public final ParallelFlowable<T> source;

    public final Function<? super T, ? extends Publisher<? extends R>> mapper;

    public final int prefetch;

    public final ErrorMode errorMode;

    public ConcatMapFlowable(ParallelFlowable<T> source, Function<? super T, ? extends Publisher<? extends R>> mapper, int prefetch, ErrorMode errorMode) {
        this.source = source;
        this.mapper = Objects.requireNonNull(mapper, "mapper");
        this.prefetch = prefetch;
        this.errorMode = Objects.requireNonNull(errorMode, "errorMode");
    }

    @Override
    public int parallelism() {
        return source.parallelism();
    }

    @Override
    public void subscribe(Subscriber<? super R>[] subscribers) {
        subscribers = RxJavaPlugins.onSubscribe(this, subscribers);
        // validate signals an error to every subscriber when the array length differs from
        // parallelism, and nothing is subscribed.
        if (!validate(subscribers)) {
            return;
        }
        int n = subscribers.length;
        Subscriber<T>[] parents = new Subscriber[n];

        for (int i = 0; i < n; i++) {
            // Each rail gets its own concat-map subscriber, so ordering holds within a rail only.
            parents[i] = FlowableConcatMap.subscribe(subscribers[i], mapper, prefetch, errorMode);
        }

        source.subscribe(parents);
    }
}
