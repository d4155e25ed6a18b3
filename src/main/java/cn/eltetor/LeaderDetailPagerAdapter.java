package cn.eltetor;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.main.fragment.LeaderIntroFragment;

/**
 * A leader's two pages: the résumé (the leader's detail page) and the reports (the news of the
 * leader's channel).
 */
public class LeaderDetailPagerAdapter extends FragmentPagerAdapter {

    private final LeaderDetailBean bean;

    public LeaderDetailPagerAdapter(FragmentManager fm, LeaderDetailBean bean) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.bean = bean;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return LeaderIntroFragment.newInstance(bean.getDetailHtml());
        }
        return LeaderNewsContentFragment.newInstance(bean);
    }
}
