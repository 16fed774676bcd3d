/*
 * Builds explicit intents that target classes in this app's package. createIntent builds one from
 * a PendingAction's class name and adds NEW_TASK, an optional CLEAR_TOP, a deep-link extra and
 * typed extras. addComponent sets the component and NEW_TASK on a given intent, or on a new one.
 * create and its two aliases target the reminder receiver. Exceptions thrown while building are
 * swallowed, so callers receive the intent as far as it was built before the failure.
 */
package navigation.router;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import routing.CallbackAction;
import routing.PendingAction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public final class IntentFactory {

   public static Intent createIntent(PendingAction action, Map<String, Object> extras,
                                     Context context, boolean clearTop, boolean fromDeepLink) {
      String className = action.className;
      Intent intent = null;

      try {
         intent = new Intent();
         intent.setComponent(new ComponentName(context.getPackageName(), className));
         // NEW_TASK is needed when an activity is started from a Context that is not an Activity.
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         if(clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         }

         // The extra is written only when the flag is true, so a missing extra means false.
         if(fromDeepLink) {
            intent.putExtra("isFromDeepLink", fromDeepLink);
         }

         if(extras != null) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
               putExtra(intent, entry);
            }
         }
      } catch (Exception e) {
         ;
      }

      return intent;
   }

   /**
    * Reuses the caller's intent when one is given and replaces its component. A new intent is
    * created only when null is passed.
    */
   public static Intent addComponent(CallbackAction action, Intent intent, Context context) {
      String className = action.className;

      try {
         if(intent == null) {
            intent = new Intent();
         }

         intent.setComponent(new ComponentName(context.getPackageName(), className));
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      } catch (Exception e) {
         ;
      }

      return intent;
   }


   /**
    * Checks run from top to bottom and the first match wins. For example, an Integer 5 is stored
    * by the int branch before the Serializable check is reached, a String lands in the
    * Serializable branch, and any other type is stored as its toString(). A raw ArrayList resolves
    * to the Serializable overload. A null value throws NullPointerException at toString.
    */
   public static void putExtra(Intent intent, Map.Entry entry) {
      if(entry.getValue() instanceof ArrayList) {
         intent.putExtra((String)entry.getKey(), (ArrayList)entry.getValue());
      } else if(entry.getValue() instanceof Boolean) {
         intent.putExtra((String)entry.getKey(), ((Boolean)entry.getValue()).booleanValue());
      } else if(entry.getValue() instanceof Parcelable) {
         intent.putExtra((String)entry.getKey(), (Parcelable)entry.getValue());
      } else if(entry.getValue() instanceof Float) {
         intent.putExtra((String)entry.getKey(), ((Float)entry.getValue()).floatValue());
      } else if(entry.getValue() instanceof Integer) {
         intent.putExtra((String)entry.getKey(), ((Integer)entry.getValue()).intValue());
      } else if(entry.getValue() instanceof Serializable) {
         intent.putExtra((String)entry.getKey(), (Serializable)entry.getValue());
      } else {
         intent.putExtra((String)entry.getKey(), entry.getValue().toString());
      }

   }

   /**
    * The last intent the reminder receivers were started with; ReminderWorker reads its "task.id"
    * extra. A later broadcast overwrites it.
    */
   public static Intent intent;

   /** The reminder receiver that stores the intent and starts ReminderWorker. */
   private static final String REMINDER_RECEIVER =
         "com.calberel.provider.reminder.notifications.ReminderNotificationReceiver";

   /**
    * An explicit broadcast to this app's reminder receiver. The caller adds the "task.id" extra
    * that picks the reminder task, then sends it.
    */
   public static Intent create(Context context) {
      // Sets only the component, inside this app's package. No action and no flags are set.
      Intent reminderIntent = new Intent();
      reminderIntent.setComponent(new ComponentName(context.getPackageName(), REMINDER_RECEIVER));
      return reminderIntent;
   }

   /**
    * Returns exactly what create(context) returns, as does createServiceIntent below.
    */
   public static Intent createIntent(Context context) {
      return create(context);
   }

   public static Intent createServiceIntent(Context context) {
      return create(context);
   }
}
