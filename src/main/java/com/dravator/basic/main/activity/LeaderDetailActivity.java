/*
 * Shows one leader's profile under a collapsing app bar, with a title bar that fades in as the
 * header scrolls away, and tabs above a ViewPager. initView2 sizes the header around the
 * transparent status bar and builds the tab strip. It then reads the LeaderBean and ChannelBean
 * extras, shows the leader's name, level and icon at once, and asks presenter3 for details.
 * handleLeaderDetail redraws the header from the response and is the only place the pager gets its
 * adapter, so the tabs work only after a successful reply. onResume and onPause report statistics
 * whenever a leader extra was given.
 */
package com.dravator.basic.main.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.MagicIndicatorBinder;
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.ChannelFlags;
import cn.eltetor.LeaderDetailPagerAdapter;
import cn.eltetor.ImageLoader4;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.ThemeManager;
import cn.eltetor.DensityUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.eltetor.ContentParamUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.base.NewsCardActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.LeaderDetailParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.presenter.main.LeaderDetailPresenter;
import com.dravator.basic.dao.wrapper.main.LeaderDetailWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.Main2ChannelTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/main/LeaderDetailActivity")
public class LeaderDetailActivity extends NewsCardActivity<LeaderDetailPresenter> implements LeaderDetailWrapper.View {


    public Toolbar toolbar;
    public ImageView backIcon, titleBg;
    public View backButton, tabDivider, cardViewImg;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public AppBarLayout appBarLayout;
    /**
     * Read from the intent in initView2; when it is null no request is sent, nothing is shown from
     * the intent, and neither lifecycle report fires.
     */
    public LeaderBean mLeaderBean;
    public ChannelBean mChannelBean;

