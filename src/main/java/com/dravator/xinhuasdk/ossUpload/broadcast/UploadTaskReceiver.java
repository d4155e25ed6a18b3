/*
 * Receives upload broadcasts and turns each one into a call on an abstract callback that a
 * subclass implements. The constructor fills the action list, and register builds an IntentFilter
 * from that list and registers this receiver. unregister undoes the registration only while the
 * registered flag says it is active. onReceive reads the action and the extras bundle, takes the
 * task id once, and picks a callback by action; actions it does not name go to onUnhandledIntent.
 */
package com.dravator.xinhuasdk.ossUpload.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.dravator.xinhuasdk.ossUpload.oss.OssResult;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 功能描述: 上传任务广播的接收者
 */
public abstract class UploadTaskReceiver extends BroadcastReceiver {

    public static final String TAG = "UploadTaskReceiver";

    /**
     * A broadcast is matched by these exact strings, and each one selects a branch in onReceive.
     */
    public static final String ACTION_STATE = "com.dravator.upload.state";
    public static final String ACTION_SUCCESS_TASK_ALL = "com.dravator.upload.successTaskAll";
    public static final String ACTION_SUCCESS_TASK_EACH = "com.dravator.upload.successTaskEach";
    public static final String ACTION_FAILURE_TASK_ALL = "com.dravator.upload.failureTaskAll";
    public static final String ACTION_FAILURE_TASK_EACH = "com.dravator.upload.failureTaskEach";
    public static final String ACTION_PAUSE_TASK_ALL = "com.dravator.upload.pauseTaskAll";
    public static final String ACTION_PAUSE_TASK_EACH = "com.dravator.upload.pauseTaskEach";
    public static final String ACTION_PROGRESS_ALL = "com.dravator.upload.progressAll";
    public static final String ACTION_PROGRESS_EACH = "com.dravator.upload.progressEach";
    public static final String ACTION_COMPLETE_TASK_ALL = "com.dravator.upload.completeTaskAll";

    /**
     * True from a register call until the next unregister. It keeps unregister from calling
     * unregisterReceiver on a receiver that is not registered, which the platform rejects with an
     * IllegalArgumentException.
     */
    public boolean registered;

    /**
     * Read only inside register, so changes made after registering do not affect the current
     * filter.
     */
    public List<String> actions;

    /**
     * Only the actions placed in this list reach onReceive after register. Subclasses can extend
     * it with addAction before registering.
     */
    public UploadTaskReceiver() {
        actions = new ArrayList<>();
        actions.add(ACTION_STATE);
        actions.add(ACTION_SUCCESS_TASK_ALL);
        actions.add(ACTION_SUCCESS_TASK_EACH);
        actions.add(ACTION_FAILURE_TASK_ALL);
        actions.add(ACTION_FAILURE_TASK_EACH);
        actions.add(ACTION_PROGRESS_ALL);
        actions.add(ACTION_PROGRESS_EACH);
        actions.add(ACTION_COMPLETE_TASK_ALL);
    }

    /**
     * With a null context this does nothing, and registered keeps its previous value.
     */
    public void register(Context context) {
        if (context == null) {
            return;
        }

        IntentFilter filter = new IntentFilter();
        // An empty list still registers a filter with no actions, so no broadcasts arrive but
        // registered becomes true.
        if (actions != null && !actions.isEmpty()) {
            for (String action : actions) {
                filter.addAction(action);
            }
        }

        // From API 33 the receiver is registered as not exported, so broadcasts sent by other apps
        // are not delivered. Older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
        registered = true;
    }

    /**
     * Null or empty strings are ignored and duplicates are kept. The action takes effect only at
     * the next register.
     */
    public void addAction(String action) {
        if (!TextUtils.isEmpty(action) && actions != null) {
            actions.add(action);
        }
    }

