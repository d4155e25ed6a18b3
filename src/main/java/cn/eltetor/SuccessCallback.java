/*
 * Two no-argument callbacks, one for success and one for failure.
 */
package cn.eltetor;

public interface SuccessCallback {
    void onSuccess();
    void onFailure();
}
