/*
 * Element-free annotation for methods, constructors and types, itself annotated with ApiStability.
 */
package cn.eltetor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@ApiStability
@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE })
public @interface ExperimentalMarker {
}
