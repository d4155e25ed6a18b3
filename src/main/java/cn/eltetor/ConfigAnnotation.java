/*
 * Source-only annotation, dropped at compile time, carrying one marked int constant of 0.
 */
package cn.eltetor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@ElementMarker
public @interface ConfigAnnotation {
    @ElementMarker
    int DEFAULT_LEVEL = 0;
}
