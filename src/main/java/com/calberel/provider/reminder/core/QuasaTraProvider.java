/*
 * Serves pill-reminder data over content URIs from an SQLCipher database: reminders, dose history,
 * prescription images, migration input and upcoming instances. A static UriMatcher turns each path
 * into an integer code. insertRow, queryRows, updateRows and deleteRows each switch on that code,
 * read ids, times and limits from fixed path-segment positions, and check them with isDigits. They
 * then write the tables directly or call ReminderStatements, ReminderQueries, TodayReminderQueries
 * and ReminderDbHelper. Reminder lists come back through ReminderQueries.toMatrixCursor, and
 * single values come back as one Query_Response row. onCreate must run before any request, because
 * it sets the shared helper and context fields that getDatabase, error texts, paging and the dump
 * use.
 */
package com.calberel.provider.reminder.core;

import reminders.ReminderDbHelper;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ProviderErrorText;

import com.adobe.marketing.mobile.edge.identity.ReminderDbUtils;
import com.adobe.marketing.mobile.edge.identity.ReminderTracking;
import reminderdb.ReminderStatements;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calberel.provider.reminder.external.PRContract;
import com.calberel.provider.reminder.external.PRContract$History$Direction;
import com.calberel.provider.reminder.external.exception.ValidationException;
import com.calberel.provider.reminder.external.model.ReminderActionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import com.calberel.provider.reminder.external.model.TodaysReminderDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import database.BaseContentProvider;
import database.ServiceLocator;

import app.db.MigrationManager;
import app.reminder.data.TodaysReminderFactory;
import app.reminder.db.DailyReminderDao;
import app.reminder.db2.ReminderActionHandler;
import app.reminder.history.TodayReminderQueries;
import app.date.DateUtils;
import app.date.ReminderUtils;

import app.database2.AppContextHolder;

import net.zetetic.database.sqlcipher.SQLiteCursor;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import reminderdb.ReminderQueries;

/**
 * In all four handlers an unmatched URI ends in IllegalArgumentException. A missing segment ends
 * in ValidationException 257, a non-numeric id or time in 256, and an absent or unreadable action
 * body in 258.
 */
public class QuasaTraProvider extends BaseContentProvider {
	/**
	 * Static, so every provider instance shares the same table. UriMatcher matches a path only
	 * when its segment count equals the pattern's, so the positions read later with
	 * segments.get(n) follow from the matched pattern. A # segment accepts only digits and *
	 * accepts any one segment.
	 */
	public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

