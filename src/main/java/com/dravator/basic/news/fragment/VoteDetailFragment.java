/*
 * Shows a vote page in an X5 web view. It loads the URL from the arguments at once, or the URL
 * from the vote detail request when that arrives; urlLoaded prevents a second load. initWidget
 * binds the views and makes the web view transparent, then initContent reads the arguments and
 * starts the detail and timestamp requests through a lazily created presenter. The left button
 * walks back through web history and finishes the activity when none is left, and the right button
 * shares the detail. On every resume the user agent is rebuilt with app and user tags, and
 * statistics are reported from the detail on result, resume and destroy.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import cn.eltetor.AppConfig;
import cn.eltetor.AppConstants;
import cn.eltetor.ContentParamUtils;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.PageInfoHelper;
import cn.eltetor.ProgressDrawableFactory;
import cn.eltetor.ShareManager;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.dao.logic.news.RequestVoteDetailLogic;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.presenter.news.VoteDetailPresenter;
import com.dravator.basic.dao.wrapper.news.VoteDetailWrapper;
import com.dravator.basic.news.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

/**
 * 描述： 投票详情fragment
 */
@Route(path = "/news/VoteDetailFragment")
public class VoteDetailFragment extends BaseWebViewFragment implements VoteDetailWrapper.View {

    public VoteDetailWrapper.Presenter presenter;
    public EmptyLayout emptyLayout;
    public ProgressBar progressBar;
    public String contentUrl;
    public String voteId;
    /**
     * Set when the argument URL was loaded, so handleVoteDetailResult does not load the page
     * again.
     */
    public boolean urlLoaded;
    public VoteDetailResult voteDetail;
    public int contentType;
    /**
     * Reads as 0 when the "code_flag" key is absent, which is the case for fragments made by
     * newInstance.
     */
    public int codeFlag;
    public FrameLayout videoContainer;
    public View leftButtonView;
    public View rightButtonView;
    public ImageButton leftButton;
    public ImageButton rightButton;
    /**
     * The web view's own user agent, captured once on the first resume. Each later rebuild starts
     * from it, so the tags are not appended again.
     */
    private String baseUserAgent;


    @Override
    public int getContentView() {
        return R.layout.fragment_vote_detail;
    }

    @Override
    public void onViewReady(View parent) {
        // Reverses onCustomViewShown by removing the view from the container and showing the web
        // view again.
        videoContainer.removeView(parent);
        videoContainer.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCustomViewShown(View customView) {
        videoContainer.addView(customView);
        videoContainer.setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);
    }

    public void initContent() {
        Bundle arguments = getArguments();
        voteId = arguments.getString("contentId");
        contentType = arguments.getInt("contentType");
        codeFlag = arguments.getInt("code_flag");
        contentUrl = arguments.getString("contentUrl");
        // With a null or empty URL, the loading state stays until handleVoteDetailResult loads the
        // detail's URL.
        if (TextUtils.isEmpty(contentUrl)) {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        } else {
            webView.loadUrl(contentUrl);
            urlLoaded = true;
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        }
        emptyLayout.setOnLayoutClickListener(this::onRetryClick);
        requestDetail();
    }

    private void initViews(View view) {
        leftButton = view.findViewById(R.id.left_btn);
        rightButton = view.findViewById(R.id.right_btn);
        emptyLayout = view.findViewById(R.id.empty_view);
        progressBar = view.findViewById(R.id.progress_bar);
        videoContainer = view.findViewById(R.id.fl_video);
        leftButtonView = view.findViewById(R.id.left_btn);
        rightButtonView = view.findViewById(R.id.right_btn);
        leftButtonView.setOnClickListener(this::onLeftButtonClick);
        rightButtonView.setOnClickListener(this::onRightButtonClick);
    }

    private void onLeftButtonClick(View view) {
        handleButtonClick(view);
    }

    private void onRightButtonClick(View view) {
        handleButtonClick(view);
    }

    private void onRetryClick(View view) {
        requestDetail();
    }