    public ViewPager viewPager;
    public MagicIndicator magicIndicator;
    /**
     * Read by tabAdapter each time the navigator asks for a count or a title, so any replacement
     * must happen before the adapter is attached.
     */
    public String[] tabTitles = new String[]{"简历", "报道"};
    public ConstraintLayout constraintLayout;
    public LinearLayout lldetail;
    public TextView titleTextView, nameView, postView;
    public ImageView avatarImg;
    /**
     * Set through setPresenter and used in initView2, so setPresenter has to run before initView2
     * or the detail request throws.
     */
    public LeaderDetailPresenter presenter3;


    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_leader_detail;
    }

    @Override
    public void initView2() {
        // Must run first: every view field below is null until it has been looked up from
        // contentView.
        initViews(contentView);
        if (ThemeManager.getInstance().isNightMode()) {
            StatusBarHelper2.setStatusBarDarkMode(this);
        } else {
            StatusBarHelper2.setStatusBarLightMode(this);
        }


        // The status bar is transparent, so the toolbar is made taller by the status bar height to
        // keep its content below the icons.
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        layoutParams.height += cn.eltetor.StatusBarHelper.getStatusBarHeight(this);
        toolbar.setLayoutParams(layoutParams);
        if (ChannelFlags.isVariant32()) {
            // Replaced before the navigator takes tabAdapter, so the tab strip is built with these
            // titles.
            tabTitles = new String[]{"履历介绍", "相关新闻"};
        }
        if (ChannelFlags.isVariant55()) {
            FrameLayout.LayoutParams detailParams = (FrameLayout.LayoutParams) lldetail.getLayoutParams();
            detailParams.gravity = Gravity.CENTER_VERTICAL;
            lldetail.setLayoutParams(detailParams);
        }
        // The container is pushed below the status bar and a 44dp toolbar, and the collapsing
        // layout grows to its declared height plus that margin. For example, a 200px container
        // with a 24px status bar at density 3 gives 24 + 132 = 156px of margin and a 356px
        // collapsing layout.
        FrameLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) constraintLayout.getLayoutParams();
        int stateBarHeight = params.height;
        params.topMargin = cn.eltetor.StatusBarHelper.getStatusBarHeight(this) + (int) DensityUtils.dp2px(this, 44);
        constraintLayout.setLayoutParams(params);
        collapsingToolbarLayout.getLayoutParams().height = stateBarHeight + params.topMargin;
        initAppBar();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(tabAdapter);
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color set is transparent, so as the middle divider it only adds
        // 16dp of space between tab titles.
        ColorDrawable div = new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return (int) DensityUtils.dp2px(LeaderDetailActivity.this, 16);
            }
        };
        titleContainer.setDividerDrawable(div);
        LeaderDetailParams params1 = new LeaderDetailParams();
        mLeaderBean = getIntent().getParcelableExtra("LEADER_DATA");
        mChannelBean = getIntent().getParcelableExtra("CHANNEL_DATA");
        if (mLeaderBean != null) {
            params1.setLeaderId(mLeaderBean.getId());
            // The request goes out before the fields are filled below; the response handler later
            // writes over them with the detail data.
            presenter3.requestLeaderDetail(params1);
            nameView.setText(mLeaderBean.getLeaderName());
            titleTextView.setText(mLeaderBean.getLeaderName());
            postView.setText(mLeaderBean.getAdministrativeLevel());
            if (!TextUtils.isEmpty(mLeaderBean.getLeaderIcon())) {
                cardViewImg.setVisibility(View.VISIBLE);
                // Whether Glide may use the network depends on
                // ImageLoader4.shouldLoadFromCacheOnly. If cache-only is on and the icon is not
                // cached, the placeholder stays.
                Glide.with(LeaderDetailActivity.this).load(mLeaderBean.getLeaderIcon()).apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader4.shouldLoadFromCacheOnly(context))).placeholder(R.drawable.ic_user_default).into(avatarImg);
            } else {
                cardViewImg.setVisibility(View.GONE);
            }


        }

    }

    public final CommonNavigatorAdapter tabAdapter = new CommonNavigatorAdapter() {

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public IPagerTitleView getTitleView(final Context context, final int index) {

            final Main2ChannelTitleView titleView = new Main2ChannelTitleView(context);
            titleView.setNeedBold(true);

            titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_black05_dd));
            titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_black60_66));
            titleView.setText(tabTitles[index]);
            titleView.setTextSize(18);
            titleView.setPadding(0, 0, 0, 0);
            // A tap jumps straight to the page with no scroll animation. The pager only has pages
            // once handleLeaderDetail has set its adapter.
            titleView.setOnClickListener(v -> {
                selectTab(index, v);

            });

            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {

            LinePagerIndicator indicator = new LinePagerIndicator(LeaderDetailActivity.this);
            // MODE_EXACTLY keeps the underline at a fixed 20dp under each title, whatever the
            // title's width.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineWidth(DensityUtils.dp2px(context, 20));
            indicator.setColors(AppThemeInstance.getInstance().getThemeColorResource());
            return indicator;
        }


        private void selectTab(int index, View v) {
            viewPager.setCurrentItem(index, false);

        }
    };

    private void initAppBar() {
        appBarLayout.addOnOffsetChangedListener((appBarLayout, i) -> {
            // The alpha is the share of the scroll range already collapsed. For example, with a
            // range of 300, an offset of -150 gives 0.5, and -280 gives 0.93, which is rounded up
            // to fully opaque so the title shows just before full collapse.
            float alpha = Math.abs(i) / (float) appBarLayout.getTotalScrollRange();
            if (alpha > 0.9f) {
                alpha = 1.0f;
            }
            titleTextView.setAlpha(alpha);
            titleBg.setAlpha(alpha);
        });
    }


    /**
     * Errors are ignored: the screen keeps the intent's data, and the pager and tabs stay without
     * an adapter.
     */
    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {


    }

    private void initViews(View v) {
        toolbar = v.findViewById(R.id.toolbar);
        backIcon = v.findViewById(R.id.iv_back);
        magicIndicator = v.findViewById(R.id.magic_indicator);
        tabDivider = v.findViewById(R.id.v_divider);
        viewPager = v.findViewById(R.id.viewPager);
        nameView = v.findViewById(R.id.tv_name);
        postView = v.findViewById(R.id.tv_post);
        avatarImg = v.findViewById(R.id.iv_img);
        constraintLayout = v.findViewById(R.id.cl_container);
        appBarLayout = v.findViewById(R.id.appbar);
        titleTextView = v.findViewById(R.id.tv_title);
        titleBg = v.findViewById(R.id.iv_title_bg);
        collapsingToolbarLayout = v.findViewById(R.id.collapsing_layout);
        lldetail = v.findViewById(R.id.ll_leader_detail);
        cardViewImg = v.findViewById(R.id.card_view_img);
        // This is the same view as backIcon; it is looked up again to receive the click listener.
        backButton = v.findViewById(R.id.iv_back);
        backButton.setOnClickListener(this::onBackClick);


    }

    private void onBackClick(View view) {
        handleBackClick(view);
    }

    private void handleBackClick(View view) {
        // Only the iv_back view closes the screen, so the listener does nothing if it is attached
        // to any other view.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }


    @Override
    public void handleLeaderDetail(LeaderDetailBean bean) {
        nameView.setText(bean.getLeaderName());
        titleTextView.setText(bean.getLeaderName());
        postView.setText(bean.getAdministrativeLevel());
        final String leaderIcon = bean.getLeaderIcon();

        if (!TextUtils.isEmpty(leaderIcon)) {
            cardViewImg.setVisibility(View.VISIBLE);
            Glide.with(LeaderDetailActivity.this).load(leaderIcon).apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader4.shouldLoadFromCacheOnly(context))).placeholder(R.drawable.ic_user_default).into(avatarImg);
        } else {
            cardViewImg.setVisibility(View.GONE);
        }
        // The tabs and divider are only ever made visible here and never hidden. When the flag is
        // not 1 they keep the visibility set in the layout.
        if (bean.getIsShowDetail() == 1) {
            magicIndicator.setVisibility(View.VISIBLE);
            tabDivider.setVisibility(View.VISIBLE);
        }
        viewPager.setAdapter(new LeaderDetailPagerAdapter(
                getSupportFragmentManager(), bean));
        // Binding only after the adapter is set lets the indicator follow page swipes on the
        // populated pager.
        MagicIndicatorBinder.bind(magicIndicator, viewPager);
        // The screen opens on the second page, not the first.
        viewPager.setCurrentItem(1);


    }

    @Override
    public void onPause() {
        super.onPause();
        if (mLeaderBean != null){
            // Reports enterTime, a field of the base class, with parameters built from the channel
            // and leader extras. The report is made on every pause, not only when the screen is
            // closed.
            AppStatisticUtils.getInstance().reportEnterTime(enterTime, ContentParamUtils.buildLeaderParams(null ,null,mChannelBean,mLeaderBean));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLeaderBean != null){
            // Reports a collect event on every resume, so returning to this screen reports it
            // again.
            AppStatisticUtils.getInstance().reportCollectEvent((ContentParamUtils.buildLeaderParams(null,null,mChannelBean,mLeaderBean)));
        }
    }


    @Override
    public void setPresenter(LeaderDetailWrapper.Presenter presenter) {
        presenter3 = (LeaderDetailPresenter) presenter;
    }


}
