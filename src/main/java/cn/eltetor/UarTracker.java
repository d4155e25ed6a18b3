/*
 * Turns page and user events into flat string maps and hands each one to the app's statistics
 * reporter. Every public track method builds its map through params, adds its own fields, then
 * calls send. Two static fields are shared across calls: the page last shown or switched to, and
 * the user id.
 */
package cn.eltetor;

import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.HashMap;

/**
 * The user-action report (uar) tracker behind PageInfoHelper: each page shown, ended, switched,
 * exposed or stayed on, each search and action, becomes one page-view report (its "event"
 * name plus the page's fields) to the app's statistics services that track; the user set last goes with every
 * event, and clear/reset forget the page being viewed and the user.
 */
public final class UarTracker {

    /**
     * The page last passed to trackShow, or the destination of trackSwitch; trackEnd, clear and
     * reset drop it, and no report reads it.
     */
    private static PageInfoBean currentPage;
    /**
     * Set by setUser and cleared only by reset; while it is non-null, params adds it as the userId
     * field of every report.
     */
    private static String userId;

    private UarTracker() {
    }

    public static void trackShow(PageInfoBean bean) {
        currentPage = bean;
        report("show", bean);
    }

    public static void trackEvent(boolean isNightMode, PageInfoBean bean) {
        HashMap<String, String> params = params("event", bean);
        params.put("nightMode", isNightMode ? "1" : "0");
        send(params);
    }

    public static void trackExposure(PageInfoBean bean) {
        report("exposure", bean);
    }

    public static void clear() {
        currentPage = null;
    }

    public static void reset() {
        currentPage = null;
        userId = null;
    }

    public static void trackDuration(PageInfoBean bean, double progress, double timeStay) {
        HashMap<String, String> params = params("duration", bean);
        params.put("progress", String.valueOf(progress));
        params.put("timeStay", String.valueOf(timeStay));
        send(params);
    }

    /**
     * The comparison is by identity, so currentPage is cleared only when bean is the very object
     * last stored. The end report is sent in every case; with a null bean it carries just the
     * event name and any user id.
     */
    public static void trackEnd(PageInfoBean bean) {
        if (bean != null && bean == currentPage) {
            currentPage = null;
        }
        report("end", bean);
    }

    /**
     * Example: from with contentId 12 and to with contentId 30 sends event "switch", to's fields
     * with contentId "30" and fromContentId "12", then makes to the current page.
     */
    public static void trackSwitch(PageInfoBean from, PageInfoBean to) {
        HashMap<String, String> params = params("switch", to);
        if (from != null) {
            params.put("fromContentId", String.valueOf(from.getContentId()));
        }
        currentPage = to;
        send(params);
    }

    /**
     * String.valueOf turns a null name into the text "null", while a null id or url leaves that
     * field out.
     */
    public static void trackPage(String name, int type, String id, String url) {
        HashMap<String, String> params = params("page", null);
        params.put("name", String.valueOf(name));
        params.put("type", String.valueOf(type));
        if (id != null) {
            params.put("id", id);
        }
        if (url != null) {
            params.put("url", url);
        }
        send(params);
    }

    public static void trackAction(boolean isNightMode, int channelId, String channelName) {
        HashMap<String, String> params = params("action", null);
        params.put("nightMode", isNightMode ? "1" : "0");
        params.put("channelId", String.valueOf(channelId));
        params.put("channelName", String.valueOf(channelName));
        send(params);
    }

    public static void trackSearch(String keyWords) {
        HashMap<String, String> params = params("search", null);
        params.put("keyword", String.valueOf(keyWords));
        send(params);
    }

    /**
     * Only the id is kept; name, phone and sex are neither stored nor sent.
     */
    public static void setUser(String id, String name, String phone, int sex) {
        userId = id;
    }

    private static void report(String event, PageInfoBean bean) {
        send(params(event, bean));
    }

    /**
     * A fresh map is built per report, so callers can add fields to it. A null bean leaves out all
     * five content fields.
     */
    private static HashMap<String, String> params(String event, PageInfoBean bean) {
        HashMap<String, String> params = new HashMap<>();
        params.put("event", event);
        if (userId != null) {
            params.put("userId", userId);
        }
        if (bean != null) {
            params.put("contentId", String.valueOf(bean.getContentId()));
            params.put("contentType", String.valueOf(bean.getContentType()));
            params.put("title", String.valueOf(bean.getTitle()));
            params.put("channelId", String.valueOf(bean.getChannelId()));
            params.put("url", String.valueOf(bean.getUrl()));
        }
        return params;
    }

    private static void send(HashMap<String, String> params) {
        AppStatisticUtils.getInstance().reportPageView(params);
    }
}
