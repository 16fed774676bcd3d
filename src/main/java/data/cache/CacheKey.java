/*
 * Key object that holds a type, an index and a size, plus either a URL or a timestamp, along with
 * an optional tag, key string and singular and plural labels. Equality and the hash code both
 * depend only on the string that ReminderUtils.formatTime returns for the timestamp. Two keys with
 * the same formatted time are therefore equal whatever their other fields hold.
 */
package data.cache;

import com.calberel.android.application.utils.ReminderUtils;

public final class CacheKey {
   public final int type;
   public final int index;
   public final int size;
   public String tag;
   public String url = "";
   public String key = "";
   public long timestamp = -1L;
   /** Labels of a pill form item: the form name in the singular and in the plural. */
   public String singularLabel;
   public String pluralLabel;


   /**
    * Keys built with this constructor keep timestamp -1, so they all compare by the same formatted
    * value.
    */
   public CacheKey(int type, int index, int size, String url) {
      this.type = type;
      this.index = index;
      this.url = url;
      this.size = size;
   }

   public CacheKey(int type, int index, int size, long timestamp) {
      this.type = type;
      this.index = index;
      this.timestamp = timestamp;
      this.size = size;
   }

   @Override
   public final boolean equals(Object other) {
      // Any object that is not a CacheKey falls back to Object's identity equality.
      return other instanceof CacheKey?ReminderUtils.formatTime(null, this.timestamp).equals(ReminderUtils.formatTime(null, ((CacheKey)other).timestamp)):super.equals(other);
   }

   @Override
   public final int hashCode() {
      return ReminderUtils.formatTime(null, this.timestamp).hashCode();
   }
}
