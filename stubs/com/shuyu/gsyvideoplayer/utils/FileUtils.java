// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), published outside the registry: deletes a
// cache folder with its files.
package com.shuyu.gsyvideoplayer.utils;

import java.io.File;

public class FileUtils {

    public static void deleteFiles(File root) {
        if (root == null || !root.exists()) {
            return;
        }
        File[] files = root.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    deleteFiles(f);
                }
                f.delete();
            }
        }
    }
}
