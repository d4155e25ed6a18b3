/*
 * Final class with no fields or methods; it carries no state or behavior.
 */
package cn.eltetor;

public final class EmptyStub3 {
}
