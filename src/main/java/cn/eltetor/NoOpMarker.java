/*
 * Final class implementing MarkerType that declares no members of its own.
 */
package cn.eltetor;

public final class NoOpMarker implements MarkerType {
}
