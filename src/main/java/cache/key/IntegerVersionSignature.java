/*
 * Wraps another Glide key with an integer version, so a new version yields a new disk cache key.
 * The digest receives the wrapped key's bytes first, then the version; equality and hashing both
 * need the same version and an equal wrapped key.
 */
package cache.key;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

public final class IntegerVersionSignature implements com.bumptech.glide.load.Key {

    public final int version;
    public final com.bumptech.glide.load.Key key;

    public IntegerVersionSignature(int version, com.bumptech.glide.load.Key key) {
        this.version = version;
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.key.updateDiskCacheKey(messageDigest);

        // ByteBuffer is big-endian by default, so version 1 appends the four bytes 00 00 00 01.
        messageDigest.update(
                ByteBuffer.allocate(4).putInt(this.version).array());
    }


    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IntegerVersionSignature)) {
            return false;
        }
        IntegerVersionSignature other = (IntegerVersionSignature) o;
        return this.version == other.version && key.equals(other.key);
    }

    @Override
    public int hashCode() {
        int version = this.version;
        int result = Util.hashCode(key, version);
        return result;
    }
}
