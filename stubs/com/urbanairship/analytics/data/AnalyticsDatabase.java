// Stand-in for the Urban Airship (Airship) SDK's AnalyticsDatabase (not served by any registry).
package com.urbanairship.analytics.data;

import androidx.room.RoomDatabase;

/** The Room database of stored analytics events. */
public abstract class AnalyticsDatabase extends RoomDatabase {
}
