/*
 * Maps a value to another of the same type T, and lambdas can implement it.
 */
package cn.eltetor;

@FunctionalInterface
public interface Transformer<T>
{
    T transform(T value);
}
