/*
 * Shows the signed-in user's page: a header with name, avatar and real-name verification state,
 * three channel lists fetched by code, and entries that route to profile, settings, verification,
 * login or a hotline dialog. Data comes from the cached UserInfoManager bean, which updateUserView
 * draws and then, when online, refreshes by asking presenter16 for user details. handleUserInfo
 * saves that reply back into UserInfoManager and redraws without sending another request.
 * lastRefreshTime holds resume-driven redraws to one per 10 seconds. The EventBus subscriber
 * methods redraw the header or request fresh details from outside events.
 */
package com.dravator.basic.me.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PhoneUtils;
import cn.eltetor.ChannelCardAdapter;
import cn.eltetor.ChannelUtil;
import cn.eltetor.CommonDialog;
import cn.eltetor.DensityUtils3;
import cn.eltetor.ImageLoader4;
import cn.eltetor.AssetImageLoader;
import cn.eltetor.LoginStateHelper;
import cn.eltetor.SessionManager;
import cn.eltetor.RouteNavigator;
import cn.eltetor.StatusBarHelper2;
import org.greenrobot.eventbus.Subscribe;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.MediaCheckEvent;
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent;
import com.dravator.basic.dao.model.events.RefreshUserInfoEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.hz.ECardData;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.user.LoginPresenter;
import com.dravator.basic.dao.wrapper.user.LoginWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.common.utils.NetWorkUtil;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 首页我的 样式
 */
@Route(path = "/me/meStyleWDXCFragment")
public class MeStyleWDXCFragment extends BaseFragment implements LoginWrapper.View {

    // UI
    public ImageView headBgImage;
    public ImageView userLogoImage;
    public TextView usernameText;
    public TextView verifyStateText;
    public TextView verifyGoText;
    public RecyclerView commonRecycler;
    public RecyclerView cardRecycler;
    public LinearLayout cardLayout;
    public LinearLayout moreLayout;
    public RecyclerView moreRecycler;
    /**
     * userLogoView, verifyGoView and usernameView are looked up by the same ids as userLogoImage,
     * verifyGoText and usernameText, so each pair holds one view; the View-typed fields are the
     * ones that get click listeners.
     */
    public View userLogoView;
    public View verifyGoView;
    public View settingView;
    public View hotCallView;
    public View applyView;
    public View modifyView;
    public View usernameView;

    /**
     * Set by initPresenter or setPresenter, used by requestUserInfo, and destroyed and nulled in
     * onDestroy; it must be non-null whenever requestUserInfo runs.
     */
    public LoginWrapper.Presenter presenter16;

    /**
     * Wall-clock millis of the last header draw for a logged-in user; it starts at 0, so the first
     * throttled check always passes, and only updateUserView writes it.
     */
    public long lastRefreshTime;

    /**
     * No arguments bundle is set; the fragment gets its user data from UserInfoManager rather than
     * from arguments.
     */
    public static MeStyleWDXCFragment newInstance() {
        MeStyleWDXCFragment fragment = new MeStyleWDXCFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_wdxc;
    }

    /**
     * Must run before any load or update method, since those dereference these fields; every
     * listener forwards to handleViewClick, which branches on the view id.
     */
    private void bindViews(View view) {
        headBgImage = view.findViewById(R.id.v_head_bg);
        userLogoImage = view.findViewById(R.id.iv_user_logo);
        usernameText = view.findViewById(R.id.tv_username);
        verifyStateText = view.findViewById(R.id.tvMyVerifyState);
        verifyGoText = view.findViewById(R.id.tvMyVerifyGo);
        commonRecycler = view.findViewById(R.id.rv_common);
        cardRecycler = view.findViewById(R.id.rv_card);
        cardLayout = view.findViewById(R.id.ll_layout_card);
        moreLayout = view.findViewById(R.id.ll_layout_more);
        moreRecycler = view.findViewById(R.id.rv_more);
        userLogoView = view.findViewById(R.id.iv_user_logo);
        verifyGoView = view.findViewById(R.id.tvMyVerifyGo);
        settingView = view.findViewById(R.id.tv_setting);
        hotCallView = view.findViewById(R.id.tv_hot_call);
        applyView = view.findViewById(R.id.tv_apply);
        modifyView = view.findViewById(R.id.tv_modify);
        usernameView = view.findViewById(R.id.tv_username);

        userLogoView.setOnClickListener(this::onUserLogoClick);
        verifyGoView.setOnClickListener(this::onVerifyGoClick);
        settingView.setOnClickListener(this::onSettingClick);
        hotCallView.setOnClickListener(this::onHotCallClick);
        applyView.setOnClickListener(this::onApplyClick);
        modifyView.setOnClickListener(this::onModifyClick);
        usernameView.setOnClickListener(this::onUsernameClick);
    }

