package cn.eltetor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows a fragment in a container in place of the one shown there before.
 */
public final class FragmentSwitcher {

    private FragmentSwitcher() {
    }

    public static void replaceFragment(FragmentManager manager, Fragment fragment, int containerId) {
        if (manager == null || fragment == null) {
            return;
        }
        manager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
