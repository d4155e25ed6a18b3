package cn.eltetor;

/**
 * Final class with no fields or methods; only its type exists.
 */
public final class EmptyHolderD2 {
}
