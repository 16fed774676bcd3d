/*
 * Holds the release flag for pooled objects; throwIfReleased throws IllegalStateException when an
 * object is used after release.
 */
package app.util.pool;

public abstract class PoolableBase {

    public static final class ReleaseState extends PoolableBase {
        public volatile boolean released;

        public final void throwIfReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
