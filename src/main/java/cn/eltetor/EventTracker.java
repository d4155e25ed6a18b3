package cn.eltetor;

import java.util.Map;

/** The action log's events about news items and named events (ActionLogManager hands them on). */
public interface EventTracker {
    void sendEvent(NewsLogBean log);

    void sendPendingEvent(NewsLogBean log);

    void trackMapEvent(String event, Map<String, Object> properties);

    void trackObjectStart(NewsLogBean log);

    void trackObjectEnd(NewsLogBean log);

    void trackObjectPause(NewsLogBean log);

    void trackObjectResume(NewsLogBean log);

    void trackNameOnly(String name);

    void trackPairPlain(String userId, String token);

    void trackStringPair(String pageId, String extra);
}
