/*
 * Empty marker interface with return-value and non-null parameter defaults.
 */
package cn.eltetor;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
public interface ServiceMarker2 {}
