/*
 * IdProvider that returns the OAID from OaidHelper only when a context is given and OaidHelper
 * reports support, and otherwise returns null. It logs the support flag on each call where the
 * context is not null.
 */
package cn.eltetor;

import android.content.Context;

public class OaidProvider implements IdProvider {
    @Override
    public String getOaid(Context context) {
        boolean isSupported;
        if (context == null) {
            return null;
        }
        isSupported = OaidHelper.isSupported();
        // Logged before the check, so an unsupported device still leaves a trace.
        LogHelper.d("getOAID", new Object[]{"isSupported", Boolean.valueOf(isSupported)});
        if (!isSupported) {
            return null;
        }
        return OaidHelper.getOaid(context);
    }
}
