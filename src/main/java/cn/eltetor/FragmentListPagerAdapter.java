package cn.eltetor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description Fragment 列表适配器
 */
public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();
    public FragmentManager fragmentManager;

    /**
     * Constructor.
     *
     * @param fm the FragmentManager for interacting with {@link Fragment} objects inside this adapter
     */
    public FragmentListPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    /**
     * An adapter over the given pages.
     */
    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm);
        this.fragments.addAll(fragments);
    }


    /**
     * Return the Fragment associated with a specified position.
     *
     * @param position the position of the page
     */
    @Override
    public Fragment getItem(int position) {

        // A position outside 0 to getCount() - 1 throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    // Removes the previously shown fragments before replacing the list
    public void setFragments(List<Fragment> fragments) {
        // The transaction is built only when the manager holds fragments; otherwise the list is
        // swapped without one.
        if (this.fragments != null && fragmentManager.getFragments().size() > 0) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : this.fragments) {
                transaction.remove(fragment);
            }
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        // The argument must be a different, non-null list: clearing first would empty
        // this.fragments if it were passed, and null fails after the clear.
        this.fragments.clear();
        this.fragments.addAll(fragments);
        // Must follow the swap so that getCount and getItem already report the new pages.
        notifyDataSetChanged();
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        return fragments.size();
    }
}
