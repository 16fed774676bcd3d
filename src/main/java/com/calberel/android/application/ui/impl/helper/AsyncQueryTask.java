/*
 * Runs one content-provider operation off the main thread and hands the outcome to an event bus.
 * TaskBuilder collects the Context, operation type, Uri, optional ContentValues, request string
 * and result code. build() copies these into a new task, which takes its ContentResolver from the
 * context. doInBackground switches on the operation type to query, insert, update or delete
 * against the Uri, then wraps the result with the result code in a ValueHolder. onPostExecute
 * posts that holder as a sticky event only when the result code is zero or more.
 */
package com.calberel.android.application.ui.impl.helper;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import app.appstate.NetworkHelper;

import data.cache.ValueHolder;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.provider.reminder.external.model.ReminderDTOList;

public final class AsyncQueryTask<I, R> extends AsyncTask<I, Void, ValueHolder<R>> {

    public static final class TaskBuilder<I, R> {

        public final Context context;
        public Type operationType = Type.GET;
        public Uri uri = null;
        public ContentValues values = null;
        public String queryRequest = null;
        /**
         * Default -1 means the finished task posts no event; any value of zero or more is posted
         * back in the holder's count.
         */
        public int resultCode = -1;

        public TaskBuilder(final Context context) {
            this.context = context;
        }

        public final AsyncQueryTask<I, R> build() {
            return new AsyncQueryTask<I, R>(this);
        }
    }

    public enum Type {
        GET, INSERT, UPDATE, DELETE, GET_WITH_DELETED, GET_DELETED, GET_ACTION_PERFORMED;
    }

    public final ContentResolver resolver;
    public Type operationType = Type.GET;
    public Uri uri = null;
    /**
     * Null until a query case fills it in, so UPDATE and DELETE always run with no where clause
     * and act on the whole Uri.
     */
    public String selection = null;
    public String[] selectionArgs = null;
    public ContentValues values = null;
    public String queryRequest = null;
    public int resultCode = -1;

    /**
     * The builder has no selection fields, so selection and selectionArgs always start null here.
     */
    public AsyncQueryTask(final TaskBuilder<I, R> builder) {
        this.resolver = builder.context.getContentResolver();
        this.operationType = builder.operationType;
        this.uri = builder.uri;
        this.selection = null;
        this.selectionArgs = null;
        this.values = builder.values;
        this.queryRequest = builder.queryRequest;
        this.resultCode = builder.resultCode;
    }

    /*
     * (non-Javadoc)
     * @see android.os.AsyncTask#doInBackground(Params[])
     */
    @Override
    public ValueHolder<R> doInBackground(final I... performDbAction) {

        // Update and delete report 0 when they fail
        Object value = 0;

        switch (this.operationType) {

        // The selection is still null at this point, so queryReminders(true) returns rows whether
        // or not they are marked deleted.
        case GET_WITH_DELETED:
            value = this.queryReminders(true);
            break;

        case GET_ACTION_PERFORMED:
            value = null;
            // The state values are written inline in the clause, so no selection arguments are
            // passed.
            this.selection = "DR_STATE != 0 AND DR_STATE != 5 ";
            Cursor cursor = null;

            try {
                cursor = this.resolver.query(this.uri, null, this.selection, null, null);
                if (cursor != null) {
                    // Each row's Query_Response JSON is parsed in turn and only the last row's
                    // list stays in value; an empty cursor leaves value null.
                    if (cursor.moveToFirst()) {
                        do {
                            String json = cursor.getString(cursor.getColumnIndex("Query_Response"));
                            value = ReminderDTOList.fromJson(json);
                        } while (cursor.moveToNext());
                    }
                }
            } catch (Exception exception) {
               // On failure, value keeps whatever list was parsed before the exception, or null.
               LogAndTrack.logError(exception, "AsyncQueryTask");
            } finally {
                if (null != cursor) cursor.close();
            }

            break;

        case GET_DELETED:
            value = null;

            this.selection = "R_DELETED = ?";

            this.selectionArgs = new String[] {
                "Y"
            };
            // The cursor declared in the previous case is in scope for the whole switch, so it is
            // reset here before reuse.
            cursor = null;

            try {
                cursor = this.resolver.query(this.uri, null, this.selection, this.selectionArgs, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            String json = cursor.getString(cursor.getColumnIndex("Query_Response"));
                            value = ReminderDTOList.fromJson(json);
                        } while (cursor.moveToNext());
                    }
                }
            } catch (Exception exception) {
               LogAndTrack.logError(exception, "AsyncQueryTask");
            } finally {
                if (null != cursor) cursor.close();
            }

