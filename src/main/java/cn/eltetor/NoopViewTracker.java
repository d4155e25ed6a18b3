/*
 * Implements every ViewTracker method with an empty body. Page, module, timed and custom-event
 * views return at once, as do clearCache and stopTracking, since nothing is ever stored.
 */
package cn.eltetor;

/** The view tracker ActionLogManager starts with: it records nothing. */
public class NoopViewTracker implements ViewTracker {
    @Override public void trackCustomEvent(String control, String status) { }
    @Override public void trackMiniAppView(String token, String eventType, boolean embed) { }
    @Override public void trackSimple(String simple) { }
    @Override public void trackKeyValue(String moduleId, String eventType) { }
    @Override public void clearCache() { }
    @Override public void stopTracking() { }
    @Override public void trackModuleView(String moduleId, boolean extra) { }
    @Override public void trackTimedView(String timestamp, String extra, boolean embed) { }
    @Override public void trackPageView(String pageId, boolean embed) { }
    @Override public void trackSingleName(String pageId) { }
}