    private void initPresenter() {
        ARouter.getInstance().inject(this);
        // The null check keeps a presenter already supplied through setPresenter instead of
        // replacing it.
        if (presenter16 == null) {
            presenter16 = new LoginPresenter(getContext(), this);
        }
        // Also fetched again on each LoginSuccessEvent in onLoginChangedEvent.
        LoginStateHelper.INSTANCE.fetchECardData();
    }

    /**
     * The three channel lists are requested one after another, and each fills only its own section
     * from its own callback, so they do not depend on each other's replies.
     */
    private void initHeader() {
        AssetImageLoader.loadImage(headBgImage, "icon_me_center_bg_hz.png");
        // 加载公共频道数据
        loadCommonChannels();
        // 加载更多频道数据
        loadMoreChannels();
        // 加载卡片频道列表
        loadCardChannels();
        //设置头像的margin
        ConstraintLayout.LayoutParams logoLayoutParams = (ConstraintLayout.LayoutParams) userLogoImage.getLayoutParams();
        // Places the avatar below the status bar: a 72 px status bar plus 10 dp (30 px at density
        // 3) gives a 102 px top margin; the cast above assumes the avatar's parent is a
        // ConstraintLayout.
        logoLayoutParams.topMargin = StatusBarHelper2.getStatusBarHeight(hostContext) + DensityUtils3.dp2px(10.0F);
        userLogoImage.setLayoutParams(logoLayoutParams);
    }

    /**
     * Each per-view listener below only forwards to handleViewClick.
     */
    private void onUserLogoClick(View view) {
        handleViewClick(view);
    }

    private void onVerifyGoClick(View view) {
        handleViewClick(view);
    }

    private void onSettingClick(View view) {
        handleViewClick(view);
    }

    private void onHotCallClick(View view) {
        handleViewClick(view);
    }

    private void onApplyClick(View view) {
        handleViewClick(view);
    }

    private void onModifyClick(View view) {
        handleViewClick(view);
    }

    public final void onUsernameClick(View view) {
        handleViewClick(view);
    }

    /**
     * Throttled path used from onResume: a resume within 10 seconds of the last draw changes
     * nothing on screen.
     */
    private void refreshUserView() {
        updateUserView(true);
    }

    /**
     * Chooses only the throttle; it always allows a detail request when the network is available.
     */
    private void updateUserView(boolean checkRefreshTime) {
        updateUserView(checkRefreshTime, true);
    }

