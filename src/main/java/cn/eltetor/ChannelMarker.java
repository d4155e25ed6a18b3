/*
 * Declares an empty marker interface that types can implement, with no methods or constants.
 */
package cn.eltetor;

public interface ChannelMarker {
}
