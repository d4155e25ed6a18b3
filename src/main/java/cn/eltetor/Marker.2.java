package cn.eltetor;

/**
 * Marker interface with no methods.
 */
@TypeUseNonnull
public interface Marker {
}
