package cn.eltetor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * Hands the back key to the screen's pages first: the shown pages (MediaFragmentBase) are asked
 * from the top down, each one's own pages before itself.
 */
public final class FragmentBackHelper {

    private FragmentBackHelper() {
    }

    /** Whether a shown page of the activity handled back. */
    public static boolean handleBack(FragmentActivity activity) {
        return activity != null && handleBack(activity.getSupportFragmentManager().getFragments());
    }

    private static boolean handleBack(List<Fragment> fragments) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment == null || !fragment.isAdded() || fragment.isHidden() || !fragment.getUserVisibleHint()) {
                continue;
            }
            if (handleBack(fragment.getChildFragmentManager().getFragments())) {
                return true;
            }
            if (fragment instanceof MediaFragmentBase && ((MediaFragmentBase) fragment).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
