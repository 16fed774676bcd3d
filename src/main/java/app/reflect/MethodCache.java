/*
 * Holds a shared slot for a group of three reflected Method handles, with EMPTY as the all-null
 * group.
 */
package app.reflect;

import java.lang.reflect.Method;

import kotlin.jvm.JvmField;

public final class MethodCache {
    public static final Methods EMPTY = new Methods(null, null, null);

    /**
     * Starts as null, not EMPTY, until something assigns it.
     */
    public static Methods cache;

    public static final class Methods {
        @JvmField public final Method first;

        @JvmField public final Method second;

        @JvmField public final Method third;

        public Methods(Method first, Method second, Method third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }
}
