/*
 * Kotlin opt-in marker: code that uses annotated methods, constructors or types must explicitly
 * opt in.
 */
package cn.eltetor;

import kotlin.RequiresOptIn;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@RequiresOptIn
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
public @interface ExperimentalMarker2 {}
