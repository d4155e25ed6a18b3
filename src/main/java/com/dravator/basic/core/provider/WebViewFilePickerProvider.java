/*
 * A FileProvider subclass with no overrides that adds only a public log tag constant.
 */
package com.dravator.basic.core.provider;

import androidx.core.content.FileProvider;

public class WebViewFilePickerProvider extends FileProvider {

    public static final String TAG = "WebViewFilePickerProvider";

}
