package cn.eltetor;

public interface Listener {

    void onEvent();

    /**
     * Must receive a non-null callback, as the parameter annotation marks.
     */
    void setCallback(@NonNullArg Callback callback);

    /**
     * 回调接口
     */
    interface Callback {
        void onCallback();
    }

}
