package cn.eltetor

/**
 * 任务的管理
 * */
public interface TaskQueue {
    /**
     * 添加一个任务
     * @param task 任务
     * */
    public fun addTask(task: DownloadRequest)

    /**
     * 移除一个任务
     * @param task 任务
     * */
    public fun removeTask(task: DownloadRequest)

    /**
     * 取消一个任务
     * @param task 任务
     * */
    public fun cancelTask(task: DownloadRequest)
}
