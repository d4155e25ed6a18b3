/*
 * A download progress result holding a percent value, compared and hashed by that value.
 */
package net.dravator.miniprogram;

public final class PercentProgress extends DownloadResult {
    public final double percent;

    public PercentProgress(double percent) {
        super();
        this.percent = percent;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PercentProgress)) {
            return false;
        } else {
            PercentProgress that = (PercentProgress)other;
            // Double.compare makes NaN equal NaN and 0.0 differ from -0.0, which matches
            // Double.hashCode.
            return Double.compare(this.percent, that.percent) == 0;
        }
    }

    public int hashCode() {
        return Double.hashCode(this.percent);
    }

    public String toString() {
        return "Progress(percent=" + this.percent + ")";
    }
}
