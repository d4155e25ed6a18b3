package cn.eltetor;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
    }

    /** Creates the folder and its parents; true when it exists afterwards. */
    public static boolean makeDirs(String dirPath) {
        if (dirPath == null || dirPath.isEmpty()) {
            return false;
        }
        File dir = new File(dirPath);
        return dir.isDirectory() || dir.mkdirs();
    }
}
