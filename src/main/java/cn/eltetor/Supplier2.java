/*
 * Declares one method that returns an untyped Object value to callers.
 */
package cn.eltetor;

public interface Supplier2 {
    Object getData();
}
