/*
 * Tracks occurrences per constraint id in memory and tells whether an id has reached its limit.
 * Per-id histories and limit records live in two maps, beside a flat event list, all guarded by
 * lock. recordEvents adds one timestamped event per id, then hands further work to the serial
 * executor. isOverLimit compares an id's history with its record. The Room DAO, clock and executor
 * are set once in the constructor.
 */
package app.frequency;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.content.ContextCompat;
import androidx.room.Room;

import com.urbanairship.automation.limits.storage.FrequencyLimitDatabase;
import com.urbanairship.util.SerialExecutor;
import com.urbanairship.util.Clock;

import app.frequency.storage.FrequencyEvent;
import app.frequency.storage.FrequencyLimitDao;
import app.frequency.storage.FrequencyLimitRecord;

import app.automation.AutomationSchedule;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FrequencyLimitManager {

    public final FrequencyLimitDao database;
    public final Clock clock;
    public final Executor executor;
    public final HashMap<String, List<FrequencyEvent>> historyByKey;
    public final HashMap<String, FrequencyLimitRecord> constraintsByKey;
    public final ArrayList<FrequencyEvent> allEvents;
    public final Object lock;

    public FrequencyLimitManager(@NonNull Context context, @NonNull AutomationSchedule schedule) {
        // The database file is named from the app key plus "_frequency_limits" and lives in the
        // no-backup files directory; a downgrade wipes it rather than failing.
        String databaseName = schedule.getConfigOptions().appKey + "_frequency_limits";
        FrequencyLimitDao frequencyLimitDao = ((FrequencyLimitDatabase) Room.databaseBuilder(context, FrequencyLimitDatabase.class,
                new File(ContextCompat.getNoBackupFilesDir(context), databaseName).getAbsolutePath())
                .fallbackToDestructiveMigrationOnDowngrade().build()).a();
        Clock clock = Clock.a;
        SerialExecutor executor = com.urbanairship.c.a();
        this.historyByKey = new HashMap<>();
        this.constraintsByKey = new HashMap<>();
        this.allEvents = new ArrayList<>();
        this.lock = new Object();
        this.database = frequencyLimitDao;
        this.clock = clock;
        this.executor = executor;
    }

    /**
     * Returns false when the id has no record, no history, or fewer events than count. Otherwise
     * it sorts the history with the comparator and checks the entry at size - count. With events
     * at 0, 10000 and 50000 ms, count 3, range 60000 and now 55000, that entry is at 0; 55000 <=
     * 60000, so the limit is reached.
     */
    public final boolean isOverLimit(@NonNull String constraintId) {
        synchronized (lock) {
            List<FrequencyEvent> list = historyByKey.get(constraintId);
            FrequencyLimitRecord record = constraintsByKey.get(constraintId);
            if (record == null || list == null || list.size() < record.count) {
                return false;
            }
            FrequencyEvent.TimestampComparator comparator = new FrequencyEvent.TimestampComparator();
            // The stored list is sorted in place, which is why this stays inside the lock.
            Collections.sort(list, comparator);
            clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            return currentTimeMillis - list.get((list.size() - record.count)).timestamp <= record.range;
        }
    }

    public final boolean anyOverLimit(@NonNull Collection<String> constraintIds) {
        if (constraintIds.isEmpty()) {
            return false;
        }
        synchronized (lock) {
            // Java monitors are reentrant, so calling isOverLimit while holding lock is allowed;
            // the first id over its limit ends the loop.
            Iterator<String> it = constraintIds.iterator();
            while (it.hasNext()) {
                if (isOverLimit(it.next())) {
                    return true;
                }
            }
            return false;
        }
    }

    public final void recordEvents(@NonNull Collection<String> constraintIds) {
        if (constraintIds.isEmpty()) {
            return;
        }
        clock.getClass();
        // All ids in one call share this one timestamp.
        long j = System.currentTimeMillis();
        synchronized (lock) {
            for (String id : constraintIds) {
                FrequencyEvent event = new FrequencyEvent();
                event.key = id;
                event.timestamp = j;
                allEvents.add(event);
                if (historyByKey.get(id) == null) {
                    historyByKey.put(id, new ArrayList());
                }
                historyByKey.get(id).add(event);
            }
        }
        executor.execute(new androidx.appcompat.app.a_2(this, 16));
    }
}
