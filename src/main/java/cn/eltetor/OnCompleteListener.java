/*
 * Callback interface: onComplete receives the finished Task, and onCanceled takes no arguments.
 */
package cn.eltetor;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface OnCompleteListener<TResult> {
    void onComplete(@NonNull Task task);

    void onCanceled();
}
