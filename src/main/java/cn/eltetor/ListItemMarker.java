package cn.eltetor;

/**
 * Marker interface without members.
 */
public interface ListItemMarker {
}
