/*
 * Messenger-based service that runs logic tasks named in incoming messages on its own
 * foreground-priority thread, one message at a time. A message with what 129 carries the task's
 * class name and flags in its data bundle, and its replyTo messenger is passed to the task for
 * answers.
 */
package com.dravator.basic.common.http.logic;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Process;

import cn.eltetor.BaseLogic;

import java.lang.reflect.Constructor;

/**
 * 描述: 逻辑层服务
 */

public class LogicService extends Service {

    public final String TAG = this.getClass().getName();
    public Looper looper;
    public ServiceHandler handler;
    public Messenger messenger;

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public void onCreate() {
        // All bound and started messages are handled serially on this thread, off the main thread.
        HandlerThread handlerThread = new HandlerThread(TAG, Process.THREAD_PRIORITY_FOREGROUND);
        handlerThread.start();
        looper = handlerThread.getLooper();
        handler = new ServiceHandler(looper);
        messenger = new Messenger(handler);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This message keeps the default what of 0, so handleMessage passes it to the base Handler
        // and no task runs.
        Message message = handler.obtainMessage();
        message.arg1 = startId;
        handler.sendMessage(message);
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return true;
    }

    @Override
    public void onRebind(Intent intent) {
    }

    @Override
    public void onDestroy() {
    }

    public final void handleRequest(Messenger replyTo, Bundle data) {
        try {
            data.setClassLoader(this.getClass().getClassLoader());
            String taskClassName = data.getString("request_logic");
            // A bundle with no class name, or a class outside BaseLogic, ends the request with no
            // reply.
            Class<?> taskClass = Class.forName(taskClassName, false, this.getClass().getClassLoader());
            if (!BaseLogic.class.isAssignableFrom(taskClass)) {
                return;
            }
            // Unlike ALogicService, task classes here need a (Context, Messenger, Bundle)
            // constructor.
            Constructor<?> constructor = taskClass.getDeclaredConstructor(Context.class,
                    Messenger.class, Bundle.class);
            constructor.setAccessible(true);
            BaseLogic task = (BaseLogic) constructor.newInstance(this, replyTo, data);
            if (task != null) {
                // A missing cancel flag reads as false, so the request starts a new task.
                boolean cancel = data.getBoolean("is_cancel_request");
                if (cancel) {// 取消请求
                    task.cancelTask();
                } else {// 新增请求
                    task.invokeLogic();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final class ServiceHandler extends Handler {

        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // replyTo is null when the sender set none, and it reaches the task as is.
            Messenger replyTo = msg.replyTo;
            int what = msg.what;
            switch (what) {
                case 129:// 发送至逻辑层的请求
                    handleRequest(replyTo, msg.getData());
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }
}
