package cn.eltetor;

/**
 * Hears how a logic's task ends: onStart before it runs, then onSuccess with what it returned or
 * onError with what it threw, then onComplete. A ConcurrenceTask calls all of them on the main
 * thread.
 */
public interface ResultCallback<T> {

    void onStart();

    void onSuccess(T ret);

    void onError(Throwable e);

    void onComplete();
}
