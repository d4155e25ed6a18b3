/*
 * Marker interface with no methods, so implementers take on no behavior.
 */
package cn.eltetor;

public interface ComponentListener {}
