package cn.eltetor;

/**
 * A final class with no members; it holds no state or behavior.
 */
public final class EmptyPlaceholder {
}
