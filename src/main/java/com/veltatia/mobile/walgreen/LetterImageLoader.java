/*
 * Draws avatar bitmaps of text in a filled circle, such as initials, in a background AsyncTask.
 * The constructor fixes the bitmap size from dimension resources. LetterBitmapTask paints the
 * circle, in a given color or a default grey, and then the white text clipped to it. When the task
 * finishes, the bitmap is set on its ImageView only if the view still shows an AsyncDrawable that
 * points back to that same task. Weak references on both sides let views and tasks be
 * garbage-collected while work is pending.
 */
package com.veltatia.mobile.walgreen;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ImageView;

import app.appstate.NetworkHelper;

import com.calberel.mobile.android.pillreminderui.R;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedHashMap;

public class LetterImageLoader {


    public final int imageWidth;
    public final int imageHeight;
    public final Context context;

    public LetterImageLoader(Context context) {
        Collections.synchronizedMap(new LinkedHashMap<String, Bitmap>(10, 1.5f, true));
        long memorysize = Runtime.getRuntime().maxMemory() / 4;
        this.context = context;
        // getDimension returns pixels for the current density as a float; the cast drops the
        // fraction, so 95.6 becomes 95.
        imageWidth = (int) context.getResources().getDimension(R.dimen.defaultimagewidth);
        imageHeight = (int) context.getResources().getDimension(R.dimen.defaultimageheight);
        try {
            NetworkHelper.getCacheDirectoryForContext(context, ".DO");
        } catch (Exception ex) {
            context.getCacheDir();
        }
    }


    /**
     * An empty, bitmap-less placeholder an ImageView holds while its task runs. The weak reference
     * lets getbitMapWorkerTask find the task without keeping it alive.
     */
    public final class AsyncDrawable extends BitmapDrawable {
        public final WeakReference<LetterBitmapTask> taskRef;
        public AsyncDrawable(Resources res, LetterBitmapTask lbtask) {
            super(res,(Bitmap) null);
            taskRef = new WeakReference<>(lbtask);
        }
    }

    /**
     * Needs at least two params: [0] is the text drawn and [1] is stored as label. Fewer than two
     * throws ArrayIndexOutOfBoundsException. An optional [2] gives the circle color.
     */
    public final class LetterBitmapTask extends AsyncTask<String, Void, Bitmap> {
        public String label = null;
        public String color = null;


        public final WeakReference<ImageView> imageViewRef;

        public LetterBitmapTask(ImageView imageview) {
            imageViewRef = new WeakReference<>(imageview);
        }

        @Override
        public Bitmap doInBackground(String... params) {


            String value = params[0];
            label = params[1];
            if (params.length >= 3) {
                color = params[2];
            }

            String letter = value;
            String colorvalue = color;

            //Fetch the Circular Image and overlay letter to image.
            int imageHeight = LetterImageLoader.this.imageHeight;
            int imageWidth = LetterImageLoader.this.imageWidth;

            Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            // This local named color is half the width and serves as the circle's centre x, centre
            // y and radius: a 96-pixel width gives radius 48 centred at (48, 48).
            int color = imageWidth / 2;
            paint.setAntiAlias(true);

            // A null or empty color, or one Color.parseColor rejects (it accepts forms such as
            // #RRGGBB, #AARRGGBB and a few color names), falls back to the same light grey. Only
            // the rejected case is logged.
            if (TextUtils.isEmpty(colorvalue)) {
                paint.setColor(Color.rgb(210, 213, 215));
            } else {
                try {
                    paint.setColor(Color.parseColor(colorvalue));
                } catch (IllegalArgumentException ex) {
                    paint.setColor(Color.rgb(210, 213, 215));

                    NetworkHelper.logCommon("getLetterBitmap", "IllegalArgumentException", "Unknown Color");
                }
            }

            int textsize = (int) context.getResources().getDimension(R.dimen.defaulttextsizeinimage);
            paint.setTextSize(textsize);

            canvas.drawCircle(color, color, color, paint);
            // SRC_IN keeps new pixels only where the bitmap is already opaque, so text drawn later
            // shows only inside the circle, and anything past its edge is clipped.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            Rect bounds = new Rect();
            // Measuring characters 0 to 1 throws IndexOutOfBoundsException on empty text, so
            // params[0] must be non-empty. Both branches below measure the text again.
            paint.getTextBounds(letter, 0, 1, bounds);

            int baseline = 0;
            int xPos = 0;
            if (letter.length() == 1) {
                bounds = new Rect();
                paint.getTextBounds(letter, 0, letter.length(), bounds);

                paint.setTextAlign(Paint.Align.CENTER);
                xPos = (int) (canvas.getClipBounds().width() / 2f);
                // Adding half the glyph height and subtracting bounds.bottom centres the glyph's
                // box vertically. For height 96 with bounds top -30 and bottom 0, the baseline is
                // 48 + 15 - 0 = 63, so the glyph spans 33 to 63, centred at 48.
                baseline = (int) ((canvas.getClipBounds().height() / 2f) + bounds.height() / 2f - bounds.bottom);
            } else {
                bounds = new Rect();
                paint.getTextBounds(letter, 0, letter.length(), bounds);

                // Scale the text size from the bitmap width so several letters fit
                float textSize = bitmap.getWidth() * 48 / (float) bounds.width();
                // For a 96-pixel bitmap and text measured 200 pixels wide at the default size, the
                // new size is 96 * 48 / 200 = 23.04. The text is then measured again at that size.
                paint.setTextSize(textSize);

                paint.setTextAlign(Paint.Align.LEFT);

                paint.getTextBounds(letter, 0, letter.length(), bounds);

                // With left alignment, subtracting bounds.left removes the glyph's left bearing so
                // the ink is centred: width 96, bounds left 2 and width 60 give x = 48 - 30 - 2 =
                // 16.
                xPos = (int) ((canvas.getClipBounds().width() / 2f - bounds.width() / 2f - bounds.left));
                baseline = (int) ((canvas.getClipBounds().height() / 2f) + bounds.height() / 2f - bounds.bottom);
            }

            // The text is white, but SRC_IN keeps it inside the circle.
            paint.setColor(Color.WHITE);
            canvas.drawText(letter, xPos, baseline, paint);

            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // Nulling the bitmap of a cancelled task makes the check below skip setting it.
            if (isCancelled()) {
                bitmap = null;
            }

            if (imageViewRef != null && bitmap != null) {
                final ImageView imageView = imageViewRef.get();
                // A recycled ImageView may by now belong to a newer task. Only the task its
                // AsyncDrawable points to may set the bitmap, so stale results are dropped. A
                // collected view gives null here and is skipped too.
                final LetterBitmapTask bitmapTask = getbitMapWorkerTask(imageView);
                if (this == bitmapTask && imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }
    }

    /**
     * Returns null when the view is null, when its drawable is not an AsyncDrawable, or when the
     * task has already been collected.
     */
    private LetterBitmapTask getbitMapWorkerTask(ImageView imageView) {
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable downloadedDrawable = (AsyncDrawable) drawable;
                return downloadedDrawable.taskRef.get();
            }
        }
        return null;
    }

}
