/*
 * Bound service that receives requests across processes through an AIDL binder and runs a logic
 * task class named in each request bundle. Clients register reply callbacks in a shared
 * RemoteCallbackList, which is handed to every task so it can report back. Before each dispatch, a
 * one-time initialization of the utility library is posted to the main thread, while the task
 * itself starts right away on the calling binder thread.
 */
package com.dravator.basic.common.http.logic;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteCallbackList;

import cn.eltetor.Logger2;
import cn.eltetor.BaseLogic;

import com.blankj.utilcode.util.Utils;
import com.dravator.basic.common.OnReplayAidlInterface;
import com.dravator.basic.common.SendRequestAidlInterface;

import java.lang.reflect.Constructor;

/**
 * 描述: 逻辑层服务
 */

public class ALogicService extends Service {

    public final String TAG = this.getClass().getName();
    public Handler handler;
    public RemoteCallbackList<OnReplayAidlInterface> remoteListeners;
    public volatile boolean initialized = false;

    @Override
    public IBinder onBind(Intent intent) {
        Logger2.log("ALogicService onBind");
        // A new list is made on each onBind; since onUnbind returns true, later clients reach
        // onRebind, which keeps the existing list.
        remoteListeners = new RemoteCallbackList<>();
        return new LogicBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.log("ALogicService onCreate");
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger2.log("ALogicService onStartCommand");
        return START_STICKY;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        Logger2.log("ALogicService onRebind");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger2.log("ALogicService onUnbind");
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (remoteListeners != null) {
            remoteListeners.kill();
        }
        Logger2.log("ALogicService onDestroy");
    }

    public final void initUtils() {
        if (!initialized) {
            // The outer check skips posting once initialization is done; the inner one, run on the
            // main thread, stops queued posts from initializing twice. On failure initialized
            // stays false, so the next request tries again.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!initialized) {
                        try {
                            Utils.init(getApplication());
                            initialized = true;
                            Logger2.log("ALogicService Utils 初始化完成");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    public final void dispatchRequest(Bundle data) {
        try {
            // Lets parcelable values in the bundle unmarshal with this app's classes.
            data.setClassLoader(this.getClass().getClassLoader());
            String taskClassName = data.getString("request_logic");
            // The task class is looked up by name from the request. Classes that are not BaseLogic
            // are ignored without any notice.
            Class<?> taskClass = Class.forName(taskClassName, false, this.getClass().getClassLoader());
            // Class.forName ran with initialize false, so a rejected class never runs its static
            // initializers.
            if (!BaseLogic.class.isAssignableFrom(taskClass)) {
                return;
            }
            // Each task class must declare a (Context, RemoteCallbackList, Bundle) constructor;
            // setAccessible allows a non-public one.
            Constructor<?> constructor = taskClass.getDeclaredConstructor(Context.class,
                    RemoteCallbackList.class, Bundle.class);
            constructor.setAccessible(true);
            BaseLogic task = (BaseLogic) constructor.newInstance(this, remoteListeners, data);
            if (task != null) {
                // A missing flag reads as false, so a bundle without it starts a new task.
                boolean cancel = data.getBoolean("is_cancel_request");
                if (cancel) {// 取消请求
                    task.cancelTask();
                } else {// 新增请求
                    task.invokeLogic();
                }
            }
        } catch (Exception e) {
            // Any failure, including a missing class name or constructor, is only printed and the
            // caller gets no reply.
            e.printStackTrace();
        }
    }

    public class LogicBinder extends SendRequestAidlInterface.Stub {

        @Override
        public void registerListener(OnReplayAidlInterface listener, String cookie) {
            if (remoteListeners != null) {
                remoteListeners.register(listener, cookie);
            }
        }

        @Override
        public void sendRequest(Bundle data) {
            initUtils();
            dispatchRequest(data);
        }

        @Override
        public void unRegisterListener(OnReplayAidlInterface listener) {
            if (remoteListeners != null) {
                remoteListeners.unregister(listener);
            }
        }
    }
}
