/*
 * Subclasses AndroidX FileProvider with no changes, so it behaves exactly like FileProvider under
 * its own class name.
 */
package net.dravator.miniprogram.utils;

import androidx.core.content.FileProvider;

public class MiniProgramWebViewFilePickerProvider extends FileProvider {

}
