/*
 * Concrete TaskService whose nine callback hooks all have empty bodies, so uploads run with only
 * the base class's broadcasts and notifications; code that must react in process to per-task or
 * batch events needs its own subclass of TaskService.
 */
package com.dravator.xinhuasdk.ossUpload.service;

import com.dravator.xinhuasdk.ossUpload.task.UploadTask;

import java.util.List;

/**
 * @Description ossUpload type service
 */
public class DefaultTaskService extends TaskService {
    @Override
    public void onTaskProgress(UploadTask r) {

    }

    @Override
    public void onTaskSuccess(UploadTask r) {

    }

    @Override
    public void onAllCompleted(List<UploadTask> r) {

    }

    @Override
    public void onAllFailed(List<UploadTask> r) {

    }

    @Override
    public void onAllPaused(List<UploadTask> r) {

    }

    @Override
    public void onAllSuccess(List<UploadTask> r) {

    }

    @Override
    public void onAllProgress(int r) {

    }

    @Override
    public void onTaskFailed(UploadTask r) {

    }

    @Override
    public void onTaskPaused(UploadTask r) {

    }
}
