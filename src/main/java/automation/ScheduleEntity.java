package automation;

import androidx.annotation.RestrictTo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Room entity for an automation schedule, stored in the schedules table; its triggers refer to it
 * by scheduleId.
 */
@Entity(
        indices = {
                @Index(value = {"scheduleId"}, unique = true)
        },
        tableName = "schedules"
)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ScheduleEntity {

    // Left at 0 on insert, Room assigns the next id.
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String scheduleId;
}
