package cn.eltetor;

/** The data tracker ActionLogManager starts with: it records nothing. */
public class NoopDataTracker implements DataTracker {
    @Override public void trackDataValue(String pageName, String eventType) { }
    @Override public void trackPairAlt(String userId, String token) { }
}
