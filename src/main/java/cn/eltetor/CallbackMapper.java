package cn.eltetor;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;

/**
 * Help interface to map class to callback
 *
 */
public interface CallbackMapper<T> {


    /**
     * Returns the callback class chosen for the given type.
     */
    Class<? extends Callback> getCallbackClass(T type);
}
