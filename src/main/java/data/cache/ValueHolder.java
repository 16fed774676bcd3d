/*
 * Mutable box for a single value of type R, together with an int count.
 */
package data.cache;

public final class ValueHolder<R> {
   public R value = null;
   public int count;
}
