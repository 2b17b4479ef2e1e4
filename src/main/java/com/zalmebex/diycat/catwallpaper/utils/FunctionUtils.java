package com.zalmebex.diycat.catwallpaper.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.zalmebex.diycat.catwallpaper.ui.edit.model.IconModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FunctionUtils {
    public static int dpToPx(float dp, Context context) {
        // Scales by the display density and rounds: 10 dp at density 2.75 gives 27.5, which
        // Math.round turns into 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static List<IconModel> getListIconFromAssetFolder(Context context, String folderName) {
        List<IconModel> imagePaths = new ArrayList<>();
        AssetManager assetManager = context.getAssets();
        try {
            // Only the folder's direct entries are listed, and their names lack the folder prefix,
            // which is added when the URL is built.
            String[] files = assetManager.list(folderName);
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    String filePath = files[i];
                    // Suffix matching is case-sensitive, so photo.PNG is skipped.
                    if (filePath.endsWith(".png") || filePath.endsWith(".jpg") || filePath.endsWith(".jpeg")) {
                        // The id is the position in the full listing, not among the kept images:
                        // for a.png, notes.txt and b.jpg the ids are 0 and 2.
                        imagePaths.add(new IconModel(i, "file:///android_asset/" + folderName + "/" + filePath, false, false));
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imagePaths;
    }
    public static List<String> getListPathFromAssetFolder(Context context, String folderName) {
        List<String> imagePaths = new ArrayList<>();
        AssetManager assetManager = context.getAssets();
        try {
            String[] files = assetManager.list(folderName);
            if (files != null) {
                for (String filePath : files) {
                    // Same suffix filter as above, but only the URL strings are kept.
                    if (filePath.endsWith(".png") || filePath.endsWith(".jpg") || filePath.endsWith(".jpeg")) {
                        imagePaths.add("file:///android_asset/" + folderName + "/" + filePath);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imagePaths;
    }
}
