// Stand-in for the Urban Airship (Airship) SDK's FrequencyLimitDatabase (not served by any registry).
package com.urbanairship.automation.limits.storage;

import androidx.room.RoomDatabase;

/** The Room database of in-app message frequency limits. */
public abstract class FrequencyLimitDatabase extends RoomDatabase {
}
