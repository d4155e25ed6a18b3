package cn.eltetor;

import android.text.TextUtils;

import com.dravator.basic.common.utils.AppStatisticUtils;

import java.util.HashMap;

/**
 * The page the user is looking at, reported to the statistics as a page view when it changes.
 */
public final class PageTracker {

    private static final PageTracker INSTANCE = new PageTracker();

    private String currentPage;

    private PageTracker() {
    }

    public static PageTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Forgets the current page, so the next onPageShow reports even the same page again.
     */
    public void reset() {
        currentPage = null;
    }

    /**
     * isTab: the page is a tab of the home screen.
     */
    public void onPageShow(String pageName, boolean isTab) {
        if (TextUtils.isEmpty(pageName) || TextUtils.equals(pageName, currentPage)) {
            return;
        }
        currentPage = pageName;
        HashMap<String, String> params = new HashMap<>();
        params.put("page_name", pageName);
        params.put("page_type", isTab ? "tab" : "page");
        AppStatisticUtils.getInstance().reportPageView(params);
    }
}
