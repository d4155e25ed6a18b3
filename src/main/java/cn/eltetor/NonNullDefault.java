package cn.eltetor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

/**
 * The presence of this annotation on a type indicates that the unannotated fields, method return
 * values and parameters in that type are by default non-null.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Nonnull
@TypeQualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@EmulatedTarget
public @interface NonNullDefault {}
