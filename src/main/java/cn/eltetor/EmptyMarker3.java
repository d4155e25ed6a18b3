package cn.eltetor;

/**
 * A minimal class which has no members.
 */
public final class EmptyMarker3 {
}
