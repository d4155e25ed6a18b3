/*
 * Watches a fragment's root view width while the fragment is started and reports large width
 * changes. The constructor registers with the fragment lifecycle; onStart attaches the
 * layout-change listener and records the current width, onStop detaches it, and onDestroy
 * unregisters from the lifecycle. Each layout change compares the new width with the last one and
 * calls the listener only when they differ by more than 150 px.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class FragmentLayoutObserver implements DefaultLifecycleObserver, View.OnLayoutChangeListener {
    public static final int THRESHOLD_PX = 150;
    public final Fragment fragment;
    public final HeightListener listener;
    /**
     * Holds the last seen width despite its name; -1 means not yet measured, so the first layout
     * only records a value.
     */
    public int previousHeight = -1;

    public interface HeightListener {
        void onHeightChanged(int width, boolean shouldShowSw600);
    }

    public FragmentLayoutObserver(@NonNull Fragment fragment, @NonNull HeightListener listener) {
        this.fragment = fragment;
        this.listener = listener;
        fragment.getLifecycle().addObserver(this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        this.fragment.getLifecycle().removeObserver(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int newWidth = right - left;
        // Example: previous 1000, new 1100 differ by 100, so no call; new 1200 fires. The flag is
        // true only above 600 dp, so at density 2 a width of 1200 px gives false.
        if (!(this.previousHeight == -1 || Math.abs(newWidth - this.previousHeight) <= 150 || this.listener == null)) {
            this.listener.onHeightChanged(newWidth, ((float) newWidth) > v.getResources().getDisplayMetrics().density * 600.0f);
        }
        // Updated on every layout, so the threshold applies between consecutive layouts and steps
        // of 100 px never fire even if they add up.
        this.previousHeight = newWidth;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        View view = this.fragment.getView();
        if (view != null) {
            view.addOnLayoutChangeListener(this);
            // Seeds the comparison width when listening starts; with no view yet, nothing is
            // attached and the old value stays.
            this.previousHeight = view.getWidth();
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        View view = this.fragment.getView();
        if (view != null) {
            view.removeOnLayoutChangeListener(this);
        }
    }
}
