/*
 * Load state emitted when a download for the carried app bean begins or is joined. Equality and
 * hash follow the bean.
 */
package net.dravator.miniprogram;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import net.dravator.miniprogram.beans.MPAppBean;

public final class DownloadStart extends LoadState {
    public final MPAppBean bean;
    
    public DownloadStart(MPAppBean appBean) {
        super();
        Intrinsics.checkNotNullParameter(appBean, "appBean");
        this.bean = appBean;
    }
    
    public boolean equals(Object obj) {
        // The flag stays false unless the beans compare equal via Objects.equals, so the result
        // matches a direct equality check.
        boolean equal = false;
        if (this == obj) return true;
        if (!(obj instanceof DownloadStart)) return false;
        DownloadStart downloadStart = (DownloadStart) obj;
        if(Objects.equals(this.bean, downloadStart.bean)) {
            equal = true;
        }
        return equal;
    }
    
    public int hashCode() {
        return this.bean.hashCode();
    }
    
    public String toString() {
        return "DownloadStart(appBean=" + this.bean + ")";
    }
}
