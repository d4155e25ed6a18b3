/*
 * Type-level annotation kept at runtime; through TypeQualifierDefault it makes the fields, methods
 * and parameters of the annotated type default to Nonnull.
 */
package cn.eltetor;

import com.google.common.annotations.GwtCompatible;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

@TypeQualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@GwtCompatible
@Retention(RetentionPolicy.RUNTIME)
@Nonnull
@Target({ElementType.TYPE})
public @interface ApiStability {
}
