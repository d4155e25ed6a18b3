/*
 * Implements every EventTracker method with an empty body. Each call, whether for a single event,
 * a pair, a map or an object's start, end, pause and resume, returns at once and records nothing.
 */
package cn.eltetor;

import java.util.Map;

/** The event tracker ActionLogManager starts with: it records nothing. */
public class NoopEventTracker implements EventTracker {
    @Override public void sendEvent(NewsLogBean log) { }
    @Override public void sendPendingEvent(NewsLogBean log) { }
    @Override public void trackMapEvent(String event, Map<String, Object> properties) { }
    @Override public void trackObjectStart(NewsLogBean log) { }
    @Override public void trackObjectEnd(NewsLogBean log) { }
    @Override public void trackObjectPause(NewsLogBean log) { }
    @Override public void trackObjectResume(NewsLogBean log) { }
    @Override public void trackNameOnly(String name) { }
    @Override public void trackPairPlain(String userId, String token) { }
    @Override public void trackStringPair(String pageId, String extra) { }
}
