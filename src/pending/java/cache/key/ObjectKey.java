package cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import k4.l_2;

public final class ObjectKey implements u3.b_2 {
    public final Object object;

    public ObjectKey(@NonNull Object obj) {
        // The wrapped object must not be null; equals, hashCode and b all dereference it.
        l_2.b(obj);

        this.object = obj;
    }

    @Override
    public void b(@NonNull MessageDigest messageDigest) {
        // The digest comes from toString(), but equality uses equals(). Objects with matching
        // strings share digest bytes.
        messageDigest.update(this.object.toString().getBytes(u3.b_2.a));
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            // Equality and hashCode both delegate to the wrapped object.
            return this.object.equals(other.object);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
