/*
 * Each method reports one kind of record keyed by a page, module, token or control string, several
 * with an embed flag; clearCache and stopTracking carry no data.
 */
package cn.eltetor;

/** The action log's page and view records (ActionLogManager hands them on). */
public interface ViewTracker {
    void trackCustomEvent(String control, String status);

    void trackMiniAppView(String token, String eventType, boolean embed);

    void trackSimple(String simple);

    void trackKeyValue(String moduleId, String eventType);

    void clearCache();

    void stopTracking();

    void trackModuleView(String moduleId, boolean extra);

    void trackTimedView(String timestamp, String extra, boolean embed);

    void trackPageView(String pageId, boolean embed);

    void trackSingleName(String pageId);
}
