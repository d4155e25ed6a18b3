/*
 * Shows one inflated panel in place of a list or page, for loading, error or empty results. The
 * panel holds an image, a message, a refresh button and a progress indicator. showState is the
 * central switch: each case picks which of those children are visible, what they show, the value
 * kept in errorState, and whether clicks are forwarded. Clicks on the whole layout and on the
 * image both reach layoutClickListener only while clickEnabled is true. Set themeColor before
 * construction and call setImgBg or setNoDataContent before the state or apply call they affect,
 * because each is read only at that later point.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils2;
import cn.eltetor.ResourceUtils;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.github.jdsjlzx.view.SimpleViewSwitcher;
import com.linecorp.apng.ApngDrawable;
import com.dravator.basic.common.R;

/**
 * 自定义多功能的LoadingView, 包括正在加载、加载失败以及无数据的时候的提示界面
 */

public class EmptyLayout extends LinearLayout implements
        View.OnClickListener {

    /**
     * Each constant below is derived from the one before it, so inserting or reordering one shifts
     * every later value. Traced through, NETWORK_ERROR=1, LOADING=2, REQUEST_ERROR=3, HIDE=4,
     * NO_SEARCH=7, NO_DATA=9, and so on up to LOADING_APNG=25. The values 5, 6 and 8 are skipped
     * and fall to showState's default case.
     */
    public static final int STATE_NETWORK_ERROR = 1; // 网络异常,显示刷新视图
    public static final int STATE_LOADING = STATE_NETWORK_ERROR + 1; // 正在加载
    public static final int STATE_REQUEST_ERROR = STATE_LOADING + 1;
    public static final int STATE_HIDE = STATE_REQUEST_ERROR + 1; // 隐藏布局
    /**
     * The +3 and the +2 on the next line leave the gaps 5, 6 and 8.
     */
    public static final int STATE_NO_SEARCH = STATE_HIDE + 3; // 没有搜索结果
    public static final int STATE_NO_DATA = STATE_NO_SEARCH + 2; // 没有数据
    public static final int STATE_NO_CHAT = STATE_NO_DATA + 1; // 没有数据
    public static final int STATE_NO_FOLLOW = STATE_NO_CHAT + 1; // 没有关注
    public static final int STATE_NO_LIVE = STATE_NO_FOLLOW + 1; // 没有直播
    public static final int STATE_NO_DATA_ALT = STATE_NO_LIVE + 1; // 没有数据
    public static final int STATE_NO_COLLECTION = STATE_NO_DATA_ALT + 1; // 没有数据
    public static final int STATE_NO_MSG = STATE_NO_COLLECTION + 1; // 没有数据
    public static final int STATE_NO_LIVE_DATA = STATE_NO_MSG + 1; // 没有数据
    public static final int STATE_SEARCH_EMPTY = STATE_NO_LIVE_DATA + 1; // 搜索没有结果
    public static final int STATE_NO_INTEREST = STATE_SEARCH_EMPTY + 1; // 没有兴趣
    public static final int STATE_NO_MEDIA_COMMENT = STATE_NO_INTEREST + 1; // 自媒体没有评论
    public static final int STATE_NO_COMMENT = STATE_NO_MEDIA_COMMENT + 1; // 没有评论
    public static final int STATE_NO_GIFT_RANK = STATE_NO_COMMENT + 1; // 没有礼物排行
    public static final int STATE_NO_MATERIAL = STATE_NO_GIFT_RANK + 1; // 没有素材
    public static final int STATE_NO_DATA_NIGHT = STATE_NO_MATERIAL + 1; // 没有数据
    public static final int STATE_HIDDEN = STATE_NO_DATA_NIGHT + 1; // 界面隐藏
    public static final int STATE_LOADING_APNG = STATE_HIDDEN + 1; // apng加载界面
    
    /**
     * Read only inside initViews, so it tints only the refresh buttons of layouts constructed
     * after it is set. Null or empty keeps the layout's own styling.
     */
    public static String themeColor;

    /**
     * Starts at 0, which matches no constant, so isNetError and isLoading are false until a state
     * is shown. Several showState cases store a shared value instead of their own; for example
     * STATE_NO_MSG (15) stores STATE_NO_DATA (9).
     */
    public int errorState;

    public ImageView errorImage;
    public SimpleViewSwitcher progressSwitcher;
    public TextView errorText, listEmptyFollowButton;
    public TextView refreshButton;
    public LinearLayout errorLayout;
    /**
     * Assigned before initViews runs, because initViews reads it to get the screen width.
     */
    public final Context context;

    /**
     * Only applyNoDataContent reads this, and it calls equals on it, so it must not be set to
     * null.
     */
    public String noDataContent = "";

    /**
     * Gate checked by both onClick and dispatchClick; showState sets it per state, false while
     * loading, for STATE_NO_INTEREST, STATE_HIDDEN and the APNG loader.
     */
    public boolean clickEnabled = true;
    public OnClickListener layoutClickListener;
    /**
     * -1 means no custom image; only the NO_DATA, NO_MATERIAL and NO_DATA_NIGHT cases read it.
     */
    public int customImageRes = -1;

    public EmptyLayout(Context context) {
        super(context);
        this.context = context;
        // Child views are built here, so every field filled by initViews is non-null once
        // construction finishes.
        initViews();
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public void hide() {
        // The setVisibility override below also sets STATE_HIDE for GONE, so this assignment and
        // that one agree.
        errorState = STATE_HIDE;
        this.setVisibility(GONE);
    }

    /**
     * 加载 apng 透明动画，在有问题时不抛异常，只是无法正常显示出动画效果
     *
     * @param context     上下文对象
     * @param imageView   apng 动画将要加载到的 ImageView
     * @param apngAsset   apng 动画的 assets 文件路径
     * @param loopCount   apng 动画的循环播放次数
     */
    public final void loadApngBackground(Context context, ImageView imageView, String apngAsset, int loopCount) {
        // Any failure to decode the asset is swallowed, and the image is left with no background
        // instead of an exception reaching showState.
        try {
            ApngDrawable drawable = ApngDrawable.Companion.decode(context.getAssets(), apngAsset, null, null);
            drawable.setLoopCount(loopCount);
            // Started before being attached so the animation runs as soon as the view draws;
            // loopCount bounds how many times it repeats.
            drawable.start();
            imageView.setBackground(drawable);
        } catch (Exception e) {
            imageView.setBackground(null);
        }
    }

    /**
     * Only hides the button; the next showState sets its visibility again from the chosen state.
     */
    public void hideRefreshButton() {
        refreshButton.setVisibility(GONE);
    }

    public final void initViews() {
        // Inflated with this as the root but not attached, so the root view gets LayoutParams for
        // a LinearLayout; the width assignment below relies on those params being non-null. The
        // view is added explicitly at the end.
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.layout_empty_view, this, false);
        errorImage = (ImageView) view.findViewById(R.id.img_error_layout);
        errorText = (TextView) view.findViewById(R.id.tv_error_layout);
        listEmptyFollowButton = (TextView) view.findViewById(R.id.tv_follow);
        refreshButton = (TextView) view.findViewById(R.id.tv_refresh_layout);
        // The cast below requires the refresh button's background to be a GradientDrawable; any
        // other drawable throws ClassCastException during construction.
        if (!TextUtils.isEmpty(themeColor)) {
            refreshButton.setTextColor(ResourceUtils.parseColor(themeColor));
            ((GradientDrawable) refreshButton.getBackground()).setStroke(DensityUtils2.dp2px(0.5F), ResourceUtils.parseColor(themeColor));
        }
        progressSwitcher = (SimpleViewSwitcher) view
                .findViewById(R.id.animProgress);
        // Clears whatever the layout placed in the switcher so exactly one indicator view remains.
        progressSwitcher.removeAllViews();
        // 23 is not -1, so createIndicator takes the AVLoadingIndicatorView branch.
        progressSwitcher.addView(createIndicator(23));
        // Clicks on the layout itself go to onClick below, which applies the clickEnabled gate.
        setOnClickListener(this);
        // The image gets its own listener routed through the same gate, so a tap on the image is
        // handled like a tap on the layout.
        errorImage.setOnClickListener(v -> dispatchClick(v));
        errorLayout = (LinearLayout) view.findViewById(R.id.layout_error);
        // Forces the error block to the full screen width in pixels, regardless of this view's own
        // width.
        errorLayout.getLayoutParams().width = DensityUtils.getScreenWidth(context);
        addView(view);
    }

    public final View createIndicator(int id) {
        // -1 selects the platform's default ProgressBar; any other id is passed to an inflated
        // AVLoadingIndicatorView tinted a fixed gray.
        if (id == -1) {
            return new ProgressBar(getContext(), null,
                    android.R.attr.progressBarStyle);
        } else {
            AVLoadingIndicatorView baseIndicatorView = (AVLoadingIndicatorView) LayoutInflater
                    .from(getContext()).inflate(
                            R.layout.common_layout_indicator_view, null);
            baseIndicatorView.setIndicatorId(id);
            baseIndicatorView.setIndicatorColor(Color.parseColor("#888888"));
            return baseIndicatorView;
        }
    }

    /**
     * True only right after STATE_NETWORK_ERROR was shown, since no other case stores that value.
     */
    public boolean isNetError() {
        return errorState == STATE_NETWORK_ERROR;
    }

    /**
     * Returns the stored value, which for grouped states is the shared one; after
     * showState(STATE_NO_COLLECTION, null) this returns 9, not 14.
     */
    public int getErrorState() {
        return errorState;
    }

    public ImageView getImg() {
        return errorImage;
    }

    /**
     * Returns the inner error block, not this layout.
     */
    public View getRoot() {
        return errorLayout;
    }

    public boolean isLoading() {
        return errorState == STATE_LOADING;
    }

    /**
     * Same rule as onClick: nothing happens when clicks are disabled or no listener is set.
     */
    public final void dispatchClick(View v) {
        if (clickEnabled) {
            if (layoutClickListener != null) {
                layoutClickListener.onClick(v);
            }
        }
    }

    /**
     * Empty hook run from onAttachedToWindow; subclasses can override it to act each time the
     * layout is attached.
     */
    public void onLayoutAttached() {

    }

    /**
     * A null or empty msg falls back to each state's default string resource. STATE_NO_LIVE,
     * STATE_NO_FOLLOW, STATE_NO_MEDIA_COMMENT and STATE_NO_GIFT_RANK ignore msg entirely. Unknown
     * values, including 0, 5, 6, 8 and anything above 25, change nothing.
     */
    public void showState(int errorType, String msg) {
        switch (errorType) {
            case STATE_NETWORK_ERROR:
                errorState = STATE_NETWORK_ERROR;
                this.setVisibility(VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText
                        .setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_network) : msg);
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_net_error));
                errorImage.setVisibility(VISIBLE);
                // Network errors hide the refresh button; only STATE_REQUEST_ERROR and
                // STATE_NO_MATERIAL show it, and callers retry through the layout click instead.
                refreshButton.setVisibility(GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            case STATE_LOADING:
                this.setVisibility(VISIBLE);
                errorState = STATE_LOADING;
                progressSwitcher.setVisibility(VISIBLE);
                errorText.setVisibility(VISIBLE);
                // The image is hidden rather than cleared, so its previous background returns when
                // a later state makes it visible again and sets a new one.
                errorImage.setVisibility(GONE);
                refreshButton.setVisibility(GONE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_view_loading) : msg);
                // Clicks are ignored while loading, so repeated taps cannot start another request
                // through the listener.
                clickEnabled = false;
                break;
            case STATE_SEARCH_EMPTY:
                errorState = STATE_SEARCH_EMPTY;
                this.setVisibility(VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_search_no) : msg);
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_search_data));
                errorImage.setVisibility(VISIBLE);
                refreshButton.setVisibility(GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            case STATE_REQUEST_ERROR:
                errorState = STATE_REQUEST_ERROR;
                this.setVisibility(VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText
                        .setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_request) : msg);
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_load_error));
                errorImage.setVisibility(VISIBLE);
                refreshButton.setVisibility(VISIBLE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            case STATE_NO_SEARCH:
                errorState = STATE_NO_SEARCH;
                this.setVisibility(VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText
                        .setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_search_no) : msg);
                errorImage
                        .setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_search_data));
                errorImage.setVisibility(VISIBLE);
                refreshButton.setVisibility(GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            case STATE_NO_CHAT:
                errorState = STATE_NO_CHAT;
                this.setVisibility(VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_chat) : msg);
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_chat));
                errorImage.setVisibility(VISIBLE);
                refreshButton.setVisibility(GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            // Neither this case nor STATE_NO_FOLLOW assigns errorState, so getErrorState keeps
            // reporting whatever state was shown before.
            case STATE_NO_LIVE:
                this.setVisibility(VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(getResources().getString(R.string.error_no_live));
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_data));
                refreshButton.setVisibility(GONE);
                progressSwitcher.setVisibility(GONE);
                errorImage.setVisibility(VISIBLE);
                clickEnabled = true;
                break;
            case STATE_NO_DATA_ALT:
                // Stored as STATE_NO_DATA, so callers checking getErrorState cannot tell this
                // state from STATE_NO_DATA.
                errorState = STATE_NO_DATA;
                this.setVisibility(VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText
                        .setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_nodata) : msg);
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_data));
                errorImage.setVisibility(VISIBLE);
                refreshButton.setVisibility(GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            case STATE_NO_DATA:
                errorState = STATE_NO_DATA;
                this.setVisibility(VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText
                        .setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_nodata) : msg);
                // An image set through setImgBg replaces the default empty image here; the -1
                // sentinel keeps the default.
                if (customImageRes == -1)
                    errorImage
                            .setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_data));
                else
                    errorImage.setBackground(ContextCompat
                            .getDrawable(context, customImageRes));
                errorImage.setVisibility(VISIBLE);
                refreshButton.setVisibility(GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            case STATE_NO_FOLLOW:
                this.setVisibility(VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(getResources().getString(R.string.error_follow));
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_follow));
                refreshButton.setVisibility(GONE);
                progressSwitcher.setVisibility(GONE);
                errorImage.setVisibility(VISIBLE);
                clickEnabled = true;
                break;
            case STATE_NO_COLLECTION:
                // Collection and message empty states also report STATE_NO_DATA, each with its own
                // default text and image.
                errorState = STATE_NO_DATA;
                this.setVisibility(VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText
                        .setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_no_collection) : msg);
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_collection));
                errorImage.setVisibility(VISIBLE);
                refreshButton.setVisibility(GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            case STATE_NO_MSG:
                errorState = STATE_NO_DATA;
                this.setVisibility(VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText
                        .setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_no_msg) : msg);
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_msg));
                errorImage.setVisibility(VISIBLE);
                refreshButton.setVisibility(GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            case STATE_NO_LIVE_DATA:
                errorState = STATE_NO_LIVE_DATA;
                this.setVisibility(VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText
                        .setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_no_live_data) : msg);
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_data));
                errorImage.setVisibility(VISIBLE);
                refreshButton.setVisibility(GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            case STATE_NO_INTEREST:
                errorState = STATE_NO_INTEREST;
                this.setVisibility(VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.input_your_interest_content) : msg);
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_search));
                errorImage.setVisibility(VISIBLE);
                refreshButton.setVisibility(GONE);
                progressSwitcher.setVisibility(GONE);
                // Unlike the other empty states, this one does not forward clicks.
                clickEnabled = false;
                break;
            case STATE_NO_MEDIA_COMMENT:
                // Reported as STATE_NO_LIVE_DATA, and STATE_NO_COMMENT below is reported as
                // STATE_NO_CHAT.
                errorState = STATE_NO_LIVE_DATA;
                this.setVisibility(VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(getResources().getString(R.string.error_no_media_comment));
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_chat));
                errorImage.setVisibility(VISIBLE);
                refreshButton.setVisibility(GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            case STATE_NO_COMMENT:
                errorState = STATE_NO_CHAT;
                this.setVisibility(VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_chat) : msg);
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_data_comment));
                errorImage.setVisibility(VISIBLE);
                refreshButton.setVisibility(GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            case STATE_NO_GIFT_RANK:
                errorState = STATE_NO_GIFT_RANK;
                this.setVisibility(VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(getResources().getString(R.string.live_gift_no_rank));
                errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_gift_rank));
                errorImage.setVisibility(VISIBLE);
                refreshButton.setVisibility(GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            case STATE_NO_MATERIAL:
                errorState = STATE_NO_DATA;
                this.setVisibility(VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_nodata) : msg);
                if (customImageRes == -1)
                    errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_data));
                else
                    errorImage.setBackground(ContextCompat.getDrawable(context, customImageRes));
                errorImage.setVisibility(VISIBLE);
                // The refresh button is reused as a small caption. Its text, background, color,
                // 12sp size and zero top margin stay changed, because no other case restores them;
                // a later STATE_REQUEST_ERROR shows the restyled button.
                refreshButton.setVisibility(VISIBLE);
                refreshButton.setText(R.string.need_activity_material);
                refreshButton.setBackground(null);
                refreshButton.setTextColor(ContextCompat.getColor(context, R.color.theme_second_text_color));
                refreshButton.setTextSize(12);
                // The cast relies on the button's parent being a LinearLayout in the inflated
                // layout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) refreshButton.getLayoutParams();
                params.topMargin = 0;
                refreshButton.setLayoutParams(params);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            case STATE_NO_DATA_NIGHT:
                errorState = STATE_NO_DATA;
                this.setVisibility(VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_nodata) : msg);
                // This text color also stays after leaving this state; no other case sets the
                // message color.
                errorText.setTextColor(ContextCompat.getColor(context, R.color.color_dd));
                if (customImageRes == -1)
                    errorImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_data_night));
                else
                    errorImage.setBackground(ContextCompat.getDrawable(context, customImageRes));
                errorImage.setVisibility(VISIBLE);
                refreshButton.setVisibility(GONE);
                progressSwitcher.setVisibility(GONE);
                clickEnabled = true;
                break;
            case STATE_HIDDEN:
                this.setVisibility(VISIBLE);
                errorState = STATE_HIDDEN;
                progressSwitcher.setVisibility(GONE);
                // The image stays visible with no background, leaving a blank area of its size;
                // its click still goes through dispatchClick, which is blocked here.
                errorImage.setBackground(null);
                errorImage.setVisibility(VISIBLE);
                refreshButton.setVisibility(GONE);
                errorText.setVisibility(GONE);
                clickEnabled = false;
                break;
            case STATE_LOADING_APNG:
                this.setVisibility(VISIBLE);
                errorState = STATE_LOADING_APNG;
                progressSwitcher.setVisibility(GONE);
                errorImage.setVisibility(VISIBLE);
                // Integer.MAX_VALUE as the loop count keeps the animation repeating for as long as
                // it is shown; a missing asset leaves the image blank.
                loadApngBackground(context, errorImage, "apng/icon_mas_news_loading.png", Integer.MAX_VALUE);
                refreshButton.setVisibility(GONE);
                // The text is hidden only by this case and STATE_HIDDEN; the states that show
                // text set it visible again.
                errorText.setVisibility(GONE);
                clickEnabled = false;
                break;
            case STATE_HIDE:
                // Goes through hide, which makes the whole layout GONE.
                hide();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the current message only; it does not change state or visibility, and a later
     * showState overwrites it.
     */
    public void applyNoDataContent() {
        if (!noDataContent.equals("")) {
            errorText.setText(noDataContent);
        } else {
            errorText.setText(R.string.error_no_content);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs the subclass hook after the framework's own attach handling.
        onLayoutAttached();
    }

    @Override
    public void onClick(View v) {
        // Forwards the clicked view, which is this layout here and the image when it comes through
        // dispatchClick.
        if (clickEnabled && layoutClickListener != null)
            layoutClickListener.onClick(v);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Sets the image's content drawable, while showState sets its background; both can show at
     * once, with the content drawn over the background.
     */
    public void setErrorImag(int imgResource) {
        errorImage.setImageResource(imgResource);
    }

    public void setErrorMessage(String msg) {
        // Overwritten by the next showState call, which always sets the message for every state
        // that shows text.
        errorText.setText(msg);
    }

    public void setErrorType(int errorType) {
        // Passing null makes every case use its default message.
        showState(errorType, null);
    }

    /**
     * 自定义空页面背景
     *
     * @param resId 资源id
     */
    public void setImgBg(int resId) {
        // Takes effect only on the next NO_DATA, NO_MATERIAL or NO_DATA_NIGHT state; pass -1 to
        // return to the default images.
        customImageRes = resId;
    }

    public void setNoDataContent(String noDataContent) {
        this.noDataContent = noDataContent;
    }

    /**
     * 设置布局的点击监听，仅在当前状态允许点击时回调
     *
     * @param listener 点击监听
     */
    public void setOnLayoutClickListener(View.OnClickListener listener) {
        // The listener is kept while states change; clickEnabled decides per state whether it is
        // called.
        layoutClickListener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        // Any call with GONE, from inside or outside this class, resets errorState to STATE_HIDE;
        // INVISIBLE and VISIBLE leave it unchanged.
        if (visibility == GONE)
            errorState = STATE_HIDE;
        super.setVisibility(visibility);
    }
}
