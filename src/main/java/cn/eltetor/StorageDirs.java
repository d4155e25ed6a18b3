package cn.eltetor;

import java.io.File;

/**
 * The app's own storage folders, under its files folder.
 */
public class StorageDirs {

    /**
     * Where the splash screen's downloaded adverts (video and pictures) are kept.
     */
    public static String getSplashDir() {
        return AppConstants.filesDirPath + File.separator + "splash";
    }
}
