/*
 * Runtime-retained boolean annotation for annotation types, methods and fields, itself marked with
 * MetaMarker; value defaults to true.
 */
package cn.eltetor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaMarker
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD})
public @interface Enabled {
    boolean value() default true;
}
