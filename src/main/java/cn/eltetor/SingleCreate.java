/*
 * Wraps a CompletableSource as a Completable and passes completion and errors straight to the
 * subscriber through a CreateEmitter, which also serves as the subscriber's Disposable and
 * forwards disposal upstream.
 */
package cn.eltetor;

import io.reactivex.CompletableSource;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleCreate extends Completable {
    public final CompletableSource source;

    public SingleCreate(CompletableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver co) {
        source.subscribe(new CreateEmitter(co));
    }

    public static final class CreateEmitter implements CompletableObserver, Disposable {
        public final CompletableObserver downstream;

        public Disposable upstream;

        public CreateEmitter(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second upstream by disposing it, so downstream.onSubscribe is
            // called at most once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void dispose() {
            // Storing the DISPOSED marker after disposing makes isDisposed report true from then
            // on, whatever the original upstream would return.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }
    }
}
