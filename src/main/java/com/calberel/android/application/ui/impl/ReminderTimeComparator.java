/*
 * Orders CacheKey rows ascending by their timestamp field, which matches DateComparator's order
 * for reminderTimes when each row's timestamp equals its Date.
 */
package com.calberel.android.application.ui.impl;

import java.util.Comparator;

import data.cache.CacheKey;

public final class ReminderTimeComparator implements Comparator {
   @Override
   public final int compare(Object obj1, Object obj2) {
      CacheKey first = (CacheKey)obj1;
      CacheKey second = (CacheKey)obj2;
      return first.timestamp > second.timestamp? 1 : (first.timestamp < second.timestamp?-1:0);
   }
}
