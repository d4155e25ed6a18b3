/*
 * Declares an interface without members that carries the MarkerAnnotation annotation.
 */
package cn.eltetor;

@MarkerAnnotation
public interface MarkerAnnotated {
}
