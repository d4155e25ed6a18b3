/*
 * Declares an event hook plus a setter for a nested no-argument callback.
 */
package cn.eltetor;

import androidx.annotation.NonNull;

public interface Listener {

    void onEvent();

    void setCallback(@NonNull Callback callback);

    /**
     * 回调接口
     */
    interface Callback {
        void onCallback();
    }

}
