/*
 * Sends an "AppAlive" analytics event every 10 seconds while running. The Handler is bound to the
 * Looper of the thread that constructs this object, so that thread needs a Looper, and the task
 * runs on it. start and resume clear the stopped flag and schedule the first run one interval
 * later. stop and pause set the flag and drop pending runs. Each run reschedules itself.
 */
package cn.eltetor;

import android.os.Handler;
import android.util.Log;

import java.util.UUID;

public class AppAliveReporter {
    private Handler handler;

    private boolean stopped;

    private Runnable aliveTask;

    /**
     * Delay in milliseconds between runs, and before the first run after start or resume.
     */
    private int interval = 10000;

    private String sessionId;

    public AppAliveReporter() {
        this.handler = new Handler();
        this.stopped = false;
        this.aliveTask = new Runnable() {
            @Override
            public void run() {
                if (!AppAliveReporter.this.stopped) {
                    Log.e("ScreenActionReceiver","uploadAppAlive");
                    AppAliveReporter.this.sendAppAlive();
                    AppAliveReporter.this.handler.postDelayed(this, AppAliveReporter.this.interval);
                }
            }
        };
        sessionId = UUID.randomUUID().toString();
    }
    public void stop() {
        stopped = true;
        this.handler.removeCallbacks(this.aliveTask);
    }

    public void start() {
        this.stopped = false;

        this.handler.postDelayed(this.aliveTask, this.interval);
    }



    public void resume() {
        this.stopped = false;

        this.handler.postDelayed(this.aliveTask, this.interval);
    }
    public void pause() {
        stopped = true;
        this.handler.removeCallbacks(this.aliveTask);
    }



    private void sendAppAlive(){
        com.dravator.analytics.xy.AnalyticsApi xyAgent = com.dravator.analytics.xy.AnalyticsApi.getInstance();
        // Does nothing when getInstance() returns null.
        if(xyAgent!=null) {
            xyAgent.track("AppAlive");
            xyAgent.flush();
        }
    }

}
