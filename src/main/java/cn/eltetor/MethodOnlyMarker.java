package cn.eltetor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marker annotation for methods.
 */
@Target(ElementType.METHOD)
public @interface MethodOnlyMarker {
}
