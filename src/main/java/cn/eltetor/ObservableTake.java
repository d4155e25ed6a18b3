/*
 * Forwards at most limit items from the source, then completes and disposes the source; each
 * subscriber gets its own TakeObserver counting down remaining.
 */
package cn.eltetor;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ObservableTake<T> extends RxUpstreamObservable<T, T> {
  public final long limit;

  public ObservableTake(ObservableSource<T> source, long limit) {
    super(source);
    this.limit = limit;
  }

  @Override
  public void subscribeActual(Observer<? super T> observer) {
    source.subscribe(new TakeObserver<>(observer, limit));
  }

  public static final class TakeObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;

    public Disposable upstream;

    public long remaining;

    public boolean done;

    public TakeObserver(Observer<? super T> actual, long remaining) {
      this.downstream = actual;
      this.remaining = remaining;
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }

    @Override
    public void dispose() {
      upstream.dispose();
    }

    @Override
    public void onComplete() {
      // done guards against a second completion, since onNext may already have completed the
      // stream.
      if (!done) {
        done = true;
        upstream.dispose();
        downstream.onComplete();
      }
    }

    @Override
    public void onError(Throwable t) {
      // Errors arriving after completion go to RxJavaPlugins.onError instead of downstream.
      if (done) {
        RxJavaPlugins.onError(t);
        return;
      }
      done = true;
      upstream.dispose();
      downstream.onError(t);
    }

    @Override
    public void onNext(T t) {
      if (done) {
        return;
      }

      long r = remaining;
      remaining = r - 1;
      // Counts down before emitting. With limit 2, the first item leaves 1, and the second leaves
      // 0, is emitted, and then completes the stream; a negative limit never emits.
      if (r > 0) {
        boolean stop = remaining == 0;

        downstream.onNext(t);

        if (stop) {
          onComplete();
        }
      }
    }

    @Override
    public void onSubscribe(Disposable d) {
      if (DisposableHelper.validate(this.upstream, d)) {
        this.upstream = d;

        // A limit of 0 disposes the source at once and completes downstream through an empty
        // disposable, without exposing this observer.
        if (remaining == 0) {
          done = true;
          d.dispose();
          EmptyDisposable.complete(downstream);
        } else {
          downstream.onSubscribe(this);
        }
      }
    }
  }
}
