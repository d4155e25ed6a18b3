/*
 * Declares three annotations kept at runtime for reflection: ApiAnnotation on types, and the
 * nested MethodOptions and MethodMarker on methods. Only MethodOptions has members, and they
 * default to an empty name and inline false.
 */
package cn.eltetor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ApiAnnotation {

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD})
    @interface MethodOptions {
        String name() default "";

        boolean inline() default false;
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD})
    @interface MethodMarker{

    }
}
