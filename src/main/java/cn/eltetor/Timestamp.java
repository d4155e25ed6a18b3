package cn.eltetor;

/**
 * Abstract holder for a long timestamp whose getter and setter are left to subclasses.
 */
public abstract class Timestamp {
    public abstract void setTimestamp(long timestamp);

    public abstract long getTimestamp();
}
