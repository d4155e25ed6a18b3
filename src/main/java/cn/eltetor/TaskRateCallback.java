package cn.eltetor;

/**
 * Hears the progress of a reading task: an action on a content.
 */
public interface TaskRateCallback {
    void onTaskRate(int actionType, String contentId);
}
