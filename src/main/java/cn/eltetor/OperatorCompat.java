/*
 * Lifts a downstream subscriber into one that accepts upstream items, as a reactive-streams
 * operator; either side may be null.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import org.reactivestreams.Subscriber;

public interface OperatorCompat<Downstream, Upstream> {

    @Nullable
    Subscriber<? super Upstream> lift(@Nullable Subscriber<? super Downstream> downstream) throws Exception;
}
