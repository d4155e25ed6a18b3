package cn.eltetor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts a page's fragment into its container once: a fragment that is missing or already added is
 * left as it is.
 */
public final class FragmentHelper {

    private FragmentHelper() {
    }

    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId) {
        if (manager == null || fragment == null || fragment.isAdded()) {
            return;
        }
        manager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }
}
