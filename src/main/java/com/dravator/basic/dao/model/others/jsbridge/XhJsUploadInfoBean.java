/*
 * Carries the state of one upload as plain fields: a list of integer task entries, a finished
 * flag, the original name, a file path and a status string, each with a getter and setter and no
 * checks.
 */
package com.dravator.basic.dao.model.others.jsbridge;

import java.util.List;

public class XhJsUploadInfoBean {
    /**
     * The same list reference is stored and returned, and it is null until setTaskList runs.
     */
    private List<Integer> taskList;
    private boolean finish;
    private String originName;
    private String filePath;
    private String status;

    public String getFilePath() {
        return filePath;
    }

    public String getOriginName() {
        return originName;
    }

    public String getStatus() {
        return status;
    }

    public List<Integer> getTaskList() {
        return taskList;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskList(List<Integer> taskList) {
        this.taskList = taskList;
    }
}
