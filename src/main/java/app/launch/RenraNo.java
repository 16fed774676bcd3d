package app.launch;

import android.content.Intent;

/**
 * Holds a shared Intent instance.
 */
public final class RenraNo {

	/**
	 * Public, mutable and shared, so a change made by any caller is seen by all.
	 */
	public static Intent defaultIntent = new Intent();
}
