/*
 * Final class with no members; it declares nothing beyond the type itself.
 */
package cn.eltetor;

public final class EmptyHolderC2 {
}
