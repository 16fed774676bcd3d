/*
 * Map that keeps at most capacity entries: removeEldestEntry runs after each insertion and evicts
 * the eldest entry once size exceeds capacity, so with capacity 3 a fourth new key drops one.
 */
package com.calberel.gallery;

import java.util.LinkedHashMap;
import java.util.Map;

class LruCache$1 extends LinkedHashMap<Object, Object> {
   LruCache outer;
   final int val$capacity;

   public LruCache$1(LruCache cache, int initialCapacity, float loadFactor, boolean accessOrder, int capacity) {
      super(initialCapacity, loadFactor, accessOrder);
      this.val$capacity = capacity;
   }

   @Override
   public boolean removeEldestEntry(Map.Entry<Object, Object> entry) {
      int size = this.size();
      int capacity = this.val$capacity;
      return size > capacity;
   }
}
