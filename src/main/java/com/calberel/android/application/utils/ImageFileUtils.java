/*
 * Downloads images to files and decodes image files into bitmaps, with helpers for closing streams
 * and recycling bitmaps. downloadImageToFile tries a plain HttpURLConnection first and, if that
 * throws, the client from NetworkHelper. loadPreviewBitmap chains the download with
 * decodeSampledBitmap through one cache file. getImageOrientation combines the EXIF tag with a
 * shrunken decode to classify the shape. The synchronized static methods share the class lock, so
 * only one runs at a time, and nested calls from loadPreviewBitmap re-enter it.
 */
package com.calberel.android.application.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import app.appstate.NetworkHelper;
import com.android.volley.toolbox.LogAndTrack;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.entity.BufferedHttpEntity;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ImageFileUtils {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Null is ignored, and any exception from close is logged rather than thrown, so it can sit in
     * finally blocks without replacing an earlier exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                LogAndTrack.logError(e, "com.calberel.android.application.utils.d");
            }
        }
    }


    /**
     * Copies until end of stream. A read or write error reaches the caller, so it can drop the
     * partial copy, and neither stream is closed here.
     */
    public static synchronized void copyStream(BufferedInputStream input, FileOutputStream output) throws IOException {
        // The char literal widens to 1024, so each read moves at most 1 KiB.
        byte[] buffer = new byte['Ѐ'];
        do {
            int count = input.read(buffer, 0, buffer.length);
            if (count != -1) {
                output.write(buffer, 0, count);
            } else {
                return;
            }
        } while (true);
    }

    /**
     * Downloads the content at the given URL into the given file.
     */
    public static synchronized boolean downloadImageToFile(File dest, String inputResultStream) {
        InputStream inStream = null;
        FileOutputStream os = null;
        HttpURLConnection urlConnection = null;
        HttpEntity httpEntity = null;
        BufferedHttpEntity bufferedHttpEntity = null;
        HttpGet httpGet = null;
        BufferedInputStream bis = null;

        try {
            // A malformed URL raises MalformedURLException, which is an IOException, so it also
            // goes to the fallback below.
            URL url = new URL(inputResultStream);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(30000);
            urlConnection.setReadTimeout(30000);
            urlConnection.setInstanceFollowRedirects(true);

            // getInputStream throws on connection failures and on HTTP error statuses, and either
            // one sends control to the second client.
            inStream = urlConnection.getInputStream();
        } catch (IOException ex) {
            try {
                httpGet = new HttpGet(inputResultStream);
                HttpResponse httpResponse = NetworkHelper.createHttpClient().execute(httpGet);
                int statusCode = httpResponse.getStatusLine().getStatusCode();
                // Only a 2xx status yields content; for any other status inStream stays null and
                // the method returns false.
                if (statusCode >= 200 && statusCode < 300) {
                    httpEntity = httpResponse.getEntity();
                    // BufferedHttpEntity holds a non-repeatable body in memory, so the stream read
                    // below comes from that copy.
                    bufferedHttpEntity = new BufferedHttpEntity(httpEntity);
                    inStream = bufferedHttpEntity.getContent();
                }
            } catch (IOException ex1) {
                LogAndTrack.logError(ex1, "com.calberel.android.application.utils.d");
                NetworkHelper.logDebug("downloadImageToSDCard", "com.calberel.android.application.utils.d",
                        "Error ! While saving file IOException is occured");
            }
        }
        if (inStream != null) {
            bis = new BufferedInputStream(inStream);
            try {
                // Create a new FileOutputStream that will be used for
                // creating a new file and the File is an object for getting the entire file
                // path of where to save the file
                os = new FileOutputStream(dest);
                // Create a new byte array of size 1024 that will be used
                // as a buffer when converting the inputStream
                byte nextChar[] = new byte[1024];
                int c;
                while ((c = inStream.read(nextChar, 0, nextChar.length)) != -1) {
                    os.write(nextChar, 0, c);
                }
                os.flush();
                // True is returned only after the whole body is written and flushed; the finally
                // block still closes all three streams.
                return true;
            } catch (final RuntimeException ignore) {
                // Any failure while opening dest or copying is logged, and the method returns
                // false.
                LogAndTrack.logError(ignore, "com.calberel.android.application.utils.d");
            } catch (Exception ignore) {
                LogAndTrack.logError(ignore, "com.calberel.android.application.utils.d");
            } finally {
                closeQuietly(os);
                closeQuietly(bis);
                closeQuietly(inStream);
            }
        }
        return false;
    }

    /**
     * Decodes filePath shrunk by a power of two until both sides fit about within the requested
     * size, or at full size when either requested side is zero. Returns null on any error or when
     * the file can't be decoded.
     */
    public static synchronized Bitmap decodeSampledBitmap(int reqWidth, int reqHeight, String filePath) {
        Bitmap returnBitmap = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(filePath);
            // decodeFileDescriptor leaves the descriptor's position unchanged, so the same
            // descriptor serves both the bounds pass and the real decode.
            FileDescriptor fd = fis.getFD();
            BitmapFactory.Options options = null;
            if (reqHeight != 0 && reqWidth != 0) {
                int actualWidth, actualHeight;
                options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFileDescriptor(fd, null, options);
                int inSampleSize = 0;

                actualWidth = options.outWidth;
                actualHeight = options.outHeight;
                // Finds the smallest shift k that brings both sides, shifted right by k, within
                // bounds. For example, 4000x3000 with a 1000x1000 request goes through k=0, 1 and
                // 2, stops at 1000x750 and sets inSampleSize to 4.
                while (actualWidth >> inSampleSize > reqWidth
                        || actualHeight >> inSampleSize > reqHeight) {
                    inSampleSize++;
                }

                // A fresh Options object leaves inJustDecodeBounds false, so the next call decodes
                // pixels.
                options = new BitmapFactory.Options();
                options.inSampleSize = 1 << inSampleSize;
            }

            return BitmapFactory.decodeFileDescriptor(fd, null, options);
        } catch (final RuntimeException ignore) {
            LogAndTrack.logError(ignore, "com.calberel.android.application.utils.d");
            return returnBitmap;
        } catch (Exception e) {
            LogAndTrack.logError(e, "com.calberel.android.application.utils.d");
        } finally {
            closeQuietly(fis);
        }
        return returnBitmap;
    }

    /**
     * Downloads imageUrl into a fixed file in the image_preview_cache directory, decodes it at
     * full size, deletes the file and returns the bitmap; returns null when the download fails.
     */
    public static synchronized Bitmap loadPreviewBitmap(Context context, String imageUrl)
            throws Exception {

        File dir = NetworkHelper.getCacheDirectoryForContext(context, "image_preview_cache");
        // The same name serves every call; the class lock keeps two calls from writing it at once.
        File file = new File(dir, "dummy.jpg");
        if (downloadImageToFile(file, imageUrl)) {
            Bitmap bitmap = decodeSampledBitmap(0, 0, Uri.fromFile(file).getPath());
            NetworkHelper.deleteFilesRecursively(file);
            return bitmap;
        } else {
            return null;
        }
    }

    /**
     * Returns a buffer sized from the file's length. A missing file has length 0 and so gives an
     * empty array, and read errors are logged with the buffer returned anyway.
     */
    public static byte[] readFileBytes(String filePathName) {
        byte[] returnBuffer;
        File file;
        int fileLength;
        BufferedInputStream fis;
        file = new File(filePathName);
        fileLength = (int) file.length();
        returnBuffer = new byte[fileLength];
        fis = null;
        try {
            fis = new BufferedInputStream(new FileInputStream(file));
            fis.read(returnBuffer, 0, fileLength);
        } catch (FileNotFoundException fexp) {
            LogAndTrack.logError(fexp, "com.calberel.android.application.utils.d");
        } catch (IOException iexp) {
            LogAndTrack.logError(iexp, "com.calberel.android.application.utils.d");
        } finally {
            NetworkHelper.closeStreamSilently(fis);
        }
        return returnBuffer;
    }

    /**
     * Returns LANDSCAPE, PORTRAIT or SQUARE for the image as it appears after its EXIF rotation;
     * throws if the file can't be opened.
     */
    public static synchronized String getImageOrientation(Uri imageURI) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        FileInputStream fileStream = new FileInputStream(imageURI.getPath());
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(fileStream, null, bounds);
        ImageFileUtils.closeQuietly(fileStream);
        // The bounds pass consumed the first stream, so a second one is opened for the real
        // decode.
        fileStream = new FileInputStream(imageURI.getPath());

        try {
            Matrix bitmapMatrix = new Matrix();
            ExifInterface exifInterface;
            String orientation = null;
            exifInterface = new ExifInterface(imageURI.getPath());
            orientation = exifInterface
                    .getAttribute(ExifInterface.TAG_ORIENTATION);
            // A 90 or 270 rotation swaps width and height, so a wide picture tagged 90 is reported
            // PORTRAIT; any other tag, or none, leaves the matrix unrotated.
            if (String.valueOf(ExifInterface.ORIENTATION_ROTATE_90).equals(orientation))
                bitmapMatrix.postRotate(90);
            else if (String.valueOf(ExifInterface.ORIENTATION_ROTATE_180).equals(
                    orientation))
                bitmapMatrix.postRotate(180);
            else if (String.valueOf(ExifInterface.ORIENTATION_ROTATE_270).equals(
                    orientation))
                bitmapMatrix.postRotate(270);

            // Sampling by a tenth of the longer side shrinks the image to a few pixels, enough to
            // compare its sides. For example, 4000x3000 gives 400, which the decoder rounds down
            // to 256, giving about 15x11. A longer side under 10 gives 0, which the decoder treats
            // as 1.
            int scale = Math.max(bounds.outWidth, bounds.outHeight) / 10;

            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inDither = false;
            opts.inTempStorage = new byte[16 * 1024];
            opts.inScaled = false;
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            opts.inSampleSize = Math.round(scale);

            Bitmap cropImage = BitmapFactory.decodeStream(fileStream, null, opts);
            Bitmap orientedBitmap = Bitmap.createBitmap(cropImage, 0, 0,
                    cropImage.getWidth(), cropImage.getHeight(), bitmapMatrix,
                    true);
            ImageFileUtils.recycleBitmap(cropImage);
            ImageFileUtils.closeQuietly(fileStream);
            if (orientedBitmap.getWidth() > orientedBitmap.getHeight()) {
                ImageFileUtils.recycleBitmap(orientedBitmap);
                return "LANDSCAPE";
            } else if (orientedBitmap.getWidth() < orientedBitmap.getHeight()) {
                ImageFileUtils.recycleBitmap(orientedBitmap);
                return "PORTRAIT";
            } else {
                ImageFileUtils.recycleBitmap(orientedBitmap);
                return "SQUARE";
            }
        } finally {
            ImageFileUtils.closeQuietly(fileStream);
        }
    }

    /**
     * Skips null and already recycled bitmaps, so callers can pass either.
     */
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
