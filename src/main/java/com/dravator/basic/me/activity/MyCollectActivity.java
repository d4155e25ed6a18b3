/*
 * Hosts a tabbed pager of either the user's collections or their comments, chosen by the isComment
 * intent extra. ChannelFlags variants then decide how many pages there are and which ones.
 * initView2 binds the views and reads the extra, then initIndicator builds the tab titles and
 * initViewPager builds the matching fragments, so the branches in the two methods must stay
 * aligned page for page. A header edit button toggles edit mode on the current CollectionFragment
 * or CollectionMediaFragment and swaps the header's label, icon and back button. Fragments report
 * whether they have data through changeState, which shows or hides that button, and onPageSelected
 * records currentIndex and resets edit mode on every page change.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.ChannelFlags;
import cn.eltetor.FragmentListPagerAdapter;
import cn.eltetor.RouteNavigator;
import cn.eltetor.TitleNavigatorAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.CollectionFragment;
import com.dravator.basic.me.fragment.CollectionMediaFragment;

import java.util.Arrays;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Route(path = "/me/MyCollectActivity")
public class MyCollectActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Intent extra key. A true value switches the screen from collections to comments.
     */
    public static final String EXTRA_IS_COMMENT = "isComment";

    public MagicIndicator indicator;
    public ViewPager viewPager;
    public LinearLayout editLayout;
    public ImageView editIcon;
    public TextView editText;
    public ImageView leftBackIcon;
    public LinearLayout childEditLayout;
    /**
     * Pages in tab order. The adapter is built over these same entries, and handleClick and
     * onPageSelected cast entries by index.
     */
    public Fragment[] fragments;
    public FragmentListPagerAdapter pagerAdapter;
    /**
     * Whether the header is in edit mode. The edit button flips it, and every page selection
     * resets it to false.
     */
    public boolean editing;

    //================Start评论================
    public boolean isComment;
    public ImageView rightCommentIcon;
    //================End评论================

    public int currentIndex = 0;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_collection;
    }

    /**
     * These are the same views as editLayout, leftBackIcon and rightCommentIcon, looked up a
     * second time only to attach click listeners.
     */
    public View editView,leftBackView,rightCommentView;

    private void bindViews(View contentView) {
        indicator = contentView.findViewById(R.id.magic_title);
        viewPager = contentView.findViewById(R.id.viewpager);
        editLayout = contentView.findViewById(R.id.edit_ll);
        editIcon = contentView.findViewById(R.id.edit_iv);
        editText = contentView.findViewById(R.id.edit_tv);
        leftBackIcon = contentView.findViewById(R.id.left_back_iv);
        childEditLayout = contentView.findViewById(R.id.ll_child_edit);
        rightCommentIcon = contentView.findViewById(R.id.right_comment);

        editView = contentView.findViewById(R.id.edit_ll);
        leftBackView =  contentView.findViewById(R.id.left_back_iv);
        rightCommentView = contentView.findViewById(R.id.right_comment);

        editView.setOnClickListener(this::onEditClick);
        leftBackView.setOnClickListener(this::onLeftBackClick);
        rightCommentView.setOnClickListener(this::onRightCommentClick);
    }

    @Override
    public void initView2() {
        bindViews(contentView);
        ARouter.getInstance().inject(this);
        // The field's current value is the default, so a missing extra leaves it unchanged.
        isComment = getIntent().getBooleanExtra(EXTRA_IS_COMMENT, isComment);
        // In comment mode the edit controls are hidden and the comment icon is shown. Otherwise
        // the comment icon keeps its layout visibility.
        if (isComment) {
            childEditLayout.setVisibility(View.GONE);
            rightCommentIcon.setVisibility(View.VISIBLE);
        } else {
            childEditLayout.setVisibility(View.VISIBLE);
        }
        // The edit background follows the theme: the blue shape when isBlueTheme returns true, the
        // red one otherwise.
        childEditLayout.setBackgroundResource(AppThemeInstance.getInstance().isBlueTheme() ? R.drawable.shape_edit_bg_blue : R.drawable.shape_edit_bg_red);
        initIndicator();
        initViewPager();
    }

    /**
     * Chooses pages by mode and variant. Comments get three pages on variant 19, one on variants
     * 59 or 55, and two otherwise. Collections get one page on variants 59 or 55 and two
     * otherwise.
     */
    private void initViewPager() {
        if (isComment) {
            if (ChannelFlags.isVariant19()) {
                fragments = new Fragment[3];
                fragments[0] = RouteNavigator.getFragment("/me/activity/NewsCommentFragment");
                fragments[1] = RouteNavigator.getFragment("/me/activity/MediaCommentFragment");
                fragments[2] = RouteNavigator.getFragment("/me/activity/StraitCircleCommentFragment");
            } else if (ChannelFlags.isVariant59()||ChannelFlags.isVariant55()){
                fragments = new Fragment[1];
                fragments[0] = RouteNavigator.getFragment("/me/activity/NewsCommentFragment");
            }else {
                fragments = new Fragment[2];
                fragments[0] = RouteNavigator.getFragment("/me/activity/NewsCommentFragment");
                fragments[1] = RouteNavigator.getFragment("/me/activity/MediaCommentFragment");
            }
        } else {
            if (ChannelFlags.isVariant59()||ChannelFlags.isVariant55()) {
                fragments = new Fragment[1];
                fragments[0] = RouteNavigator.getFragment("/me/activity/CollectionFragment");
            }else {
                fragments = new Fragment[2];
                fragments[0] = RouteNavigator.getFragment("/me/activity/CollectionFragment");
                fragments[1] = RouteNavigator.getFragment("/me/activity/CollectionMediaFragment");
            }
        }
        //构造适配器
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), Arrays.asList(fragments));
        //设置适配器
        viewPager.setAdapter(pagerAdapter);
        // Registering the activity lets it forward scroll events to the indicator and reset edit
        // mode on each page change.
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Resets the header to its non-editing label and icon, then picks titles with the same
     * branches as initViewPager. For example, collections on variant 55 get the single
     * collect_news title for a single CollectionFragment page.
     */
    private void initIndicator() {
        editText.setText(getString(R.string.m_string_editing));
        editIcon.setBackgroundResource(R.drawable.ic_edit);
        String[] titles;
        if (isComment) {
            if (ChannelFlags.isVariant19()) {
                titles = getResources().getStringArray(R.array.comment_item_title);
            } else if (ChannelFlags.isVariant59()||ChannelFlags.isVariant55()){
                titles = new String[]{getString(R.string.collect_news)};
            }else {
                titles = getResources().getStringArray(R.array.collection_item_title);
            }
        } else {
            if (ChannelFlags.isVariant59()||ChannelFlags.isVariant55()){
                titles = new String[]{getString(R.string.collect_news)};
            }else {
                titles = getResources().getStringArray(R.array.collection_item_title);
            }
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The adapter calls selectPage with a tab's index when that tab is tapped.
        final TitleNavigatorAdapter titleNavigatorAdapter = new TitleNavigatorAdapter(Arrays.asList(titles),
                this::selectPage, this);
        commonNavigator.setAdapter(titleNavigatorAdapter);
        indicator.setNavigator(commonNavigator);
    }

    public final void selectPage(int index) {
        // Uses the default smooth scroll. Moving to a different page fires onPageSelected, which
        // resets edit mode.
        viewPager.setCurrentItem(index);
    }

    private void onEditClick(View view) {
        handleClick(view);
    }

    private void onLeftBackClick(View view) {
        handleClick(view);
    }

    private void onRightCommentClick(View view) {
        handleClick(view);
    }

    /**
     * All three click handlers route here, and the view id decides the action.
     */
    private void handleClick(View view) {
        if (view.getId() == R.id.edit_ll) {
            // The fragment is told the new state (!editing) before the flag flips, so the fragment
            // and the header agree. Comment pages match neither type, so for them only the header
            // changes.
            if (pagerAdapter.getItem(viewPager.getCurrentItem()) instanceof CollectionFragment) {
                ((CollectionFragment) fragments[viewPager.getCurrentItem()]).handleEditState(!editing);
            } else if (pagerAdapter.getItem(viewPager.getCurrentItem()) instanceof CollectionMediaFragment) {
                ((CollectionMediaFragment) fragments[viewPager.getCurrentItem()]).handleEditState(!editing);
            }

            // Example: starting from false, a click puts the fragment into edit mode, sets editing
            // to true, shows the complete label and icon, and hides the back icon.
            editing = !editing;
            if (editing) {
                editText.setText(getString(R.string.m_string_edit_complete));
                editIcon.setBackgroundResource(R.drawable.ic_complete);
                leftBackIcon.setVisibility(View.GONE);
            } else {
                editText.setText(getString(R.string.m_string_editing));
                editIcon.setBackgroundResource(R.drawable.ic_edit);
                leftBackIcon.setVisibility(View.VISIBLE);
            }

        } else if (view.getId() == R.id.left_back_iv) {
            this.onBackPressed();

        } else if (view.getId() == R.id.right_comment) {
            Bundle bundle = new Bundle();
            // The current tab index is passed as selectType to the received-comments screen.
            bundle.putInt("selectType", currentIndex);
            RouteNavigator.navigateWithBundle("/me/ReceivedCommentActivity", bundle);

        }
    }

    /**
     * Shows the edit button when flag is true. onPageSelected passes the new page's hasData result
     * here.
     */
    public void changeState(boolean flag) {
        editLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes effect only if the calling fragment is the current page, compared by identity, so a
     * background page cannot hide the visible page's button. Hiding the button also brings the
     * back icon back.
     */
    public void changeState(boolean flag, Fragment fragment) {
        if (getCurrentFragment() == fragment) {
            editLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
            if (!flag) {
                leftBackIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns null when there is no adapter, when there are no pages, or when currentIndex is past
     * the last page. For example, with one page and currentIndex 1, the result is null.
     */
    public Fragment getCurrentFragment() {
        if (pagerAdapter != null && pagerAdapter.getCount() > 0 && pagerAdapter.getCount() > this.currentIndex) {
            return pagerAdapter.getItem(this.currentIndex);
        } else {
            return null;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll events are forwarded by hand here, since this pager is not bound to the indicator
        // any other way.
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // Every selection leaves edit mode: the back icon is shown, editing becomes false, and the
        // edit label and icon are reset before the new page is handled.
        currentIndex = position;
        indicator.onPageSelected(position);
        leftBackIcon.setVisibility(View.VISIBLE);
        editing = false;
        editText.setText(getString(R.string.m_string_editing));
        editIcon.setBackgroundResource(R.drawable.ic_edit);
        if (pagerAdapter.getItem(position) instanceof CollectionFragment) {
            // An empty slot is refilled from the router, and the adapter is notified before the
            // cast below uses the entry.
            if (fragments[position] == null) {
                fragments[position] = RouteNavigator.getFragment("/me/activity/CollectionFragment");
                pagerAdapter.notifyDataSetChanged();
            }
            ((CollectionFragment) fragments[position]).handleEditState(false);
            // The edit button is shown only when the newly selected page reports that it has data.
            changeState(((CollectionFragment) fragments[position]).hasData());

        } else if (pagerAdapter.getItem(position) instanceof CollectionMediaFragment) {
            if (fragments[position] == null) {
                fragments[position] = RouteNavigator.getFragment("/me/activity/CollectionMediaFragment");
                pagerAdapter.notifyDataSetChanged();
            }
            ((CollectionMediaFragment) fragments[position]).handleEditState(false);
            ((CollectionMediaFragment) fragments[position]).handleEditState(false);
            changeState(((CollectionMediaFragment) fragments[position]).hasData());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        indicator.onPageScrollStateChanged(state);
    }
}
