/*
 * Leader detail screen with a collapsing header. It shows the leader passed in the launch intent
 * at once and asks the presenter for full details. When handleLeaderDetail answers, it fills in
 * the job introduction, avatar and background and embeds the leader's news list fragment.
 * initView2 sizes the toolbar and header for a transparent status bar, and scrolling fades in the
 * title bar. onResume and onPause report a page view and the time spent for the same leader and
 * channel.
 */
package com.dravator.basic.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import cn.eltetor.ContentParamUtils;
import cn.eltetor.DensityUtils;
import cn.eltetor.ImageLoader4;
import cn.eltetor.LeaderNewsContentFragment;
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.ThemeManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.base.NewsCardActivity;
import com.dravator.basic.dao.model.params.main.LeaderDetailParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.presenter.main.LeaderDetailPresenter;
import com.dravator.basic.dao.wrapper.main.LeaderDetailWrapper;
import com.dravator.basic.main.R;

@Route(path = "/main/AQLeaderDetailActivity")
public class AQLeaderDetailActivity  extends NewsCardActivity<LeaderDetailPresenter> implements LeaderDetailWrapper.View  {


    public Toolbar toolbar;
    public ConstraintLayout clContainer;
    public TextView tvTitle;
    public TextView tvName;
    public TextView tvPost;
    public TextView tvJobIntro;
    public ImageView ivAvatar;
    public ImageView ivBg;
    public ImageView ivTitleBg;

    public CollapsingToolbarLayout collapsingLayout;
    public AppBarLayout appBar;


    /**
     * Assigned in setPresenter and used in initView2, so it must be set before initView2 runs.
     */
    public LeaderDetailPresenter leaderPresenter;
    /**
     * Read from the LEADER_DATA extra; when it is null, the detail request and both statistics
     * reports are skipped.
     */
    public LeaderBean leaderBean;
    /**
     * Read from the CHANNEL_DATA extra and only used to build the statistics parameters.
     */
    public ChannelBean channelBean;



    @Override
    public boolean isStatusBarTransparent() {
        // A transparent status bar is why initView2 makes the toolbar taller and pushes the header
        // content down by the status-bar height.
        return true;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_aq_leader_detail;
    }


    @Override
    public void handleError(boolean b, String s, int i, String s1) {

    }

