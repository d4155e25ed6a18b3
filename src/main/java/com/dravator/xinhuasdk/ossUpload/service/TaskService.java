/*
 * Runs a batch of OSS uploads one at a time inside an Android service and reports each outcome as
 * package-scoped broadcasts plus abstract hooks for subclasses. onStartCommand stores the
 * notification flag and the id list. addTasks builds tasks from their sources and, if idle, calls
 * startUpload, which attaches a listener to the task at currentIndex and executes it. Each
 * success, failure or pause moves currentIndex on and calls startUpload again, so the batch
 * advances through listener callbacks rather than a loop. Past the end, ensureCurrentIndex does
 * one of three things: it wraps to the start if any task is still in state 0, resets counters but
 * keeps paused tasks, or clears everything and stops the service.
 */
package com.dravator.xinhuasdk.ossUpload.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import cn.eltetor.BaseUploadTask;
import cn.eltetor.IdUtils;
import androidx.annotation.Nullable;
import cn.eltetor.OssUploadTask;
import cn.eltetor.UploadConfig;
import cn.eltetor.UploadListener;
import com.dravator.xinhuasdk.ossUpload.task.UploadTask;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.ossUpload.oss.OssUploadInfo;
import com.dravator.xinhuasdk.ossUpload.task.TaskListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Description ossUpload service abstract class
 */
public abstract class TaskService extends Service {
    /**
     * Ids from the last start intent's TASK_ID_LIST; createTasks assigns them to new tasks by
     * position in its source list.
     */
    public List<String> taskIds = new ArrayList<>();
    public boolean running = false;
    /**
     * Created as a synchronized list on the first createTasks call and null before that.
     */
    public List<UploadTask> tasks;
    /**
     * The three outcome lists are created on first use, and each holds a task at most once because
     * every add is guarded by contains.
     */
    public List<UploadTask> succeededTasks;
    public List<UploadTask> failedTasks;
    public List<UploadTask> pausedTasks;

    public int totalProgress;
    /**
     * The same binder instance is returned to every client from onBind.
     */
    public final TaskBinder binder = new TaskBinder(this);
    public boolean bound = false;
    /**
     * Highest batch percentage pushed so far; progress is notified and broadcast only when it
     * rises above this.
     */
    public int lastNotifiedProgress;
    public UploadListener listener;
    /**
     * Counts tasks taken out of the progress denominator: advanceIndex(true) and startTask add to
     * it, while clearAndStop and resetCounters zero it. onSuccess does not change it, because it
     * advances with advanceIndex(false).
     */
    public int successCount;

    /**
     * Position in tasks of the task startUpload runs; advanceIndex only moves it forward, and
     * ensureCurrentIndex or the reset methods set it back to 0.
     */
    public volatile int currentIndex = 0;

    public final static String CHANNEL_ID = "upload_service_id";
    public static final CharSequence channelName = "upload_service_channel";
    /**
     * Start and progress notifications share this id, so each post replaces the previous one.
     */
    public static final int NOTIFICATION_ID = 0;
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;

    /**
     * Set from the ENABLE_NOTIFICATION extra in onStartCommand; while false, every notification
     * method returns at once.
     */
    public boolean notificationEnabled = false;


    /**
     * Forwards each client call to the service through a weak reference, so holding the binder
     * does not keep the service reachable; once the service is collected, getters return null and
     * actions return false or do nothing.
     */
    public final static class TaskBinder extends Binder {
        public final WeakReference<TaskService> serviceRef;

        private TaskBinder(TaskService service) {
            serviceRef = new WeakReference<>(service);
        }

        public TaskService getService() {
            if (serviceRef != null && null != serviceRef.get()) {
                return serviceRef.get();
            } else {
                return null;
            }
        }

        /**
         * Returns the pending subset (states 0, 1 and 4), not the whole task list.
         */
        public List<UploadTask> getTasks() {
            if (null != serviceRef.get()) {
                return serviceRef.get().getPendingTasks();
            } else {
                return null;
            }
        }

