package com.dravator.basic.news.live;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseActivity;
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
import com.dravator.basic.news.databinding.ActivityLiveBinding;

import cn.eltetor.ImageLoader4;
import cn.eltetor.NumberFormatUtils;

/**
 * The live room a live item opens (route /news/liveDetail, extras contentId, detailJsonPath,
 * liveState, channelId, channelName): it asks the portal for the live item by its id and shows
 * its title, cover, description, start time and watch count; back closes it.
 */
@Route(path = "/news/liveDetail")
public class LiveActivity extends BaseActivity<LiveActivityPresenter> implements LiveActivityWrapper.View {

    public ActivityLiveBinding binding;
    public String contentId;
    public String detailJsonPath;
    public int liveState;
    public String channelId;
    public String channelName;
    public NewsLiveBean liveBean;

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
        binding.emptyView.setOnLayoutClickListener(v -> requestDetail());
        requestDetail();
    }

    public final void requestDetail() {
        if (TextUtils.isEmpty(contentId)) {
            binding.emptyView.setErrorType(1);
            return;
        }
        binding.emptyView.setErrorType(2);
        NewsDetailParams params = new NewsDetailParams();
        params.setId(contentId);
        params.setContentId(contentId);
        params.setContentType(7);
        presenter.requestNewsDetailResult(params);
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {
        liveBean = result == null ? null : result.getLiveDetailResult();
        if (liveBean == null) {
            binding.emptyView.setErrorType(9);
            return;
        }
        binding.emptyView.setErrorType(4);
        binding.tvLiveTitle.setText(NumberFormatUtils.formatTitle(liveBean.getTitle()));
        binding.tvVideoTitle.setText(NumberFormatUtils.formatTitle(liveBean.getTitle()));
        binding.tvDescription.setText(liveBean.getDescription());
        binding.llDescription.setVisibility(TextUtils.isEmpty(liveBean.getDescription()) ? View.GONE : View.VISIBLE);
        binding.tvLiveTimeBottom.setText(liveBean.getBegintime());
        binding.tvWatchNum.setText(String.valueOf(liveBean.getVisitCount()));
        ImageLoader4.loadImage(0, this, binding.ivImg, liveBean.getCover());
    }

    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
        if (liveBean == null) {
            binding.emptyView.setErrorType(3);
        }
    }

    @Override
    public void setPresenter(LiveActivityWrapper.Presenter presenter) {
    }

    @Override
    public void handleActivityResult(LiveActivityBaseResult response) {
    }

    @Override
    public void handleLiveReportList(LiveReportListResult response) {
    }

    @Override
    public void handleAddPraise(NewsPraiseBean response) {
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean response) {
    }

    @Override
    public void handleLiveComment(CommonResponse response) {
    }

    @Override
    public void handleDoAdvance(DoAdvanceResult result) {
    }

    @Override
    public void handleCancelAdvance(DoAdvanceResult result) {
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
}
