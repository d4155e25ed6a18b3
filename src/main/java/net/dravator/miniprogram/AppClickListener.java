/*
 * Callback that passes a chosen app's ResolveInfo to its listener.
 */
package net.dravator.miniprogram;

import android.content.pm.ResolveInfo;

public interface AppClickListener {
    void onResolveInfo(ResolveInfo info);
}
