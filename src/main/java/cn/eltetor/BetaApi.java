/*
 * Opt-in marker kept in class files: code that uses it must opt in explicitly, and it is
 * restricted to the library group.
 */
package cn.eltetor;

import androidx.annotation.RequiresOptIn;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@RequiresOptIn
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public @interface BetaApi {
}
