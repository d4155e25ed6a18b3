/*
 * Empty interface that only carries the InterfaceMarker annotation and declares no methods.
 */
package cn.eltetor;

@InterfaceMarker
public interface Marker3 {
}
