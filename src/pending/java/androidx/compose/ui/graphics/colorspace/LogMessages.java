/*
 * Static helpers that join pieces into log and error text.
 */
package androidx.compose.ui.graphics.colorspace;

import android.util.Log;

import app.cipher.AppException;
import app.cipher.StringDecoder;

public final class LogMessages {
    public static String append(String str, String str2, char c) {
        return new StringBuilder(str).append(str2).append(c).toString();
    }

    public static String appendValue(String str, Object obj) {
        return new StringBuilder(str).append(obj).toString();
    }

    public static void logWarning(int i, String str, int i2, String str2) {
        // i is only the builder's starting capacity, not text: logWarning(16, "n=", 3, "T") writes
        // "n=3" under tag "T".
        Log.w(str2, new StringBuilder(i).append(str).append(i2).toString());
    }

    public static String buildErrorMessage(String str, int i, int i2, int i3, StringBuilder sb, Exception exc) {
        // Appends to the caller's sb, so the result also contains anything sb held before.
        sb.append(StringDecoder.decode(str, i, i2, i3));
        sb.append(AppException.describe(exc));
        return sb.toString();
    }
}
