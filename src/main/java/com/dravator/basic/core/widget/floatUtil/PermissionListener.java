package com.dravator.basic.core.widget.floatUtil;

/**
 * The answer to a request for the overlay permission (FloatActivity): onSuccess when the app may
 * draw over other apps, onFail when not.
 */
public interface PermissionListener {
    void onSuccess();

    void onFail();
}
