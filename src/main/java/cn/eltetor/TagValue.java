/*
 * Declares an annotation for types that carries one string value and is kept at runtime, so it can
 * be read through reflection.
 */
package cn.eltetor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface TagValue {

    String value();
}
