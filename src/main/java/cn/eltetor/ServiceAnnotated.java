/*
 * An empty class whose only content is the ServiceMarker annotation.
 */
package cn.eltetor;

@ServiceMarker
public class ServiceAnnotated {
}
