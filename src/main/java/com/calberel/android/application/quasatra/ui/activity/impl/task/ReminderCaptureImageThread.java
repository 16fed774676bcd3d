/*
 * Runs in the background to turn a captured image file into an encrypted cache file and report
 * back through a Handler. The image is decoded to about the screen size, rotated when degree is
 * positive, compressed to JPEG and AES-encrypted into a cache file. On success the handler gets
 * message 1 with the file's absolute path. On failure it gets message 3, the rx directory is
 * deleted and the activity is finished.
 */
package com.calberel.android.application.quasatra.ui.activity.impl.task;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.common.Constants;
import com.calberel.android.application.utils.ImageFileUtils;

import app.imagecache.ImageCacheFiles;
import app.images.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ReminderCaptureImageThread extends Thread {
    private Activity activity;
    /**
     * Holds the working bitmap, which is recycled once its JPEG bytes are taken, so it must not be
     * drawn after that point.
     */
    private Bitmap bitmapOrginal;
    private int degree;
    private Handler handler;
    private String imagePath;
    /**
     * Set when a cache file is obtained; the success message carries its path.
     */
    private File rxImageFile;

    public ReminderCaptureImageThread(Activity activity, Handler handler, int degree, String imagePath) {
        this.handler = handler;
        this.activity = activity;
        this.degree = degree;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        try {
            // A fixed 150 ms pause before any work; an interrupt here jumps to the final catch.
            Thread.sleep(150);

            boolean isSuccess = false;
            // Frees a bitmap left from an earlier run of this object; it is null on a first run.
            if (this.bitmapOrginal != null) {
                this.bitmapOrginal.recycle();
            }
            // Decode the image scaled to the screen size
            int widthPixels;
            synchronized (ImageFileUtils.class) {
                DisplayMetrics metrics = new DisplayMetrics();
                this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                widthPixels = metrics.widthPixels;
            }
            int heightPixels;
            synchronized (ImageFileUtils.class) {
                DisplayMetrics metrics = new DisplayMetrics();
                this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                heightPixels = metrics.heightPixels;
            }
            this.bitmapOrginal = ImageFileUtils.decodeSampledBitmap(widthPixels, heightPixels, this.imagePath);
            // Zero or negative degrees leave the decoded bitmap unrotated.
            if (this.degree > 0) {
                this.bitmapOrginal = AppUtils.rotateBitmap(this.bitmapOrginal, this.degree);
            }
            // A null bitmap from decoding or rotation skips saving, so isSuccess stays false and
            // the failure path runs.
            if (this.bitmapOrginal != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // At quality 100 the whole JPEG is held in memory as bitmapBytes before it is
                // encrypted.
                this.bitmapOrginal.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                byte[] bitmapBytes = bos.toByteArray();

                if (this.bitmapOrginal != null) {
                    this.bitmapOrginal.recycle();
                }
                try {
                    this.rxImageFile = ImageCacheFiles.getImageCacheFile(this.activity);
                } catch (FileNotFoundException e) {
                    // When no cache file can be had, the rx directory is removed and rxImageFile
                    // keeps its previous value, which is null on a first run, so the write below
                    // is skipped.
                    AppUtils.deleteQuietly(AppUtils.getRxDirectory(this.activity));
                    LogAndTrack.logError(e, "ReminderCaptureImageThread");
                }
                if (rxImageFile != null) {
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(this.rxImageFile);
                        Application application = activity.getApplication();

                        // Only these encrypted bytes are written, so the cache file does not hold
                        // the plain JPEG.
                        byte[] encryptedBytes = AppUtils.encryptAes(application, Constants.extraValue, bitmapBytes);
                        fos.write(encryptedBytes);

                        // Set only after the full write; any exception before this closes the
                        // stream and leaves it false.
                        isSuccess = true;
                    } catch (FileNotFoundException e2) {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (Exception e3) {
                            }
                        }
                    } catch (IOException e4) {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (Exception e5) {
                            }
                        }
                    } catch (Exception e8) {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (Exception e9) {
                            }
                        }
                    } catch (Throwable th) {

                        if (fos != null) {

                            try {
                                fos.close();
                            } catch (Exception e10) {
                            }
                        }
                        throw th;
                    }
                    if (isSuccess) {
                        try {
                            fos.close();
                        } catch (Exception e11) {
                        }
                    }
                }
            }
            if (isSuccess && this.handler != null) {
                Message msg = this.handler.obtainMessage(1);
                msg.obj = this.rxImageFile.getAbsolutePath();
                this.handler.sendMessage(msg);
                return;
            }
            // Reached on any failure. Message 3 is sent if a handler exists, and the directory is
            // cleared and the activity finished even without one.
            if (handler != null) {
                handler.sendEmptyMessage(3);
            }
            AppUtils.deleteQuietly(AppUtils.getRxDirectory(activity));
            activity.finish();
        } catch (InterruptedException e) {
            // Preserve interruption status
            Thread.currentThread().interrupt();
            // On interrupt no handler message is sent and the activity is not finished.
            AppUtils.deleteQuietly(AppUtils.getRxDirectory(this.activity));
            LogAndTrack.logError(e, "ReminderCaptureImageThread");
        }
    }
}
