/*
 * Captures an app's package name, version name, debug flag and signing-certificate hashes from a
 * PackageInfo, and gives the object value equality and hashing over those four fields. Each
 * signature is hashed with SHA-512 and kept as URL-safe Base64 without line breaks. Signers are
 * therefore compared as a set of hash strings, not as raw bytes or in order.
 */
package app.customtabs;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

public final class AppIdentity {

    public final String packageName;
    public final Set<String> signatureHashes;
    public final String versionName;
    public final Boolean debugBuild;

    public AppIdentity(@NonNull final PackageInfo packageInfo, final boolean debugBuild)
            throws NoSuchAlgorithmException {
        HashSet<String> hashes = new HashSet<>();
        // packageInfo.signatures must be non-null, or the loop throws NullPointerException.
        // Identical signatures collapse into a single set entry.
        for (Signature signature : packageInfo.signatures) {
            String hash;
            try {
                hash = Base64.encodeToString(
                        MessageDigest.getInstance("SHA-512").digest(signature.toByteArray()),
                        Base64.URL_SAFE | Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException("Platform does not supportSHA-512 hashing");
            }
            hashes.add(hash);
        }
        this.packageName = packageInfo.packageName;
        this.signatureHashes = hashes;
        this.versionName = packageInfo.versionName;
        this.debugBuild = debugBuild;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof AppIdentity)) {
            return false;
        }
        AppIdentity x = (AppIdentity)obj;
        // The result is true only when package name, version name, debug flag and hash set all
        // match; the first difference gives false.
        return !packageName.equals(x.packageName)
                || !versionName.equals(x.versionName)
                || debugBuild != x.debugBuild
                || !signatureHashes.equals(x.signatureHashes) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as i = 92821 * i + fieldHash, and the debug flag counts as 1 or
        // 0. The int arithmetic wraps on overflow, which is harmless for a hash code.
        int i = packageName.hashCode();
        i = 92821 * i + versionName.hashCode();
        i = 92821 * i + (debugBuild ? 1 : 0);
        for (String signatureHash: signatureHashes) {
            i = i * 92821 + signatureHash.hashCode();
        }
        return i;
    }

    /**
     * The statement throws NullPointerException every time, so instances come only from the
     * PackageInfo constructor.
     */
    public AppIdentity() {
        // Cannot be built without package info.
        throw null;
    }
}
