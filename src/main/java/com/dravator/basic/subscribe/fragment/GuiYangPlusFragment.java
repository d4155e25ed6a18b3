/*
 * Shows a two-page pager of JiaXiuMediaFragment lists under a tab indicator, with a title bar
 * whose tv_more view routes to the subscribe-more screen. onCreateView inflates the layout, caches
 * views in initViews, runs ARouter injection and then loadData. loadData themes the title bar,
 * builds the pager and finally the navigator. ChannelFlags.isVariant75() chooses the page set and
 * its tab titles, and initNavigator reads the titles and pager that initViewPager has just filled,
 * so the two must run in that order.
 */
package com.dravator.basic.subscribe.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.MagicIndicatorBinder;
import cn.eltetor.MediaFragmentBase;
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.ChannelFlags;
import androidx.annotation.Nullable;
import cn.eltetor.FragmentListPagerAdapter;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.widget.JiaXiuMediaNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Route(path = "/subscribe/fragment/GuiYangPlusFragment")
public class GuiYangPlusFragment extends MediaFragmentBase {

    public MagicIndicator magicIndicator;
    public ViewPager viewPager;

    /**
     * Parallel lists: title i labels page i, so both must get the same count and order;
     * initViewPager clears and refills them together.
     */
    public List<String> navigatorTitles = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public RelativeLayout rootLayout;

    public RelativeLayout titleBackground;

    public TextView moreTextView;

    public View moreView;

    private void initViews(View root) {
        magicIndicator = root.findViewById(R.id.magic_indicator);
        viewPager = root.findViewById(R.id.view_pager);
        rootLayout = root.findViewById(R.id.rl_root);
        titleBackground = root.findViewById(R.id.v_title_background);
        moreTextView = root.findViewById(R.id.tv_more);

        // Same tv_more view as moreTextView, looked up again; its click goes through
        // handleMoreClick, which checks the id.
        moreView = root.findViewById(R.id.tv_more);
        moreView.setOnClickListener(this::onMoreClick);
    }

    private void onMoreClick(View view) {
        handleMoreClick(view);
    }

    public final void initViewPager() {
        // Clearing first keeps a repeat call from doubling the tabs or pages.
        navigatorTitles.clear();

        if (ChannelFlags.isVariant75()) {
            navigatorTitles.add("乡镇");
            navigatorTitles.add("部门");
        } else {
            navigatorTitles.add(getString(R.string.municipal));
            navigatorTitles.add(getString(R.string.districts_counties));
        }

        fragments.clear();

        // Tests the same flag as the titles above, so each branch yields two pages that match its
        // two titles.
        if (ChannelFlags.isVariant75()) {
            fragments.add(JiaXiuMediaFragment.getInstance("xiangzhen"));
            fragments.add(JiaXiuMediaFragment.getInstance("bumen"));
        } else {
            fragments.add(JiaXiuMediaFragment.getInstance("shiji"));
            fragments.add(JiaXiuMediaFragment.getInstance("quxian"));
        }

        // Child fragment manager because the pages live inside this fragment rather than directly
        // in the activity.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
    }

    public final void initNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Builds tab views from navigatorTitles and switches viewPager on tap, so initViewPager
        // has to have run first.
        JiaXiuMediaNavigatorAdapter adapter = new JiaXiuMediaNavigatorAdapter(18, navigatorTitles, viewPager, 20, 3);
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so page changes move the selected tab.
        MagicIndicatorBinder.bind(magicIndicator, viewPager);
    }

    public final void handleMoreClick(View view) {
        // Only tv_more navigates; any other view passed in is ignored.
        if (view.getId() == R.id.tv_more) {
            ARouter.getInstance().build("/subscribe/subscribeMoreActivity").navigation();
        }
    }

    public void loadData() {
        net.dravator.miniprogram.ActivityUtils.addStatusBarPadding(mContext, titleBackground);

        // Non-white themes get a drawable title background and white text and icons; the white
        // theme keeps the layout's colours.
        if (!AppThemeInstance.getInstance().isWhiteTheme()) {
            titleBackground.setBackgroundResource(R.drawable.status_bar_bg);

            moreTextView.setTextColor(Color.WHITE);
            Drawable[] compoundDrawables = moreTextView.getCompoundDrawables();
            // The compound drawable array has one slot per side, null where no icon is set, so
            // each entry is checked before tinting.
            if (compoundDrawables != null) {
                for (Drawable compoundDrawable : compoundDrawables) {
                    if (compoundDrawable != null) {
                        compoundDrawable.setTint(Color.WHITE);
                    }
                }
            }
        }

        initViewPager();
        initNavigator();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_gui_yang_plus, container, false);
        initViews(root);
        // Injection runs after the views are found and before loadData starts building content.
        ARouter.getInstance().inject(this);
        loadData();
        return root;
    }
}
