/*
 * Declares an empty interface with no methods, annotated TypeUseNonnull.
 */
package cn.eltetor;

@TypeUseNonnull
public interface Tagged {}
