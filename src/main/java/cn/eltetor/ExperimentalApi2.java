/*
 * Annotation that callers must opt in to before using marked APIs; kept in class files only.
 */
package cn.eltetor;

import androidx.annotation.RequiresOptIn;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@RequiresOptIn
public @interface ExperimentalApi2 { }
