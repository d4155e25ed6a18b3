package cn.eltetor;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.news.fragment.CqljPolicyListFragment;

import java.util.List;

/**
 * One policy list page per label of the policy screen; a page lists its label's policies (by the
 * label's id), titled with the label's name.
 */
public class CqljPolicyPagerAdapter extends FragmentStatePagerAdapter {

    public final List<InstitutionBean> institutions;

    public CqljPolicyPagerAdapter(FragmentManager fm, List<InstitutionBean> institutions) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.institutions = institutions;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return CqljPolicyListFragment.getInstance(institutions.get(position).getId());
    }

    @Override
    public int getCount() {
        return institutions.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return institutions.get(position).getName();
    }
}
