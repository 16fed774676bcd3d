/*
 * Starts the system camera to save a photo into the given file and returns that file's absolute
 * path; when the file is null it returns null and launches nothing.
 */
package com.veltatia.mobile.walgreen.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

import photoutil.BasePhotoHelper;

public final class CameraCapture extends BasePhotoHelper {
    private final static int requestCode = 1000;

    public static String captureImage(Activity activity, File file) {
        String path = null;
        if (file != null) {
            path = file.getAbsolutePath();
            if (path != null) {
                Uri fromFile = Uri.fromFile(file);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File fileFromUri = new File(fromFile.getPath());
                // The camera app gets a content URI from the FileProvider whose authority is the
                // package name plus ".provider", so a matching provider must be declared for
                // getUriForFile to succeed.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", fileFromUri));
                activity.startActivityForResult(intent, requestCode);
            }
        }
        return path;
    }
}
