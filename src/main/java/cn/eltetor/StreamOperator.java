/*
 * Adapts a Subscriber of downstream items into one that accepts upstream items; apply may throw
 * any Throwable.
 */
package cn.eltetor;

import org.jetbrains.annotations.NotNull;
import org.reactivestreams.Subscriber;

@FunctionalInterface
public interface StreamOperator<Downstream, Upstream> {

    @NotNull
    Subscriber<? super Upstream> apply(@NotNull Subscriber<? super Downstream> subscriber) throws Throwable;
}
