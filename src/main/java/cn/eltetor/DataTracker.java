package cn.eltetor;

/** The action log's data values (ActionLogManager hands them on). */
public interface DataTracker {
    void trackDataValue(String pageName, String eventType);

    void trackPairAlt(String userId, String token);
}
