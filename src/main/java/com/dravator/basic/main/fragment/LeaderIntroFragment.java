/*
 * Shows a leader's introduction, passed as HTML through the "KEY_INTRO" argument by newInstance,
 * in a WebView. initWidget sets up the WebView, prepends a small stylesheet whose paragraph colour
 * depends on dark mode, and loads the result.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.eltetor.ThemeManager;

import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.main.R;

public class LeaderIntroFragment extends BaseWebViewFragment {

    /**
     * Set from the "KEY_INTRO" argument in initWidget. It keeps its current value, null by
     * default, when the fragment has no arguments.
     */
    public String intro;

    public static LeaderIntroFragment newInstance(String intro) {
        LeaderIntroFragment fragment = new LeaderIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_INTRO", intro);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getContentView() {
        return R.layout.fragment_leader_intro;
    }

    @Override
    public void onProgressChanged(int newProgress) {

    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {

    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        webView = rootView.findViewById(R.id.webView);
        webView.setBackgroundColor(ContextCompat.getColor(hostContext, R.color.login_register_bg));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);//解决图片不显示
        webView.getSettings().setSupportZoom(false);//不支持缩放
        webView.getSettings().setUseWideViewPort(false);//根据容器宽度而不是控件宽度
        webView.getSettings().setLoadWithOverviewMode(false);//根据容器宽度而不是控件宽度
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        if (getArguments() != null) {
            intro = getArguments().getString("KEY_INTRO", "");
        }
        // Despite the variable name, this is the paragraph text colour: white in dark mode, black
        // otherwise.
        String backgroundColor = ThemeManager.getInstance().isDarkMode() ? "#ffffff" : "#000000";
        // Every element gets 16px text with 20px line height, and only <p> elements take the
        // colour above.
        String style = "<style>* {font-size:16px;line-height:20px;}p {color:" + backgroundColor + ";}</style>";
        String content = intro;
        // A null or empty intro loads nothing, so the WebView just shows its background colour.
        if (!TextUtils.isEmpty(content)) {
            // The asset base URL makes relative links in the HTML resolve against the app's
            // bundled assets.
            webView.loadDataWithBaseURL("file:///android_asset/", style + content, "text/html", "utf-8", null);
        }

    }
}
