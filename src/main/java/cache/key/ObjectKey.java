/*
 * Turns any non-null object into a Glide key. The disk cache digest receives the object's toString
 * text in the Key charset, while equality and hashing defer to the object's own equals and
 * hashCode. Two unequal objects that print the same text therefore differ in memory but share one
 * disk key.
 */
package cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements com.bumptech.glide.load.Key {
    public final Object object;

    public ObjectKey(@NonNull Object obj) {
        // The wrapped object must not be null; equals, hashCode and updateDiskCacheKey all dereference it.
        Preconditions.checkNotNull(obj);

        this.object = obj;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(this.object.toString().getBytes(com.bumptech.glide.load.Key.CHARSET));
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return this.object.equals(other.object);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
