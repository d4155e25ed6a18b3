package cn.eltetor;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ErrorCompletable
  extends RxCompletable
{
  public final Callable<? extends Throwable> errorSupplier;
  
  public ErrorCompletable(Callable<? extends Throwable> paramCallable)
  {
    this.errorSupplier = paramCallable;
  }
  
  @Override
  public void subscribeActual(RxCompletableObserver paramObserver)
  {
    Throwable localThrowable;
    try
    {
      // The supplier is called on every subscription, so each subscriber can get a fresh
      // Throwable.
      localThrowable = Objects.requireNonNull(this.errorSupplier.call(), "The error returned is null");
    }
    catch (Throwable throwable)
    {
      // If the supplier throws, that throwable goes to the observer in place of the supplied
      // error.
      localThrowable = throwable;
      RxExceptions.throwIfFatal(localThrowable);
    }
    EmptyDisposable.h(localThrowable, paramObserver);
  }
}
