/*
 * Loads one live item through the presenter and builds the room from it. initView2 reads the
 * launch extras and calls requestDetail, and the answer comes back in handleNewsDetailResult. That
 * method fills the header and starts playback, builds the tabs on the first answer only, and then
 * asks for the report list. The fetched liveBean is the state that later steps read and that the
 * presenter callbacks write: the praise and booking handlers change its flags and counts, then
 * redraw the icon or label from them. The bottom-bar actions pass through canAct, so they do
 * nothing until a detail answer has set liveBean.
 */
package com.dravator.basic.news.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.CommentDialog;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.live.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.params.live.LiveReportParams;
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.model.response.live.ADListResponse;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.presenter.news.LiveActivityPresenter;
import com.dravator.basic.dao.wrapper.news.LiveActivityWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.LiveRoomAdapter;
import com.dravator.basic.news.databinding.ActivityLiveBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import cn.eltetor.AudioPlayerManager;
import cn.eltetor.ImageLoader4;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ShareManager;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;

/**
 * The live room a live item opens (route /news/liveDetail, extras contentId, detailJsonPath,
 * liveState, channelId, channelName): it asks the portal for the live item by its id, shows its
 * title, cover, description, start time and watch count and plays it (the trailer before, the
 * stream while on air, the playback after). Its tabs show the live's reports (直播间) and its chat
 * (the hosted LiveChatFragment); the bottom bar writes a comment to the chat, books the live before
 * it starts, praises and shares it; back closes it.
 */
@Route(path = "/news/liveDetail")
public class LiveActivity extends BaseActivity<LiveActivityPresenter> implements LiveActivityWrapper.View {

