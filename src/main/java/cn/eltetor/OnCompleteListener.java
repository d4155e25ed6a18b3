package cn.eltetor;

import androidx.annotation.NonNull;
/**
 * Callback pair in which a run ends either in onComplete or in onCanceled.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(@NonNull Task task);

    void onCanceled();
}
