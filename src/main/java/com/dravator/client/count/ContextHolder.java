/*
 * Application shared with SpUtils and AppIdHelper; set it before using either.
 */
package com.dravator.client.count;

import android.app.Application;

public final class ContextHolder {

    public static Application application;

}
