/*
 * Generic interface with one getter returning a value of type T.
 */
package cn.eltetor;

public interface ValueHolder2<T> {
    T getValue();
}
