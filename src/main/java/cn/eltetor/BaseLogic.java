package cn.eltetor;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.dravator.basic.common.OnReplayAidlInterface;
import com.dravator.basic.common.http.RetrofitManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One request of a presenter, run by the logic service (ALogicService or LogicService). The
 * request Bundle names the logic under "request_logic", carries its params under
 * "logic_param_key" and the asking presenter under "presenter". invokeLogic fires the work as
 * ConcurrenceTasks; defaultCallBack answers with the same Bundle, with the result under "ret" or
 * without one when the task failed, as reply 130 to the presenter: through the Messenger, or to
 * the listener of the RemoteCallbackList that was registered under the presenter's name.
 * Download and upload progress go back as replies 134 and 135. A request Bundle with
 * "is_cancel_request" makes a new logic whose cancelTask stops the tasks that presenter still has
 * running for that logic.
 */
public abstract class BaseLogic {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Tasks still running, by presenter and logic name, so that a later cancel request finds them.
     */
    private static final Map<String, List<ConcurrenceTask<?>>> RUNNING = new HashMap<>();

    protected Context context;
    protected Bundle bundle;
    protected Messenger messenger;
    protected RemoteCallbackList remoteCallbackList;

    protected ResultCallback defaultCallBack = new ResultCallback<Object>() {
        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(Object ret) {
            if (ret instanceof Parcelable) {
                bundle.putParcelable("ret", (Parcelable) ret);
            }
            reply(130, bundle);
        }

        @Override
        public void onError(Throwable e) {
            // No result: the presenter reports the request as failed with its network error text.
            reply(130, bundle);
        }

        @Override
        public void onComplete() {
        }
    };

    protected RetrofitManager.ProgressListener downloadProcessCallback = (progress, total, done) -> {
        Bundle data = progressData();
        data.putLong("download_currentSize", progress);
        data.putLong("download_totalSize", total);
        data.putBoolean("download_result", done);
        reply(134, data);
    };

    protected RetrofitManager.ProgressCallback2 uploadProcessCallback = (count, total, done) -> {
        Bundle data = progressData();
        data.putLong("upload_currentSize", count);
        data.putLong("upload_totalSize", total);
        data.putBoolean("upload_result", done);
        reply(135, data);
    };

    public BaseLogic(Context context, Messenger messenger, Bundle bundle) {
        this.context = context;
        this.messenger = messenger;
        this.bundle = bundle;
    }

    public BaseLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        this.context = context;
        this.remoteCallbackList = remoteCallbackList;
        this.bundle = bundle;
    }

    /**
     * Runs in the caller's process: the results go to the given callback instead of a reply.
     */
    public BaseLogic(Context context, ResultCallback callBack, Bundle bundle) {
        this.context = context;
        this.defaultCallBack = callBack;
        this.bundle = bundle;
    }

    public abstract void invokeLogic();

    /**
     * The params the presenter sent with the request, or null when it sent none.
     */
    public Parcelable getCommonParams() {
        return bundle.getParcelable("logic_param_key");
    }

    public void setDownloadProcessCallback(RetrofitManager.ProgressListener downloadProcessCallback) {
        this.downloadProcessCallback = downloadProcessCallback;
    }

    public void setUploadProcessCallback(RetrofitManager.ProgressCallback2 uploadProcessCallback) {
        this.uploadProcessCallback = uploadProcessCallback;
    }

    public void fireConcurrenceTask(ConcurrenceTask<?> task) {
        final String key = taskKey();
        synchronized (RUNNING) {
            List<ConcurrenceTask<?>> tasks = RUNNING.get(key);
            if (tasks == null) {
                tasks = new ArrayList<>();
                RUNNING.put(key, tasks);
            }
            tasks.add(task);
        }
        task.submit(EXECUTOR, () -> {
            synchronized (RUNNING) {
                List<ConcurrenceTask<?>> tasks = RUNNING.get(key);
                if (tasks != null) {
                    tasks.remove(task);
                    if (tasks.isEmpty()) {
                        RUNNING.remove(key);
                    }
                }
            }
        });
    }

    /**
     * Stops every task that this request's presenter still runs for this logic; their callbacks
     * hear nothing more.
     */
    public void cancelTask() {
        List<ConcurrenceTask<?>> tasks;
        synchronized (RUNNING) {
            tasks = RUNNING.remove(taskKey());
        }
        if (tasks != null) {
            for (ConcurrenceTask<?> task : tasks) {
                task.cancel();
            }
        }
    }

    private String taskKey() {
        return bundle.getString("presenter") + "/" + bundle.getString("request_logic");
    }

    private Bundle progressData() {
        Bundle data = new Bundle();
        data.putString("request_logic", bundle.getString("request_logic"));
        data.putString("presenter", bundle.getString("presenter"));
        return data;
    }

    /**
     * Sends a reply to the presenter that made the request.
     */
    private void reply(int type, Bundle data) {
        try {
            if (messenger != null) {
                Message message = Message.obtain(null, type);
                message.setData(data);
                messenger.send(message);
            } else if (remoteCallbackList != null) {
                String presenter = data.getString("presenter");
                synchronized (remoteCallbackList) {
                    int count = remoteCallbackList.beginBroadcast();
                    try {
                        for (int i = 0; i < count; i++) {
                            if (presenter == null || presenter.equals(remoteCallbackList.getBroadcastCookie(i))) {
                                ((OnReplayAidlInterface) remoteCallbackList.getBroadcastItem(i)).handleReplay(type, data);
                            }
                        }
                    } finally {
                        remoteCallbackList.finishBroadcast();
                    }
                }
            }
        } catch (RemoteException e) {
            Logger2.log("reply to presenter failed: " + e);
        }
    }
}
