/*
 * Receives an ApiResult either on success or on failure.
 */
package cn.eltetor;

public interface DataListener {

    void onSuccess(ApiResult result);

    void onFailure(ApiResult result);
}
