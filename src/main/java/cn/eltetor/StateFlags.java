/*
 * Four int constants for load states, from 0 for idle to 3 for error, plus a source-only marker
 * annotation, StateSource.
 */
package cn.eltetor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface StateFlags {
    int STATE_IDLE = 0;
    int STATE_LOADING = 1;
    int STATE_SUCCESS = 2;
    int STATE_ERROR = 3;

    @Retention(RetentionPolicy.SOURCE)
    @interface StateSource {}
}
