/*
 * Holds an input stream, a ConnectivityImpl decoder and a map of string parameters.
 */
package app.network2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class StreamConfig {
	public final ConnectivityImpl decoder;
	public final HashMap params;
	public final InputStream stream;

	public StreamConfig(@NonNull InputStream stream, @NonNull ConnectivityImpl decoder, @Nullable Map<String, String> params) {
		this.stream = stream;
		this.decoder = decoder;
		// A null map becomes an empty one, and a non-null map is copied, so later changes to the
		// caller's map are not seen here.
		this.params = params == null ? new HashMap<>() : new HashMap<>(params);
	}
}
