/*
 * Final class with no fields or methods, so it holds no state.
 */
package cn.eltetor;

public final class EmptyConfig {
}
