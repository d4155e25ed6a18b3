/*
 * Empty marker interface whose only content is its TypeUseNonnull annotation.
 */
package cn.eltetor;

@TypeUseNonnull
public interface Marker6 {}
