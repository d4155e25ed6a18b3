/*
 * Shows a survey page in a web view, driven by route arguments and a detail request made through a
 * presenter. initWidget binds the views, makes the web view transparent and builds the exit
 * dialog, then initContent loads the URL from the arguments at once if one was given. When no URL
 * was given, the page waits for handleSurveyDetailResult to supply one; urlLoaded stops the page
 * from loading twice. Leaving through the back key or the left button first walks back through web
 * history. With no history left, the page is asked through its isAlert() function whether to show
 * the confirm dialog. Page-view, end and duration statistics are reported from the detail on
 * result, on resume and on destroy.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import cn.eltetor.AppConstants;
import cn.eltetor.ContentParamUtils;
import cn.eltetor.PageInfoHelper;
import cn.eltetor.ProgressDrawableFactory;
import cn.eltetor.ShareManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.CommonDialogFragment;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.dao.logic.news.RequestSurveyDetailLogic;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.presenter.news.SurveyDetailPresenter;
import com.dravator.basic.dao.wrapper.news.SurveyDetailWrapper;
import com.dravator.basic.news.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

/**
 * 描述： 问卷调查
 */
@Route(path = "/news/SurveyDetailFragment")
public class SurveyDetailFragment extends BaseWebViewFragment implements SurveyDetailWrapper.View {

    public SurveyDetailWrapper.Presenter presenter;
    public EmptyLayout emptyLayout;
    public ProgressBar progressBar;
    public String contentUrl;
    public String surveyId;
    /**
     * True once the argument URL has been loaded, so a later detail result does not load the page
     * again.
     */
    public boolean urlLoaded;
    public int contentType;
    public SurveyDetailResult surveyDetail;
    /**
     * Read from "code_flag". newInstance never puts this key, so it reads as 0 there, and
     * reportEnd then runs on each detail result.
     */
    public int codeFlag;
    /**
     * Built in initWidget and shown only by checkAlertAndExit.
     */
    public CommonDialogFragment confirmDialog;
    public FrameLayout videoContainer;
    public View leftButtonView;
    public View rightButtonView;
    public ImageButton leftButton;
    public ImageButton rightButton;

    @Override
    public int getContentView() {
        return R.layout.fragment_vote_detail;
    }

    @Override
    public void onViewReady(View parent) {
        // Undoes onCustomViewShown: it removes the given view from videoContainer, hides the
        // container and shows the web view again.
        videoContainer.removeView(parent);
        videoContainer.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCustomViewShown(View customView) {
        // INVISIBLE instead of GONE keeps the web view's layout in place while the custom view
        // covers it.
        videoContainer.addView(customView);
        videoContainer.setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);
    }

    public void initContent() {
        Bundle arguments = getArguments();
        // getArguments() must not be null here, which holds for fragments made by newInstance.
        surveyId = arguments.getString("contentId");
        contentType = arguments.getInt("contentType");
        codeFlag = arguments.getInt("code_flag");
        contentUrl = arguments.getString("contentUrl");
        // A null or empty URL, such as the "" passed by the two-argument newInstance, shows the
        // loading state until the detail result brings a URL.
        if (TextUtils.isEmpty(contentUrl)) {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        } else {
            webView.loadUrl(contentUrl);
            urlLoaded = true;
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        }
        // A tap on the empty layout sends the detail request again, for example after a network
        // error.
        emptyLayout.setOnLayoutClickListener(this::onRetryClick);
        requestDetail();
    }

    private void requestDetail() {
        // The presenter is created lazily and kept, so retries reuse it. One given through
        // setPresenter is used as is.
        if (presenter == null) {
            presenter = new SurveyDetailPresenter(getContext(), this);
        }
        SurveyDetailParams params = new SurveyDetailParams();
        params.setSurveyId(surveyId);
        presenter.requestSurveyDetailResult(params);
        // Its result goes to handleSurveyTimeStamp, which does nothing with it.
        presenter.requestSurveyTimeStamp();
    }

    public final void createDialog() {
        confirmDialog = new CommonDialogFragment.Builder()
                .setResLayoutId(R.layout.pop_confirm)
                .createWithListener(this::initDialogViews);
    }

    public final void initDialogViews(View view) {
        view.findViewById(R.id.tv_left).setOnClickListener(this::onDialogCancel);
        view.findViewById(R.id.tv_right).setOnClickListener(this::onDialogConfirm);
    }

    public final void onDialogConfirm(View view) {
        // Confirming closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    public final void onDialogCancel(View view) {
        confirmDialog.dismiss();
    }

    private void initViews(View view) {
        leftButton = view.findViewById(R.id.left_btn);
        rightButton = view.findViewById(R.id.right_btn);
        emptyLayout = view.findViewById(R.id.empty_view);
        progressBar = view.findViewById(R.id.progress_bar);
        videoContainer = view.findViewById(R.id.fl_video);
        // These are the same views as leftButton and rightButton. Both clicks go to
        // handleButtonClick, which tells them apart by id.
        leftButtonView = view.findViewById(R.id.left_btn);
        rightButtonView = view.findViewById(R.id.right_btn);
        leftButtonView.setOnClickListener(this::onLeftButtonClick);
        rightButtonView.setOnClickListener(this::onRightButtonClick);
    }