	static {
		// Reminder's
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder", 1000);
		// Literal paths such as reminder/today or reminder/dump cannot be taken by reminder/#
		// because # rejects non-digit text.
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/#", 1001);
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/upcoming/#", 1018);
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/type/*", 1002);
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/today", 1003);
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/today/*", 1004);
		// The history forms differ in length and fixed words, so each time-window variant gets its
		// own code; 1005 has no reminder id at all.
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/history/from/#/to/#", 1005);
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/#/history/from/#/to/#", 1006);
		// 1006 and 1007 share one query branch; the extra limit/# pair makes the segment count 9
		// instead of 7, which is how that branch tells them apart.
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/#/history/from/#/to/#/limit/#", 1007);
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/#/history/forward/from/#/limit/#", 1008);
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/#/history/backward/from/#/limit/#", 1009);
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/action/*", 1010);
		// Segments: 0 reminder, 1 reminder id, 2 instance time, 3 the word action, 4 action type,
		// 5 action value. The pattern fixes all six, so a match always has segment 5.
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/#/#/action/*/#", 1011);
		//Prescriptions 
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "prescription", 1013);
		// Plain prescription paths are accepted by the handlers but lead to no reads or writes
		// there.
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "prescription/#", 1014);
		// Notification
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/notification", 1012);

		// 1015 and 1020 are answered in queryRows, 1016 and 1017 in insertRow.
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/dump", 1015);
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/migrate", 1016);
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/migrate_orphan", 1017);
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/migration_status", 1020);

		// 1021 names an image by its own id at segment 2, while 1022 reaches the image through a
		// reminder id at segment 1.
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/image/#", 1021);
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/#/image", 1022);
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/#/manual_reminder_instance/on/#", 1024);
		// Path: reminder, id, verb, on, day value, so the day sits at segment 4 for both of these
		// codes.
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/#/edit_regular_reminder_taken_time/on/#", 1025);
		// Both the numeric and the wildcard id forms map to 1025, so updateRows checks this id
		// only for emptiness and not for digits.
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/*/edit_regular_reminder_taken_time/on/#", 1025);
		uriMatcher.addURI("com.nornenix.roi.provider.pill", "reminder/migrate/history", 1023);
	}
	
	// SQL-Helper/Connection-Manager
	public ServiceLocator helper = null;
	/**
	 * Both fields stay null until onCreate assigns them. helper supplies the database connection,
	 * the error-message texts, history paging and the passphrase used by the dump; context locates
	 * the database file.
	 */
	public Context context = null;
	
	@Override
	public final SQLiteDatabase getDatabase() {
		return this.helper.getDatabase(0);
	}
	
	/**
	 * The returned int means different things per code: the value addReminder or
	 * updateReminderImage gives, the count of history rows handed to insert for 1023, or the new
	 * row id from db.insert for 1024. It stays -1 for codes that are accepted but write nothing,
	 * and for a 1016 payload that was already migrated.
	 */
	@Override
	public final int insertRow(SQLiteDatabase db, Uri uri, ContentValues values) {
		// URI - Segments
		int modifiedRowCount = -1;
		// getPathSegments yields the decoded path pieces after the authority; a null list is
		// rejected as a malformed request with code 257.
		List<String> segments = uri.getPathSegments();
		if (segments == null) {
			throw new ValidationException(257, this.helper.requestFormationError(uri));
		}
		int size = segments.size();
		
		switch (uriMatcher.match(uri)) {
			case 1000:
				// REMINDER_ROOT
				ReminderDTO reminder = ReminderDTO.fromJson(values.getAsString("Query_Request"));
				// The reminder arrives as JSON text under the Query_Request key, and
				// ReminderStatements.addReminder performs the table writes.
				modifiedRowCount = ReminderStatements.addReminder(reminder, db);
				break;
			// These codes are matched without any write, so the caller receives -1.
			case 1010:
			case 1005:
			case 1012:
			case 1013:
				break;
			case 1016:
				// Migration insert that can be repeated: the incoming reminder's key is compared
				// with R_MIGRATED_ID of the stored rows, so sending the same payload again adds
				// nothing and returns -1.
				reminder = ReminderDTO.fromJson(values.getAsString("Query_Request"));
				// Only add the reminder if it has not been migrated yet
				List<ReminderDTO> reminders = ReminderQueries.getRemindersWhere(db, "R_MIGRATED_ID=?", new String[]{reminder.getKey() + ""});
				if(reminders.isEmpty()) {
					modifiedRowCount = ReminderStatements.addReminder(reminder, db);
				}
				break;
			case 1017:
				// Unlike 1016, no migrated-id check is made here, so each call adds a new reminder
				// row even when the payload repeats.
				reminder = ReminderDTO.fromJson(values.getAsString("Query_Request"));
				modifiedRowCount = ReminderStatements.addReminder(reminder, db);
				break;
			case 1022:
				// REMINDER-PRESCRIPTION-IMAGE
				if (size < 3) {
					throw new ValidationException(257, this.helper.requestFormationError(uri));
				}
				// For reminder/#/image the reminder id is at segment 1, and Query_Request carries
				// raw image bytes rather than JSON.
				String reminderID = segments.get(1);
				if (ReminderDbUtils.isDigits(reminderID) == false) {
					throw new ValidationException(256, this.helper.errorMessage(256, "[Reminder-ID]", uri));
				}
				byte[] prescriptionImage = values.getAsByteArray("Query_Request");
				modifiedRowCount = ReminderStatements.updateReminderImage(db, reminderID, prescriptionImage);
				break;
			case 1023:
				//Convert and insert the history
				String historyJson =  values.getAsString("Query_Request");
				// Each history item refers to its reminder by the id that reminder had before
				// migration.
				List<TodaysReminderDTO> historyItems = TodaysReminderDTO.fromJsonToList(historyJson);
				// Migrated reminder id -> local reminder id
				Map<Integer, Integer> migratedIds = new HashMap<Integer, Integer>();
				SQLiteCursor temp = null;
				try {
					// Builds a map from migrated id to local id over every RX_REMINDER row; if two
					// rows share a migrated id, the one read last wins.
					temp = (SQLiteCursor) db.rawQuery("SELECT R_ID , R_MIGRATED_ID FROM RX_REMINDER", null, null);
					if (temp != null && temp.moveToFirst()) {
						do {
							int migratedId = temp.getInt(temp.getColumnIndex("R_MIGRATED_ID"));
							int localId = temp.getInt(temp.getColumnIndex("R_ID"));
							migratedIds.put(migratedId, localId);
						} while (temp.moveToNext());
					}
				} catch (Exception e) {
					// A read failure is logged rather than thrown, so the loop below runs with
					// whatever the map holds and skips more items.
					ReminderUtils.logErrorMessage("d", "[Error : While getting migrated Reminder's]", e);
				} finally {
					if (temp != null) {
						temp.close();
					}
				}
				// The count rises once per item passed to db.insert, whatever insert itself
				// returns.
				modifiedRowCount = 0;
				for (TodaysReminderDTO item : historyItems) {
					// History of reminders that were not migrated is skipped
					if (migratedIds.containsKey(item.getReminderId())) {
						// The item is rewritten to the local id before the row is built, so R_ID
						// points at the local RX_REMINDER row.
						item.setReminderId(migratedIds.get(item.getReminderId()));
						ContentValues historyValues = new ContentValues();
						historyValues.put("R_ID", item.getReminderId());
						historyValues.put("DR_HAS_BEEN_TOGGLED_AS_TAKEN", item.getHasBeenMarkedAsTaken() ? 1 : 0);
						// Dates and taken times are stored as epoch seconds through
						// DateUtils.toEpochSeconds.
						historyValues.put("DR_DATE", DateUtils.toEpochSeconds(item.getDate()));
						if (item.getTaken() != null) {
							historyValues.put("DR_TAKEN", DateUtils.toEpochSeconds(item.getTaken()));
						}
						historyValues.put("DR_TIME", item.getOffsetTime());
						PRContract.Action missed = PRContract.Action.MISSED;
						// State starts as MISSED and each later flag overrides the earlier ones,
						// so precedence is missed, then snoozed, then skipped, then taken. For
						// example, an item flagged both taken and skipped is stored as SKIP, one
						// flagged taken and missed as MISSED, and one with no flags stays MISSED.
						int state = missed.getValue();
						if (item.isHasBeenTaken()) {
							state = PRContract.Action.TAKE.getValue();
						}
						if (item.getWasSkipped()) {
							state = PRContract.Action.SKIP.getValue();
						}
						if (item.isHasBeenSnoozed()) {
							state = PRContract.Action.SNOOZE.getValue();
						}
						if (item.isHasBeenMissed()) {
							state = missed.getValue();
						}
						// Snooze columns are written only when SNOOZE survived the precedence
						// above. The snooze time is divided by 1000 in long arithmetic, so 900000
						// is stored as 900.
						if (state == PRContract.Action.SNOOZE.getValue()) {
							historyValues.put("DR_SNOOZE_DATE", DateUtils.toEpochSeconds(item.getSnoozeDate()));
							historyValues.put("DR_SNOOZE_TIME", item.getSnoozeTime() / 1000L);
						}
						historyValues.put("DR_STATE", state);
						historyValues.put("DR_IS_MANUALLY_ADDED", item.isManualEntry() ? 1 : 0);
						historyValues.put("DR_HAS_REMINDER_BEEN_MOVED", item.isHasReminderBeenMoved() ? 1 : 0);
						// One RX_DAILY_REMINDER instance row per mapped history item.
						db.insert("RX_DAILY_REMINDER", null, historyValues);
						modifiedRowCount++;
					}
				}
				break;
			case 1024:
				// Path reminder/#/manual_reminder_instance/on/# has five segments: reminder id at
				// 1 and the day value at 4.
				if (size < 5) {
					throw new ValidationException(257, this.helper.requestFormationError(uri));
				}
				reminderID = segments.get(1);
				if (ReminderDbUtils.isDigits(reminderID) == false) {
					throw new ValidationException(256, this.helper.errorMessage(256, "[Reminder-ID]", uri));
				}
				String localDate = segments.get(4);
				// The # pattern limits segment 4 to digits before parseLong reads it.
				long epochSeconds = Long.parseLong(localDate);				
				// The factory builds a taken instance for that moment; its offset time, date,
				// taken time and manual flag become the row's columns.
				TodaysReminderDTO todaysReminderDTO = TodaysReminderFactory.createTakenReminder(epochSeconds);
				ContentValues contentValues = new ContentValues();
				contentValues.put("DR_TIME", todaysReminderDTO.getOffsetTime());
				// DR_STATE is written as 1 when the built instance reports taken and 0 otherwise.
				contentValues.put("DR_STATE", todaysReminderDTO.isHasBeenTaken() ? 1 : 0);
				if(todaysReminderDTO.getDate() != null){
				  contentValues.put("DR_DATE", DateUtils.toEpochSeconds(todaysReminderDTO.getDate()));
				}
				contentValues.put("R_ID", reminderID);
				if (todaysReminderDTO.getTaken() != null) {
					contentValues.put("DR_TAKEN", DateUtils.toEpochSeconds(todaysReminderDTO.getTaken()));
				}
				contentValues.put("DR_IS_MANUALLY_ADDED", todaysReminderDTO.isManualEntry() ? 1 : 0);
				
				// insert returns the new row id, and that id is what this case finally reports
				// instead of a row count.
				long modifiedRowCountLong = db.insert("RX_DAILY_REMINDER", null, contentValues);

				// After the instance is recorded, the reminder's keep-track threshold is lowered
				// by one dose.
				double DefaultFlag = ReminderQueries.getKeepTrackThreshold(db, reminderID);
				double dosagCount = ReminderQueries.getDosageCount(Integer.parseInt(reminderID), 0, db);
				// A dosage of exactly 0 from getDosageCount falls back to getMinDosageCount.
				if (Double.compare(dosagCount, 0.0) == 0) {
					dosagCount = ReminderQueries.getMinDosageCount(Integer.parseInt(reminderID), db);
				}
				// Any dosage still at or below 0 counts as one dose, so the threshold always moves
				// by a positive amount.
				dosagCount = (dosagCount <= 0.0) ? 1 : dosagCount;
				// Only a positive threshold is reduced; for example threshold 10 with dosage 2
				// becomes 8, while 0 or below is left untouched.
				if (DefaultFlag > 0) {
					DefaultFlag -= dosagCount;
					ReminderDbHelper.updateKeepTrackThreshold(db, reminderID, DefaultFlag);
				}
				// Narrowed from long to int for the shared return value.
				modifiedRowCount = (int) modifiedRowCountLong; 
				break;
			default:
				// Unknown-URI
				throw new IllegalArgumentException(ProviderErrorText.message("Unknown URI ", uri));
		}
		return modifiedRowCount;
	}
	
	/**
	 * Reminder requests return a MatrixCursor built from ReminderDTO lists. Image and
	 * migration-status requests return a one-column Query_Response row. Codes 1010, 1012, 1013 and
	 * 1015 leave the cursor null.
	 */
	@Override
	public final Cursor queryRows(SQLiteDatabase db, Uri uri, String where, String[] whereArgs) {
		// URI - Segments
		MatrixCursor cursor = null;
		List<String> segments = uri.getPathSegments();
		if (segments == null) {
			throw new ValidationException(257, this.helper.requestFormationError(uri));
		}
		int size = segments.size();
		
		switch (uriMatcher.match(uri)) {
			case 1000: {
				// The caller's selection and arguments filter the reminders as given, and today's
				// instances are then attached to each result.
				List<ReminderDTO> reminders = ReminderQueries.getRemindersWhere(db, where, whereArgs);
				TodayReminderQueries.attachTodayReminders(db, reminders);
				cursor = ReminderQueries.toMatrixCursor(reminders);
				break;
			}
			case 1001: {
				// REMINDER_BY_ID
				String reminderID = segments.get(1);
				// Segment 1 must be all digits before parseInt.
				if (ReminderDbUtils.isDigits(reminderID) == false) {
					throw new ValidationException(256, this.helper.errorMessage(256, "[Reminder-ID]", uri));
				}
				
				// The reminder found by id gets its today instances, looked up by its key, and is
				// returned as a one-element list.
				ReminderDTO reminder = ReminderQueries.getReminderById(Integer.parseInt(reminderID), db);
				List<TodaysReminderDTO> todaysReminders = TodayReminderQueries.queryRemindersForToday(reminder.getKey(), db);
				reminder.setTodayReminders(todaysReminders);
				List<ReminderDTO> reminders = new ArrayList<ReminderDTO>(1);
				reminders.add(reminder);
				cursor = ReminderQueries.toMatrixCursor(reminders);
				break;
			}
			case 1002: {
				// REMINDER_BY_TYPE
				String reminderType = segments.get(2);
				// The type at segment 2 must be all digits, because it becomes the bind value of
				// the select below.
				if (ReminderDbUtils.isDigits(reminderType) == false) {
					throw new ValidationException(256, this.helper.errorMessage(256, "[Reminder-Type]", uri));
				}
				int type = Integer.parseInt(reminderType);
				List<ReminderDTO> reminders = new LinkedList<ReminderDTO>();
				SQLiteCursor temp = null;
				try {
					// For each reminder of that type, its schedule, prescriptions and dosages are
					// loaded with further queries on the same db while this cursor is still open.
					// An exception ends the loop and is logged, and the reminders read so far are
					// still returned.
					temp = (SQLiteCursor) db.rawQuery(app.date.ReminderQueries.selectByTypeSql, new String[]{String.valueOf(type)}, null);
					if(temp.moveToFirst()){
						do{
							ReminderDTO reminder = ReminderQueries.readReminder(temp);
							reminders.add(reminder);
							ReminderQueries.loadSchedule(reminder, db);
							ReminderQueries.loadPrescriptions(reminder, db);
							ReminderQueries.loadDosages(reminder, db);
						}while(temp.moveToNext());
					}
				} catch (Exception e) {
					ReminderUtils.logErrorMessage("d", "[Error : while getting reminder - for Type]", e);
				} finally {
					if (temp != null) {
						temp.close();
					}
				}
				// Today's instances are attached after the cursor is closed.
				TodayReminderQueries.attachTodayReminders(db, reminders);
				cursor = ReminderQueries.toMatrixCursor(reminders);
				break;
			}
			// The window runs from now to now plus 86400000 ms (24 hours) and is passed through
			// normalizeRange before any reminder is fetched.
			case 1003: {
				// TODAYS_REMINDER_WITHOUT_TYPE
				// Today
				Date now = new Date();
				// Today + 24 hours
				Date then = new Date(now.getTime() + 86400000L);
				// normalizeRange returns a two-element array that the next lines use as start at 0
				// and end at 1.
				long[] range = TodayReminderQueries.normalizeRange(now.getTime(), then.getTime());
				List<ReminderDTO> reminders = ReminderQueries.getRemindersForRange(db, -1, range[0], range[1]);
				TodayReminderQueries.attachRemindersInRange(db, reminders, range[0], range[1]);
				cursor = ReminderQueries.toMatrixCursor(reminders);
				break;
			}
			case 1004: {
				// TODAYS_REMINDER_WITH_TYPE
				if (size < 3) {
					throw new ValidationException(257, this.helper.errorMessage(257, "[Reminder-Type]", uri));
				} 
				String reminderType = segments.get(2);
				if (ReminderDbUtils.isDigits(reminderType) == false) {
					throw new ValidationException(256, this.helper.errorMessage(256, "[Reminder-Type]", uri));
				} 
				// Start is today's midnight in epoch seconds and end is 86400 seconds later; a
				// midnight of S seconds gives the window S to S+86400. Daily rows for today are
				// generated before the query, so that its RX_DAILY_REMINDER subquery can find
				// them.
				int type = Integer.parseInt(reminderType);
				// Start of day in seconds-since-epoch
				long start = (long) DateUtils.toEpochSeconds(DateUtils.getTodayMidnight());
				// End of day in seconds-since-epoch
				long end = (long) DateUtils.toEpochSeconds(new Date((86400000L * 1) + DateUtils.getTodayMidnight().getTime()));
				// Generate
				DailyReminderDao.generateDailyReminders(db, DateUtils.getTodayMidnight());
				//Normalize start and end dates
				long rangeStart = DateUtils.toMidnightEpochSeconds(start, TimeUnit.SECONDS);
				long rangeEnd = DateUtils.toMidnightEpochSeconds(end, TimeUnit.SECONDS);
				// Swaps the two values through their sum without a temporary: start 5 and end 3
				// give sum 8, then end 8-3=5 and start 8-5=3.
				if(rangeStart > rangeEnd){//start time is greater than end time. Swap them
					long swapTempVar = rangeStart+rangeEnd;
					rangeEnd = swapTempVar-rangeEnd;
					rangeStart = swapTempVar - rangeEnd;
				}
				// Bind values in placeholder order: reminder type, then the lower and upper
				// DR_DATE bounds.
				String[] arguments = new String[]{android.support.v4.media.NumberText.prefixed("", type), androidx.compose.animation.b_2.concatNumber("", rangeStart), androidx.compose.animation.b_2.concatNumber("", rangeEnd)};
				List<ReminderDTO> reminders = new LinkedList<ReminderDTO>();
				SQLiteCursor temp = null;
				try {
					// Keeps reminders of that type that have at least one daily instance dated
					// within the range, inclusive at both ends.
					temp = (SQLiteCursor) db.rawQuery("SELECT * FROM RX_REMINDER WHERE R_REMINDER_TYPE = ? AND R_ID IN (SELECT R_ID FROM RX_DAILY_REMINDER WHERE DR_DATE >= ? AND DR_DATE <= ?)", arguments, null);
					if(temp.moveToFirst()){
						do{
							ReminderDTO reminder = ReminderQueries.readReminder(temp);
							reminders.add(reminder);
							ReminderQueries.loadSchedule(reminder, db);
							ReminderQueries.loadPrescriptions(reminder, db);
							ReminderQueries.loadDosages(reminder, db);
						}while(temp.moveToNext());
					}
				} catch (Exception e) {
					ReminderUtils.logErrorMessage("d", "[Error : while getting reminder]", e);
				} finally {
					if (temp != null) {
						temp.close();
					}
				}
				// Instances are attached over start and end as computed before normalization.
				TodayReminderQueries.attachRemindersInRange(db, reminders, start, end);
				cursor = ReminderQueries.toMatrixCursor(reminders);
				break;
			}
			
			case 1005: {
				// HISTORY_WITHOUT_REMINDERS
				if (size < 6) {
					throw new ValidationException(257, this.helper.requestFormationError(uri));
				}
				String from_time = segments.get(3);
				String to_time = segments.get(5);
				if (ReminderDbUtils.isDigits(from_time) == false) {
					throw new ValidationException(256, this.helper.uriErrorMessage(uri, "256[From-Time]"));
				} 
				if (ReminderDbUtils.isDigits(to_time) == false) {
					throw new ValidationException(256, this.helper.uriErrorMessage(uri, "256[To-Time]"));
				}
				// Passes -1 as the reminder id and as the limit, and passes the caller's where
				// clause through.
				List<ReminderDTO> reminders = TodayReminderQueries.loadRemindersForRange(-1, -1, Long.parseLong(from_time), Long.parseLong(to_time), where, db);
				cursor = ReminderQueries.toMatrixCursor(reminders);
				break;
			}

			
			case 1006:
			case 1007: {
				// HISTORY_WITH_REMINDERS_AND_WITH_LIMIT
				if (size < 7) {
					throw new ValidationException(257, this.helper.requestFormationError(uri));
				}
				List<String> historySegments = uri.getPathSegments();
				int segmentCount;
				if (historySegments == null) {
					segmentCount = 0;
				} else {
					segmentCount = historySegments.size();
				}
				if (historySegments == null || segmentCount < 7) {
					throw new ValidationException(257, this.helper.requestFormationError(uri));
				}
				// Positions for reminder/ID/history/from/F/to/T: ID at 1, F at 4, T at 6.
				String reminderID = historySegments.get(1);
				String from_time = historySegments.get(4);
				String to_time = historySegments.get(6);
				if (ReminderDbUtils.isDigits(reminderID) == false) {
					throw new ValidationException(256, this.helper.errorMessage(256, "[Reminder-ID]", uri));
				}
				if (ReminderDbUtils.isDigits(from_time) == false) {
					throw new ValidationException(256, this.helper.uriErrorMessage(uri, "256[From-Time]"));
				}
				if (ReminderDbUtils.isDigits(to_time) == false) {
					throw new ValidationException(256, this.helper.uriErrorMessage(uri, "256[To-Time]"));
				}
				// The limit segment is only present for the ".../limit/#" form
				String limit;
				// Only a segment count of 8 or 9 reads the limit at index 8. The 1007 form has 9
				// segments and supplies it; the 1006 form has 7 and gets -1.
				if (segmentCount > 7 && segmentCount < 10) {
					limit = historySegments.get(8);
					if (ReminderDbUtils.isDigits(limit) == false) {
						throw new ValidationException(256, this.helper.errorMessage(256, "[limit]", uri));
					}
				} else {
					limit = "-1";
				}
				long fromTime = Long.parseLong(from_time);
				long toTime = Long.parseLong(to_time);
				int limitCount = Integer.parseInt(limit);
				cursor = ReminderQueries.toMatrixCursor(TodayReminderQueries.loadRemindersForRange(Integer.parseInt(reminderID), limitCount, fromTime, toTime, where, db));
				break;
			}
			case 1008: {
				// HISTORY_WITH_REMINDERS_WITH_LIMIT_AND_PAGING
				if (size < 8) {
					throw new ValidationException(257, this.helper.requestFormationError(uri));
				}
				cursor = this.helper.pageHistory(db, uri, PRContract$History$Direction.forward, where);
				break;
			}
			case 1009: {
				// HISTORY_WITH_REMINDERS_WITH_LIMIT_AND_PAGING_REVERSE
				if (size < 8) {
					throw new ValidationException(257, this.helper.requestFormationError(uri));
				}
				cursor = this.helper.pageHistory(db, uri, PRContract$History$Direction.backward, where);
				break;
			}
			
			// Writes plain_rx_reminder.db as an unencrypted copy of rx_reminder.db, opened with
			// the helper's passphrase; the cursor stays null.
			case 1015: {//Dump a plain copy of the DB
				ReminderUtils.logInfoList(QuasaTraProvider.class.getSimpleName(), new String[]{"rx_reminder.db"}, "Dumping DB : ");
				String plainDbFile = "plain_rx_reminder.db";
				final String encDbPath = context.getDatabasePath("rx_reminder.db").getAbsolutePath();
				String __password = helper.passphrase;
				ReminderDbUtils.exportPlainCopy(db, plainDbFile, encDbPath, __password);
				break;
			}

			
			case 1010: {
				// REMINDER_ACTION
				break;
			}
			case 1012: {
				// REMINDER_NOTIFICATION
				break;
			}
			case 1013: {
				// Prescriptions
				break;
			}
			case 1018: {
				// Path reminder/upcoming/# with the time at segment 2.
				if (size < 3) {
					throw new ValidationException(257, this.helper.requestFormationError(uri));
				}
				String futureTime = segments.get(2);
				
				if (ReminderDbUtils.isDigits(futureTime) == false) {
					throw new ValidationException(256, this.helper.errorMessage(256, "[Future-Time]", uri));
				}
				
				// The value goes straight into new Date(long), so it is read as milliseconds since
				// the epoch.
				final long futureDateTime = Long.parseLong(futureTime);
				
				//Create JodaTime DateTime Object
				Date date = new Date(futureDateTime);
				// Day, weekday and the derived values below are taken in UTC.
				DateTime futureDate = new DateTime(date, DateTimeZone.UTC);

				List<TodaysReminderDTO> reminderList = new ArrayList<TodaysReminderDTO>();

				Date fDate = futureDate.toDate();
				int dayOfMonth = futureDate.getDayOfMonth();
				int dayOfWeek = futureDate.getDayOfWeek();
				// Joda weekdays (Monday = 1 .. Sunday = 7) to Sunday = 1 .. Saturday = 7
				if (dayOfWeek == 7) {
					dayOfWeek = 1;
				} else {
					dayOfWeek++;
				}
				// These values fill the format placeholders: %1$d weekday, %2$f day in epoch
				// seconds, %3$d day of month, %4$d month count, %5$f week start in seconds, %6$d
				// last-week flag, %7$d week of month.
				int monthsSince2009 = DateUtils.monthsSince2009(fDate);
				// With %f the seconds are written with six decimals, for example
				// 1700000000.000000.
				double futureDateEpoch = DateUtils.toEpochSeconds(fDate);
				double startOfWeek = DateUtils.toEpochSeconds(DateUtils.getStartOfWeek(fDate));
				int lastWeekOfMonth = DateUtils.isLastWeekOfMonth(fDate) ? 1 : 0;
				// Worked checks: a 3-month interval stored at month 120 matches month 126, since
				// (126-120)%3=0. A 3-day cycle repeating 2 days matches 4 days after start (4%3=1,
				// within 0..1) but not 5 days (5%3=2). A 2-week interval matches a week start
				// 1209600 seconds later. Week 5 also matches when the last-week flag is 1.
				int weekOfMonth = DateUtils.getWeekOfMonth(fDate);

				// Each UNION ALL branch lists time slots for one group of R_REMINDER_TYPE values
				// that are on and not deleted, with its own schedule test. The tests are: weekday
				// match, exact RD_DATE, month interval plus day of month, month interval plus week
				// and weekday, hourly times, a day cycle, and week interval plus weekday. The
				// outer select keeps rows whose start and end dates bracket the day and adds fixed
				// columns (DR_ID -1, states 0) so each row reads as an instance; %% yields SQL's %
				// operator.
				String sqlQuery = String.format(Locale.US,
						" SELECT RT_TIME AS DR_TIME,0 AS DR_EXISTS , R_NAME, R_ID, R_REMINDER_TYPE, RT_TIME, 0 AS DR_STATE , 0 AS DR_HAS_BEEN_TOGGLED_AS_TAKEN ,  %2$f AS DR_DATE , -1 AS DR_ID , NULL AS R_NOTE , NULL AS DR_TAKEN , 0 AS DR_IS_MANUALLY_ADDED , 0 AS DR_HAS_REMINDER_BEEN_MOVED FROM ( \r\n"
								+ "\tSELECT \r\n" + "\t\t  R.R_NAME \r\n" + "\t\t, R.R_ID \r\n" + "\t\t, R.R_REMINDER_TYPE \r\n" + "\t\t, RT.RT_TIME \r\n" + "\t\t, R.R_START_DATE \r\n" + "\t\t, R.R_END_DATE \r\n"
								+ "\t\t, R.R_CREATED \r\n" + "\tFROM \r\n" + "\t\tRX_REMINDER R \r\n" + "\t\tINNER JOIN RX_REMINDER_TIME RT ON RT.R_ID = R.R_ID\r\n" + "\tWHERE \r\n" + "\t\tR.R_REMINDER_TYPE = 111111111110 \r\n" + "\t\tAND R.R_ID IN ( SELECT R_ID FROM RX_REMINDER_DAY_OF_WEEK WHERE RDOW_DAY = %1$d ) \r\n"
								+ "\t\tAND R.R_IS_ON = 'Y' \r\n" + "\t\tAND R.R_DELETED = 'N' \r\n" + " \r\n" + "UNION ALL\r\n" + " \r\n" + "\tSELECT \r\n" + "\t\t  R.R_NAME \r\n" + "\t\t, R.R_ID \r\n" + "\t\t, R.R_REMINDER_TYPE \r\n" + "\t\t, RT.RT_TIME \r\n" + "\t\t, R.R_START_DATE \r\n" + "\t\t, R.R_END_DATE \r\n"
								+ "\t\t, R.R_CREATED \r\n" + "\tFROM \r\n" + "\t\tRX_REMINDER R \r\n" + "\t\tINNER JOIN RX_REMINDER_TIME RT ON RT.R_ID = R.R_ID\r\n" + "\t\tINNER JOIN RX_REMINDER_DATE RD ON RD.R_ID = R.R_ID\r\n" + "\tWHERE \r\n" + "\t\tR.R_REMINDER_TYPE = 1 \r\n" + "\t\tAND RD.RD_DATE = %2$f \r\n" + "\t\tAND R.R_IS_ON = 'Y' \r\n" + "\t\tAND R.R_DELETED = 'N' \r\n"
								+ " \r\n" + "UNION ALL\r\n" + " \r\n" + "\tSELECT \r\n" + "\t\t  R.R_NAME \r\n" + "\t\t, R.R_ID \r\n" + "\t\t, R.R_REMINDER_TYPE \r\n" + "\t\t, RT.RT_TIME \r\n" + "\t\t, R.R_START_DATE \r\n" + "\t\t, R.R_END_DATE \r\n" + "\t\t, R.R_CREATED \r\n" + "\tFROM \r\n" + "\t\tRX_REMINDER R \r\n"
								+ "\t\tINNER JOIN RX_REMINDER_TIME RT ON RT.R_ID = R.R_ID\r\n" + "\t\tINNER JOIN RX_REMINDER_MONTH RM on RM.R_ID = R.R_ID\r\n" + "\tWHERE \r\n" + "\t\t(R.R_REMINDER_TYPE = 4) \r\n" + "\t\tAND R.R_IS_ON = 'Y' \r\n" + "\t\tAND R.R_DELETED = 'N' \r\n" + "\t\tAND ((%4$d - RM.RM_MONTHS_SINCE_2009) %% RM.RM_EVERY_X_MONTHS) = 0 \r\n"
								+ "\t\tAND RM.RM_DAY_OF_MONTH = %3$d \r\n" + " \r\n" + "UNION ALL\r\n" + " \r\n" + "\tSELECT \r\n" + "\t\t  R.R_NAME \r\n" + "\t\t, R.R_ID \r\n" + "\t\t, R.R_REMINDER_TYPE \r\n" + "\t\t, RT.RT_TIME \r\n" + "\t\t, R.R_START_DATE \r\n" + "\t\t, R.R_END_DATE \r\n" + "\t\t, R.R_CREATED \r\n" + "\tFROM \r\n"
								+ "\t\tRX_REMINDER R \r\n" + "\t\tINNER JOIN RX_REMINDER_TIME RT ON RT.R_ID = R.R_ID\r\n" + "\t\tINNER JOIN RX_REMINDER_MONTH RM on RM.R_ID = R.R_ID\r\n" + "\tWHERE \r\n" + "\t\tR.R_REMINDER_TYPE = 8 \r\n" + "\t\tAND R.R_IS_ON = 'Y' \r\n" + "\t\tAND R.R_DELETED = 'N' \r\n" + "\t\tAND ((%4$d - RM.RM_MONTHS_SINCE_2009) %% RM.RM_EVERY_X_MONTHS) = 0 \r\n"
								+ "\t\tAND (( 1 = %6$d AND RM.RM_ON_THE_XTH_WEEK = 5 ) OR ( RM.RM_ON_THE_XTH_WEEK = %7$d )) \r\n" + "\t\tAND RM.RM_DAY_OF_WEEK = %1$d \r\n" + " \r\n" + "UNION ALL\r\n" + " \r\n" + "\tSELECT \r\n" + "\t\t  R.R_NAME \r\n" + "\t\t, R.R_ID \r\n" + "\t\t, R.R_REMINDER_TYPE \r\n"
								+ "\t\t, HT.R_TIME AS RT_TIME \r\n" + "\t\t, R.R_START_DATE \r\n" + "\t\t, R.R_END_DATE \r\n" + "\t\t, R.R_CREATED \r\n" + "\tFROM \r\n" + "\t\tRX_REMINDER R \r\n" + "\t\tINNER JOIN RX_HOURLY_TIME HT ON HT.R_ID = R.R_ID \r\n" + "\tWHERE \r\n" + "\t\tR.R_REMINDER_TYPE = 64 \r\n"
								+ "\t\tAND R.R_IS_ON = 'Y' \r\n" + "\t\tAND R.R_DELETED = 'N' \r\n" + " \r\n" + "UNION ALL\r\n" + " \r\n" + "\tSELECT \r\n" + "\t\t  R.R_NAME \r\n" + "\t\t, R.R_ID \r\n" + "\t\t, R.R_REMINDER_TYPE \r\n" + "\t\t, RT.RT_TIME \r\n" + "\t\t, R.R_START_DATE \r\n" + "\t\t, R.R_END_DATE \r\n"
								+ "\t\t, R.R_CREATED \r\n" + "\tFROM \r\n" + "\t\tRX_REMINDER R \r\n" + "\t\tINNER JOIN RX_REMINDER_TIME RT ON RT.R_ID = R.R_ID \r\n" + "\tWHERE \r\n" + "\t\t(R.R_REMINDER_TYPE = 128 OR R.R_REMINDER_TYPE = 4096)\r\n" + "\t\tAND (((%2$f - R.R_START_DATE)/86400) %% R.R_EVERY_X_DAYS_INTERVAL) BETWEEN 0 AND (R.R_EVERY_X_DAYS_REPEATS-1) \r\n"
								+ "\t\tAND R.R_IS_ON = 'Y' \r\n" + "\t\tAND R.R_DELETED = 'N' \r\n" + " \r\n" + "UNION ALL\r\n" + " \r\n" + "\tSELECT \r\n" + "\t\t  R.R_NAME \r\n" + "\t\t, R.R_ID \r\n" + "\t\t, R.R_REMINDER_TYPE \r\n" + "\t\t, RT.RT_TIME \r\n" + "\t\t, R.R_START_DATE \r\n" + "\t\t, R.R_END_DATE \r\n"
								+ "\t\t, R.R_CREATED \r\n" + "\tFROM \r\n" + "\t\tRX_REMINDER R \r\n" + "\t\tINNER JOIN RX_REMINDER_TIME RT ON RT.R_ID = R.R_ID\r\n" + "\t\tINNER JOIN RX_REMINDER_WEEKLY RW on RW.R_ID = R.R_ID\r\n" + "\tWHERE \r\n" + "\t\t(R.R_REMINDER_TYPE = 2 OR R.R_REMINDER_TYPE = 0 OR R.R_REMINDER_TYPE = 1024 OR R.R_REMINDER_TYPE = 2048)\r\n" + "\t\tAND R.R_IS_ON = 'Y' \r\n"
								+ "\t\tAND R.R_DELETED = 'N' \r\n" + "\t\tAND ((%5$f - R.R_WEEK_BEGINNING_OF_START_DATE) %% (RW_EVERY_X_WEEKS * 7 * 86400)) = 0 \r\n" + "\t\tAND R.R_ID IN ( SELECT R_ID FROM RX_REMINDER_DAY_OF_WEEK WHERE RDOW_DAY = %1$d ) \r\n" + " ) AS SUB_TBL \r\n" + "\tWHERE \r\n" + "\t\t%2$f >= R_START_DATE\r\n"
								+ "\t\tAND (R_END_DATE IS NULL OR (R_END_DATE IS NOT NULL AND %2$f <= R_END_DATE))\r\n" + "\tORDER BY SUB_TBL.RT_TIME ASC, SUB_TBL.R_NAME ASC , R_ID ASC", dayOfWeek, futureDateEpoch, dayOfMonth, monthsSince2009, startOfWeek, lastWeekOfMonth, weekOfMonth);

				SQLiteCursor cursor_instances = null;
				try {
					cursor_instances = (SQLiteCursor) db.rawQuery(sqlQuery, null, null);
					// Each row becomes one TodaysReminderDTO. There is no catch here, so a read
					// error propagates after finally closes the cursor.
					while (cursor_instances.moveToNext()) {
						TodaysReminderDTO tReminder = TodaysReminderFactory.fromCursor(cursor_instances);
						reminderList.add(tReminder);
					}

				} finally {
					if (cursor_instances != null) {
						cursor_instances.close();
					}
				}

				// Grouping List of event
				int size_instances = reminderList.size();
				// Instances are grouped by reminder id as a string, and each instance appends its
				// id to a comma list. Instances for ids 5, 5 and 9 give "5,5,9", and IN ignores
				// the repeat.
				Map<String, ArrayList<TodaysReminderDTO>> map = new HashMap<String, ArrayList<TodaysReminderDTO>>();
				StringBuilder nameBuilder = new StringBuilder();

				for (int index = 0; index < size_instances; index++) {
					TodaysReminderDTO instance = reminderList.get(index);
					String key = Integer.toString(instance.getReminderId());
					ArrayList<TodaysReminderDTO> instances = map.get(key);
					if (instances == null) {
						instances = new ArrayList<TodaysReminderDTO>();
						map.put(key, instances);
					}
					instances.add(instance);
					nameBuilder.append(instance.getReminderId());
					if (index != size_instances - 1) {
						nameBuilder.append(",");
					}
				}

				// The list is placed into an IN filter, which fetches each full reminder behind
				// the instances.
				String whereClause = " R_ID IN (" + nameBuilder.toString() + ")";

				List<ReminderDTO> remindersList = ReminderQueries.getRemindersWhere(db, whereClause, null);
				int reminderCount = remindersList.size();
				// Each fetched reminder receives its own group of instances as its today
				// reminders, found by its key. Reminder order follows getRemindersWhere, not the
				// time order of the instances.
				for (int idx = 0; idx < reminderCount; idx++) {
					ReminderDTO tempReminder = remindersList.get(idx);
					List<TodaysReminderDTO> instances = map.get(tempReminder.getKey() + "");
					tempReminder.setTodayReminders(instances);
				}
				cursor = ReminderQueries.toMatrixCursor(remindersList);
				break;
			}
			case 1020: {
				// Migration_Status_Check
				int migrationStatus = MigrationManager.computeExternalState(context);
				// One column, one row, holding the integer state from MigrationManager.
				cursor = new MatrixCursor(new String[] { "Query_Response" });
				cursor.addRow(new Integer[] { migrationStatus });
				break;
			}
			case 1021: {
				// Get prescription image based on prescription_image_id
				String imageID = "", prescriptionImage = "";
				byte[] image = null;
				if (size < 3) {
					throw new ValidationException(257, this.helper.requestFormationError(uri));
				}
				imageID = segments.get(2);
				if (ReminderDbUtils.isDigits(imageID) == false) {
					throw new ValidationException(256, this.helper.errorMessage(256, "[Prescription_Image_ID]", uri));
				}
				// The id goes into the SQL through %d after parseInt, so only an integer appears
				// in the statement text.
				String query = String.format(Locale.US, "SELECT R_IMAGE FROM RX_IMAGES WHERE R_IMAGE_ID = %d", Integer.parseInt(imageID));
				SQLiteCursor cursor_PrescriptionImage = null;
				try {
					// Only the first row's blob is used, Base64-encoded with NO_WRAP. An absent or
					// empty blob, or a logged read error, leaves the response as an empty string.
					cursor_PrescriptionImage = (SQLiteCursor) db.rawQuery(query, null, null);
					if (cursor_PrescriptionImage.moveToFirst()) {
						image = cursor_PrescriptionImage.getBlob(cursor_PrescriptionImage.getColumnIndex("R_IMAGE"));
						if (image != null && image.length > 0) {
							prescriptionImage = Base64.encodeToString(image, Base64.NO_WRAP);
						}
					}
				} catch (Exception e) {
					ReminderUtils.logErrorMessage("d", "[Error : While getting Image from Image-ID]", e);
				} finally {
					if (cursor_PrescriptionImage != null) {
						cursor_PrescriptionImage.close();
					}
				}
				cursor = new MatrixCursor(new String[] { "Query_Response" });
				cursor.addRow(new String[] { prescriptionImage });
				break;
			}
			case 1022: {
				// Get prescription image based on reminder id
				String reminderID = "", prescriptionImage = "";
				byte[] image = null;
				if (size < 3) {
					throw new ValidationException(257, this.helper.requestFormationError(uri));
				}
				reminderID = segments.get(1);
				if (ReminderDbUtils.isDigits(reminderID) == false) {
					throw new ValidationException(256, this.helper.errorMessage(256, "[Reminder-ID]", uri));
				}
				// Follows reminder to RX_REMINDER_PRESCRIPTION to RX_PRESCRIPTION.P_IMAGE_ID to
				// RX_IMAGES; when several prescriptions are linked, only the first image row is
				// encoded.
				String query = String.format(Locale.US, "SELECT R_IMAGE FROM RX_IMAGES WHERE R_IMAGE_ID IN (SELECT P_IMAGE_ID FROM RX_PRESCRIPTION WHERE P_ID IN " + "(SELECT P_ID FROM RX_REMINDER_PRESCRIPTION WHERE R_ID = %d))", Integer.parseInt(reminderID));
				SQLiteCursor cursor_PrescriptionImage = null;
				try {
					cursor_PrescriptionImage = (SQLiteCursor) db.rawQuery(query, null, null);
					if (cursor_PrescriptionImage.moveToFirst()) {
						image = cursor_PrescriptionImage.getBlob(cursor_PrescriptionImage.getColumnIndex("R_IMAGE"));
						if (image != null && image.length > 0) {
							prescriptionImage = Base64.encodeToString(image, Base64.NO_WRAP);
						}
					}
				} catch (Exception e) {
					ReminderUtils.logErrorMessage("d", "[Error : While getting image from Reminder-ID]", e);
				} finally {
					if (cursor_PrescriptionImage != null) {
						cursor_PrescriptionImage.close();
					}
				}
				cursor = new MatrixCursor(new String[] { "Query_Response" });
				cursor.addRow(new String[] { prescriptionImage });
				break;
			}
			default:
				// Unknown-URI
				throw new IllegalArgumentException(ProviderErrorText.message("Unknown URI ", uri));
		}
		
		return cursor;
	}
	
	/**
	 * Returns the affected-row count where one is known. Action codes 1010 and 1011 and the no-op
	 * codes report 0, because applyAction's outcome is not captured.
	 */
	@Override
	public final int updateRows(SQLiteDatabase db, Uri uri, ContentValues values) {
		// URI - Segments
		int modifiedRowCount = 0;
		List<String> segments = uri.getPathSegments();
		if (segments == null) {
			throw new ValidationException(257, this.helper.requestFormationError(uri));
		}
		int size = segments.size();
		
		switch (uriMatcher.match(uri)) {
			// For the root path an empty reminder id is passed, and the reminder data travels in
			// values.
			case 1000: {
				// REMINDER_ROOT
				modifiedRowCount = ReminderStatements.updateReminder(db, values, "");
				break;
			}
			case 1005: {
				// HISTORY_WITHOUT_REMINDERS
				modifiedRowCount = 0;
				break;
			}
			case 1001: {
				// REMINDER_BY_ID
				if (size < 2) {
					throw new ValidationException(257, this.helper.errorMessage(257, "[Reminder-ID]", uri));
				}
				// Segment 1 must be all digits; it selects the reminder that updateReminder
				// changes.
				String reminderID = segments.get(1);
				if (ReminderDbUtils.isDigits(reminderID) == false) {
					throw new ValidationException(256, this.helper.errorMessage(256, "[Reminder-ID]", uri));
				}
				modifiedRowCount = ReminderStatements.updateReminder(db, values, reminderID);
				break;
			}
			case 1010: {
				// REMINDER_ACTION
				if (size < 3) {
					throw new ValidationException(257, this.helper.errorMessage(257, "[Action]", uri));
				}
				// The action name at segment 2 is resolved through PRContract.Action.get, and
				// UNKNOWN is rejected with 256.
				String action = segments.get(2);
				PRContract.Action actionType = PRContract.Action.get(action);
				if (PRContract.Action.UNKNOWN == actionType) {
					throw new ValidationException(256, this.helper.uriErrorMessage(uri, "256[Action is not understandable]"));
				}
				// Action details must arrive as JSON in Query_Request. Empty text, or JSON that
				// yields no DTO, fails with 258.
				String jsonBlob = values.getAsString("Query_Request");
				if (TextUtils.isEmpty(jsonBlob)) {
					throw new ValidationException(258, this.helper.errorMessage(258, "No action details present in ContentValue", uri));
				}
				ReminderActionDTO dto = ReminderActionDTO.fromJson(jsonBlob);
				if (dto == null) {
					// Throw exception
					throw new ValidationException(258, this.helper.errorMessage(258, "Not able to construct reminder action from supplied input", uri));
				}
				// The path's action name only gates the request; the parsed DTO, including its own
				// action field, is what applyAction receives.
				ReminderActionHandler.applyAction(db, dto);
				break;
			}
			case 1011: {
				// REMINDER_ACTION_[TYPE]
				if (size < 5) {
					throw new ValidationException(257, this.helper.errorMessage(257, "URI must in the format : reminder/[Reminder-ID]/[Reminder-Instance-Time]/action/[Action-Type]", uri));
				}
				// Segment 1 is the reminder id and segment 2 the instance time; both must be all
				// digits.
				String reminderID = segments.get(1);
				if (ReminderDbUtils.isDigits(reminderID) == false) {
					throw new ValidationException(256, this.helper.errorMessage(256, "[Reminder-ID]", uri));
				}
				String reminderTime = segments.get(2);
				if (ReminderDbUtils.isDigits(reminderTime) == false) {
					throw new ValidationException(256, this.helper.errorMessage(256, "[Reminder-Instance Time]", uri));
				}
				String action = segments.get(4);
				PRContract.Action actionType = PRContract.Action.get(action);
				if (PRContract.Action.UNKNOWN == actionType) {
					throw new ValidationException(256, this.helper.uriErrorMessage(uri, "256[Action is not understandable]"));
				}
				// SNOOZE additionally needs segment 5 to be all digits, because that value becomes
				// the snooze time.
				if (PRContract.Action.SNOOZE == actionType) {
					if (size < 6) {
						throw new ValidationException(257, this.helper.errorMessage(257, "URI must in the format : reminder/[Reminder-ID]/[Reminder-Instance-Time]/action/[Action-Type]/[Action-Value]", uri));
					}
					String snoozeValue = segments.get(5);
					if (ReminderDbUtils.isDigits(snoozeValue) == false) {
						throw new ValidationException(256, this.helper.errorMessage(256, "[Snooze Time]", uri));
					}
				}
				// Construct
				ReminderActionDTO dto = new ReminderActionDTO();
				dto.setReminderID(new int[] { Integer.parseInt(reminderID) });
				dto.setDateTime(new long[]{ Long.parseLong(reminderTime) });
				dto.setAction(actionType.name());
				dto.setSnoozeTime(Long.parseLong(segments.get(5)));
				ReminderActionHandler.applyAction(db, dto);
				break;
			}
			case 1012: {
				// REMINDER-NOTIFICATION
				break;
			}
			case 1013: {
				// REMINDER-PRESCRIPTION
				break;
			}
			case 1022: {
				// REMINDER-PRESCRIPTION-IMAGE
				int prescriptionImageID = 0;
				byte[] image = null;
				if (size < 3) {
					throw new ValidationException(257, this.helper.requestFormationError(uri));
				}
				String reminderID = segments.get(1);
				if (ReminderDbUtils.isDigits(reminderID) == false) {
					throw new ValidationException(256, this.helper.errorMessage(256, "[Reminder-ID]", uri));
				}
				image = values.getAsByteArray("Query_Request");
				ContentValues imageValues = new ContentValues();
				imageValues.put("R_IMAGE", image);
				// Finds the image id linked to the reminder through its prescription; only the
				// first row counts.
				String query = String.format(Locale.US, "SELECT P_IMAGE_ID FROM RX_PRESCRIPTION WHERE P_ID IN (SELECT P_ID FROM RX_REMINDER_PRESCRIPTION WHERE R_ID = %d)", Integer.parseInt(reminderID));
				SQLiteCursor cursor_ImageID = null;
				try {
					cursor_ImageID = (SQLiteCursor) db.rawQuery(query, null, null);
					if (cursor_ImageID.moveToFirst()) {
						prescriptionImageID = cursor_ImageID.getInt(cursor_ImageID.getColumnIndex("P_IMAGE_ID"));
					}
				} catch (Exception e) {
					ReminderUtils.logErrorMessage("d", "[Error : While getting Image-ID from Reminder-ID]", e);
				} finally {
					if (cursor_ImageID != null) {
						cursor_ImageID.close();
					}
				}
				// Without an existing image the image is added for the reminder
				modifiedRowCount = prescriptionImageID <= 0 ? ReminderStatements.updateReminderImage(db, reminderID, image)
						: db.update("RX_IMAGES", imageValues, "R_IMAGE_ID=?", new String[]{String.valueOf(prescriptionImageID)});
				break;
			}
			case 1021: {
				// REMINDER-PRESCRIPTION-IMAGE_BASED_ONIMAGE_ID
				String imageID = "";
				if (size < 3) {
					throw new ValidationException(257, this.helper.requestFormationError(uri));
				}
				imageID = segments.get(2);
				if (ReminderDbUtils.isDigits(imageID) == false) {
					throw new ValidationException(256, this.helper.errorMessage(256, "[Prescription_Image_ID]", uri));
				}
				byte[] image = values.getAsByteArray("Query_Request");
				ContentValues imageValues = new ContentValues();
				imageValues.put("R_IMAGE", image);
				// Overwrites R_IMAGE of the row with that id; the result is 0 when no row carries
				// it.
				modifiedRowCount = db.update("RX_IMAGES", imageValues, "R_IMAGE_ID=?", new String[]{String.valueOf(imageID)});
				break;
			}
			
			case 1024: {				
				if (size < 5) {
					throw new ValidationException(257, this.helper.requestFormationError(uri));
				}
				// Same path shape as the insert for this code, with the reminder id at 1 and the
				// day at 4.
				String reminderID = segments.get(1);
				if (ReminderDbUtils.isDigits(reminderID) == false) {
					throw new ValidationException(256, this.helper.errorMessage(256, "[Reminder-ID]", uri));
				}
				
				String localDate = segments.get(4);
				long epochSeconds = Long.parseLong(localDate);

				// Passes true here, while the 1025 path passes false for the same day update.
				modifiedRowCount = ReminderDbHelper.updateDailyReminder(db, reminderID, epochSeconds, true);
				break;
			}
			case 1025:
			case 1026: {				
				if (size < 5) {
					throw new ValidationException(257, this.helper.requestFormationError(uri));
				}
				
				// Because the 1025 patterns also accept a non-numeric id, this case rejects only
				// an empty one.
				String reminderId = segments.get(1);						
				
				if (TextUtils.isEmpty(reminderId)) {
					throw new ValidationException(256, this.helper.errorMessage(256, "[Reminder-ID]", uri));
				}
				
				String localDate = segments.get(4);
				long epochSeconds = Long.parseLong(localDate);

				modifiedRowCount = ReminderDbHelper.updateDailyReminder(db, reminderId, epochSeconds, false);
				break;
			}
			default:
				// Unknown-URI
				throw new IllegalArgumentException(ProviderErrorText.message("Unknown URI ", uri));
		}
		
		return modifiedRowCount;
	}
	
	/**
	 * Nothing is returned, so callers learn of a failure only through a thrown exception.
	 */
	@Override
	public final void deleteRows(SQLiteDatabase db, Uri uri) {
		// URI - Segments
		List<String> segments = uri.getPathSegments();
		if (segments == null) {
			throw new ValidationException(257, this.helper.requestFormationError(uri));
		}
		int size = segments.size();
		switch (uriMatcher.match(uri)) {
			case 1001: {
				// REMINDER-BY_ID
				if (size < 2) {
					throw new ValidationException(257, this.helper.errorMessage(257, "[Reminder-ID]", uri));
				}
				// The id is read again from uri.getPathSegments; it is the same segment 1 checked
				// above.
				String reminderID = uri.getPathSegments().get(1);
				if (ReminderDbUtils.isDigits(reminderID) == false) {
					throw new ValidationException(256, this.helper.errorMessage(256, "[Reminder-ID]", uri));
				}
				int reminderIdConsolidated = Integer.parseInt(reminderID);
				// Pending daily instances are removed first. The reminder row is then flagged
				// deleted, dated with today's midnight in epoch seconds and marked for server
				// update.
				ReminderStatements.deletePendingDailyReminders(reminderIdConsolidated, true, db, "");
				double today = DateUtils.toEpochSeconds(DateUtils.getTodayMidnight());
				// The reminder is only flagged as deleted
				db.execSQL(String.format(Locale.US, "UPDATE RX_REMINDER SET R_NEEDS_SERVER_UPDATE = 'Y' , R_DELETED = 'Y' ,  R_NEEDS_TO_DELETE = 'Y' , R_DELETED_DATE = %f WHERE R_ID = %d", today, reminderIdConsolidated));
				// Notification times are removed for the reminder except rows whose RNT_ON is 2.
				db.execSQL(String.format(Locale.US, "DELETE FROM RX_REMINDER_NOTIFICATION_TIME WHERE R_ID = %d AND RNT_ON != 2", reminderIdConsolidated));
				// Daily dates are regenerated after the flags change, so the regeneration already
				// sees the reminder as deleted.
				ReminderStatements.regenerateDailyDates(db);

				break;
			}
			case 1010: {
				// REMINDER_ACTION
				break;
			}
			case 1005: {
				// HISTORY_WITHOUT_REMINDERS
				break;
			}
			case 1012: {
				// REMINDER-NOTIFICATION
				break;
			}
			case 1013: {
				// REMINDER-PRESCRIPTION
				break;
			}
			case 1022: {
				// REMINDER-PRESCRIPTION-IMAGE
				if (size < 3) {
					throw new ValidationException(257, this.helper.requestFormationError(uri));
				}
				String reminderID = segments.get(1);
				if (ReminderDbUtils.isDigits(reminderID) == false) {
					throw new ValidationException(256, this.helper.errorMessage(256, "[Reminder-ID]", uri));
				}
				break;
			}
			case 1021: {
				// REMINDER-PRESCRIPTION-IMAGE_USING_IMAGE_ID
				String imageID = "";
				if (size < 3) {
					throw new ValidationException(257, this.helper.requestFormationError(uri));
				}
				imageID = segments.get(2);
				if (ReminderDbUtils.isDigits(imageID) == false) {
					throw new ValidationException(256, this.helper.errorMessage(256, "[Prescription_Image_ID]", uri));
				}
				break;
			}
			
			case 1024: {
				if (size < 5) {
					throw new ValidationException(257, this.helper.requestFormationError(uri));
				}
				// In this delete, segment 1 holds a daily instance id (DR_ID) rather than a
				// reminder id.
				String dailyReminderID = segments.get(1);
				if (ReminderDbUtils.isDigits(dailyReminderID) == false) {
					throw new ValidationException(256, this.helper.errorMessage(256, "[Reminder-ID]", uri));
				}
				String deleteQuery = String.format(Locale.US, "DELETE FROM RX_DAILY_REMINDER WHERE DR_ID IN (%s)", dailyReminderID);
				int dailyReminderId = Integer.parseInt(dailyReminderID);
				// R_ID must be read before the DELETE at the end, because the row is gone
				// afterwards; if no row matches or the read fails, the reminder id stays 0.
				String selectQuery = String.format(Locale.US, "SELECT R_ID FROM RX_DAILY_REMINDER WHERE DR_ID = %d", dailyReminderId);
				
				// Reminder the instance belongs to
				int reminderIdConsolidated = 0;
				SQLiteCursor temp = null;
				try {
					temp = (SQLiteCursor) db.rawQuery(selectQuery, null, null);
					if (temp.moveToFirst()) {
						reminderIdConsolidated = temp.getInt(temp.getColumnIndex("R_ID"));
					}
				} catch (Exception e) {
					ReminderUtils.logErrorMessage("d", "[Error : while getting prescription]", e);
				} finally {
					if (temp != null) {
						temp.close();
					}
				}
				
				// Returns one dose to the threshold, in reverse of insertRow's 1024 case, using
				// the same dosage fallback; for example 8 + 2 = 10.
				double DefaultFlag = ReminderQueries.getKeepTrackThreshold(db, Integer.toString(reminderIdConsolidated));
				double dosageCount = ReminderQueries.getDosageCount(reminderIdConsolidated, 0, db);
				if (Double.compare(dosageCount, 0.0) == 0) {
					dosageCount = ReminderQueries.getMinDosageCount(reminderIdConsolidated, db);
				}

				dosageCount = (dosageCount <= 0.0) ? 1 : dosageCount;
				// Unlike the insert side, the dose is added back even when the threshold is 0 or
				// below.
				ReminderDbHelper.updateKeepTrackThreshold(db, Integer.toString(reminderIdConsolidated), DefaultFlag + dosageCount);
				// The instance row is removed only after the threshold update.
				db.execSQL(deleteQuery);
				break;
			}
			
			default:
				// Unknown-URI
				throw new IllegalArgumentException(ProviderErrorText.message("Unknown URI ", uri));
		}
	}
	
	/**
	 * FirebaseApp.getInstance throws when no default app exists. In that case the app is
	 * initialized from AppContextHolder's context and the exception is logged, after which crash
	 * collection is switched on.
	 */
	@Override
	public final boolean onCreate() {
		// initialize FireBaseCrashlytics
		try {
			FirebaseApp.getInstance();
		} catch (Exception e) {
			FirebaseApp.initializeApp(AppContextHolder.appContext);
			com.android.volley.toolbox.LogAndTrack.logError(e, "FirebaseInitializer");
		}
		FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
		ReminderUtils.logInfoList(QuasaTraProvider.class.getSimpleName(), new String[]{"onCreate"}, "QuasaTraProvider");

		// context and helper are set last; every request handler and getDatabase depends on them.
		this.context = this.getContext();
		this.helper = ServiceLocator.getInstance(this.context);
		return true;
	}
	
	/**
	 * No MIME type is reported for any URI.
	 */
	@Nullable
	@Override
	public final String getType(Uri uri) {
		return null;
	}
	
	/**
	 * Inserting is left to BaseContentProvider.
	 */
	@Nullable
	@Override
	public final Uri insert(Uri uri, ContentValues values) {
		return super.insert(uri, values);
	}
	
	
	/**
	 * Every argument, including the cancellation signal, goes unchanged to BaseContentProvider.
	 */
	@Nullable
	@Override
	public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal) {
		return super.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
	}
}
