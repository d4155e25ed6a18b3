package cn.eltetor;

/**
 * A callback handed to the statistics services (AppStatisticUtils and the services behind it).
 */
public interface StatisticsCallback {
}