    public final void onLeftButtonClick(View view) {
        handleButtonClick(view);
    }

    public final void onRightButtonClick(View view) {
        handleButtonClick(view);
    }

    public final void onRetryClick(View view) {
        requestDetail();
    }

    @Override
    public void onProgressChanged(int newProgress) {
        progressBar.setProgress(newProgress);
        // At 100 or more the bar is hidden, so a page that reports 100 never shows it.
        progressBar.setVisibility(newProgress >= 100 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void handleError(boolean isServerError, String TAG, int requestId, String throwableErrorMsg) {
        // Only failures of the detail request change the layout. Errors from other requests, such
        // as the timestamp request, are ignored.
        if (TAG.equals(RequestSurveyDetailLogic.class.getName())) {
            emptyLayout.showState(9, throwableErrorMsg);
        }
    }

    @Override
    public void handleSurveyDetailResult(SurveyDetailResult result) {
        this.surveyDetail = result;
        // The end of the page is reported only when codeFlag is 0. It is reported before the null
        // check, so a null result sends a page info with no fields filled in.
        if (codeFlag == 0) {
            PageInfoHelper.reportEnd(buildPageInfo());
        }
        // A null result shows the network error state, and the retry listener set in initContent
        // applies.
        if (surveyDetail == null) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            // Skips the load when the argument URL is already showing, so the page is not
            // reloaded.
            if (!urlLoaded) {
                webView.loadUrl(result.getUrl());
            }
            // Only an isShare value of exactly 1 shows the share button; any other value hides it.
            if (surveyDetail.getIsShare() == 1) {
                rightButton.setVisibility(View.VISIBLE);
            } else {
                rightButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void handleSurveyTimeStamp(TimeStampResult result) {

    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        initViews(rootView);
        ARouter.getInstance().inject(this);
        // Assigned after initViews and before initContent, which loads URLs into it.
        webView = rootView.findViewById(R.id.webView);
        // A background color of 0 with alpha 0 makes the web view transparent, so the layout
        // behind it shows through.
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);
        leftButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.drawable.ic_share_black);
        progressBar.setProgressDrawable(ProgressDrawableFactory.create(requireContext()));
        createDialog();
        initContent();
    }

    private void handleButtonClick(View v) {
        int i = v.getId();
        if (i == R.id.left_btn) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                checkAlertAndExit();
            }
        } else if (i == R.id.right_btn) {
            // The share data comes from the latest detail result.
            ShareInfo share = ShareInfo.getShareInfo(surveyDetail);
            ShareManager.getInstance().share(getActivity(), share, false);
        }
    }

    // Asks the page whether a confirmation is needed before leaving
    private void checkAlertAndExit() {
        webView.evaluateJavascript("javascript:isAlert()", value -> {
            // Only a result of exactly "1" shows the confirm dialog; any other value finishes the
            // activity at once.
            if (value.equals("1")) {
                confirmDialog.showDialog(getChildFragmentManager());
            } else {
                getActivity().finish();
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Back steps through web history first, and the back press is consumed when it does.
        // With no history, the page is asked whether to confirm, and the back
        // press is consumed.
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                checkAlertAndExit();
                return true;
            }
        }
        // Reached only when the web view is not set yet.
        return super.onBackPressed();
    }

    private PageInfoBean buildPageInfo() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        // Without a detail result, the bean is returned empty and is still reported by onDestroy.
        if (surveyDetail != null) {
            pageInfoBean.setContentType(contentType);
            pageInfoBean.setContentId(surveyDetail.getId());
            pageInfoBean.setPubTime(surveyDetail.getPublishTime());
            pageInfoBean.setUrl(surveyDetail.getUrl());
            pageInfoBean.setTitle(surveyDetail.getTitle());
            pageInfoBean.setSource(AppConstants.emptyString);
        }
        return pageInfoBean;
    }

    @Override
    public void setPresenter(SurveyDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    public static SurveyDetailFragment newInstance(String surveyId, int contentType) {
        // Passes "" as the URL, so the page waits for the detail result.
        return newInstance(surveyId, contentType, "");
    }

    public static SurveyDetailFragment newInstance(String surveyId, int contentType, String contentUrl) {
        Bundle arguments = new Bundle();
        arguments.putString("contentId", surveyId);
        arguments.putInt("contentType", contentType);
        arguments.putString("contentUrl", contentUrl);
        SurveyDetailFragment fragment = new SurveyDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {
        progressBar.setVisibility(View.INVISIBLE);
        // Passes the rendered body height to the page's App.resize function once loading ends.
        webView.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page view is reported only after a detail has arrived, so a resume before the first
        // result reports nothing.
        if (surveyDetail != null) {
            AppStatisticUtils.getInstance().reportPageView(ContentParamUtils.buildSurveyParams(surveyDetail));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reported even when no detail arrived, using the empty page info from buildPageInfo.
        PageInfoHelper.reportDuration(buildPageInfo(), 1.0, enterTime);
        if (surveyDetail != null) {
            AppStatisticUtils.getInstance().reportEnterTime(enterTime, ContentParamUtils.buildSurveyParams(surveyDetail));
        }
        if (this.presenter != null) {
            // Done after the reports. The presenter is cleared so that a later requestDetail would
            // create a new one.
            this.presenter.destroy();
            this.presenter = null;
        }
    }
}
