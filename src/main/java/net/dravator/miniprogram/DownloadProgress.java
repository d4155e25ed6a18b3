/*
 * Load state carrying a download's raw percent value, emitted by downloadAndLaunch for each
 * progress event.
 */
package net.dravator.miniprogram;

public final class DownloadProgress extends LoadState {
    public final double percent;
    
    public DownloadProgress(double percent) {
        super();
        this.percent = percent;
    }
    
    /**
     * Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, consistent with
     * Double.hashCode below.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DownloadProgress)) return false;
        DownloadProgress downloadProgress = (DownloadProgress) obj;
        return Double.compare(this.percent, downloadProgress.percent) == 0;
    }
    
    public int hashCode() {
        return Double.hashCode(this.percent);
    }
    
    public String toString() {
        return "DownloadProgress(percent=" + this.percent + ")";
    }
}
