/*
 * Keeps downloaded animation data as files in a "lottie_network_cache" folder under the app's
 * cache directory. fileName flattens a URL into a file name, getCacheDirectory makes sure the
 * folder exists, and writeToCache copies a stream into a temp-suffixed file there.
 */
package app.network;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.AnimationCacheProvider;
import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class NetworkCache {
    @NonNull
    public final NetworkSource lottie;

    public NetworkCache(@NonNull AnimationCacheProvider lottie) {
        this.lottie = lottie;
    }

    public static String fileName(String url, FileExtension extension, boolean isTemp) {
        // Strip every non-word character from the url
        return "lottie_cache_" + url.replaceAll("\\W+", "") + (isTemp ? extension.tempExtension() : extension.extension);
    }

    public final File getCacheDirectory() {
        AnimationCacheProvider lottieComposition = (AnimationCacheProvider) lottie;
        File parentDir = new File(lottieComposition.context.getCacheDir(), "lottie_network_cache");
        // A plain file holding the folder's name is deleted first so mkdirs can create the
        // directory.
        if (parentDir.isFile()) {
            parentDir.delete();
        }
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }
        return parentDir;
    }

    public final File writeToCache(String url, InputStream stream, FileExtension extension) throws IOException {
        String fileName = fileName(url, extension, true);
        File file = new File(getCacheDirectory(), fileName);
        // The outer finally closes the input stream even when the output file cannot be opened.
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }
}
