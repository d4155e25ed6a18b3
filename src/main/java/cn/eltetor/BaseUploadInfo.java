package cn.eltetor;

/**
 * What an uploader needs to know of a file: its task, its local path and, once uploaded, its
 * address on the server.
 */
public abstract class BaseUploadInfo {
    public abstract String getTaskId();

    public abstract String getLocalPath();

    public abstract String getNetUrl();
}
