/*
 * Tracks live activities and applies view edits to each one's root view, with the edits keyed by
 * activity canonical class name. setEdits stops and drops every current binding, swaps in the new
 * edit map and re-applies it; adding an activity also re-applies. Applying runs on the main
 * thread, and calls from other threads are posted to the main-looper handler. Each edit becomes an
 * EditBinding that re-applies it on layout passes and on a one-second timer until it is stopped or
 * its view is collected.
 */
package cn.eltetor;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EditStateTracker extends ActivitySet<Activity> {
    public static final String EDIT_STATE_TAG = "XYAnalyticsAPI.EditState";
    /**
     * Live bindings. Access is guarded by synchronizing on this set, because setEdits may run off
     * the main thread while applyEdits adds to it.
     */
    public final Set<EditBinding> bindings = new HashSet();
    /**
     * Edits per activity canonical class name; the null key holds edits bound to every activity.
     * Access is guarded by synchronizing on the map itself.
     */
    public final Map<String, List<com.dravator.analytics.viewcrawler.ViewEdit>> editsByActivity = new HashMap();
    /**
     * Main-looper handler. Its thread decides what counts as the main thread, and it runs every
     * binding's timer.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void remove(Activity activity) {
        // Only drops the activity from the set. Its bindings keep running until their views are
        // collected or setEdits stops them.
        super.remove(activity);
    }

    @Override
    public void add(Activity activity) {
        super.add(activity);
        // Re-runs applyEdits over every tracked activity, the new one included.
        applyEditsOnMainThread();
    }

    public void setEdits(Map<String, List<com.dravator.analytics.viewcrawler.ViewEdit>> map) {
        synchronized (this.bindings) {
            for (EditBinding editBinding : this.bindings) {
                // stop only posts to the handler, so detaching and edit cleanup happen later on
                // the main thread.
                editBinding.stop();
            }
            this.bindings.clear();
        }
        synchronized (this.editsByActivity) {
            // Replaces rather than merges: any key absent from the new map is gone.
            this.editsByActivity.clear();
            this.editsByActivity.putAll(map);
        }
        applyEditsOnMainThread();
    }

    public final void applyEditsOnMainThread() {
        // Runs inline only when already on the handler's looper thread; otherwise the call is
        // queued.
        if (Thread.currentThread() == this.mainHandler.getLooper().getThread()) {
            applyEdits();
        } else {
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    EditStateTracker.this.applyEdits();
                }
            });
        }
    }

    public final void bindEdits(View view, List<com.dravator.analytics.viewcrawler.ViewEdit> list) {
        synchronized (this.bindings) {
            for (int i = 0; i < list.size(); i++) {
                // The constructor registers the layout listener and applies the edit at once, so
                // each binding is live as soon as it exists.
                EditBinding editBinding = new EditBinding(view, list.get(i), this.mainHandler);
                this.bindings.add(editBinding);
            }
        }
    }

    /**
     * For each tracked activity, binds both its class-specific edits and the null-key edits to its
     * decor root view.
     */
    public final void applyEdits() {
        List<com.dravator.analytics.viewcrawler.ViewEdit> list;
        List<com.dravator.analytics.viewcrawler.ViewEdit> list2;
        for (Activity activity : getAll()) {
            String canonicalName = activity.getClass().getCanonicalName();
            View rootView = activity.getWindow().getDecorView().getRootView();
            // Both lists are read under one lock so they come from the same map state; binding
            // then happens outside that lock.
            synchronized (this.editsByActivity) {
                list2 = this.editsByActivity.get(canonicalName);
                list = this.editsByActivity.get(null);
            }
            if (list2 != null) {
                bindEdits(rootView, list2);
            }
            if (list != null) {
                bindEdits(rootView, list);
            }
        }
    }

    // Re-applies its edit on every layout pass and once a second until stopped or the view is gone.
    public static class EditBinding implements ViewTreeObserver.OnGlobalLayoutListener, Runnable {
        public final com.dravator.analytics.viewcrawler.ViewEdit edit;
        public final Handler handler;
        /**
         * True until detach runs. Once it is false, run does nothing and no further timer is
         * posted.
         */
        public boolean viewAttached;
        /**
         * Weak, so a binding does not keep a destroyed view alive. Once the reference is cleared,
         * the next run detaches.
         */
        public final WeakReference<View> viewRef;
        /**
         * Volatile because stop sets it from any thread while run reads it on the handler thread.
         */
        public volatile boolean viewStopped;

        public EditBinding(View view, com.dravator.analytics.viewcrawler.ViewEdit viewEdit, Handler handler2) {
            this.edit = viewEdit;
            this.viewRef = new WeakReference<>(view);
            this.handler = handler2;
            this.viewAttached = true;
            this.viewStopped = false;
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            // A listener can only be added to a live observer; without one, the binding relies on
            // the timer alone.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(this);
            }
            // Applies the edit immediately and starts the one-second repeat.
            run();
        }

        public final void detach() {
            if (this.viewAttached) {
                View view = this.viewRef.get();
                if (view != null) {
                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeGlobalOnLayoutListener(this);
                    }
                }
                // Cleanup runs even when the view has already been collected.
                this.edit.cleanup();
            }
            this.viewAttached = false;
        }

        public void stop() {
            this.viewStopped = true;
            // Posting itself makes run see the flag on the handler thread and detach there.
            this.handler.post(this);
        }

        @Override
        public void onGlobalLayout() {
            run();
        }

        public void run() {
            if (this.viewAttached) {
                View view = this.viewRef.get();
                if (view == null || this.viewStopped) {
                    detach();
                    return;
                }
                this.edit.apply(view);
                // Removing pending callbacks first keeps one timer per binding, even when layout
                // passes call run many times.
                this.handler.removeCallbacks(this);
                this.handler.postDelayed(this, 1000);
            }
        }
    }
}
