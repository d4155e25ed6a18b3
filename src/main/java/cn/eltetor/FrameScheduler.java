/*
 * Schedules FrameTask callbacks for the next frame, either through the Choreographer or through a
 * main-looper Handler. USE_CHOREOGRAPHER is a compile-time true, so the constructor takes only the
 * Choreographer branch and every post, postDelayed and remove goes to it. Each FrameTask caches
 * its callback objects, so the object used to post is the same one that remove cancels.
 */
package cn.eltetor;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public class FrameScheduler {

    // 不使用Choreographer时，延迟任务额外等待的帧间隔（毫秒）
    public static final long FRAME_INTERVAL_MS = 17;

    public static final boolean USE_CHOREOGRAPHER = true;

    /**
     * Built when the class is first loaded, so createChoreographer runs on that thread;
     * Choreographer.getInstance needs a thread with a Looper and gives that thread's instance.
     */
    public static final FrameScheduler INSTANCE = new FrameScheduler();

    /**
     * Set only when USE_CHOREOGRAPHER is true; handler is set only when it is false, so exactly
     * one of the two is non-null.
     */
    public Choreographer choreographer;
    public Handler handler;

    public FrameScheduler(){
        if(USE_CHOREOGRAPHER){
            choreographer = createChoreographer();
        }else{
            handler = new Handler(Looper.getMainLooper());
        }
    }

    public static FrameScheduler getInstance(){
        return INSTANCE;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final void postFrameCallback(Choreographer.FrameCallback runnable){
        choreographer.postFrameCallback(runnable);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final void postFrameCallbackDelayed(Choreographer.FrameCallback runnable, long delayMillis){
        // The Choreographer delay is added on top of waiting for a frame, with no extra
        // FRAME_INTERVAL_MS.
        choreographer.postFrameCallbackDelayed(runnable, delayMillis);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final void removeFrameCallback(Choreographer.FrameCallback runnable){
        choreographer.removeFrameCallback(runnable);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final Choreographer createChoreographer(){
        return Choreographer.getInstance();
    }

    public void post(FrameTask task){
        if(USE_CHOREOGRAPHER) {
            postFrameCallback(task.getFrameCallback());
        }else{
            // A zero delay still queues the runnable on the main looper rather than running it
            // inline.
            handler.postDelayed(task.getRunnable(), 0);
        }
    }

    public void postDelayed(FrameTask task, long delayMillis){
        if(USE_CHOREOGRAPHER) {
            postFrameCallbackDelayed(task.getFrameCallback(), delayMillis);
        }else{
            handler.postDelayed(task.getRunnable(), FRAME_INTERVAL_MS + delayMillis);
        }
    }

    /**
     * Removal works only because getFrameCallback and getRunnable hand back the same cached object
     * that was posted.
     */
    public void remove(FrameTask task){
        if(USE_CHOREOGRAPHER) {
            removeFrameCallback(task.getFrameCallback());
        }else{
            handler.removeCallbacks(task.getRunnable());
        }
    }

    /**
     * Subclasses implement onFrame; both delivery paths call it with a nanosecond timestamp.
     */
    public static abstract class FrameTask{

        public Runnable runnable;
        public Choreographer.FrameCallback frameCallback;

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public Choreographer.FrameCallback getFrameCallback(){
            // Created lazily and cached, so repeated posts and removes use one object.
            if(frameCallback == null){
                frameCallback = new Choreographer.FrameCallback() {
                    @Override
                    public void doFrame(long frameTimeNanos) {
                        onFrame(frameTimeNanos);
                    }
                };
            }
            return frameCallback;
        }

        public Runnable getRunnable(){
            if(runnable == null){
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // The Handler path has no frame time, so it passes System.nanoTime at run
                        // time.
                        onFrame(System.nanoTime());
                    }
                };
            }
            return runnable;
        }

        public abstract void onFrame(long frameTimeNanos);
    }
}
