/*
 * Moves reminders and prescriptions from a local database into a content provider in one
 * background pass, and records its progress in shared preferences. requestMigration checks the
 * stored states, opens the database and sends the starting step to MigrationHandler. That handler
 * runs on its own HandlerThread and moves from step to step by sending itself the next message:
 * load reminders, split, title and convert them, insert each through the content resolver, build
 * reminders for prescriptions that have none, then finish. Each step's number is committed as the
 * internal state before the step runs, so a later request resumes from there. Failures set the
 * static dirty flag, which is persisted after every step and makes the final external state 13
 * instead of 14.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils;
import com.adobe.marketing.mobile.edge.identity.ReminderDbUtils;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.provider.reminder.R;
import com.calberel.provider.reminder.external.PRContract;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteCursor;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

import app.date.DateUtils;
import app.date.ReminderUtils;
import app.livedata.LiveDataPreferences;
import app.reminder.data.TodaysReminderFactory;
import app.reminder.db2.ReminderDao;
import app.reminder.notify.ReminderScheduleHelper;
import reminderdb.ReminderQueries;

public final class MigrationManager {

    /**
     * Set once by the synchronized getInstance, so every caller that goes through it shares one
     * handler thread and one migrationRequested flag.
     */
    public static MigrationManager instance;

    public final Context context;
    /**
     * Receives the step messages. It is set to null once step 11 quits its looper, and
     * requestMigration then returns without sending anything.
     */
    public MigrationHandler handler;
    /**
     * Opened lazily by requestMigration and closed at step 11. Every read step of the handler
     * queries through this field.
     */
    public SQLiteDatabase database = null;
    /**
     * Guards against sending a second start message while a pass is queued or running. Step 11
     * clears it under the manager's lock.
     */
    public boolean migrationRequested = false;
    /**
     * Static and shared across the process. insertReminder and both read helpers set it on
     * failure, and handleMessage copies it into preferences after each step so it survives a
     * restart.
     */
    public static boolean dirty;
    /**
     * The same preference file that computeExternalState and the handler read, holding the
     * internal state, the external state and the dirty key.
     */
    public final SharedPreferences preferences;

    /**
     * The one manager of the process, made on first use from the given (application) context.
     */
    public static synchronized MigrationManager getInstance( Context context ) {
        // A plain null check is enough because the method is synchronized, so two threads cannot
        // both see null and build two handler threads.
        if ( instance == null ) {
            instance = new MigrationManager( context );
        }
        return instance;
    }

    public MigrationManager( Context context ) {
        this.context = context;
        // Started here, once per manager. Its looper runs every handleMessage call, so migration
        // steps never run on the caller's thread.
        final HandlerThread thread = new HandlerThread( "b" );
        thread.start();
        this.handler = new MigrationHandler( thread.getLooper(), this );
        this.preferences = context.getSharedPreferences( context.getString( R.string.persistence_file_name ), Context.MODE_PRIVATE );
        // Restores a dirty flag that a crashed or failed earlier pass persisted, so the next pass
        // still ends in state 13.
        dirty = preferences.getBoolean( context.getString( R.string.key_mig_is_dirty ), false );
    }

    // Derives the externally visible migration state from the stored internal state and dirty flag.
    public static final int computeExternalState( Context context ) {
        final SharedPreferences sharedPreferences =
                context.getSharedPreferences( context.getString( R.string.persistence_file_name ), 0 );
        final int internalState = sharedPreferences.getInt( context.getString( R.string.key_mig_internal_state ), -1 );
        final int externalState = sharedPreferences.getInt( context.getString( R.string.key_mig_external_state ), -1 );
        // A stored external state of 10 overrides everything else and is returned as it is.
        if ( -1 != externalState && 10 == externalState ) {
            return 10;
        }
        int state;
        // Worked cases: no stored internal state gives 11; internal 12 with the dirty key set
        // gives 13, and without it gives 14; any other internal value, such as 4, gives 12.
        if ( -1 == internalState ) {
            state = 11;
        } else if ( 12 == internalState ) {
            if ( sharedPreferences.getBoolean( context.getString( R.string.key_mig_is_dirty ), false ) ) {
                state = 13;
            } else {
                state = 14;
            }
        } else {
            state = 12;
        }
        return state;
    }

    // Walks forward day by day from today until the reminder is scheduled on a day not before its start.
    public static Date findNextOccurrence( ReminderDTO dto ) {
        // The search starts at today's midnight, not at the reminder's start date, so a start date
        // in the past never yields a past result.
        Date date = DateUtils.getTodayMidnight();
        final int limit = ReminderScheduleHelper.getRemainingDays( dto, date );
        final double start = DateUtils.getMidnightEpochSeconds( dto.getStartDate() );
        // The loop body is empty; the update clause adds one day while the date is before the
        // start or the reminder is not scheduled that day. For example, with today Monday and a
        // start on Wednesday, Monday and Tuesday are skipped and Wednesday is returned if it is
        // scheduled. After limit steps the date limit days ahead is returned even if it does not
        // match.
        for ( int i = 0;
              i < limit && ( !( start <= DateUtils.getMidnightEpochSeconds( date ) ) || !ReminderScheduleHelper.isScheduledForDay( dto, date ) );
              date = DateUtils.addDaysKeepingDst(1,  date ), i++ ) {
        }
        return date;
    }

    // Builds the title from the first prescription's name, strength, unit and form.
    public static void buildTitle( ReminderDTO dto ) {
        // Without prescriptions this existing title is kept, becoming an empty string when it was
        // empty, and all suffixes stay empty.
        String title = TextUtils.isEmpty( dto.getTitle() ) ? "" : dto.getTitle();
        String strength = "";
        String unit = "";
        String form = "";
        final List<PrescriptionDTO> prescriptions = dto.getPrescriptions();
        PrescriptionDTO first;
        // Only the first prescription is used. Callers split multi-prescription reminders
        // beforehand, so by then each reminder has at most one.
        if ( prescriptions != null && !prescriptions.isEmpty() && ( first = prescriptions.get( 0 ) ) != null ) {
            title = first.getTitle();
            if ( !TextUtils.isEmpty( first.getFormName() ) ) {
                form = " " + first.getFormName();
            }
            // Unit is appended only when strength is nonzero, because a unit alone would dangle.
            // Example: title X, strength 5.0, unit mg, form tablet gives "X 5.0 mg tablet"; with
            // strength 0.0 it gives "X tablet".
            if ( first.getStrength() != 0.0 ) {
                strength = " " + first.getStrength();
                if ( !TextUtils.isEmpty( first.getUnitName() ) ) {
                    unit = " " + first.getUnitName();
                }
            }
            // The first prescription gets the same combined title as the reminder, so the two
            // match after migration.
            prescriptions.get( 0 ).setTitle( title + strength + unit + form );
        }
        dto.setTitle( title + strength + unit + form );
    }

    // Converts a reminder of the old type scheme to the new one.
    public static void convertReminderType( ReminderDTO dto ) {
        // The full week, Sunday-first numbering 1 to 7 as used by getDayOfWeekSundayFirst
        // elsewhere, for converted types that fire every day.
        final LinkedList<Integer> allDays = new LinkedList<>();
        for ( int day = 1; day <= 7; day++ ) {
            allDays.add( Integer.valueOf( day ) );
        }
        // Old type codes are matched one by one. Codes not listed fall to default and leave the
        // reminder unchanged, including its note.
        switch ( dto.getType() ) {
            case 0:
                dto.setType( 2048 );
                dto.setDays( dto.getDays() );
                dto.setStartDate( DateUtils.getTodayMidnight() );
                dto.setOccurEveryX( 1 );
                // Most branches rebuild the note last, after type, days and dates are set, so the
                // notes JSON sees the converted values. Case 32 does not rebuild it.
                dto.setNote( TodaysReminderFactory.getPrescriptionNotesJson( dto ) );
                break;

            case 1:
                dto.setType( 1024 );
                dto.setStartDate( DateUtils.getTodayMidnight() );
                dto.setDays( allDays );
                dto.setTimes( dto.getTimes() );
                dto.setOn( false );
                dto.setNote( TodaysReminderFactory.getPrescriptionNotesJson( dto ) );
                break;

            case 2:
                dto.setType( 2048 );
                dto.setNote( TodaysReminderFactory.getPrescriptionNotesJson( dto ) );
                break;

            // The old monthly-by-date schedule becomes a weekly one. The weekday of the next
            // matching date is kept and the month interval is scaled to weeks.
            case 4: {
                dto.setType( 2048 );
                final LinkedList<Integer> days = new LinkedList<>();
                Date date = DateUtils.getTodayMidnight();
                final int limit = ReminderScheduleHelper.getRemainingDays( dto, date );
                final int startMonth = DateUtils.monthsSince2009( dto.getStartDate() );
                final double start = DateUtils.getMidnightEpochSeconds( dto.getStartDate() );
                // find the next day matching the monthly date and interval
                for ( int i = 0;
                      i < limit && ( !( start <= DateUtils.getMidnightEpochSeconds( date ) )
                              || ( DateUtils.monthsSince2009( date ) - startMonth ) % dto.getOccurEveryX() != 0
                              || DateUtils.getDayOfMonth2( date ) != dto.getMonthlySpecificDate() );
                      date = DateUtils.addDaysKeepingDst(1,  date ), i++ ) {
                }
                days.add( Integer.valueOf( DateUtils.getDayOfWeekSundayFirst( date ) ) );
                dto.setDays( days );
                dto.setStartDate( DateUtils.getTodayMidnight() );
                // Months become weeks at four per month; for example, occurEveryX 2 becomes 8.
                dto.setOccurEveryX( dto.getOccurEveryX() * 4 );
                dto.setNote( TodaysReminderFactory.getPrescriptionNotesJson( dto ) );
            }
            break;

            case 8: {
                dto.setType( 2048 );
                dto.setStartDate( DateUtils.getTodayMidnight() );
                final LinkedList<Integer> days = new LinkedList<>();
                // The stored weekday of the old monthly non-dated schedule becomes the only day of
                // the new weekly schedule.
                days.add( Integer.valueOf( dto.getMonthlyDayOfWeekForNonDated() ) );
                dto.setDays( days );
                dto.setOccurEveryX( dto.getOccurEveryX() * 4 );
                dto.setNote( TodaysReminderFactory.getPrescriptionNotesJson( dto ) );
            }
            break;

            case 32:
                dto.setType( 8192 );
                dto.setOn( true );
                break;

            case 64: {
                dto.setType( 1024 );
                dto.setOccurEveryX( -1 );
                dto.setDays( allDays );
                final List<Date> times = dto.getTimes();
                // A HashSet drops duplicate times and the sort restores chronological order; for
                // example, 8:00, 8:00, 7:00 becomes 7:00, 8:00. The list returned by getTimes is
                // emptied and refilled in place.
                final HashSet<Date> unique = new HashSet<>();
                unique.addAll( times );
                times.clear();
                times.addAll( unique );
                Collections.sort( times );
                dto.setTimes( times );
                dto.setNote( TodaysReminderFactory.getPrescriptionNotesJson( dto ) );
            }
            break;

            case 128:
                // Repeats under 15 days become type 4096 with a repeat of 1, while longer repeats
                // become type 1024 with occurEveryX -1.
                if ( dto.getEveryXDaysDaysRepeat() < 15 ) {
                    dto.setType( 4096 );
                    dto.setEveryXDaysDaysRepeat( 1 );
                    // Called after the type and repeat are changed, so the search sees the new
                    // values rather than the old ones.
                    dto.setStartDate( findNextOccurrence( dto ) );
                } else {
                    dto.setType( 1024 );
                    dto.setOccurEveryX( -1 );
                    dto.setStartDate( DateUtils.getTodayMidnight() );
                }
                // The end date is built from NaN epoch seconds rather than from a real instant.
                dto.setEndDate( DateUtils.dateFromEpochSeconds( Double.NaN ) );
                dto.setNote( TodaysReminderFactory.getPrescriptionNotesJson( dto ) );
                break;

            case 256:
                // Same split as case 128. Only the start date of the long-repeat branch differs.
                if ( dto.getEveryXDaysDaysRepeat() < 15 ) {
                    dto.setType( 4096 );
                    dto.setEveryXDaysDaysRepeat( 1 );
                    dto.setStartDate( findNextOccurrence( dto ) );
                } else {
                    dto.setType( 1024 );
                    dto.setOccurEveryX( -1 );
                    // Unlike case 128, this start date is the current instant, not
                    // DateUtils.getTodayMidnight().
                    dto.setStartDate( new Date() );
                }
                dto.setEndDate( DateUtils.dateFromEpochSeconds( Double.NaN ) );
                dto.setNote( TodaysReminderFactory.getPrescriptionNotesJson( dto ) );
                break;

            default:
                break;
        }
    }

    public final void insertReminder( final ReminderDTO dto ) {
        // Stores the old key as the migrated id, so the inserted record can be matched to its
        // source reminder.
        dto.setMigratedReminderID( dto.getKey() );
        final String requestStr = dto.toJson();
        final ContentValues values = new ContentValues();
        values.put( "Query_Request", requestStr );
        Uri uri = null;
        try {
            // Any exception from the provider is swallowed and leaves uri null, so a thrown error
            // and a null result are both handled by the check below.
            uri = this.context.getContentResolver().insert( PRContract.migrateUri, values );
        } catch (Exception e) {
            // a failed insert is flagged below
        }
        if ( null == uri ) {
            // Only the static flag is set here. The handler persists it after the current step
            // ends.
            MigrationManager.dirty = true;
        }
    }

    public final void notifyMigrationStateChanged() {
        // Called at step 11 after internal state 12 is committed, so the stored external state
        // becomes 13 or 14 depending on the dirty key.
        final int externalState = computeExternalState( context );
        AppPreferences.putIntValue( context, externalState, "mig_external_state" );
        final long currentTimeMillis = System.currentTimeMillis();
        // The timestamp write is done under the shared lock of the live-data preferences, with
        // commit so it is on disk before the method returns. Observers of that file can react to
        // the change time.
        synchronized ( LiveDataPreferences.LOCK ) {
            final SharedPreferences.Editor editor =
                    context.getSharedPreferences( "BootsApp-QuasaTra-LiveDataPreference", 0 ).edit();
            editor.putLong( "com.calberel.provider.reminder.MIG_STATE_CHANGED", currentTimeMillis );
            editor.commit();
        }
    }

    public final synchronized void requestMigration( @NonNull QuasaTraDbHelper dbHelper ) {

        // Read from the same file computeExternalState uses, with -1 when it was never written.
        final int externalState = preferences.getInt( context.getString( R.string.key_mig_external_state ), -1 );
        // External states 10, 13 and 14 all stop the request, as does a pass already in flight.
        // The flight check sits between them but does not change the outcome.
        if ( -1 != externalState && 10 == externalState ) {
            return;
        }

        if ( migrationRequested ) {
            return;
        }

        if ( -1 != externalState && ( 13 == externalState || 14 == externalState ) ) {
            return;
        }

        // A missing internal state defaults to 0, which the handler treats as a fresh start.
        int internalState = preferences.getInt( context.getString( R.string.key_mig_internal_state ), 0 );
        // map interrupted states to the step that restarts them
        switch ( internalState ) {
            case 2:
                internalState = 1;
                break;
            case 4:
                internalState = 3;
                break;
            case 6:
                internalState = 5;
                break;
            case 8:
                internalState = 3;
                break;
            case 10:
                internalState = 5;
                break;
            case 11:
                internalState = 12;
                break;
        }

        if ( 12 == internalState ) {
            return;
        }

        if ( null == this.handler ) {
            return;
        }

        // The handler's read steps use this field, so it must be open before the first message is
        // sent.
        if ( null == database || !database.isOpen() ) {
            database = dbHelper.getDatabase( 0 );
        }

        ReminderUtils.logInfoList( "b", new String[] { "" + internalState }, "Migration Request Granted : Internal State->" );
        // Set before the message is sent and inside the synchronized method, so a concurrent call
        // sees it and returns.
        this.migrationRequested = true;
        final Handler target = this.handler;
        final Message message = target.obtainMessage();
        message.what = internalState;
        target.sendMessage( message );
    }

    public static final class MigrationHandler extends Handler {

        /**
         * Matches the fresh-start step, case 0 in handleMessage.
         */
        public static final int defaultWhat = 0;
        public MigrationManager manager = null;

        public MigrationHandler( Looper looper, MigrationManager manager ) {
            super( looper );
            this.manager = manager;
        }

        @Override
        public final void handleMessage( @NonNull final Message msg ) {
            final int what = msg.what;
            // Committed synchronously before the step runs, so a crash mid-step leaves this number
            // for requestMigration to map to a restart point.
            manager.preferences.edit().putInt( manager.context.getString( R.string.key_mig_internal_state ), what ).commit();

            // Steps run strictly in the order 0, 1, 2, 3, 4, 5, 6, 11. Each posts the next message
            // to this same handler, so only one step runs at a time on the handler thread.
            switch ( what ) {
                // start requested
                case 0:
                    this.sendMessage( obtainMessage( 1 ) );
                    break;

                // read reminders
                case 1: {
                    final Message todosMIG = this.obtainMessage( 2 );
                    // The loaded list travels in msg.obj to step 2. It is not saved anywhere else.
                    todosMIG.obj = ReminderDao.loadAllReminders( manager.database );
                    this.sendMessage( todosMIG );
                }
                break;

                // convert and migrate reminders
                case 2: {
                    final List<ReminderDTO> reminders = (List) msg.obj;

                    // reminders without prescriptions get one named after the reminder
                    if ( reminders != null && !reminders.isEmpty() ) {
                        for ( ReminderDTO dto : reminders ) {
                            final LinkedList<PrescriptionDTO> prescriptions = new LinkedList<>();
                            // A reminder with no prescriptions gets one titled with its name and
                            // an empty number, so the split and buildTitle below always find a
                            // first prescription.
                            if ( dto.getPrescriptions().isEmpty() ) {
                                final PrescriptionDTO prescription = new PrescriptionDTO();
                                prescription.setTitle( dto.getName() );
                                prescription.setPrescriptionNumber( "" );
                                prescriptions.add( prescription );
                                dto.setPrescriptions( prescriptions );
                            }
                        }
                    }

                    // split reminders with several prescriptions into one reminder per prescription
                    if ( reminders != null && !reminders.isEmpty() ) {
                        final List<ReminderDTO> extraReminders = new ArrayList<>();
                        for ( ReminderDTO dto : reminders ) {
                            // Copied before setPrescriptions(null), so the original list is still
                            // available for building the copies.
                            final List<PrescriptionDTO> prescriptions = new ArrayList<>( dto.getPrescriptions() );
                            final int size = prescriptions.size();
                            // Example: a reminder with P1, P2 and P3 keeps P1, and two copies are
                            // made holding P2 and P3. Each copy's key is its own hashCode, so it
                            // differs from the source key.
                            if ( size > 1 ) {
                                dto.setPrescriptions( null );
                                for ( int i = 1; i < size; i++ ) {
                                    final ArrayList<PrescriptionDTO> single = new ArrayList<>();
                                    single.add( prescriptions.get( i ) );
                                    final ReminderDTO copy = new ReminderDTO( dto );
                                    copy.setPrescriptions( single );
                                    copy.setKey( copy.hashCode() );
                                    extraReminders.add( copy );
                                }
                                dto.setPrescriptions( prescriptions.subList( 0, 1 ) );
                            }
                        }
                        // Copies are collected separately and appended after the loop, because
                        // adding to reminders while iterating it would throw a
                        // ConcurrentModificationException.
                        reminders.addAll( extraReminders );
                    }

                    // Order matters: the title is built from the prescription before the type
                    // conversion rebuilds the note, and insertion comes last, once the reminder is
                    // final.
                    for ( ReminderDTO dto : reminders ) {
                        MigrationManager.buildTitle( dto );
                        MigrationManager.convertReminderType( dto );
                        manager.insertReminder( dto );
                    }

                    final Message todosMIG = this.obtainMessage();
                    todosMIG.what = 3;
                    this.sendMessage( todosMIG );
                }
                break;

                // read prescriptions without reminders
                case 3: {
                    final Message todosMIG = this.obtainMessage( 4 );
                    // Null when there are no rows or the query fails, which step 4 handles as an
                    // empty list.
                    todosMIG.obj = this.readPrescriptionsHeaderBaseOnly();
                    this.sendMessage( todosMIG );
                }
                break;

                // create and migrate a reminder per prescription
                case 4: {
                    final List<PrescriptionDTO> prescriptions = (List) msg.obj;
                    final LinkedList<ReminderDTO> singleReminders = this.createSinglePrescriptionReminders( prescriptions );

                    for ( ReminderDTO dto : singleReminders ) {
                        // Reminders built from prescriptions have no key of their own, so the
                        // hashCode stands in before insertReminder copies it to the migrated id.
                        dto.setKey( dto.hashCode() );
                        MigrationManager.buildTitle( dto );
                        MigrationManager.convertReminderType( dto );
                        manager.insertReminder( dto );
                    }

                    this.sendMessage( this.obtainMessage( 5 ) );
                }
                break;

                // read notified reminders
                case 5: {
                    final Message todosMIG = this.obtainMessage( 6 );
                    // The result is carried to step 6, which moves straight on to step 11 without
                    // reading msg.obj.
                    todosMIG.obj = readTodaysReminders();
                    this.sendMessage( todosMIG );
                }
                break;

                case 6:
                    this.sendMessage( this.obtainMessage( 11 ) );
                    break;

                // end requested
                case 11: {
                    // Writes 12 over the 11 stored at entry. requestMigration and
                    // computeExternalState both treat 12 as finished.
                    manager.preferences.edit().putInt( manager.context.getString( R.string.key_mig_internal_state ), 12 ).commit();
                    // Holds the manager's lock, the same one requestMigration synchronizes on, so
                    // a request cannot see the handler or flag in a half-finished state.
                    synchronized ( manager ) {
                        manager.notifyMigrationStateChanged();
                        if ( null != this.manager.database && this.manager.database.isOpen() ) {
                            this.manager.database.close();
                        }
                        if ( null != manager.handler ) {
                            try {
                                // Quitting ends the handler thread once this message returns. The
                                // finally block clears the field even if quit throws.
                                this.manager.handler.getLooper().quit();
                            } finally {
                                this.manager.handler = null;
                            }
                        }
                        this.manager.migrationRequested = false;
                    }
                }
                break;

                default:
                    break;
            }

            // if anything went wrong, mark this flag for next retry
            if ( MigrationManager.dirty ) {
                final SharedPreferences preferences = manager.context.getSharedPreferences(
                        manager.context.getString( R.string.persistence_file_name ), 0 );
                if ( null != preferences ) {
                    if ( !preferences.getBoolean( manager.context.getString( R.string.key_mig_is_dirty ), false ) ) {
                        preferences.edit()
                                .putBoolean( manager.context.getString( R.string.key_mig_is_dirty ), true )
                                .commit();
                    }
                }
            }
        }

        @NonNull
        private List<Object> readTodaysReminders() {
            final List<Object> reminders = new ArrayList<>();
            @Nullable SQLiteCursor cursor = null;
            try {
                // Selects daily-reminder rows whose date is at or before now, in epoch seconds.
                // Any row that fails to read stops the loop and sets dirty, leaving the rows read
                // so far in the returned list.
                cursor = ( SQLiteCursor ) manager.database.rawQuery(
                        "SELECT * FROM RX_DAILY_REMINDER WHERE DR_DATE <= ?",
                        new String[]{ "" + DateUtils.getNowEpochSeconds() }, null );
                if ( null != cursor ) {
                    if ( cursor.moveToFirst() ) {
                        do {
                            reminders.add( ReminderDao.readTodaysReminder( cursor ) );
                        } while ( cursor.moveToNext() );
                    }
                }
            } catch (Exception t) {
                ReminderUtils.logErrorMessage( ReminderQueries.class.getSimpleName(), "[Error : while getting reminder history]", t );
                MigrationManager.dirty = true;
            } finally {
                // Closed in finally so the cursor is released whether the read succeeds or fails.
                if ( null != cursor ) {
                    cursor.close();
                }
            }

            return reminders;
        }

        @NonNull
        private LinkedList<ReminderDTO> createSinglePrescriptionReminders( @Nullable final List<PrescriptionDTO> prescriptions ) {
            final LinkedList<ReminderDTO> migrated = new LinkedList<>();

            // The same days and times list objects are given to every reminder built here, so
            // changing one reminder's lists changes all of them.
            final LinkedList<Integer> days = new LinkedList<>();
            for ( int day = 1; day <= 7; ++day ) {
                days.add( day );
            }

            final LinkedList<Date> times = new LinkedList<>();
            // Each reminder gets one daily time, taken from the offset 1200.
            times.add( DateUtils.getTimeFromHhmmOffset( 1200 ) );

            // A null input, which happens when the query found no rows or failed, yields an empty
            // list, so step 4 inserts nothing.
            if ( null == prescriptions ) {
                return migrated;
            }

            ReminderDTO dto;
            for ( @NonNull final PrescriptionDTO prescription : prescriptions ) {

                dto = new ReminderDTO();
                dto.setTitle( prescription.getTitle() );
                // Built as type 1024, switched off, every day of the week. convertReminderType
                // later finds no case for 1024 and leaves it unchanged.
                dto.setType( 1024 );
                dto.setOn( false );
                final LinkedList<PrescriptionDTO> copyPrescriptions = new LinkedList<>();
                copyPrescriptions.add( prescription );
                dto.setPrescriptions( copyPrescriptions );
                dto.setDirty( false );
                // A -1 migrated id marks a reminder with no source reminder. insertReminder then
                // overwrites it with the hashCode key set in step 4.
                dto.setMigratedReminderID( -1 );
                dto.setDays( days );
                dto.setTimes( times );
                dto.setNote( TodaysReminderFactory.getPrescriptionNotesJson( dto ) );

                migrated.add( dto );
            }

            return migrated;
        }

        @Nullable
        private List<PrescriptionDTO> readPrescriptionsHeaderBaseOnly() {
            @Nullable SQLiteCursor cursor = null;
            List<PrescriptionDTO> prescriptions = null;
            try {
                // Selects only prescriptions with no row in RX_REMINDER_PRESCRIPTION. Left joins
                // fetch the form, unit, route and lookup names, and COALESCE gives fixed defaults
                // such as '', -1 and 0 when a column or joined row is missing.
                cursor = ( SQLiteCursor ) manager.database.rawQuery( "" +
                                "\tSELECT " +
                                "\t\t  P.[P_ID]" +
                                "\t\t, P.[P_NAME]" +
                                "\t\t, COALESCE(P.RX_PHARMACY_LOCATION_ID, '') AS RX_PHARMACY_LOCATION_ID " +
                                "\t\t, COALESCE(P.P_SIGNATURA, '') AS P_SIGNATURA " +
                                "\t\t, COALESCE(P.P_IS_ARCHIVED, 'N') AS P_IS_ARCHIVED " +
                                "\t\t, COALESCE(P.P_UNITS, 0) AS P_UNITS" +
                                "\t\t, COALESCE(P.[P_PRESCRIPTION_NUMBER], '') AS P_PRESCRIPTION_NUMBER" +
                                "\t\t, COALESCE(P_FORM.[VTV_NAME], '') AS P_FORM_VTV_NAME" +
                                "\t\t, COALESCE(P_FORM.[VTV_ID], -1) AS P_FORM_VTV_ID" +
                                "\t\t, COALESCE(P_UNIT.[VTV_NAME], '') AS P_UNIT_VTV_NAME" +
                                "\t\t, COALESCE(P_UNIT.[VTV_ID], -1) AS P_UNIT_VTV_ID" +
                                "\t\t, COALESCE(P.[P_PHARMACY_ID], -1) AS P_PHARMACY_ID" +
                                "\t\t, COALESCE(P.[P_DOCTOR_ID], -1) AS P_DOCTOR_ID" +
                                "\t\t, COALESCE(P.[P_CUSTOM_STRENGTH], '') AS P_CUSTOM_STRENGTH" +
                                "\t\t, COALESCE(P_ROUTE.[VTV_NAME], '') AS P_ROUTE_VTV_NAME" +
                                "\t\t, COALESCE(P_ROUTE.[VTV_ID], -1) AS P_ROUTE_VTV_ID" +
                                "\t\t, P.P_NOTE " +
                                "\t\t, COALESCE(P.[P_STRENGTH], 0.0) AS P_STRENGTH" +
                                "\t\t, NULL AS RP_DOSAGE " +  // will not be set in header query
                                "\t\t, '' AS RP_CUSTOM_DOSAGE " +  // will not be set in header query
                                "\t\t, COALESCE(P.P_HAS_IMAGE, 0) AS P_HAS_IMAGE " +
                                "\t\t, COALESCE(P.P_KEEP_TRACK_OF_COUNTS, 0) AS P_KEEP_TRACK_OF_COUNTS" +
                                "\t\t, COALESCE(P.P_KEEP_TRACK_THRESHHOLD, 0) AS P_KEEP_TRACK_THRESHHOLD" +
                                "\t\t, COALESCE(P.P_MANUAL_PHARMACY, '') AS P_MANUAL_PHARMACY" +
                                "\t\t, COALESCE(P.P_MANUAL_DOCTOR, '') AS P_MANUAL_DOCTOR" +
                                "\t\t, COALESCE(P.P_REORDER_ALERT_DATE, 0) AS P_REORDER_ALERT_DATE" +
                                "\t\t, COALESCE(P.P_REORDER_ALERT_DATE_SEEN, 0) AS P_REORDER_ALERT_DATE_SEEN" +
                                "\t\t, COALESCE(P.P_FDA_GUID, '') AS P_FDA_GUID" +
                                "\t\t, COALESCE(P_FOR.[VTV_ID], -1) AS FM_ID" +
                                "\t\t, COALESCE(P_FOR.[VTV_NAME], '') AS FM_NAME" +
                                "\tFROM " +
                                "\t\tRX_PRESCRIPTION P" +
                                "\t\tLEFT OUTER JOIN RX_VALUE_TYPE_VALUE P_FORM ON P.[P_FORM_VTV_ID] = P_FORM.[VTV_ID]" +
                                "\t\tLEFT OUTER JOIN RX_VALUE_TYPE_VALUE P_UNIT ON P.[P_UNIT_VTV_ID] = P_UNIT.[VTV_ID]" +
                                "\t\tLEFT OUTER JOIN RX_VALUE_TYPE_VALUE P_ROUTE ON P.[P_ROUTE_VTV_ID] = P_ROUTE.[VTV_ID]" +
                                "     LEFT OUTER JOIN RX_VALUE_TYPE_VALUE P_FOR ON P.[FM_ID] = P_FOR.[VTV_ID]" +
                                "\tWHERE" +
                                "\t\tP.[P_ID]  IN ( SELECT P_ID FROM RX_PRESCRIPTION WHERE P_ID NOT IN ( SELECT P_ID FROM RX_REMINDER_PRESCRIPTION ) ) ",
                        null, null );
                // moveToNext from the initial position reaches the first row. With no rows the
                // list stays null rather than empty.
                if ( null != cursor && cursor.moveToNext() ) {
                    prescriptions = new ArrayList<>();
                    do {
                        prescriptions.add( CommonUtils.prescriptionFromRow( cursor ) );
                    } while ( cursor.moveToNext() );
                }
            } catch (Exception t) {
                // The error is recorded in the static flag, and whatever was read before it stays
                // in the returned list.
                MigrationManager.dirty = true;
                ReminderUtils.logError( t, "a" );
            } finally {
                ReminderDbUtils.closeCursor( cursor );
            }
            return prescriptions;
        }
    }

}
