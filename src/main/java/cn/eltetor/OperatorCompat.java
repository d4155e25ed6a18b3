package cn.eltetor;

/**
 * Turns a downstream subscriber into one that accepts upstream items.
 */
public interface OperatorCompat<Downstream, Upstream> {

    @Nullable3
    StreamSubscriber<? super Upstream> lift(@Nullable3 StreamSubscriber<? super Downstream> downstream) throws Exception;
}
