package net.dravator.miniprogram;

/**
 * The address to show: the unpacked program's local page, or the address to fall back on.
 */
public final class AppUrlResult extends LoadState {
    public final String url;

    public AppUrlResult(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String toString() {
        return "AppUrlResult(url=" + url + ")";
    }
}
