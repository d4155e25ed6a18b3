package cn.eltetor;

/**
 * One file to download: its address and where it is saved (savePath/saveName).
 */
public class DownloadTask {
    public final String url;
    public final String saveName;
    public final String savePath;

    public DownloadTask(String url, String saveName, String savePath) {
        this.url = url;
        this.saveName = saveName;
        this.savePath = savePath;
    }
}
