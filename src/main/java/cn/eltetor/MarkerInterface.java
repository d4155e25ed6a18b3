/*
 * Declares no methods, so implementing it only adds this type.
 */
package cn.eltetor;

public interface MarkerInterface {
}
