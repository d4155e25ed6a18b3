/*
 * Kept in class files but not readable by reflection at runtime, and shown in generated
 * documentation; its value element carries ElementMarker.
 */
package cn.eltetor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A type-use annotation with an optional value. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE_USE)
@Documented
public @interface TypeUseDescription {
  @ElementMarker
  String value() default "";
}
