package com.dravator.basic.main.guide;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.UrlFragment;

/**
 * The app's web page: a UrlFragment for the page of the intent ("web_bean", or the plain
 * "web_url" with its "title"); "getHtmlTitle" lets the page's own title show. Back goes back in
 * the page's history first.
 */
@Route(path = "/main/url")
public class UrlActivity extends BaseActivity {

    public UrlFragment urlFragment;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_url;
    }

    @Override
    public void initView2() {
        WebBean webBean = getIntent().getParcelableExtra("web_bean");
        if (webBean == null) {
            webBean = getIntent().getParcelableExtra("webBean");
        }
        String url = getIntent().getStringExtra("web_url");
        if (webBean == null && !TextUtils.isEmpty(url)) {
            webBean = new WebBean(4, getIntent().getStringExtra("title"), url);
        }
        boolean getHtmlTitle = getIntent().getBooleanExtra("getHtmlTitle", false);
        urlFragment = UrlFragment.newInstance(webBean, getHtmlTitle);
        switchFragment(R.id.contentFrame, urlFragment);
    }

    @Override
    public void onBackPressed() {
        if (urlFragment != null && urlFragment.onBackPressed()) {
            return;
        }
        finish();
    }
}
