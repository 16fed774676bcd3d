/*
 * Defines the Room row for one trigger of a schedule: each row points at a parent schedule by id,
 * and the foreign key cascades so deleting a schedule removes its trigger rows.
 */
package automation;

import androidx.annotation.RestrictTo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.urbanairship.json.JsonPredicate;

/**
 * Room entity for a schedule trigger, stored in the triggers table and linked to its parent schedule.
 */
@Entity(
        foreignKeys = @ForeignKey(
                entity = ScheduleEntity.class,
                parentColumns = "scheduleId",
                childColumns = "parentScheduleId",
                onDelete = ForeignKey.CASCADE
        ),
        indices = {
                @Index(value = {"parentScheduleId"})
        },
        tableName = "triggers"
)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TriggerEntity {

    // Row id assigned by Room on insert when left at zero, so new triggers need no caller-chosen
    // id.
    @PrimaryKey(autoGenerate = true)
    public int triggerId;
    public int triggerType;
    public double goal;
    public JsonPredicate jsonPredicate;
    public boolean isCancellation;
    public double progress;
    // Must match an existing schedule's scheduleId; this column is indexed so lookups and cascades
    // by schedule avoid a full scan.
    public String parentScheduleId;

    @Override
    @Ignore
    public final String toString() {
        return "TriggerEntity{" +
                "id=" + triggerId +
                ", triggerType=" + triggerType +
                ", goal=" + goal +
                ", jsonPredicate=" + jsonPredicate +
                ", isCancellation=" + isCancellation +
                ", progress=" + progress +
                ", parentScheduleId='" + parentScheduleId + '\'' +
                '}';
    }
}
