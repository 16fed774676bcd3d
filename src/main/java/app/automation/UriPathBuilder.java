/*
 * Wraps an Android Uri.Builder parsed from an optional base string and appends path text to it. A
 * null base leaves the builder null, so appends are ignored and build returns null.
 */
package app.automation;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class UriPathBuilder {
    public Uri.Builder builder;

    public UriPathBuilder(@Nullable String str) {
        if (str != null) {
            this.builder = Uri.parse(str).buildUpon();
        }
    }

    @NonNull
    public final void appendPath(@NonNull String str) {
        Uri.Builder builder = this.builder;
        if (builder != null) {
            // appendEncodedPath adds the text without percent-encoding it, so callers must pass
            // text that is already encoded.
            builder.appendEncodedPath(str);
        }
    }

    @Nullable
    public final Uri build() {
        Uri.Builder builder = this.builder;
        if (builder == null) {
            return null;
        }
        return builder.build();
    }
}