        public boolean isBound() {
            if (null != serviceRef.get()) {
                return serviceRef.get().isBound();
            } else {
                return false;
            }
        }

        public boolean isRunning() {
            if (null != serviceRef.get()) {
                return serviceRef.get().isRunning();
            } else {
                return false;
            }
        }

        public boolean pauseAll() {
            if (null != serviceRef.get()) {
                return serviceRef.get().pauseAll();
            } else {
                return false;
            }
        }

        public boolean startTask(String taskId) {
            if (null != serviceRef.get()) {
                return serviceRef.get().startTask(taskId);
            } else {
                return false;
            }
        }

        public boolean resumeAll() {
            if (null != serviceRef.get()) {
                return serviceRef.get().resumeAll();
            } else {
                return false;
            }
        }

        /**
         * Stops the service directly; the task lists are not cleared here.
         */
        public void stopService() {
            if (null != serviceRef.get()) {
                serviceRef.get().stopSelf();
            }
        }


    }

    /**
     * @Description get the task at the current index
     */
    public final UploadTask getCurrentTask() {
        // Bounds-checked so callers get null instead of an IndexOutOfBoundsException once the
        // index has run past the end.
        if (null != tasks && !tasks.isEmpty() && currentIndex >= 0 && currentIndex < tasks.size())
            return tasks.get(currentIndex);
        return null;
    }

    /**
     * Overridable so subclasses can supply their own small notification icon.
     */
    public int getNotificationIcon() {
        return R.mipmap.ic_launcher;
    }

    public final UploadTask findTaskById(String taskId) {
        // An empty or null id yields null without scanning; with duplicate ids, the first match in
        // list order wins.
        if (TextUtils.isEmpty(taskId)) {
            return null;
        }

        if (null != tasks && !tasks.isEmpty()) {
            for (UploadTask r : tasks) {
                if (r.getId().equals(taskId)) {
                    return r;
                }
            }
        }
        return null;
    }

    public abstract void onTaskProgress(UploadTask r);

    public abstract void onTaskSuccess(UploadTask r);

    public abstract void onAllCompleted(List<UploadTask> r);

    public abstract void onAllFailed(List<UploadTask> r);

    public abstract void onAllPaused(List<UploadTask> r);

    public abstract void onAllSuccess(List<UploadTask> r);

    public abstract void onAllProgress(int r);

    public abstract void onTaskFailed(UploadTask r);

    public abstract void onTaskPaused(UploadTask r);

    public List<UploadTask> getPendingTasks() {
        // Always returns a new list in task order, which is empty when there are no tasks.
        List<UploadTask> pending = new ArrayList<>();
        if (null != tasks && !tasks.isEmpty()) {
            for (UploadTask r : tasks) {
                if (r.getState() == 0 || r.getState() == 1 || r.getState() == 4) {
                    pending.add(r);
                }
            }
        }
        return pending;
    }

    public final void showStartNotification() {

        if (!notificationEnabled) {
            return;
        }

        // Fetched lazily and reused by the other notification methods; onDestroy drops it.
        if (null == notificationManager) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }

