package cn.eltetor;

/**
 * Callback pair in which a run ends either in onComplete or in onCanceled.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(@NonNull2 Task task);

    void onCanceled();
}
