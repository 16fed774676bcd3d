/*
 * Object pooling built on androidx Pools. create wraps a synchronized pool of the given size with
 * a factory for misses and a resetter that does nothing. acquire reuses a pooled instance or
 * builds a new one, and release resets the instance and returns it to the pool. Poolable instances
 * have their release flag cleared on acquire and set on release, so use after release can be
 * checked.
 */
package app.util.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class FactoryPools {

    public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
        @Override
        public final void reset(@NonNull Object obj) {
        }
    };

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        @NonNull
        PoolableBase.ReleaseState getState();
    }

    public static final class SimplePool<T> implements Pools.Pool<T> {

        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public SimplePool(@NonNull Pools.SynchronizedPool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public final T acquire() {
            T acquire = this.pool.acquire();
            // A null from the inner pool means it is empty, so the factory supplies a new object.
            if (acquire == null) {
                acquire = this.factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + acquire.getClass());
                }
            }
            if (acquire instanceof Poolable) {
                ((Poolable) acquire).getState().released = false;
            }
            return (T) acquire;
        }

        @Override
        public final boolean release(@NonNull T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getState().released = true;
            }
            // The reset runs before the object goes back. If the pool is already full, release
            // returns false and the object is not kept.
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }
    }

    public interface Resetter<T> {
        void reset(@NonNull T instance);
    }

    @NonNull
    public static <T> SimplePool<T> create(int size, @NonNull Factory<T> factory) {
        return new SimplePool<>(new Pools.SynchronizedPool<>(size), factory, (Resetter<T>) EMPTY_RESETTER);
    }
}
