/*
 * Static slot holding one shared ValueCallback; any code can read or replace it.
 */
package net.dravator.miniprogram;

import android.webkit.ValueCallback;

public abstract class UploadCallbackHolder {
    public static ValueCallback uploadCallback;
}