    /**
     * A second call does nothing, because the flag is cleared after the first unregisterReceiver.
     */
    public void unregister(Context context) {
        if (context == null) {
            return;
        }

        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with no action or no extras are dropped before any callback runs, including
        // those that would go to onUnhandledIntent.
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        // Read for every action, although the list and overall-progress branches ignore it. A
        // missing key gives null.
        String taskId = bundle.getString("TASK_ID");
        switch (action) {
            case ACTION_STATE:
                // bundle.getInt returns 0 for a missing key, so a state broadcast without these
                // extras reports both states as 0. The progress branches behave the same way.
                onStateChanged(taskId, bundle.getInt("TASK_UPLOAD_OLD_STATE"),
                        bundle.getInt("TASK_UPLOAD_CURRENT_STATE"));
                break;
            case ACTION_SUCCESS_TASK_ALL:
                onSuccessTaskAll(bundle.getParcelableArrayList("TASK_UPLOAD_OSS_RET_LIST"));
                break;
            case ACTION_COMPLETE_TASK_ALL:
                onCompleteTaskAll(bundle.getParcelableArrayList("TASK_UPLOAD_OSS_RET_LIST"));
                break;
            case ACTION_SUCCESS_TASK_EACH:
                // getParcelable rebuilds the object through OssResult.CREATOR, and a missing key
                // yields null.
                onSuccessTaskEach(taskId,
                        (OssResult) bundle.getParcelable("TASK_UPLOAD_OSS_RET"));
                break;
            case ACTION_FAILURE_TASK_ALL:
                onFailureTaskAll(bundle.getParcelableArrayList("TASK_UPLOAD_OSS_RET_LIST"));
                break;
            case ACTION_FAILURE_TASK_EACH:
                onFailureTaskEach(taskId,
                        (OssResult) bundle.getParcelable("TASK_UPLOAD_OSS_RET"));
                break;
            case ACTION_PAUSE_TASK_ALL:
                onPauseTaskAll(bundle.getParcelableArrayList("TASK_UPLOAD_OSS_RET_LIST"));
                break;
            case ACTION_PAUSE_TASK_EACH:
                onPauseTaskEach(taskId,
                        (OssResult) bundle.getParcelable("TASK_UPLOAD_OSS_RET"));
                break;
            case ACTION_PROGRESS_ALL:
                onProgressAll(
                        bundle.getInt("TASK_UPLOAD_ALL_PROGRESS"));
                break;
            case ACTION_PROGRESS_EACH:
                onProgressEach(taskId, bundle.getInt("TASK_UPLOAD_EACH_PROGRESS"));
                break;
            default:
                onUnhandledIntent(context, intent);
                break;
        }
    }

    /**
     * Empty hook for actions the switch does not name, such as ones added with addAction. Override
     * it to handle them.
     */
    public void onUnhandledIntent(Context context, Intent intent) {

    }

    /**
     * 整个任务发生状态改变的回调
     */
    public abstract void onStateChanged(String taskId, int oldState, int currentState);

    /**
     * 用于告知UI当前整个队列的进度
     */
    public abstract void onProgressAll(int progress);

    /**
     * 回传当前的进度，taskId 可以唯一区别当前的回调是那个文件的上传进度
     */
    public abstract void onProgressEach(String taskId, int progress);

    /**
     * 上传文件发生异常后，统一回调
     */
    public abstract void onFailureTaskAll(List<OssResult> ossResultList);

    /**
     * 上传文件发生异常后，单独回调
     */
    public abstract void onFailureTaskEach(String uploadTaskKey, OssResult ossResult);

    /**
     * 上传文件取消后，统一回调
     */
    public abstract void onPauseTaskAll(List<OssResult> ossResultList);

    /**
     * 上传文件取消后，单独回调
     */
    public abstract void onPauseTaskEach(String uploadTaskKey, OssResult ossResult);

    /**
     * 上传文件成功后，统一回调
     */
    public abstract void onSuccessTaskAll(List<OssResult> ossResultList);

    /**
     * 队列所有文件处理完成后，统一回调
     */
    public abstract void onCompleteTaskAll(List<OssResult> ossResultList);

    /**
     * 完成上传文件后单独回调
     */
    public abstract void onSuccessTaskEach(String uploadTaskKey, OssResult ossResult);

}
