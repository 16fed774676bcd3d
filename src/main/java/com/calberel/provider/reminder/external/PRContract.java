/*
 * Builds the content URIs of the pill reminder provider and defines the actions recorded against
 * reminders. Every URI starts from baseUri, and the static helpers add encoded path segments to
 * it, such as a reminder id, an operation name and times. Action maps constant names to numeric
 * values and lets callers parse or validate an action string.
 */
package com.calberel.provider.reminder.external;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Content URIs and actions of the pill reminder provider.
 */
public final class PRContract {

  public static final Uri baseUri =
      Uri.withAppendedPath(Uri.parse("content://com.nornenix.roi.provider.pill"), "reminder");
  public static final Uri migrateUri =
      PRContract.baseUri.buildUpon().appendEncodedPath("migrate").build();

  static {
    baseUri.buildUpon().appendEncodedPath("migrate_orphan").build();
    baseUri.buildUpon().appendEncodedPath("migrate").appendEncodedPath("history").build();
    Uri.withAppendedPath(baseUri, "history");
    Uri.withAppendedPath(baseUri, "action");
    Uri.withAppendedPath(baseUri, "notification");
    Uri.withAppendedPath(baseUri, "prescription");
  }

  /**
   * Segments are appended already encoded, so reminderId must already be URI-safe. For example, id
   * "7" and time 1000 give a path ending in reminder/7/edit_regular_reminder_taken_time/on/1000.
   */
  public static final Uri editRegularReminderTakenTimeUri(long time, String reminderId) {
    return baseUri.buildUpon().appendEncodedPath(reminderId)
        .appendEncodedPath("edit_regular_reminder_taken_time")
        .appendEncodedPath("on").appendEncodedPath("" + Long.toString(time)).build();
  }

  /**
   * For from 100 and to 200, the path ends in reminder/history/from/100/to/200.
   */
  public static final Uri historyUri(long from, long to) {
    return baseUri.buildUpon().appendEncodedPath("history").appendEncodedPath("from")
        .appendEncodedPath("" + from).appendEncodedPath("to").appendEncodedPath("" + to).build();
  }

  /**
   * For id 5, the path ends in reminder/5/image, and reminderUri(5) ends in reminder/5.
   */
  public static final Uri imageUri(long id) {
    return baseUri.buildUpon().appendEncodedPath("" + id).appendEncodedPath("image").build();
  }

  public static final Uri manualReminderInstanceUri(long time, String reminderId) {
    return baseUri.buildUpon().appendEncodedPath(reminderId)
        .appendEncodedPath("manual_reminder_instance").appendEncodedPath("on")
        .appendEncodedPath("" + Long.toString(time)).build();
  }

  public static final Uri reminderUri(long id) {
    return baseUri.buildUpon().appendEncodedPath("" + id).build();
  }

  public static enum Action {
    /**
     * TURN_ON and TURN_OFF both hold -1, so getValue alone cannot tell them apart.
     */
    TURN_ON (-1), TURN_OFF (-1), 
    TAKE (1), SKIP (2), SNOOZE (3), MISSED (4), PASSEDREMINDER (5),
    UNKNOWN (1);

    int mValue;

    private Action(int value) {
      this.mValue = value;
    }

    /**
     * Matches the exact, case-sensitive constant name. Null or unmatched names return UNKNOWN
     * instead of throwing, which differs from valueOf.
     */
    public static Action get(final String name) {
      for (Action val : Action.values()) {
        if (val.name().equals(name))
          return val;
      }
      return UNKNOWN;
    }

    /**
     * Validates if the given String is valid
     * 
     * @param action a string representation of Action
     * @return True if valid, otherwise false
     */
    public static boolean isValid(final String action) {
      boolean isValid = false;

      // Null and empty strings are rejected first. After that only an exact name match counts, so
      // a string that get would turn into UNKNOWN is reported here as invalid.
      if (TextUtils.isEmpty(action)) {
        return false;
      }

      for (Action val : Action.values()) {
        if (val.name().equals(action)) {
          isValid = true;
          break;
        }
      }

      return isValid;
    }

    public int getValue() {
      return this.mValue;
    }
  }
}
