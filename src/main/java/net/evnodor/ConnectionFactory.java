package net.evnodor;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Opens HTTP connections to the addresses it is given.
 */
public interface ConnectionFactory {
    @NonNull
    HttpURLConnection openConnection(@NonNull Uri uri) throws IOException;
}
