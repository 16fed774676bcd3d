/*
 * Decodes camera preview frames on a worker looper and reports each outcome to the activity's
 * captureHandler. A decode message carries the frame bytes in obj, with its width in arg1 and its
 * height in arg2. The frame may be rotated. It is then cropped to the camera's framing rectangle
 * through PlanarYuvLuminanceSource, binarized with HybridBinarizer and read by the shared
 * MultiFormatReader. A hit sends decode_succeeded with the Result and a grayscale Bitmap of the
 * crop, a miss sends decode_failed, and a quit message ends the looper.
 */
package com.calberel.android.framework.component.zxing;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import camera.CameraConfiguration;
import camera.CameraManager2;
import com.android.volley.toolbox.LogAndTrack;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;

import java.util.Hashtable;

public final class DecodeHandler extends Handler {
    /**
     * Built once with the hints and reused for every frame. The implicit super() ties this handler
     * to the looper of the constructing thread, so that thread must have prepared one, and all
     * decoding runs on it.
     */
    public final MultiFormatReader multiFormatReader;
    public final BaseScannerActivity activity;

    public DecodeHandler(BaseScannerActivity activity, Hashtable<DecodeHintType, Object> hints) {
        this.multiFormatReader = new MultiFormatReader();
        this.multiFormatReader.setHints(hints);
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == R.id.decode) {
            byte[] data = (byte[]) message.obj;
            int width = message.arg1;
            int height = message.arg2;
            // Frames with a zero or negative dimension are dropped without any reply, as are
            // messages whose what is neither decode nor quit.
            if (width > 0 && height > 0) {
                int orientation = BaseScannerActivity.getSettings().orientation;
                int sourceHeight;
                // Only the orientation value 11 triggers rotation. With width 640 and height 480,
                // pixel (x, y) lands at x*480 + 479 - y, which leaves 640 rows of 480 bytes; bytes
                // past width*height keep their zero value.
                if (orientation == 11) {
                    // Rotate the frame by 90 degrees
                    byte[] rotatedData = new byte[data.length];
                    for (int y = 0; y < height; y++) {
                        for (int x = 0; x < width; x++) {
                            int index = (y * width) + x;
                            // Frames shorter than width*height leave the unfilled target bytes at
                            // zero instead of throwing.
                            if (data.length > index) {
                                rotatedData[(x * height) + height - y - 1] = data[index];
                            }
                        }
                    }
                    data = rotatedData;
                    sourceHeight = width;
                    width = height;
                } else {
                    sourceHeight = height;
                }
                CameraManager2 cameraManager2 = CameraManager2.instance;
                int format = 0;
                String formatString = "";
                PlanarYuvLuminanceSource planarYuvLuminanceSource = null;
                // A NullPointerException from the camera singleton, its framing rectangle or its
                // configuration is logged and leaves the source null. The check below then throws
                // IllegalArgumentException out of handleMessage.
                try {
                    Rect framingRect = cameraManager2.getFramingRectInPreview();
                    CameraConfiguration configuration = cameraManager2.configuration;
                    format = configuration.previewFormat;
                    formatString = configuration.previewFormatString;
                    if (16 == format || 17 == format || "yuv420p".equals(formatString)) {
                        // The framing rectangle is used as a crop in frame coordinates, so it must
                        // fit inside width by sourceHeight or later reads run past the array.
                        planarYuvLuminanceSource = new PlanarYuvLuminanceSource(width, sourceHeight, framingRect.left, framingRect.top, framingRect.width(), framingRect.height(), data);
                    }
                } catch (NullPointerException e) {
                    LogAndTrack.logError(e, "c");
                }
                if (planarYuvLuminanceSource == null) {
                    throw new IllegalArgumentException("Unsupported picture format: " + format + '/' + formatString);
                }
                BinaryBitmap binaryBitmap = new BinaryBitmap(new com.google.zxing.common.HybridBinarizer(planarYuvLuminanceSource));
                Result rawResult = null;
                try {
                    // Uses the readers of the hints set in the constructor (all formats when none
                    // were set). The first reader that returns a result wins; when none does,
                    // NotFoundException is thrown.
                    rawResult = multiFormatReader.decodeWithState(binaryBitmap);
                } catch (ReaderException e) {
                    // no barcode found in this frame
                } finally {
                    // Runs whether or not decoding threw, so no reader state from this frame
                    // carries into the next.
                    multiFormatReader.reset();
                }
                if (rawResult != null) {
                    Message successMessage = Message.obtain(activity.captureHandler, R.id.decode_succeeded, rawResult);
                    Bundle bundle = new Bundle();
                    int sourceWidth = planarYuvLuminanceSource.getWidth();
                    int sourceRows = planarYuvLuminanceSource.getHeight();
                    // Start of the crop in the full frame: for example, top 100, left 40 and a
                    // frame 480 bytes wide give 48040.
                    int inputOffset = (planarYuvLuminanceSource.top * planarYuvLuminanceSource.dataWidth) + planarYuvLuminanceSource.left;
                    int[] pixels = new int[(sourceWidth * sourceRows)];
                    for (int y = 0; y < sourceRows; y++) {
                        int outputOffset = y * sourceWidth;
                        for (int x = 0; x < sourceWidth; x++) {
                            // Copies the luminance byte into red, green and blue and sets alpha to
                            // opaque, so a byte 0x80 becomes 0xFF808080.
                            pixels[outputOffset + x] = (planarYuvLuminanceSource.data[inputOffset + x] & 255) * 65793 | -16777216;                         // (...) * 65793 -> 0x00010101
                        }
                        // Moves by the full frame stride, not the crop width, to reach the next
                        // crop row.
                        inputOffset += planarYuvLuminanceSource.dataWidth;
                    }
                    Bitmap createBitmap = Bitmap.createBitmap(sourceWidth, sourceRows, Bitmap.Config.ARGB_8888);
                    createBitmap.setPixels(pixels, 0, sourceWidth, 0, 0, sourceWidth, sourceRows);
                    bundle.putParcelable("barcode_bitmap", createBitmap);
                    successMessage.setData(bundle);
                    successMessage.sendToTarget();
                    return;
                }
                Message.obtain(activity.captureHandler, R.id.decode_failed).sendToTarget();
                return;
            }
        } else if (message.what == R.id.quit) {
            Looper.myLooper().quit();
        }
    }
}
