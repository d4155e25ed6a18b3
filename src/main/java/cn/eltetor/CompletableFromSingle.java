/*
 * Turns a Maybe source into a Completable that drops any value. A success and a plain completion
 * both become onComplete downstream, and errors pass through unchanged. The inner observer sits
 * between the source and the downstream observer, keeps the single upstream Disposable, and gives
 * itself to downstream as the Disposable. Any terminal signal swaps that Disposable for the
 * DISPOSED sentinel. fuseToMaybe lets RxJava operators replace this Completable with a Maybe that
 * ignores the element.
 */
package cn.eltetor;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.operators.maybe.MaybeIgnoreElement;
import io.reactivex.internal.fuseable.FuseToMaybe;
import io.reactivex.MaybeSource;
import io.reactivex.Maybe;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

public final class CompletableFromSingle<T> extends Completable implements FuseToMaybe<T> {
    public final MaybeSource<T> source;

    public CompletableFromSingle(MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver actual) {
        source.subscribe(new CompletableFromSingleObserver<>(actual));
    }

    @Override
    public Maybe<T> fuseToMaybe() {
        // Wrapping in onAssembly lets the assembly hooks registered with RxJavaPlugins see the
        // fused Maybe.
        return RxJavaPlugins.onAssembly(new MaybeIgnoreElement<>(source));
    }

    public static final class CompletableFromSingleObserver<T> implements MaybeObserver<T>, Disposable {

        public final CompletableObserver actual;

        public Disposable d;

        public CompletableFromSingleObserver(CompletableObserver actual) {
            this.actual = actual;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first upstream. A second onSubscribe is disposed and
            // reported as a protocol error, and it never reaches downstream.
            if (DisposableHelper.validate(this.d, d)) {
                this.d = d;

                actual.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // After a terminal signal, dispose and isDisposed act on the DISPOSED sentinel instead
            // of the finished upstream.
            d = DisposableHelper.DISPOSED;
            actual.onComplete();
        }

        @Override
        public void onComplete() {
            d = DisposableHelper.DISPOSED;
            actual.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            d = DisposableHelper.DISPOSED;

            actual.onError(e);
        }

        @Override
        public void dispose() {
            d.dispose();
            d = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return d.isDisposed();
        }
    }
}
