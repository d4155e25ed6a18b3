package cn.eltetor;

/**
 * How far a download has come: bytes written of the total (-1 when the server gives no length).
 */
public class TransferProgress {
    public final long downloadSize;
    public final long totalSize;

    public TransferProgress(long downloadSize, long totalSize) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }

    /** Percent done, 0 to 100; 0 while the total is unknown. */
    public double percent() {
        return totalSize <= 0 ? 0.0 : downloadSize * 100.0 / totalSize;
    }
}
