/*
 * Builds a bitmap off the main thread from a string that is either an image address or a local
 * file path. Strings that match the address pattern are loaded through
 * ImageFileUtils.loadPreviewBitmap and scaled. Any other string is read as file bytes, run through
 * AES decryption and decoded. An empty string, an empty file or a failure gives a null result.
 */
package image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.calberel.android.application.common.Constants;
import com.calberel.android.application.utils.ImageFileUtils;
import app.appstate.NetworkHelper;
import app.images.AppUtils;

import java.util.regex.Pattern;

public class BitmapLoadTask extends AsyncTask<Void, Void, Bitmap>{

    private static final String VALIDATE_URL_REGEX = "^((https?|ftp)://|(www|ftp)\\.)?[a-z0-9-]+(\\.[a-z0-9-]+)+([/?].*)?$";
    public final Context context;
    public final String url;
    public final int size;

    public BitmapLoadTask(Context context, String url, int size) {
        this.url = url;
        this.context = context;
        this.size = size;
    }


    @Override
    public Bitmap doInBackground(Void... params) {
        Bitmap myBitmap = null;

        if (!TextUtils.isEmpty(url)) {
            if (Pattern.compile(VALIDATE_URL_REGEX).matcher(url).find()) {
                try {
                    Bitmap thumbnail;
                    // Serializes preview loading across tasks that share ImageFileUtils.
                    synchronized (ImageFileUtils.class) {
                        thumbnail = ImageFileUtils.loadPreviewBitmap(context, url);
                    }
                    // Stretches the image to a size-by-size square, so non-square images lose
                    // their aspect ratio. Any throw in this block is logged and leaves the result
                    // null.
                    myBitmap = Bitmap.createScaledBitmap(thumbnail, size, size, true);
                } catch (Throwable e) {
                    NetworkHelper.logError(context.getPackageName(), e);
                }
            } else {
                byte[] fileBytes = ImageFileUtils.readFileBytes(url);
                if (fileBytes.length != 0) {
                    // Falls back to the raw file bytes when decryption yields nothing
                    byte[] decryptAes = AppUtils.decryptAes(context, Constants.extraValue, fileBytes);
                    if (decryptAes != null && decryptAes.length != 0) {
                        myBitmap = BitmapFactory.decodeByteArray(decryptAes, 0, decryptAes.length);
                    } else {
                        myBitmap = BitmapFactory.decodeByteArray(fileBytes, 0, fileBytes.length);
                    }
                }
            }

        }

        return myBitmap;
    }


}
