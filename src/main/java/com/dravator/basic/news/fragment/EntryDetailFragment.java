/*
 * Shows a content entry in a web view and fetches its details through a presenter. initWidget
 * binds the views, looks up and styles the web view, then calls initContent. initContent loads a
 * "contentUrl" argument straight away if one is given, and always asks the presenter for the entry
 * detail and a timestamp. When the result arrives, handleEntryDetailResult stores it in
 * entryDetail, loads its URL only if nothing was loaded yet, and shows the share button only when
 * sharing is allowed. The share click, page-info reporting, page-view statistics and onDestroy all
 * read entryDetail, and each handles it being null.
 */
package com.dravator.basic.news.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import cn.eltetor.AppConstants;
import cn.eltetor.ProgressDrawableFactory;
import cn.eltetor.PageInfoHelper;
import cn.eltetor.ShareManager;
import cn.eltetor.ContentParamUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.dao.logic.news.RequestEntryDetailLogic;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.EntryDetailParams;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.presenter.news.EntryDetailPresenter;
import com.dravator.basic.dao.wrapper.news.EntryDetailWrapper;
import com.dravator.basic.news.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

@Route(path = "/news/EntryDetailFragment")
public class EntryDetailFragment extends BaseWebViewFragment implements EntryDetailWrapper.View {

    /**
     * Looked up from the same id as leftButton. The click listener is attached through this
     * reference.
     */
    public View leftButtonView;

    public View rightButtonView;

    public ProgressBar progressBar;

    public EmptyLayout emptyLayout;

    public EntryDetailWrapper.Presenter presenter;

    public EntryDetailResult entryDetail;

    public FrameLayout videoContainer;

    public String contentId;

    public int contentType;

    public String contentUrl;

    /**
     * Set to true only when initContent loaded the "contentUrl" argument. handleEntryDetailResult
     * checks it so it does not load the result's URL over that page.
     */
    public boolean urlLoaded;

    /**
     * Read from the "code_flag" argument. When it is 0, handleEntryDetailResult reports page end
     * each time a result arrives.
     */
    public int codeFlag;

    public ImageButton leftButton;

    public ImageButton rightButton;

    private void bindViews(View view) {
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
        onToolbarButtonClick(view);
    }
    private void onRightButtonClick(View view) {
        onToolbarButtonClick(view);
    }

    /**
     * Both toolbar buttons route here and are told apart by view id. Left steps back through web
     * history, and finishes the activity once there is no history left. Right shares whatever
     * entryDetail holds at that moment.
     */
    private void onToolbarButtonClick(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                getActivity().finish();
            }
        } else if (id == R.id.right_btn) {
            ShareInfo shareInfo = ShareInfo.getShareInfo(entryDetail);
            ShareManager.getInstance().share(getActivity(), shareInfo, false);
        }
    }

    /**
     * Puts the custom view supplied by the web view base class into videoContainer. The web view
     * is made INVISIBLE rather than GONE, so it keeps its layout space.
     */
    @Override
    public void onCustomViewShown(View view) {
        videoContainer.addView(view);
        videoContainer.setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);

    }

    /**
     * Reverses onCustomViewShown: it detaches the view, collapses the container and shows the web
     * view again.
     */
    @Override
    public void onViewReady(View view) {
        videoContainer.removeView(view);
        videoContainer.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);

    }


    @Override
    public int getContentView() {
        return R.layout.fragment_vote_detail;
    }


    @Override
    public void handleEntryDetailResult(EntryDetailResult result) {
        entryDetail = result;
        // The end report comes before the null check, so it also runs for a null result;
        // buildPageInfo then returns an empty bean.
        if (codeFlag == 0) {
            PageInfoHelper.reportEnd(buildPageInfo());
        }
        if (entryDetail != null) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
            return;
        }

        // Skipped when initContent already loaded the "contentUrl" argument, so the page is not
        // reloaded.
        if (!urlLoaded) {
            webView.loadUrl(result.getUrl());
        }
        if (entryDetail.getIsShare() == 1) {
            rightButton.setVisibility(View.VISIBLE);
        } else {
            rightButton.setVisibility(View.GONE);
        }
    }

    /**
     * Fields are filled only when entryDetail is non-null; otherwise the bean comes back with
     * nothing set. contentType comes from the fragment arguments, not from the result.
     */
    public final PageInfoBean buildPageInfo() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (entryDetail != null) {
            pageInfoBean.setContentType(contentType);
            pageInfoBean.setContentId(entryDetail.getId());
            pageInfoBean.setPubTime(entryDetail.getPublishTime());
            pageInfoBean.setUrl(entryDetail.getUrl());
            pageInfoBean.setTitle(entryDetail.getTitle());
            pageInfoBean.setParentId(AppConstants.emptyString);
        }
        return pageInfoBean;
    }

    @Override
    public void handleEntryTimeStamp(TimeStampResult timeStamp) {
    }

    @Override
    public void setPresenter(EntryDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(boolean is404, String ofCode, int status, String message) {
        // Only errors whose code equals the RequestEntryDetailLogic class name change the empty
        // layout. All other errors are ignored here.
        if (ofCode.equals(RequestEntryDetailLogic.class.getName())) {
            emptyLayout.showState(9, message);
        }
    }


    /**
     * Needs emptyLayout and webView to be bound already, because it may load a URL. Without a URL
     * the loading state stays up until a result or error arrives. Tapping the layout retries the
     * request.
     */
    public void initContent() {
        contentId = getArguments().getString("contentId");
        contentType = getArguments().getInt("contentType");
        codeFlag = getArguments().getInt("code_flag");

        contentUrl = getArguments().getString("contentUrl");

        if (TextUtils.isEmpty(contentUrl)) {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        } else {
            webView.loadUrl(contentUrl);
            urlLoaded = true;
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        }
        emptyLayout.setOnLayoutClickListener(this::onRetryClick);
        loadEntryDetail();
    }

    /**
     * Creates the presenter lazily when setPresenter was never called. Every call, including a
     * retry, sends both the detail request and the timestamp request.
     */
    public final void loadEntryDetail() {
        if (presenter == null) {
            presenter = new EntryDetailPresenter(getContext(), this);
        }
        EntryDetailParams params = new EntryDetailParams();
        params.setEntryId(contentId);
        presenter.requestEntryDetailResult(params);
        presenter.requestVoteTimeStamp();

    }

    public final void onRetryClick(View view) {
        loadEntryDetail();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        bindViews(rootView);
        ARouter.getInstance().inject(this);
        // The web view is looked up before initContent, because initContent may call loadUrl on it
        // at once.
        webView = rootView.findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        leftButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.drawable.ic_share_black);
        progressBar.setProgressDrawable(ProgressDrawableFactory.create(requireContext()));
        initContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The duration is reported even when no detail ever arrived, using the empty page-info
        // bean. The entry-time statistic is sent only when entryDetail exists.
        PageInfoHelper.reportDuration(buildPageInfo(), 1.0d, enterTime);
        if (entryDetail != null) {
            AppStatisticUtils.getInstance()
                    .reportEnterTime(enterTime, ContentParamUtils.buildEntryParams(entryDetail));
        }
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onProgressChanged(int progress) {
        progressBar.setProgress(progress);
        // The bar hides once progress reaches 100, and shows for any lower value.
        progressBar.setVisibility(progress >= 100 ? View.INVISIBLE : View.VISIBLE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. A resume that happens before the detail result arrives reports
        // nothing.
        if (entryDetail != null) {
            AppStatisticUtils.getInstance()
                    .reportPageView(ContentParamUtils.buildEntryParams(entryDetail));
        }
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.INVISIBLE);

    }
}
