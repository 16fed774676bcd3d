/*
 * Generic cache type over keys K and values V; it declares no members.
 */
package com.calberel.gallery;

public final class LruCache<K, V> {
}
