/*
 * Single-method callback that takes a ResultHolder, so a lambda can supply it.
 */
package cn.eltetor;

@FunctionalInterface
public interface ResultConsumer {
    void accept(ResultHolder resultHolder);
}
