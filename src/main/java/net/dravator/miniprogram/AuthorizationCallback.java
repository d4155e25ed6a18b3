package net.dravator.miniprogram;

/**
 * 授权完成回调接口。
 */
public interface AuthorizationCallback {
    /** 授权确认 */
    void onAuthorization();

    /** 取消授权 */
    void cancelAuthorization();
}
