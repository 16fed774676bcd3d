/*
 * Orders Dates ascending by epoch milliseconds to sort reminderTimes; comparing with > and <
 * instead of subtracting keeps every result at -1, 0 or 1, with no long overflow.
 */
package com.calberel.android.application.ui.impl;

import java.util.Comparator;
import java.util.Date;

public final class DateComparator implements Comparator {
   @Override
   public final int compare(Object obj1, Object obj2) {
      Date first = (Date)obj1;
      Date second = (Date)obj2;
      return first.getTime() > second.getTime()?1:(first.getTime() < second.getTime()?-1:0);
   }
}
