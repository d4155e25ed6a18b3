/*
 * Declares a final ComponentListener implementation that adds no members of its own.
 */
package cn.eltetor;

public final class PlaceholderImpl implements ComponentListener {
}