    /**
     * As above; with requestDetails false (a redraw after a reply) no detail request is sent.
     */
    private void updateUserView(boolean checkRefreshTime, boolean requestDetails) {
        // A user counts as logged in only when the cached bean exists and has a non-empty id;
        // otherwise the else branch shows the login/register prompt, the default avatar, and hides
        // both verification labels.
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getId())) {
            // 10秒内不重复刷新
            if (checkRefreshTime) {
                // Example: last draw at 100000 ms and now 105000 ms gives 5000 < 10000, so nothing
                // is redrawn; at 110000 ms the gap equals 10000 and the redraw proceeds.
                if (System.currentTimeMillis() - lastRefreshTime < 10 * 1000) {
                    return;
                }
            }
            // Stamped even when the throttle was skipped, so reply and event redraws also restart
            // the 10-second window for the next onResume.
            lastRefreshTime = System.currentTimeMillis();

            usernameText.setText(userInfoBean.getUsername());
            // With no avatar URL the loader is cleared on this view and the default drawable set
            // directly; otherwise the loader gets that same drawable as its placeholder and error
            // image.
            if (TextUtils.isEmpty(userInfoBean.getHeadimg())) {
                ImageLoader4.clear(hostContext, userLogoImage);
                userLogoImage.setImageDrawable(ContextCompat.getDrawable(hostContext, R.drawable.ic_user_default_hz));
            } else {
                ImageLoader4.loadImage(3, getContext(), userLogoImage, userInfoBean.getHeadimg(), R.drawable.ic_user_default_hz, R.drawable.ic_user_default_hz);
            }
            // Both labels are made visible again here because the logged-out branch hides them.
            verifyStateText.setVisibility(View.VISIBLE);
            verifyGoText.setVisibility(View.VISIBLE);
            // Only a verify state of exactly 0 counts as unverified; any other value shows the
            // verified text and icon.
            if (userInfoBean.getVerifyState() == 0) {
                verifyStateText.setText("未实名");
                verifyGoText.setText("去实名");
                verifyStateText.setCompoundDrawables(null, null, null, null);
            } else {
                // 实名
                verifyStateText.setText("已实名");
                verifyGoText.setText("实名信息");
                Drawable drawable = ContextCompat.getDrawable(hostContext, R.drawable.ic_me_center_verified);
                if (drawable != null) {
                    // setCompoundDrawables draws nothing for a drawable without bounds, so the
                    // intrinsic size is set first.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    verifyStateText.setCompoundDrawables(drawable, null, null, null);
                }
            }
            // Offline, or when only redrawing after a reply, the cached data stays on screen and
            // no detail request is sent.
            if (!requestDetails || !NetWorkUtil.isNetworkAvailable(hostContext)) {
                return; //网络连接不可用时，返回
            }
            // The reply reaches handleUserInfo, which saves and redraws with requestDetails false,
            // so one resume leads to at most one detail request instead of a repeating cycle.
            requestUserInfo(userInfoBean.getId());
        } else {
            verifyStateText.setVisibility(View.GONE);
            verifyGoText.setVisibility(View.GONE);
            usernameText.setText(getResources().getString(R.string.me_login_register));
            userLogoImage.setImageDrawable(ContextCompat.getDrawable(hostContext, R.drawable.ic_user_default_hz));
        }
    }

    @SuppressLint("InvalidRUsage")
    private void handleViewClick(View v) {
        // The profile entries (modify, username, avatar) open ModifyInfoActivity for a user with
        // an id and the login screen otherwise; settings and the verification entry navigate with
        // no login check in this method.
        int id = v.getId();
        if (id == R.id.tv_modify || id == R.id.tv_username) {
            if (UserInfoManager.getInstance().hasId()) {
                RouteNavigator.navigateTo("/me/ModifyInfoActivity");
            } else {
                RouteNavigator.openLogin(hostContext);
            }
        } else if (id == R.id.tv_setting) {
            RouteNavigator.navigateTo("/me/activity/SettingActivity");
        } else if (id == R.id.tv_apply) {
            if (UserInfoManager.getInstance().hasId()) {
                RouteNavigator.openIfLoggedIn("/mc/activity/RegisterCertificationActivity");
            } else {
                RouteNavigator.openLogin(hostContext);
            }
        } else if (id == R.id.iv_user_logo) {
            if (UserInfoManager.getInstance().hasId()) {
                RouteNavigator.navigateTo("/me/ModifyInfoActivity");
            } else {
                RouteNavigator.openLogin(hostContext);
            }
        } else if (id == R.id.tvMyVerifyGo) {
            RouteNavigator.navigateTo("/xuancheng/VerifyActivity");
        } else if (id == R.id.tv_hot_call) {
            // 拨打客服热线
            String content = "客服热线：" + "0000-0000000";
            // Back presses and outside touches are disabled for this dialog; confirm dials the
            // same number shown in its text, and cancel runs no extra action.
            CommonDialog commonDialog = new CommonDialog.CommonDialogBuilder(getActivity())
                    .setContent(content)
                    .setContentMargins(40, 40, 40, 40)
                    .setCancelText("取消")
                    .setConfirmText("拨打")
                    .setCancelable4(false)
                    .setCanceledOnTouchOutside(false)
                    .setListener(new CommonDialog.CommonDialogListener() {
                        @Override
                        public void onInputChanged(String mobilePhone) {}

                        @Override
                        public void onConfirm() {
                            PhoneUtils.dial("0000-0000000");
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .build();
            commonDialog.showDialog();
        }
    }

    private void requestUserInfo(String userId) {
        // Needs presenter16 to be non-null; the view callbacks handleUserInfo and handleError are
        // where this fragment reacts to the outcome.
        UserInfoParams params = new UserInfoParams();
        params.userId = userId;
        presenter16.getUserInfoDetail(params);
    }

    // 加载公共频道
    public final void loadCommonChannels() {
        commonRecycler.setLayoutManager(new LinearLayoutManager(hostContext));
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode("xinhua_center_son1_temp");
        ChannelUtil.loadChannelList(hostContext, channelListParams, new ChannelUtil.OnChannelPreloadListener() {
            @Override
            public void onLoaded(ChannelListResult channelListResult) {
                // Drops the reply once hostContext is null, before any adapter is created with it.
                if (hostContext == null) return;

                List<ChannelBean> list = channelListResult.getList();
                // A new adapter is built on every reply and the whole list goes into a single
                // ChannelHeaderData; unlike the card and more lists, this section is never hidden
                // and is set even for an empty list.
                ChannelHeaderListAdapter commonAdapter = new ChannelHeaderListAdapter(hostContext);
                commonRecycler.setAdapter(commonAdapter);

                commonAdapter.addOrUpdateHeader(new ChannelHeaderData(20011, list));
            }
        });
    }

    // 加载卡片展示频道
    public final void loadCardChannels() {
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode("xinhua_center_son3_temp");
        ChannelUtil.loadChannelList(hostContext, channelListParams, new ChannelUtil.OnChannelPreloadListener() {
            @Override
            public void onLoaded(ChannelListResult channelListResult) {

                List<ChannelBean> list = channelListResult.getList();
                // The section is shown only with at least one channel and a non-null hostContext;
                // a null or empty list, or a null context, hides the whole card layout.
                if (list != null && !list.isEmpty() && hostContext != null) {

                    cardLayout.setVisibility(View.VISIBLE);

                    BaseRecyclerAdapter channelCardAdapter = new ChannelCardAdapter(hostContext, list);
                    // The cast holds because the adapter was built from this list of ChannelBean;
                    // each click opens the channel with the clicked view's context.
                    channelCardAdapter.setItemClickListener((position, item, v) -> {
                        ChannelBean channelBean = (ChannelBean) item;
                        RouteNavigator.openChannel(v.getContext(), channelBean);
                    });
                    cardRecycler.setAdapter(channelCardAdapter);
                } else {
                    cardLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    // 加载更多频道
    public final void loadMoreChannels() {
        ChannelListParams morelChannelListParams = new ChannelListParams();
        morelChannelListParams.setCode("xinhua_center_son2_temp");
        ChannelUtil.loadChannelList(hostContext, morelChannelListParams, new ChannelUtil.OnChannelPreloadListener() {
            @Override
            public void onLoaded(ChannelListResult channelListResult) {

                List<ChannelBean> list = channelListResult.getList();
                // Same rules as the card list, applied to moreLayout and moreRecycler.
                if (list != null && !list.isEmpty() && hostContext != null) {

                    moreLayout.setVisibility(View.VISIBLE);
                    BaseRecyclerAdapter channelCardAdapter = new ChannelCardAdapter(hostContext, list);
                    channelCardAdapter.setItemClickListener((position, item, v) -> {
                        ChannelBean channelBean = (ChannelBean) item;
                        RouteNavigator.openChannel(v.getContext(), channelBean);
                    });
                    moreRecycler.setAdapter(channelCardAdapter);
                } else {
                    moreLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        SessionManager.getInstance().setCurrent(hashCode());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the throttled redraw on every resume, so coming back from the profile or
        // verification screens updates the header unless the last draw was under 10 seconds ago.
        refreshUserView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initPresenter();
    }

    @Override
    public void initWidget(Bundle rootView) {
        super.initWidget(rootView);
        // bindViews gets the base class's rootView field, not the Bundle argument, and must come
        // before initHeader, which reads the bound views.
        bindViews(this.rootView);
        initHeader();
    }

    @Override
    public void setPresenter(LoginWrapper.Presenter presenter) {
        this.presenter16 = presenter;
    }

    @Override
    public void handleError(boolean apiResult, String className, int code, String msg) {
        // Only failures reported for UserInfoLogic are handled: the cached user is redrawn with
        // requestDetails false, so a failing detail call does not send another request; className
        // must be non-null here.
        if (className.equals(UserInfoLogic.class.getName())) {
            updateUserView(false, false);
        }
    }

    @Override
    public void handleLoginResult(LoginResult login) {
    }

    @Override
    public void handleThirdLoginResult(ThirdLoginResult login) {
        // Only a successful third-party login leads to a detail request, and its result is drawn
        // through handleUserInfo.
        if (login._success) {
            requestUserInfo(login.getUser().getId());
        }
    }

    @Override
    public void handleUserInfo(UserInfoBean userInfoBean) {
        // Saved first because updateUserView reads from UserInfoManager; passing requestDetails
        // false stops the redraw from sending another request.
        UserInfoManager.getInstance().saveUserInfo(userInfoBean);
        updateUserView(false, false);
    }

    @Override
    public void handleSendCodeResult(CommonResponse baseResult) {
    }

    @Override
    public void handleFindByVerifyPhone(Boolean verifyPhone) {
    }

    @Override
    public void handleIsO2OAdmin(O2OIsAdminResponse response) {
    }

    @Override
    public void handleO2oToken(O2oTokenResponse response) {
    }

    @Override
    public void handleO2oUserInfo(O2OObjResponse response) {
    }

    @Override
    public void handleSiteInfoResult(RequestSiteInfoResult requestSiteInfoResult) {
    }

    @Override
    public void handlePersonalIntegral(PersonalIntegralResponse response) {
    }

    @Override
    public void handlePersonalIntegralHZ(BaseResponse3<AddIntegralHZResponse> response) {
    }

    @Override
    public void handleQueryMyAccount(MyAccountResponse response) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check means destroy runs at most once, even if onDestroy is reached again.
        if (presenter16 != null) {
            presenter16.destroy();
            presenter16 = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        // Reloads only the card data on login; the header is redrawn by onResume or the other
        // events.
        LoginStateHelper.INSTANCE.fetchECardData();
    }

    /**
     * 修改完个人信息之后，更新个人信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyUserInf(ModifyUserInfoEvent ev) {
        // Skips the throttle so edited details show immediately, and requests fresh details when
        // the network is available.
        updateUserView(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshUserInfoEvent event) {
        // A null or empty user id is ignored; otherwise details are requested directly without the
        // throttle and drawn by handleUserInfo.
        if (!TextUtils.isEmpty(event.getUserId())) {
            requestUserInfo(event.getUserId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(MediaCheckEvent event) {
        // Only RELOAD_USER_UI events redraw the header, without the throttle; every other type is
        // ignored.
        if (event.getType() == MediaCheckEvent.RELOAD_USER_UI) {
            updateUserView(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshECardData(ECardData event) {
    }
}
