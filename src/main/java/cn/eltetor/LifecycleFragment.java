package cn.eltetor;

import androidx.fragment.app.Fragment;

/**
 * A fragment without a view that a title bar adds to its activity, to hear the activity's start,
 * stop and destroy through it.
 */
public class LifecycleFragment extends Fragment {

    public TitleBarLifecycle titleBar;

    public void attachTitleBar(TitleBarLifecycle titleBar) {
        this.titleBar = titleBar;
    }

    public void detachTitleBar() {
        this.titleBar = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (titleBar != null) {
            titleBar.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (titleBar != null) {
            titleBar.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (titleBar != null) {
            titleBar.onDestroy();
        }
    }
}
