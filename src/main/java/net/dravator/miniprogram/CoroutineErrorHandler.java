/*
 * Coroutine context element that handles uncaught coroutine exceptions under whatever key the
 * caller supplies to the constructor; it does nothing with the exception beyond its stack trace.
 */
package net.dravator.miniprogram;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        //捕获到的未处理异常并不会导致应用程序崩溃，而是会被打印到错误输出中
        exception.printStackTrace();
    }
}
