package cn.eltetor;

/**
 * A listener for the events that the statistics services report.
 */
public interface EventCallback {
}
