package cn.eltetor;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;

/**
 * Follows a home page while it lives: each time the page comes back to the front (every resume
 * after the first) it calls back, telling whether the app's theme, and with it the foot tabs, was
 * loaded anew meanwhile, so that the page can bind its title bar again.
 */
public class PagePresenter implements DefaultLifecycleObserver {

    public interface Callback {
        void onPageResumed(PagePresenter presenter, boolean isTabChanged);
    }

    private final Callback callback;
    private AppTheme appTheme;
    private boolean resumedOnce;

    public PagePresenter(Fragment page, Callback callback) {
        this.callback = callback;
        this.appTheme = AppThemeInstance.getInstance().getAppTheme();
        page.getLifecycle().addObserver(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (!resumedOnce) {
            // The page binds its title bar itself when it is first shown.
            resumedOnce = true;
            return;
        }
        AppTheme current = AppThemeInstance.getInstance().getAppTheme();
        boolean isTabChanged = current != appTheme;
        appTheme = current;
        callback.onPageResumed(this, isTabChanged);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}
