/*
 * Immutable holder that takes both values as non-null at construction and exposes them as public
 * final fields.
 */
package app.core2;

import androidx.annotation.NonNull;

/**
 * Pairs an event with a name.
 */
public final class EventRecord {

	public final com.adobe.marketing.mobile.Event event;

	public final String name;

	public EventRecord(@NonNull com.adobe.marketing.mobile.Event event,
					   @NonNull String name) {
		this.name = name;
		this.event = event;
	}
}
