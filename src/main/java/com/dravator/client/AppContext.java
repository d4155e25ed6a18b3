/*
 * Holds a process-wide static Application reference, which SpCache reads to open its preferences.
 */
package com.dravator.client;

import android.annotation.SuppressLint;
import android.app.Application;

public final class AppContext  {
    
    @SuppressLint("StaticFieldLeak")
    public static Application application;
    
}
