package cn.eltetor;

/**
 * Marker interface with no methods; it only tags implementing types.
 */
@TypeUseNonnull
public interface Marker {

}
