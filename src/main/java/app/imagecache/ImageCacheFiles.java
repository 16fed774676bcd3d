/*
 * Builds the File for the "rximg" subfolder of the directory AppUtils.getRxDirectory returns,
 * creating that parent if it is missing; returns null when there is no parent and does not create
 * the subfolder itself.
 */
package app.imagecache;

import android.app.Activity;

import app.images.AppUtils;

import java.io.File;
import java.io.FileNotFoundException;

public final class ImageCacheFiles {
    public static File getImageCacheFile(Activity context) throws FileNotFoundException {
        File dir = AppUtils.getRxDirectory(context);
        if (dir == null) {
            return null;
        }
        if (!dir.exists()) {
            dir.mkdir();
        }
        String imageDir = String.format("%s", "rximg");
        final File imageDirectory = new File(dir.getAbsolutePath(), imageDir);
        return imageDirectory;
    }
}
