/*
 * Load state reporting that an app descriptor was read from cache, carrying the MPAppBean; openUrl
 * emits it before choosing a URL. Equality and hash both delegate to the bean, so two states with
 * equal beans compare equal.
 */
package net.dravator.miniprogram;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import net.dravator.miniprogram.beans.MPAppBean;

public final class BeanLoaded extends LoadState {
    public final MPAppBean bean;
    
    public BeanLoaded(MPAppBean appBean) {
        super();
        Intrinsics.checkNotNullParameter(appBean, "appBean");
        this.bean = appBean;
    }
    
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BeanLoaded)) return false;
        BeanLoaded beanLoaded = (BeanLoaded) obj;
        return Objects.equals(this.bean, beanLoaded.bean);
    }
    
    public int hashCode() {
        return this.bean.hashCode();
    }
    
    public String toString() {
        return "BeanLoaded(appBean=" + this.bean + ")";
    }
}