    @Override
    public void initView2() {
        // 初始化控件
        initViews(contentView);
        // 初始化状态栏
        if(ThemeManager.getInstance().isNightMode()){
            StatusBarHelper2.setStatusBarDarkMode(this);
        }else{
            StatusBarHelper2.setStatusBarLightMode(this);
        }

        // 调整Toolbar高度和位置
        ViewGroup.LayoutParams toolbarLp = toolbar.getLayoutParams();
        // The toolbar reaches under the transparent status bar, so it gains the status-bar height.
        toolbarLp.height += cn.eltetor.StatusBarHelper.getStatusBarHeight(this);
        toolbar.setLayoutParams(toolbarLp);

        // 调整内容容器的位置
        CollapsingToolbarLayout.LayoutParams containerLp =
                (CollapsingToolbarLayout.LayoutParams) clContainer.getLayoutParams();
        // The header height is read before the margin changes, so the collapsing layout can be set
        // to content height plus top offset.
        int containerHeight = containerLp.height;
        // Content starts below the status bar and a 44dp bar: a 24dp status bar at 3x gives
        // 72+132=204px.
        int topMargin = containerLp.topMargin =
                cn.eltetor.StatusBarHelper.getStatusBarHeight(this) + (int) DensityUtils.dpToPx(this, 44.0F);
        clContainer.setLayoutParams(containerLp);

        // 调整CollapsingToolbarLayout的高度
        collapsingLayout.getLayoutParams().height = containerHeight + topMargin;
        // 初始化AppBar滚动监听
        initAppBarListener();

        // 加载领导详情数据
        LeaderDetailParams params = new LeaderDetailParams();
        // Data from the intent fills in the name and post before the detail request returns.
        leaderBean = getIntent().getParcelableExtra("LEADER_DATA");
        channelBean = getIntent().getParcelableExtra("CHANNEL_DATA");
        if(leaderBean != null){
            params.setLeaderId(leaderBean.getId());
            leaderPresenter.requestLeaderDetail(params);
            tvName.setText(leaderBean.getLeaderName());
            tvTitle.setText(leaderBean.getLeaderName());
            // A missing administrative level shows as empty text instead of null.
            tvPost.setText(leaderBean.getAdministrativeLevel() != null ? leaderBean.getAdministrativeLevel() : "");
            // In no-picture mode the avatar is loaded from cache only; when it is not cached, the
            // default placeholder stays.
            Glide.with(this).load(leaderBean.getLeaderIcon()).apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader4.isNoPictureMode(context))).placeholder(R.drawable.ic_user_default)
                    .into(ivAvatar);
        }
    }

    private void initViews(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ImageView ivBack = (ImageView) view.findViewById(R.id.iv_back);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvPost = (TextView) view.findViewById(R.id.tv_post);
        tvJobIntro = (TextView) view.findViewById(R.id.tv_job_intro);
        ivAvatar = (ImageView) view.findViewById(R.id.iv_img);
        clContainer = (ConstraintLayout) view.findViewById(R.id.cl_container);
        appBar = (AppBarLayout) view.findViewById(R.id.appbar);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        ivTitleBg = (ImageView) view.findViewById(R.id.iv_title_bg);
        collapsingLayout = (CollapsingToolbarLayout) view.findViewById(R.id.collapsing_layout);
        ivBg = (ImageView) view.findViewById(R.id.iv_bg);
        ivBack.setOnClickListener(v -> onBackClicked(v));
    }

    private void onBackClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 初始化AppBar滚动监听
     */
    public final void initAppBarListener() {
        // The listener fires on every offset change while the header scrolls or collapses.
        appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
    }

    /**
     * 处理AppBar偏移变化
     */
    public final void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // 计算滚动百分比
        float scrollPercent = (float) Math.abs(verticalOffset) / appBar.getTotalScrollRange();

        // 根据滚动百分比设置标题透明度
        tvTitle.setAlpha(scrollPercent > 0.9F ? 1f : scrollPercent);
        // verticalOffset runs from 0 down to minus the total scroll range, so the fraction runs
        // from 0 to 1. For example, -270 of 300 gives 0.9, which is used as is, and anything above
        // 0.9 snaps the title text and background to full opacity.
        ivTitleBg.setAlpha(scrollPercent > 0.9F ? 1f : scrollPercent);
    }

    /**
     * Presenter callback with the full details; it overwrites the name, title and post set from
     * the intent.
     */
    @Override
    public void handleLeaderDetail(LeaderDetailBean bean) {
        // 设置领导人信息
        tvName.setText(bean.getLeaderName());
        tvTitle.setText(bean.getLeaderName());
        tvPost.setText(bean.getAdministrativeLevel() != null ? bean.getAdministrativeLevel() : "");

        String jobIntroduction = bean.getJobIntroduction();
        // An empty introduction hides the view entirely so it takes no space.
        if (!TextUtils.isEmpty(jobIntroduction)) {
            tvJobIntro.setText(jobIntroduction );
            tvJobIntro.setVisibility(View.VISIBLE);
        } else {
            tvJobIntro.setVisibility(View.GONE);
        }

        // 加载头像
        Glide.with(this).load(bean.getLeaderIcon()).apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader4.isNoPictureMode(context))).placeholder(R.drawable.ic_user_default)
                .into(ivAvatar);

        // 加载背景图
        if (!TextUtils.isEmpty(leaderBean.getIntroduction())) {
            // The background image source comes from the intent's leader, not from the detail
            // response. When it is empty, no load runs and ivBg keeps its layout image.
            Glide.with(this).load(leaderBean.getIntroduction()).apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader4.isNoPictureMode(context))).placeholder(R.drawable.ic_leader_detail_bg)
                    .into(ivBg);
        }

        // 加载列表内容
        Fragment fragment = LeaderNewsContentFragment.newInstance(bean);

        switchFragment(R.id.fl_container, fragment);
    }
    @Override
    public void onPause() {
        super.onPause();
        if(leaderBean != null) {
            // enterTime is inherited, and the dwell time is reported on every pause with the same
            // parameters as the page view.
            AppStatisticUtils.getInstance().reportEnterTime(enterTime, ContentParamUtils.buildLeaderParams(null, null, channelBean, leaderBean));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(leaderBean != null) {
            // Each resume counts as a page view, so coming back from another screen reports again.
            AppStatisticUtils.getInstance().reportPageView(ContentParamUtils.buildLeaderParams(null, null, channelBean, leaderBean));
        }
    }

    @Override
    public void setPresenter(LeaderDetailWrapper.Presenter presenter) {
        leaderPresenter = (LeaderDetailPresenter) presenter;
    }
}