            break;

        case INSERT:
            try {
                // A non-empty request string is stored under Query_Request, creating the
                // ContentValues if none were given; a null or empty request leaves values as
                // passed, possibly null.
                if (null == this.values && !TextUtils.isEmpty(this.queryRequest)) {
                    this.values = new ContentValues();
                    this.values.put("Query_Request", this.queryRequest);
                } else if (null != this.values && !TextUtils.isEmpty(this.queryRequest)) {
                    this.values.put("Query_Request", this.queryRequest);
                }

                value = this.resolver.insert(this.uri, this.values);
            } catch (Exception exception) {
               LogAndTrack.logError(exception, "AsyncQueryTask");
               // A failed insert yields null rather than the 0 that update and delete report.
               value = null;
            }
            break;
        case UPDATE:
            try {
                if (null == this.values && !TextUtils.isEmpty(this.queryRequest)) {
                    this.values = new ContentValues();
                    this.values.put("Query_Request", this.queryRequest);
                } else if (null != this.values && !TextUtils.isEmpty(this.queryRequest)) {
                    this.values.put("Query_Request", this.queryRequest);
                }

                // The result is the count of rows the provider reports as changed.
                value = this.resolver.update(this.uri, this.values, this.selection, this.selectionArgs);
            } catch (Exception exception) {
               LogAndTrack.logError(exception, "AsyncQueryTask");
            }
            break;
        case DELETE:
            try {
                value = this.resolver.delete(this.uri, this.selection, this.selectionArgs);
            } catch (Exception exception) {
               LogAndTrack.logError(exception, "AsyncQueryTask");
            }
            break;
        case GET:
        default:
            // Unknown types fall through to GET, which keeps only rows whose R_DELETED is N.
            value = this.queryReminders(false);
            break;
        }

        // The raw type lets the holder carry an Integer, a Uri, a ReminderDTOList or null,
        // whatever R is.
        final ValueHolder holder = new ValueHolder<R>();
        holder.value = value; holder.count = resultCode;
        return holder;
    }

    /**
     * Without withDeleted this overwrites the selection with the not-deleted filter; with it, the
     * current selection is used as is. The method returns the list parsed from the last row, or
     * null when there are no rows or the query fails.
     */
    public final ReminderDTOList queryReminders(boolean withDeleted) {
        Cursor cursor = null;
        ReminderDTOList value = null;

        try {
            if (!withDeleted) {

                this.selection = "R_DELETED = ?";

                this.selectionArgs = new String[] {
                    "N"
                };
            }

            cursor = resolver.query(this.uri, null, this.selection, this.selectionArgs, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        String json = cursor.getString(
                                cursor.getColumnIndex("Query_Response"));
                        value = ReminderDTOList.fromJson(json);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception exception) {
           LogAndTrack.logError(exception, "AsyncQueryTask");
        } finally {
            if (null != cursor) cursor.close();
        }
        return value;
    }

    /*
     * (non-Javadoc)
     * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
     */
    @Override
    public void onPostExecute(final ValueHolder<R> result) {
        if (NetworkHelper.debug) Log.i("AsyncQueryTask", "[Async Result][" + result.value + "]");
        // A negative result code, such as the builder's default -1, skips posting.
        if (this.resultCode >= 0) {
            NetworkHelper.ensureEventBus();
            NetworkHelper.eventBus.postSticky(result);
        }
    }
}
