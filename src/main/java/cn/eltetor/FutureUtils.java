/*
 * Blocking helpers over CompletableFuture that rethrow interruption and execution failures as
 * hutool's ThreadException, with the original exception as the cause.
 */
package cn.eltetor;

import cn.hutool.core.thread.ThreadException;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public class FutureUtils {
    public static <T> T get2(CompletableFuture<T> future) {
        try {
            return future.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new ThreadException(e);
        }
    }

    /**
     * With no futures it returns at once, since allOf of nothing is already complete.
     */
    public static void awaitAll(CompletableFuture<?>... futures) {
        try {
            CompletableFuture.allOf(futures).get();
        } catch (InterruptedException | ExecutionException e) {
            throw new ThreadException(e);
        }
    }

    /**
     * With no futures, anyOf never completes, so this blocks forever. The unchecked cast means T
     * must match the type of whichever future finishes first.
     */
    public static <T> T awaitAny(CompletableFuture<?>... futures) {
        try {
            return (T) CompletableFuture.anyOf(futures).get();
        } catch (InterruptedException | ExecutionException e) {
            throw new ThreadException(e);
        }
    }
}
