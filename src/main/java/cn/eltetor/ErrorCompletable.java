/*
 * A Completable that fails every subscriber. Each subscription calls errorSupplier anew, and a
 * null result becomes a NullPointerException through requireNonNull. If the supplier throws, its
 * exception is used instead, after throwIfFatal rethrows fatal ones. EmptyDisposable.error then
 * signals onSubscribe followed by onError.
 */
package cn.eltetor;

import java.util.Objects;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.CompletableObserver;
import io.reactivex.Completable;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ErrorCompletable
  extends Completable
{
  public final Callable<? extends Throwable> errorSupplier;
  
  public ErrorCompletable(Callable<? extends Throwable> errorSupplier)
  {
    this.errorSupplier = errorSupplier;
  }
  
  @Override
  public void subscribeActual(CompletableObserver observer)
  {
    Throwable error;
    try
    {
      error = Objects.requireNonNull(this.errorSupplier.call(), "The error returned is null");
    }
    catch (Throwable throwable)
    {
      error = throwable;
      Exceptions.throwIfFatal(error);
    }
    EmptyDisposable.error(error, observer);
  }
}
