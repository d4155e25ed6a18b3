/*
 * Declares a four-step result callback: start, per-value, error and completion.
 */
package cn.eltetor;

public interface ResultListener<T> {

    /**
     * 开始时的回调
     */
    void onStart();

    /**
     * Called once for each value delivered.
     */
    void onNext(T value);
    /**
     * 异常时的回调
     */
    void onError(Throwable mError);
    /**
     * 结束时的回调
     */
    void onComplete();

}
