/*
 * Forwards its start, stop and destroy lifecycle calls to one Glide LifecycleListener when one is
 * set. The explicit import shadows the package's own LifecycleListener interface.
 */
package cn.eltetor;

import com.bumptech.glide.manager.LifecycleListener;
import androidx.fragment.app.Fragment;

public class CallbackFragment extends Fragment {
    public LifecycleListener callback;
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (callback != null) {
            callback.onDestroy();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (callback != null) {
            callback.onStop();
        }
    }

    /**
     * After this, lifecycle calls still reach the superclass but are no longer forwarded.
     */
    public void clearCallback() {
        callback = null;
    }

    public void setCallback(LifecycleListener callback) {
        this.callback = callback;
    }

}
