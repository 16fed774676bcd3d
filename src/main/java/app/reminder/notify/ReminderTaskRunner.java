/*
 * Runs a static method of ReminderNotificationCounter, chosen by name, on an AsyncTask background
 * thread. executeAsync packs the name, data and database into the task parameters. doInBackground
 * then resolves a public method taking (Object, SQLiteDatabase), such as
 * appStartupSequenceThreadedAction, and invokes it with no target instance.
 */
package app.reminder.notify;

import android.os.AsyncTask;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import app.date.ReminderUtils;

public final class ReminderTaskRunner {

    public static final int defaultCode = 0;

    public static void executeAsync(String methodName, Object data, SQLiteDatabase db) {
        new ReflectiveMethodTask().execute(methodName, data, db);
    }

    public static final class ReflectiveMethodTask extends AsyncTask<Object, Void, Boolean> {

        @Override
        public void onPreExecute() {
        }

        @Override
        public Boolean doInBackground(Object... params) {
            String methodName = (String) params[0];
            Object data = null;
            SQLiteDatabase db = null;
            // With any parameter count other than three, data and db stay null and the method is
            // still invoked with nulls.
            if (params.length == 3) {
                data = params[1];
                db = (SQLiteDatabase) params[2];
            }
            try {
                @SuppressWarnings("rawtypes")
                Class cl = Class.forName("app.reminder.notify.ReminderNotificationCounter");
                Method m = cl.getMethod(methodName, Object.class, SQLiteDatabase.class);

                // Lookup failures, and exceptions thrown by the method itself (wrapped in
                // InvocationTargetException), are logged with "c". The task still returns TRUE.
                m.invoke(null, data, db);
            } catch (ClassNotFoundException | IllegalArgumentException | IllegalAccessException | InvocationTargetException | SecurityException | NoSuchMethodException e) {
                int defaultCode = ReminderTaskRunner.defaultCode;
                ReminderUtils.logError(e, "c");
            }
            return Boolean.TRUE;
        }

        @Override
        public void onPostExecute(Boolean r) {
        }
    }
}
