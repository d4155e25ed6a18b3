package cn.eltetor;

/**
 * Final class with no members, state or behavior.
 */
public final class EmptyMarker {
}
