package cn.eltetor;

/**
 * No members; usable only as a type or identity marker.
 */
public final class EmptyMarker {
}
