/*
 * Marker annotation with no elements for fields and parameters; it is recorded in class files but
 * cannot be read through reflection at runtime.
 */
package cn.eltetor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.PARAMETER, ElementType.FIELD})
@Retention(RetentionPolicy.CLASS)
public @interface FieldOrParamMarker {
}