    @Override
    public void onProgressChanged(int newProgress) {
        progressBar.setProgress(newProgress);
        // Progress of 100 or more hides the bar.
        progressBar.setVisibility(newProgress >= 100 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void handleError(boolean isServerError, String TAG, int requestId, String throwableErrorMsg) {
        // Only errors from the vote detail request show an error state; other request errors leave
        // the page unchanged.
        if (TAG.equals(RequestVoteDetailLogic.class.getName())) {
            emptyLayout.showState(9, throwableErrorMsg);
        }
    }

    @Override
    public void handleVoteDetailResult(VoteDetailResult result) {
        this.voteDetail = result;
        // The end report is sent before the null check, so a null result reports an empty page
        // info.
        if (codeFlag == 0) {
            PageInfoHelper.reportEnd(buildPageInfo());
        }
        // A null result shows the network error state, and a tap retries through onRetryClick.
        if (voteDetail == null) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            if (!urlLoaded) {
                webView.loadUrl(result.getUrl());
            }
            // The share button is visible only when isShare is exactly 1.
            if (voteDetail.getIsShare() == 1) {
                rightButton.setVisibility(View.VISIBLE);
            } else {
                rightButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void handleVoteTimeStamp(TimeStampResult result) {

    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        initViews(rootView);
        // Must be assigned before initContent, which may load the argument URL into it.
        webView = (X5WebView) rootView.findViewById(R.id.webView);
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);
        leftButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.drawable.ic_share_black);
        progressBar.setProgressDrawable(ProgressDrawableFactory.create(requireContext()));
        initContent();
    }

    private void handleButtonClick(View v) {
        int i = v.getId();
        if (i == R.id.left_btn) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                // With no web history left, the activity finishes directly, with no confirmation.
                getActivity().finish();
            }
        } else if (i == R.id.right_btn) {
            // Uses the latest detail result as the share data.
            ShareInfo share = ShareInfo.getShareInfo(voteDetail);
            ShareManager.getInstance().share(getActivity(), share, false);
        }
    }

    private PageInfoBean buildPageInfo() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        // Stays empty until a detail has arrived, and onDestroy reports it either way.
        if (voteDetail != null) {
            pageInfoBean.setContentType(contentType);
            pageInfoBean.setContentId(voteDetail.getId());
            pageInfoBean.setPubTime(voteDetail.getPublishTime());
            pageInfoBean.setUrl(voteDetail.getUrl());
            pageInfoBean.setTitle(voteDetail.getTitle());
            pageInfoBean.setSource(AppConstants.emptyString);
        }
        return pageInfoBean;
    }

    @Override
    public void setPresenter(VoteDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    public final void requestDetail() {
        // Created on first use and reused by retries, unless setPresenter already supplied one.
        if (presenter == null) {
            presenter = new VoteDetailPresenter(getContext(), this);
        }
        VoteDetailParams params = new VoteDetailParams();
        params.setVoteId(voteId);
        presenter.requestVoteDetailResult(params);
        presenter.requestVoteTimeStamp();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // Rebuilds the user agent from the original one with app tags, the app id and the user
            // id on every resume. The user id part is empty when no user id is set.
            if (baseUserAgent == null) {
                baseUserAgent = webView.getSettings().getUserAgentString();
            }
            // With base agent B, device id D and user id U, the result is B, then the fixed app
            // tags, then appId/D and userId/U. A user with no id gets a bare userId/.
            webView.getSettings().setUserAgentString(baseUserAgent + " dravator MediaConvergenceXinhua xyApp appId/" + AppConfig.getDeviceId() + " userId/" + (!TextUtils.isEmpty(UserInfoManager.getInstance().getUserId()) ? UserInfoManager.getInstance().getUserId() : "") );
            // The extra tag string is appended only when it differs from the fixed tags. It is
            // appended to the string just built from baseUserAgent, so it appears once per
            // rebuild.
            if (!TextUtils.equals(AppFeatureSwitches.getSheQuUaString(), "dravator MediaConvergenceXinhua xyApp")) {
                webView.getSettings().setUserAgent(webView.getSettings().getUserAgentString() + " " + AppFeatureSwitches.getSheQuUaString());
            }
        }
        if (voteDetail != null) {
            // Nothing is reported before the first detail result has arrived.
            AppStatisticUtils.getInstance().reportPageView(ContentParamUtils.buildVoteParams(voteDetail));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs even without a detail, reporting the empty page info.
        PageInfoHelper.reportDuration(buildPageInfo(), 1.0, enterTime);
        if (voteDetail != null) {
            AppStatisticUtils.getInstance().reportEnterTime(enterTime, ContentParamUtils.buildVoteParams(voteDetail));
        }
        if (presenter != null) {
            // Destroyed after the reports and set to null.
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {
        // Unlike onProgressChanged, this hides the bar whatever progress was last reported.
        progressBar.setVisibility(View.INVISIBLE);
    }
}
