/*
 * Shows search results for a key in a ViewPager filled by SearchPagerAdapter, with a sliding tab
 * strip tinted in the theme color. newInstance stores the type and key as arguments, and
 * initWidget reads them back to build the pager. The type "lj_policy" hides the tabs and opens
 * page index 5.
 */
package cn.eltetor;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.R;

public class SearchResultFragment extends BaseFragment {

    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Called from initWidget after super.initWidget(), and the two view fields stay null until it
     * runs.
     */
    private void bindViews(View rootView) {
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.view_pager);
    }

    public static SearchResultFragment newInstance(String searchType, String searchKey) {
        Bundle bundle = new Bundle();
        bundle.putString("search_type", searchType);
        bundle.putString("search_key", searchKey);
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify_search_result;
    }

    @Override
    public void onMessageEvent(Object data) {

    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        bindViews(rootView);
        // Keeps up to five pages on each side of the current one alive instead of recreating them.
        viewPager.setOffscreenPageLimit(5);
        tabLayout.setTextSelectColor(AppThemeInstance.getInstance().getThemeColorResource());
        tabLayout.setIndicatorColor(AppThemeInstance.getInstance().getThemeColorResource());

        Bundle args = getArguments();
        if (getArguments() != null) {
            String searchKey = args.getString("search_key");
            String searchType = args.getString("search_type");
            SearchPagerAdapter adapter = new SearchPagerAdapter(this,
                    searchKey);
            viewPager.setAdapter(adapter);
            tabLayout.setViewPager(viewPager);
            // searchType must be non-null, because equals is called on it. A null type passed to
            // newInstance throws NullPointerException here.
            if (searchType.equals("lj_policy")) {
                tabLayout.setVisibility(View.GONE);
                viewPager.setCurrentItem(5);
            } else {
                tabLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
