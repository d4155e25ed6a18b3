/*
 * Shows one newspaper issue as a web page inside a header with back, change-issue and share
 * controls. At start it takes the issue from the fragment arguments, or asks the presenter for the
 * latest issues; handlePaperLastPeriod then keeps the returned list and loads its first entry.
 * updateUI is the single path that sets the title and loads the issue URL. The static
 * lastPeriodBean and isSelected are shared by every instance, and onResume reloads the current
 * issue whenever isSelected has been set. The host's TTS service is resumed on back and pause, and
 * destroyed with the view.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.DensityUtils2;
import cn.eltetor.ShareManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.service.TtsService;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.presenter.main.ReadNewsPaperPresenter;
import com.dravator.basic.dao.wrapper.main.ReadNewsPaperWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.SelectedNewsPaperActivity;

import java.util.ArrayList;

@Route(path = "/main/paperFragment")
public class ReadNewsFragment extends BaseWebViewFragment implements ReadNewsPaperWrapper.View {
    /**
     * Created in initData2 only if setPresenter has not already supplied one; onDestroy destroys
     * it and sets it to null.
     */
    public ReadNewsPaperWrapper.Presenter presenter7;

    public RelativeLayout headLayout;

    public ImageView backImage;
    public TextView titleText;
    public ImageView readPicImage;
    public LinearLayout changeLayout;
    public ImageView shareButton;
    public LRecyclerView recyclerView;

    /**
     * Static, so every instance shares it. It holds the issue currently on screen, which onResume
     * reloads and the share action reads.
     */
    public static LastPeriodBean lastPeriodBean;
    public TtsService ttsService;

    public boolean showLeftBack = false;
    public boolean openList = false;

    /**
     * Each handlePaperLastPeriod call appends to this list without clearing it. The change button
     * passes it to the selection screen.
     */
    public ArrayList<LastPeriodBean> periodList = new ArrayList<>();

    public EmptyLayout emptyLayout;

    public View backView;
    public View changeView;
    public View shareView;

    /**
     * Static flag checked in onResume; when true it is reset and the current issue is reloaded.
     */
    public static boolean isSelected = false;
    /**
     * When true, the next finished page clears the web history; onWebViewPageFinished resets it
     * after every page.
     */
    public boolean clearHistoryPending;

    @Override
    public int getContentView() {
        return R.layout.fragment_read_news;
    }

    /**
     * The back, change and share views are looked up twice by the same ids, so each pair of fields
     * points to the same view.
     */
    private void bindViews(View v) {
        headLayout = v.findViewById(R.id.rl_head);
        backImage = v.findViewById(R.id.iv_back);
        titleText = v.findViewById(R.id.tv_name);
        readPicImage = v.findViewById(R.id.iv_read_pic);
        changeLayout = v.findViewById(R.id.ll_change);
        shareButton = v.findViewById(R.id.iv_share);
        recyclerView = v.findViewById(R.id.rec_read);
        emptyLayout = v.findViewById(R.id.empty_view);
        backView = v.findViewById(R.id.iv_back);
        changeView = v.findViewById(R.id.ll_change);
        shareView = v.findViewById(R.id.iv_share);
        backView.setOnClickListener(this::onBackClick);
        changeView.setOnClickListener(this::onChangeClick);
        shareView.setOnClickListener(this::onShareClick);

    }

    /**
     * Looked up lazily through ARouter and cached. It can be null when no provider is registered,
     * so every caller checks for null.
     */
    public TtsService getTtsService() {
        if (ttsService == null) {
            ttsService = (TtsService) ARouter.getInstance().navigation(TtsService.class);
        }
        return ttsService;
    }

    @Override
    public void initWidget(Bundle state) {
        super.initWidget(state);
        bindViews(rootView);
        // Must be assigned before initData2, because initData2 may call updateUI, which loads into
        // webView straight away.
        webView = rootView.findViewById(R.id.webView);
        initData2();
        // Keeps the latest non-empty page title for sharing; an empty title leaves the previous
        // one in place.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                if (!TextUtils.isEmpty(s)) {
                    pageTitle = s;
                }
            }

        });
    }

    @Override
    public boolean onBackPressed() {
        // TTS is resumed only when the base class has consumed the back press; otherwise false
        // lets the host handle it.
        if (super.onBackPressed()) {
            if ( getTtsService() != null) {
                getTtsService().resume();
            }
            return true;
        }
        return false;
    }

    public String pageTitle;

    public static String setFragmentTitle(ReadNewsFragment fragment, String title) {
        return fragment.pageTitle = title;
    }

    public static ReadNewsPaperWrapper.Presenter getPresenter(ReadNewsFragment fragment) {
        return fragment.presenter7;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getTtsService() != null) {
            getTtsService().destroy();
        }
    }

    /**
     * getArguments() must be non-null here, since both the bean and the flags are read from it.
     * The loading state is shown before any load starts.
     */
    private void initData2() {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        ARouter.getInstance().inject(this);
        lastPeriodBean = getArguments().getParcelable("lastPeriodBean");
        if (presenter7 == null) {
            presenter7 = new ReadNewsPaperPresenter(getContext(), this);
        }
        if (lastPeriodBean != null) {
            updateUI(lastPeriodBean);
        } else {
            presenter7.requestPaperLastPeriod();
        }

        // openList is read here and used later by handlePaperLastPeriod, once the presenter has
        // delivered the list.
        showLeftBack = getArguments().getBoolean("SHOW_LEFT_BACK", false);
        openList = getArguments().getBoolean("openList", false);

        if (showLeftBack) {
            backImage.setVisibility(View.VISIBLE);
        }else{
            // Without a back button the header extends under the status bar. Its height is the
            // status bar plus 49dp, and the status bar height becomes top padding. For example, a
            // 72px status bar at density 3 gives 72 + 147 = 219px.
            int statusBarHeight = DensityUtils2.getStatusBarHeight(hostActivity);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headLayout.getLayoutParams();
            layoutParams.height =  statusBarHeight + DensityUtils2.dp2px(49.0F);
            headLayout.setLayoutParams(layoutParams);
            headLayout.setPadding(0,statusBarHeight,0,0);
        }

        // Tapping the empty or error view retries: it reloads the known issue, or requests the
        // latest list again.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastPeriodBean != null) {
                    updateUI(lastPeriodBean);
                } else {
                    getPresenter(ReadNewsFragment.this).requestPaperLastPeriod();
                }
            }
        });

        initFontSize();
    }

    public final void onBackClick(View view) {
        handleClick(view);
    }

    public final void onChangeClick(View view) {
        handleClick(view);
    }

    public final void onShareClick(View view) {
        handleClick(view);
    }

    /**
     * Dispatches by view id. The change button opens the selection screen only when periodList has
     * entries.
     */
    public final void handleClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            getActivity().finish();
        } else if (id == R.id.ll_change) {
            if (periodList.size() > 0) {
                SelectedNewsPaperActivity.startPaperActivity(hostActivity, periodList, 1);
            }
        } else if (id == R.id.iv_share) {
            // The share title falls back to the issue name when no page title arrived.
            // lastPeriodBean must be non-null here; the share button is made visible only by
            // updateUI, which is given a bean.
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.shareUrl = webView.getUrl();
            shareInfo.shareTitle = TextUtils.isEmpty(pageTitle) ? lastPeriodBean
                    .getName() : pageTitle;
            shareInfo.shareSummary = null;
            shareInfo.id = lastPeriodBean.getId();
            shareInfo.hideReport = true;
            ShareManager.getInstance().share(getActivity(), shareInfo, false);

        }
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        if (clearHistoryPending) {
            view.clearHistory();
        }
        clearHistoryPending = false;
        if (emptyLayout != null) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        }
        // Font size is applied again after each page only when
        // AppFeatureSwitches.isNotHonorBrand() returns false.
        if (!AppFeatureSwitches.isNotHonorBrand()) {
            initFontSize();
        }
    }

    @Override
    public void onProgressChanged(int progress) {
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter7 != null) {
            presenter7.destroy();
            presenter7 = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isSelected) {
            // The flag is reset first, so later resumes do not reload again. Clearing the history
            // is posted 500 ms after updateUI starts the new load.
            isSelected = false;
            updateUI(lastPeriodBean);
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.clearHistory();
                }
            }, 500);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared audio player, if one exists, when the fragment leaves the foreground.
        GSYVideoView videoPlayer = AudioPlayerManager.getInstance().getAudioPlayer();
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
        if (getTtsService() != null) {
            getTtsService().resume();
        }
    }

    @Override
    public void handlePaperLastPeriod(PaperLastPeriodResult result) {
        // The loading state is hidden first. A null or empty list then switches to the no-data
        // state; otherwise the first entry becomes the current issue, is loaded, and, if openList
        // was requested, the full list is handed to the selection screen.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        if (result.getList() != null) {
            periodList.addAll(result.getList());
        }
        if (result.getList() != null && !result.getList().isEmpty()) {
            readPicImage.setVisibility(View.VISIBLE);
            lastPeriodBean = result.getList().get(0);
            updateUI(lastPeriodBean);
            if (openList) {
                SelectedNewsPaperActivity.startPaperActivity(hostActivity, periodList);
            }
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }

    @Override
    public void setPresenter(ReadNewsPaperWrapper.Presenter presenter) {
        this.presenter7 = presenter;
    }

    @Override
    public void handleError(boolean error, String code, int errorCode, String msg) {
        // All error arguments are ignored; every failure shows the network-error state, whose tap
        // retries through the listener set in initData2.
        emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
    }

    /**
     * The bean must be non-null. This is also the only place that makes the share button visible.
     */
    public void updateUI(LastPeriodBean lastPeriodBean1) {
        titleText.setText(lastPeriodBean1.getName());
        webView.loadUrlWithOptions(lastPeriodBean1.getUrl(), true);
        shareButton.setVisibility(View.VISIBLE);
    }

    public final void applyThemeColor() {
        // Theme index 0 selects blue and any other index selects red.
        int selectedTheme = AppThemeInstance.getInstance().getThemeIndex();
        int idcolor = R.color.color_theme_red;
        if (selectedTheme == 0) {
            idcolor = R.color.color_theme_blue;
        }
        int color = ContextCompat.getColor(hostActivity, idcolor);
        headLayout.setBackgroundColor(color);
    }

}
