package cn.eltetor;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Marker interface with no members. Return values must be used, and parameters are non-null by
 * default.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public interface ServiceMarker2 {}