    public ActivityLiveBinding binding;
    /**
     * The launch extras. Of these, only contentId goes into the detail request; if it is missing,
     * the page shows the network-error state and sends no request.
     */
    public String contentId;
    public String detailJsonPath;
    public int liveState;
    public String channelId;
    public String channelName;
    /**
     * Null until a detail answer carries a live item. canAct, handleError, the share tap and the
     * bottom-bar toggles all decide from it. The presenter callbacks update its praise and booking
     * fields in place, so the icon and label are redrawn without a new request.
     */
    public NewsLiveBean liveBean;
    public LiveRoomAdapter reportAdapter;
    /**
     * Created once in showTabs and kept across detail reloads; handleNewsDetailResult treats a
     * null value as the sign that the tabs still need building.
     */
    public LiveChatFragment chatFragment;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_live;
    }

    @Override
    public void initView2() {
        binding = ActivityLiveBinding.bind(contentView);
        contentId = getIntent().getStringExtra("contentId");
        detailJsonPath = getIntent().getStringExtra("detailJsonPath");
        liveState = getIntent().getIntExtra("liveState", 0);
        channelId = getIntent().getStringExtra("channelId");
        channelName = getIntent().getStringExtra("channelName");
        binding.ivBack.setOnClickListener(v -> finish());
        // Tapping the empty or error layout retries the same detail request with the same
        // contentId.
        binding.emptyView.setOnLayoutClickListener(v -> requestDetail());
        binding.tvComment.setOnClickListener(v -> showCommentInput());
        binding.tvAppointment.setOnClickListener(v -> toggleAppointment());
        binding.ivHeart.setOnClickListener(v -> togglePraise());
        // Reads liveBean when tapped, not when the listener is set, so after a reload the share
        // uses the newest item.
        binding.ivShare.setOnClickListener(v -> ShareManager.getInstance().share(this, ShareInfo.getShareInfo(liveBean), false, true));
        // The report list sits inside the rlTextLive container, which selectTab shows for tab 0
        // and hides for tab 1.
        RecyclerView reports = binding.rlTextLive.findViewById(R.id.rv_live_report);
        reportAdapter = new LiveRoomAdapter(this);
        reports.setAdapter(reportAdapter);
        requestDetail();
    }

    public final void requestDetail() {
        // Without an id no request is sent, and the network-error state is shown; tapping it calls
        // this method again and lands here again.
        if (TextUtils.isEmpty(contentId)) {
            binding.emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
            return;
        }
        binding.emptyView.setErrorType(EmptyLayout.STATE_LOADING);
        NewsDetailParams params = new NewsDetailParams();
        params.setId(contentId);
        // The same contentId fills both id fields of the request.
        params.setContentId(contentId);
        params.setContentType(7);
        presenter.requestNewsDetailResult(params);
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {
        // A null result and a result without a live item both end in the no-data state. Either way
        // the previous liveBean is dropped, so canAct returns false until a later answer brings an
        // item back.
        liveBean = result == null ? null : result.getLiveDetailResult();
        if (liveBean == null) {
            binding.emptyView.setErrorType(EmptyLayout.STATE_NO_DATA);
            return;
        }
        binding.emptyView.setErrorType(EmptyLayout.STATE_HIDE);
        binding.tvLiveTitle.setText(NumberFormatUtils.formatTitle(liveBean.getTitle()));
        binding.tvVideoTitle.setText(NumberFormatUtils.formatTitle(liveBean.getTitle()));
        binding.tvDescription.setText(liveBean.getDescription());
        // The description block collapses when the text is null or empty.
        binding.llDescription.setVisibility(TextUtils.isEmpty(liveBean.getDescription()) ? View.GONE : View.VISIBLE);
        binding.tvLiveTimeBottom.setText(liveBean.getBegintime());
        binding.tvWatchNum.setText(String.valueOf(liveBean.getVisitCount()));
        ImageLoader4.loadImage(0, this, binding.ivImg, liveBean.getCover());
        // The booking button shows only for state 1, the state play() uses for the trailer;
        // showAppointment sets its text even while it is hidden.
        binding.tvAppointment.setVisibility(liveBean.getState() == 1 ? View.VISIBLE : View.GONE);
        showAppointment();
        showPraise();
        play();
        // A later detail answer reaches this point with chatFragment already set, so it keeps the
        // existing fragment instead of adding a second one to contentFrame.
        if (chatFragment == null) {
            showTabs();
        }
        // The report list is requested again on every detail answer, using the item's own id and
        // report JSON path.
        LiveReportParams params = new LiveReportParams();
        params.setLiveId(liveBean.getId());
        params.setJsonPath(liveBean.getLiveReportJson());
        presenter.requestLiveReportList(params);
    }

    /** The trailer before the live, its stream while on air, the playback after; none: the cover. */
    public final void play() {
        // State 1 picks the notice address, state 2 the live address, and any other state the
        // playback URL; for example, state 3 plays getPlaybackUrl().
        String url = liveBean.getState() == 1 ? liveBean.getNoticeAddress()
                : liveBean.getState() == 2 ? liveBean.getLiveAddress() : liveBean.getPlaybackUrl();
        // With no URL, the cover image stays visible and no player is set up.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        binding.ivImg.setVisibility(View.GONE);
        // Marks the player as live only for state 2, the on-air case.
        binding.videoView.setLive(liveBean.getState() == 2);
        binding.videoView.setUpLazy(url, false, null, null, liveBean.getTitle());
        binding.videoView.startPlayLogic();
    }

    /** 直播间 (the reports) and 聊天室 (the chat, hosted in the content frame). */
    public final void showTabs() {
        // The router builds the fragment from its path, passing the live id, the comment JSON path
        // and the shield flag as arguments; the cast relies on that path resolving to a
        // LiveChatFragment.
        chatFragment = (LiveChatFragment) ARouter.getInstance().build("/news/LiveChatFragment")
                .withString("liveId", liveBean.getId())
                .withString("jsonPath", liveBean.getLiveCommentJson())
                .withInt("isShield", liveBean.getIsShield())
                .navigation();
        // commitNow attaches the fragment at once, so the show or hide transaction that
        // selectTab(0) runs below finds it already added.
        getSupportFragmentManager().beginTransaction().add(R.id.contentFrame, chatFragment).commitNow();
        String[] titles = {getString(R.string.live_tab_report), getString(R.string.live_tab_chat)};
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setText(titles[index]);
                title.setNormalColor(ContextCompat.getColor(context, R.color.color_33));
                title.setSelectedColor(AppThemeInstance.getInstance().getThemeColorResource());
                // No pager backs these titles, so a click goes straight to selectTab, which must
                // also move the indicator itself.
                title.setOnClickListener(v -> selectTab(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(AppThemeInstance.getInstance().getThemeColorResource());
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        selectTab(0);
    }

    public final void selectTab(int index) {
        // With no pager feeding the indicator, the selection is pushed to it by hand.
        binding.magicIndicator.onPageSelected(index);
        // Tab 0 shows the reports container and hides the chat; tab 1 does the reverse, so exactly
        // one of the two is visible.
        binding.rlTextLive.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        (index == 1 ? transaction.show(chatFragment) : transaction.hide(chatFragment)).commitNow();
    }

    /** The room's live is there and the user is signed in (else the sign-in page opens). */
    public final boolean canAct() {
        // Opens the sign-in page only when a live item is loaded but nobody is signed in; with no
        // live item it just returns false.
        if (liveBean != null && !UserInfoManager.getInstance().hasId()) {
            RouteNavigator.openLogin(this);
        }
        // True only when both checks pass. For example, a signed-in user with liveBean still null
        // gets false.
        return liveBean != null && UserInfoManager.getInstance().hasId();
    }

    public final void showCommentInput() {
        if (!canAct()) {
            return;
        }
        // The dialog opens with empty text; pressing send hands the typed text to sendComment.
        new CommentDialog(this, "").setSendListener((view, text) -> sendComment(text)).show();
    }

    public final void sendComment(String text) {
        // Null or empty text is refused with a toast, and nothing is sent.
        if (TextUtils.isEmpty(text)) {
            ToastUtils2.show(getString(R.string.comment_empty_prompt));
            return;
        }
        AddLiveCommentParams params = new AddLiveCommentParams();
        params.setLiveId(liveBean.getId());
        params.setContent(text);
        presenter.addLiveComment(params);
    }

    /** Books the live before it starts, or drops the booking. */
    public final void toggleAppointment() {
        if (!canAct()) {
            return;
        }
        DoAdvanceParams params = new DoAdvanceParams();
        params.setLiveId(liveBean.getId());
        params.setUserId(UserInfoManager.getInstance().getUserId());
        // An isAppointment of 1 means the live is already booked, so the same button cancels the
        // booking; any other value books it.
        if (liveBean.getIsAppointment() == 1) {
            presenter.requestCancelAdvance(params);
        } else {
            presenter.requestDoAdvance(params);
        }
    }

    public final void showAppointment() {
        // A value of 1 shows the booked label; any other value shows the booking prompt.
        binding.tvAppointment.setText(liveBean.getIsAppointment() == 1 ? R.string.live_appointed : R.string.live_appointment);
    }

    /** Praises the live, or withdraws the praise. */
    public final void togglePraise() {
        if (!canAct()) {
            return;
        }
        LiveAddPraiseParams params = new LiveAddPraiseParams();
        params.setLiveId(liveBean.getId());
        // An isPraise of 1 means already praised, so the tap withdraws the praise; any other value
        // adds one.
        if (liveBean.getIsPraise() == 1) {
            presenter.cancelPraise(params);
        } else {
            presenter.addPraise(params);
        }
    }

    public final void showPraise() {
        // The red heart shows only when isPraise is 1.
        binding.ivHeart.setImageResource(liveBean.getIsPraise() == 1 ? R.drawable.ic_praise_red : R.drawable.ic_praise);
    }

    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
        // Before any live item is loaded, an error replaces the page with the request-error state.
        // After that the page stays as it is and only a non-empty message is shown as a toast, so
        // a failed praise, booking or comment leaves the room usable.
        if (liveBean == null) {
            binding.emptyView.setErrorType(EmptyLayout.STATE_REQUEST_ERROR);
        } else if (!TextUtils.isEmpty(message)) {
            ToastUtils2.show(message);
        }
    }

    /**
     * The argument is ignored; every call here goes through the presenter field inherited from
     * BaseActivity.
     */
    @Override
    public void setPresenter(LiveActivityWrapper.Presenter presenter) {
    }

    // The room asks for no activities, IM signature, gifts, accounts or adverts: their answers
    // never come.
    @Override
    public void handleActivityResult(LiveActivityBaseResult response) {
    }

    @Override
    public void handleLiveReportList(LiveReportListResult response) {
        // Uses getList() when it is not null, otherwise getData().
        reportAdapter.setList(response.getList() != null ? response.getList() : response.getData());
    }

    @Override
    public void handleAddPraise(NewsPraiseBean response) {
        // The local state changes only when this answer arrives, so a failed request leaves the
        // icon unchanged; for example, 4 praises become 5.
        liveBean.setIsPraise(1);
        liveBean.setPraiseCount(liveBean.getPraiseCount() + 1);
        showPraise();
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean response) {
        liveBean.setIsPraise(0);
        // The count is clamped at 0, so cancelling with a count of 0 keeps 0 instead of going to
        // -1.
        liveBean.setPraiseCount(Math.max(0, liveBean.getPraiseCount() - 1));
        showPraise();
    }

    /** The comment is kept: the chat shows it from its first page. */
    @Override
    public void handleLiveComment(CommonResponse response) {
        chatFragment.refreshComment();
    }

    @Override
    public void handleDoAdvance(DoAdvanceResult result) {
        // The label is redrawn from the local flag once the server answers; nothing changes on the
        // tap itself.
        liveBean.setIsAppointment(1);
        showAppointment();
    }

    @Override
    public void handleCancelAdvance(DoAdvanceResult result) {
        liveBean.setIsAppointment(0);
        showAppointment();
    }

    @Override
    public void handleGetUserSig(NewsLiveUserSigBean result) {
    }

    @Override
    public void handleGetGiftList(GiftListResponse result) {
    }

    @Override
    public void handleSendGift(SendGiftResponse response) {
    }

    @Override
    public void handleMyAccount(QueryMyAccountResponse response) {
    }

    @Override
    public void handleRechargePreset(RechargePresetResponse response) {
    }

    @Override
    public void handlePersonalIntegral(PersonalIntegralResponse response) {
    }

    @Override
    public void showGiftReward(boolean isShow) {
    }

    @Override
    public void handleAdList(ADListResponse result) {
    }

    @Override
    public void handleAdDetail(ADDetailResponse result) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the players after the base teardown, so the trailer, stream or playback stops
        // along with the room.
        AudioPlayerManager.releaseAllVideos();
    }
}
