/*
 * Narrows Callable so that call() declares no checked exceptions.
 */
package cn.eltetor;

import java.util.concurrent.Callable;

public interface CallableTask<T> extends Callable<T> {
    @Override
    T call();
}
