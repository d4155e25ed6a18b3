/*
 * Declares a functional interface whose boolean check may throw any Throwable, checked exceptions
 * included.
 */
package cn.eltetor;

@FunctionalInterface
public interface ThrowingBooleanSupplier {
    boolean check() throws Throwable;
}