        // Channels exist only from Android O, and a channel must be registered before
        // notifications are posted to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(false);
            channel.enableLights(false);
            notificationManager.createNotificationChannel(channel);
        }
        // The builder is kept so updateProgressNotification can reuse it; until this runs,
        // progress updates post nothing.
        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID).setContentTitle(getString(R.string.start_upload)).setContentText(getString(R.string.start_connection_service)).setSmallIcon(getNotificationIcon()).setOngoing(true).setAutoCancel(true).setWhen(System.currentTimeMillis());

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

    }

    public boolean isRunning() {
        return running;
    }

    public boolean isBound() {
        return bound;
    }

    public final void cancelNotifications() {

        if (!notificationEnabled) {
            return;
        }

        if (null != notificationManager) {
            notificationManager.cancelAll();
        }
    }

    public final void updateProgressNotification(int progress) {

        if (!notificationEnabled) {
            return;
        }

        if (null != notificationBuilder) {
            // A maximum of 100 makes the determinate bar match the 0–100 batch percentage from
            // onProgress.
            notificationBuilder.setContentTitle(getString(R.string.uploading)).setContentText(progress + "%").setProgress(100, progress, false).setWhen(System.currentTimeMillis());
            Notification notification = notificationBuilder.build();
            // Assigning flags replaces all of them, so repeated posts update silently instead of
            // alerting again, and the ongoing flag set on the builder is dropped.
            notification.flags = Notification.FLAG_ONLY_ALERT_ONCE | Notification.FLAG_AUTO_CANCEL;
            if (null != notificationManager) {
                notificationManager.notify(NOTIFICATION_ID, notification);
            }
        }
    }


    public void startUpload() {
        // Stops here when there are no tasks, or when the index ran past the end and
        // ensureCurrentIndex did not wrap it.
        if (!ensureCurrentIndex()) {
            return;
        }

        // Only the first call of a run posts the start notification; later calls reached through
        // advanceIndex see running already true.
        if (!running) {
            showStartNotification();
        }
        running = true;
        final UploadTask r = getCurrentTask();
        if (null == r)
            return;
        // A fresh listener replaces any earlier one, including the forwarding-only listener that
        // startTask sets.
        r.setTaskListener(new TaskListener() {
            @Override
            public void onStateChanged(UploadTask r, int previousState, int currentState) {
                broadcastStateChange(r, previousState, currentState);
            }

            @Override
            public void onFailure(UploadTask r) {
                broadcastFailureEach(r);
                if (null == failedTasks) {
                    failedTasks = new ArrayList<>();
                }
                if (!failedTasks.contains(r)) {
                    failedTasks.add(r);
                }
                if (null != pausedTasks && !pausedTasks.isEmpty() && pausedTasks.contains(r)) {
                    pausedTasks.remove(r);
                }
                // When the task at the last index ends, all four batch summaries go out before
                // advancing, in the order success, failed, paused, completed; a list that never
                // received a task is passed as null.
                if (null != tasks && currentIndex == tasks.size() - 1) {
                    broadcastAllSuccess(succeededTasks);
                    broadcastAllFailed(failedTasks);
                    broadcastAllPaused(pausedTasks);
                    broadcastAllCompleted(tasks);
                }

                skipToNext();
            }

            @Override
            public void onPause(UploadTask r) {
                broadcastPauseEach(r);
                if (null == pausedTasks) {
                    pausedTasks = new ArrayList<>();
                }
                if (!pausedTasks.contains(r)) {
                    pausedTasks.add(r);
                }
                if (null != tasks && currentIndex == tasks.size() - 1) {
                    broadcastAllSuccess(succeededTasks);
                    broadcastAllFailed(failedTasks);
                    broadcastAllPaused(pausedTasks);
                    broadcastAllCompleted(tasks);
                }
                // A pause advances with advanceIndex(true), so the paused task leaves the progress
                // denominator; success and failure do not.
                advanceIndex(true);
            }

            @Override
            public void onSuccess(UploadTask r) {
                broadcastSuccessEach(r);
                if (null == succeededTasks) {
                    succeededTasks = new ArrayList<>();
                }
                if (!succeededTasks.contains(r)) {
                    succeededTasks.add(r);
                }
                if (null != pausedTasks && !pausedTasks.isEmpty() && pausedTasks.contains(r)) {
                    pausedTasks.remove(r);
                }
                if (null != tasks && currentIndex == tasks.size() - 1) {
                    broadcastAllSuccess(succeededTasks);
                    broadcastAllFailed(failedTasks);
                    broadcastAllPaused(pausedTasks);
                    broadcastAllCompleted(tasks);
                }
                skipToNext();
            }

            @Override
            public void onProgress(UploadTask r) {
                broadcastProgressEach(r);
                int eachProgress = r.getProgress();
                // Each task before currentIndex that is not counted in successCount adds 100, the
                // running task adds its own percentage, and the sum is split over the uncounted
                // tasks: with 4 tasks, successCount 1, currentIndex 2 and the task at 50%,
                // ((2-1)*100+50)/(4-1) = 50.
                totalProgress = (((currentIndex - successCount) * 100) + eachProgress) / (tasks.size() - successCount);
                if (lastNotifiedProgress != totalProgress) {
                    // Only rises are reported, so a recalculation that comes out lower is never
                    // shown or broadcast.
                    if (totalProgress > lastNotifiedProgress) {
                        updateProgressNotification(totalProgress);
                        broadcastAllProgress(totalProgress);
                        lastNotifiedProgress = totalProgress;
                    }
                }
            }
        });


        // Only a state-0 task is executed; any other state is stepped over and counted out of the
        // denominator, and advanceIndex calls startUpload for the next index.
        if (r.getState() == 0) {
            r.execute();
        } else {
            advanceIndex(true);
        }
    }

    public final void skipToNext() {
        advanceIndex(false);
    }


    /**
     * Recurses into startUpload synchronously, so a run of non-state-0 tasks is walked in one call
     * chain until one executes or the index passes the end.
     */
    public final void advanceIndex(boolean requeueCurrent) {
        if (requeueCurrent) {
            successCount = successCount + 1;
        }
        currentIndex = currentIndex + 1;
        startUpload();
    }

    public final boolean ensureCurrentIndex() {
        if (null == tasks || tasks.isEmpty()) {
            return false;
        }
        // Past the end: notifications are cleared, then this decides whether the batch goes round
        // again.
        if (currentIndex >= tasks.size()) {
            cancelNotifications();
            if (hasWaitingTask()) {
                // Tasks still in state 0 restart the pass from the front; tasks in other states
                // are stepped over again by startUpload.
                currentIndex = 0;
                return true;
            } else {
                if (null != pausedTasks && !pausedTasks.isEmpty()) {
                    // Paused tasks remain, so the task list is kept for resumeAll or startTask,
                    // but the index and the outcome counters are reset.
                    resetCounters();
                } else {
                    // Nothing is waiting or paused, so all lists are emptied and the service
                    // stops.
                    clearAndStop();
                }
            }

            return false;
        }
        return true;
    }

    public final boolean hasWaitingTask() {
        if (null != tasks && !tasks.isEmpty()) {
            for (UploadTask r : tasks) {
                if (r.getState() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean pauseAll() {
        if (null != tasks && !tasks.isEmpty()) {
            for (UploadTask r : tasks) {
                // Only tasks in state 0 or 1 are paused and recorded; tasks in other states are
                // left as they are.
                if (r.getState() == 0 || r.getState() == 1) {
                    r.pause();
                    addToPaused(r);
                }
            }
        }
        // When idle, startUpload restarts the index walk from currentIndex.
        if (!running) {
            startUpload();
        }

        // True whenever at least one task exists, whether or not any was paused.
        return null != tasks && !tasks.isEmpty();
    }

    public boolean startTask(String taskId) {
        if (TextUtils.isEmpty(taskId)) {
            return false;
        }
        UploadTask r = findTaskById(taskId);
        if (null == r) {
            return false;
        }

        if (!r.equals(getCurrentTask())) {
            r.setTaskListener(new TaskListener() {
                @Override
                public void onStateChanged(UploadTask r, int previousState, int currentState) {
                    broadcastStateChange(r, previousState, currentState);
                }

                @Override
                public void onFailure(UploadTask r) {

                }

                @Override
                public void onPause(UploadTask r) {

                }

                @Override
                public void onSuccess(UploadTask r) {

                }

                @Override
                public void onProgress(UploadTask r) {

                }
            });
        }

        // A task in state 2 is refused and left untouched.
        if (r.getState() == 2) {
            return false;
        }

        // State 0 or 1 is paused; any other state except 2 is resumed.
        if (r.getState() == 1 || r.getState() == 0) {
            r.pause();
            addToPaused(r);
        } else {
            // Read before removeFromPaused, because afterwards the list no longer shows whether
            // the task had been paused.
            boolean wasPaused = null != pausedTasks && pausedTasks.contains(r);
            r.resume();
            removeFromPaused(r);
            if (running) {
                int tIndex = tasks.indexOf(r);
                // A resumed task behind currentIndex will not be reached again in this pass.
                // Unless it was already counted when passed as paused, counting it in successCount
                // keeps the progress denominator matching the tasks still ahead.
                if (tIndex < currentIndex && !wasPaused) {
                    successCount = successCount + 1;
                }
            }

        }

        // An idle service is restarted, so a task resumed while idle gets picked up by the next
        // pass.
        if (!running) {
            startUpload();
        }
        return true;
    }

    public final void removeFromPaused(UploadTask r) {
        if (null != pausedTasks && !pausedTasks.isEmpty() && pausedTasks.contains(r)) {
            pausedTasks.remove(r);
        }
    }

    public final void addToPaused(UploadTask r) {
        // Creates the list on first use and ignores duplicates.
        if (null == pausedTasks) {
            pausedTasks = new ArrayList<>();
        }
        if (!pausedTasks.contains(r)) {
            pausedTasks.add(r);
        }
    }

    public final void clearAndStop() {
        // Unlike resetCounters, this also empties tasks, paused tasks and the intent ids before
        // stopping, so a later addTasks starts from a blank batch.
        running = false;
        successCount = 0;
        currentIndex = 0;
        lastNotifiedProgress = 0;
        totalProgress = 0;
        if (null != succeededTasks) {
            succeededTasks.clear();
        }
        if (null != failedTasks) {
            failedTasks.clear();
        }
        if (null != pausedTasks) {
            pausedTasks.clear();
        }
        tasks.clear();
        taskIds.clear();
        stopSelf();
    }

    public final void resetCounters() {
        // Keeps tasks and pausedTasks for a later resume; setting running to false lets the next
        // resumeAll, startTask or addTasks call startUpload.
        running = false;
        successCount = 0;
        currentIndex = 0;
        lastNotifiedProgress = 0;
        totalProgress = 0;
        if (null != succeededTasks) {
            succeededTasks.clear();
        }
        if (null != failedTasks) {
            failedTasks.clear();
        }

    }

    public boolean resumeAll() {
        if (null != tasks && !tasks.isEmpty()) {
            for (UploadTask r : tasks) {
                // Only state-4 tasks are resumed and taken off the paused list.
                if (r.getState() == 4) {
                    r.resume();
                    removeFromPaused(r);
                }
            }
        }
        if (!running) {
            startUpload();
        }
        return null != tasks && !tasks.isEmpty();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // bound is set here and cleared only in onDestroy.
        bound = true;
        return binder;
    }


    public void setListener(UploadListener r) {
        this.listener = r;
    }

    public void createTasks(UploadConfig config, boolean deleteSuccessOnExist, boolean isNeedPermission, final List<String> taskIds) {
        // The list is created even when no ids are given, so later calls see an empty list rather
        // than null.
        if (null == tasks) {
            tasks = Collections.synchronizedList(new ArrayList<UploadTask>());
        }
        if (null == taskIds || taskIds.isEmpty()) {
            return;
        }
        for (int i = 0, len = taskIds.size(); i < len; i++) {
            String id = taskIds.get(i);
            // Empty sources are skipped, but i still counts them, so intent ids line up with
            // positions in the source list, not with positions in tasks.
            if (!TextUtils.isEmpty(id)) {
                // Each task receives the listener reference held at this moment; a later
                // setListener call does not change tasks already built.
                BaseUploadTask<OssUploadInfo> task = new OssUploadTask(this, listener, id);
                task.setConfig(config);
                task.setSource(id);
                task.setDeleteSuccessOnExist(deleteSuccessOnExist);
                task.setNeedPermission(isNeedPermission);
                tasks.add(task);
                // without an id passed in via the start intent, derive one from the source
                if (i >= this.taskIds.size()) {
                    task.setId(IdUtils.generateId(id));
                } else {
                    task.setId(this.taskIds.get(i));
                }
            }
        }
    }

    public void addTasks(UploadConfig r, boolean deleted, boolean configured, List<String> res) {
        // New tasks are appended, so a run already in progress reaches them as currentIndex
        // advances.
        createTasks(r, deleted, configured, res);
        if (!running) {
            startUpload();
        }
    }

    // 全部任务完成
    public void broadcastAllCompleted(List<UploadTask> r) {
        Intent intent = new Intent();
        intent.setAction("com.dravator.upload.completeTaskAll");
        // Broadcasts are limited to this app's package. A null or empty list sends the action with
        // no extras, and the subclass hook runs after the broadcast.
        intent.setPackage(getPackageName());
        if (null != r && !r.isEmpty()) {
            ArrayList<Parcelable> arr = new ArrayList<>();
            for (UploadTask res : r) {
                arr.add(res.getResult());
            }
            Bundle extra = new Bundle();
            extra.putParcelableArrayList("TASK_UPLOAD_OSS_RET_LIST", arr);
            intent.putExtras(extra);
        }
        sendBroadcast(intent);
        onAllCompleted(r);

    }

    // 全部任务失败
    public void broadcastAllFailed(List<UploadTask> r) {
        Intent intent = new Intent();
        intent.setAction("com.dravator.upload.failureTaskAll");
        intent.setPackage(getPackageName());
        // Same payload shape as the completed broadcast: each task's result under
        // TASK_UPLOAD_OSS_RET_LIST.
        if (null != r && !r.isEmpty()) {
            ArrayList<Parcelable> arr = new ArrayList<>();
            for (UploadTask res : r) {
                arr.add(res.getResult());
            }
            Bundle extra = new Bundle();
            extra.putParcelableArrayList("TASK_UPLOAD_OSS_RET_LIST", arr);
            intent.putExtras(extra);
        }
        sendBroadcast(intent);
        onAllFailed(r);

    }

    // 全部任务暂停
    public void broadcastAllPaused(List<UploadTask> r) {
        Intent intent = new Intent();
        intent.setAction("com.dravator.upload.pauseTaskAll");
        intent.setPackage(getPackageName());
        if (null != r && !r.isEmpty()) {
            ArrayList<Parcelable> arr = new ArrayList<>();
            for (UploadTask res : r) {
                arr.add(res.getResult());
            }
            Bundle extra = new Bundle();
            extra.putParcelableArrayList("TASK_UPLOAD_OSS_RET_LIST", arr);
            intent.putExtras(extra);
        }
        sendBroadcast(intent);
        onAllPaused(r);

    }

    // 全部任务成功
    public void broadcastAllSuccess(List<UploadTask> r) {
        Intent intent = new Intent();
        intent.setAction("com.dravator.upload.successTaskAll");
        intent.setPackage(getPackageName());
        if (null != r && !r.isEmpty()) {
            ArrayList<Parcelable> arr = new ArrayList<>();
            for (UploadTask res : r) {
                arr.add(res.getResult());
            }
            Bundle extra = new Bundle();
            extra.putParcelableArrayList("TASK_UPLOAD_OSS_RET_LIST", arr);
            intent.putExtras(extra);
        }
        sendBroadcast(intent);
        onAllSuccess(r);

    }

    // 全部任务的总进度
    public void broadcastAllProgress(int r) {
        // Carries only the percentage; onProgress calls this only when the value rises.
        Intent intent = new Intent();
        intent.setAction("com.dravator.upload.progressAll");
        intent.setPackage(getPackageName());
        Bundle extra = new Bundle();
        extra.putInt("TASK_UPLOAD_ALL_PROGRESS", r);
        intent.putExtras(extra);
        sendBroadcast(intent);
        onAllProgress(r);
    }

    public void broadcastFailureEach(UploadTask r) {

        // Per-task outcome broadcasts carry the task id and its result, and the matching subclass
        // hook runs after sending.
        Intent intent = new Intent();
        intent.setAction("com.dravator.upload.failureTaskEach");
        intent.setPackage(getPackageName());
        Bundle extra = new Bundle();
        extra.putString("TASK_ID", r.getId());
        extra.putParcelable("TASK_UPLOAD_OSS_RET", r.getResult());
        intent.putExtras(extra);
        sendBroadcast(intent);
        onTaskFailed(r);

    }

    public void broadcastPauseEach(UploadTask r) {
        Intent intent = new Intent();
        intent.setAction("com.dravator.upload.pauseTaskEach");
        intent.setPackage(getPackageName());
        Bundle extra = new Bundle();
        extra.putString("TASK_ID", r.getId());
        extra.putParcelable("TASK_UPLOAD_OSS_RET", r.getResult());
        intent.putExtras(extra);
        sendBroadcast(intent);
        onTaskPaused(r);
    }

    public void broadcastProgressEach(UploadTask r) {
        // Sent on every task progress callback without filtering, unlike the batch progress
        // broadcast.
        Intent intent = new Intent();
        intent.setAction("com.dravator.upload.progressEach");
        intent.setPackage(getPackageName());
        Bundle extra = new Bundle();
        extra.putString("TASK_ID", r.getId());
        extra.putInt("TASK_UPLOAD_EACH_PROGRESS", r.getProgress());
        intent.putExtras(extra);
        sendBroadcast(intent);
        onTaskProgress(r);
    }

    /**
     * The only broadcast without a matching subclass hook.
     */
    public void broadcastStateChange(UploadTask r, int previousState, int currentState) {
        Intent intent = new Intent();
        intent.setAction("com.dravator.upload.state");
        intent.setPackage(getPackageName());
        Bundle extra = new Bundle();
        extra.putString("TASK_ID", r.getId());
        extra.putInt("TASK_UPLOAD_OLD_STATE", previousState);
        extra.putInt("TASK_UPLOAD_CURRENT_STATE", currentState);
        intent.putExtras(extra);
        sendBroadcast(intent);
    }

    public void broadcastSuccessEach(UploadTask r) {
        Intent intent = new Intent();
        intent.setAction("com.dravator.upload.successTaskEach");
        intent.setPackage(getPackageName());
        Bundle extra = new Bundle();
        extra.putString("TASK_ID", r.getId());
        extra.putParcelable("TASK_UPLOAD_OSS_RET", r.getResult());
        intent.putExtras(extra);
        sendBroadcast(intent);
        onTaskSuccess(r);
    }

    @Override
    public void onDestroy() {
        bound = false;
        // With the manager dropped, cancelNotifications does nothing until showStartNotification
        // fetches the manager again.
        notificationManager = null;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system restarts a sticky service with a null intent; nothing is read then, and no
        // further restart is requested.
        if (null == intent) {
            return Service.START_NOT_STICKY;
        }
        Bundle extra = intent.getExtras();
        if (null != extra) {
            // getBoolean defaults to false, so notifications stay off unless the extra is present.
            notificationEnabled = extra.getBoolean("ENABLE_NOTIFICATION");
            // The id list is replaced, not merged, on each start command that carries extras.
            taskIds.clear();
            taskIds.addAll(extra.getStringArrayList("TASK_ID_LIST"));
        }

        return START_STICKY;
    }
}
