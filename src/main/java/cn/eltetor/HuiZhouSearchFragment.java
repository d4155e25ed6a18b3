package cn.eltetor;

import android.os.Bundle;

import com.dravator.basic.main.search.fragment.SearchMainFragment;

/**
 * The search results of the Huizhou builds: the search of all home channels (SearchMainFragment
 * over the home page's channels) for the key.
 */
public class HuiZhouSearchFragment extends SearchMainFragment {

    public static HuiZhouSearchFragment newInstance(String searchKey) {
        HuiZhouSearchFragment fragment = new HuiZhouSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_key", searchKey);
        bundle.putBoolean("is_home_news", true);
        fragment.setArguments(bundle);
        return fragment;
    }
}
