/*
 * Wraps an ObservableSource so that items are dropped while the predicate returns true; the first
 * item that fails it and every later item pass downstream without being tested again. Terminal
 * events and disposal go straight through FilterSubscriber, which is also handed to the downstream
 * as its Disposable.
 */
package cn.eltetor;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;

import io.reactivex.internal.disposables.DisposableHelper;

public final class FlowableFilter<T> extends RxUpstreamObservable2<T, T> {

     public final Predicate<? super T> predicate;

     public FlowableFilter(ObservableSource<T> source,
             Predicate<? super T> predicate) {
         super(source);
         this.predicate = predicate;
     }

     @Override
     public void subscribeActual(Observer<? super T> s) {
         source.subscribe(new FilterSubscriber<T>(s, predicate));
     }

     public static final class FilterSubscriber<T> implements Observer<T>, Disposable {

         public final Observer<? super T> downstream;

          public final Predicate<? super T> predicate;

          public Disposable upstream;

         /**
          * Becomes true at the first item the predicate rejects and is never reset, which switches
          * onNext to plain pass-through.
          */
         public boolean done;

         public FilterSubscriber(Observer<? super T> actual, Predicate<? super T> predicate) {
             this.downstream = actual;
             this.predicate = predicate;
         }

         @Override
         public void onSubscribe( Disposable s) {
             if (DisposableHelper.validate(this.upstream, s)) {
                 this.upstream = s;

                 downstream.onSubscribe(this);
             }
         }

         @Override
         public void onNext( T t) {
             if (done) {
                 downstream.onNext(t);
                 return;
             }

             boolean b;

             // A throwing predicate disposes the upstream and sends the error downstream instead
             // of letting it escape onNext; throwIfFatal rethrows fatal errors first.
             try {
                 b = predicate.test(t);
             } catch (Throwable e) {
                 Exceptions.throwIfFatal(e);
                 upstream.dispose();
                 downstream.onError(e);
                 return;
             }
             // Example: with predicate x < 3 and items 1, 4, 2, only 4 and 2 are emitted.
             if (!b) {
                 done = true;
                 downstream.onNext(t);
             }
         }

         @Override
         public void onError(Throwable t) {
             downstream.onError(t);
         }

         @Override
         public void onComplete() {
             downstream.onComplete();
         }

         @Override
         public void dispose() {
             upstream.dispose();
         }

         @Override
         public boolean isDisposed() {
             return upstream.isDisposed();
         }
     }
 }
