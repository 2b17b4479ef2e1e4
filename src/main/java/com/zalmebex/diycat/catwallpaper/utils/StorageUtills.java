package com.zalmebex.diycat.catwallpaper.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Locates the public folder that saved pictures go to.
 */
public class StorageUtills {

    public StorageUtills(Context context) {
    }

    /**
     * Returns Download/folderName, creating it if it does not exist.
     */
    public File getCreateStorageDirectoryPath(String folderName) {
        // folderName may hold separators. mkdirs creates every missing level, Download included.
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folderName);
        // If mkdirs fails, the returned directory still does not exist.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }
}
