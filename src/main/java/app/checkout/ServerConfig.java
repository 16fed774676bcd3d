/*
 * Carries the server mode used to build and send checkout requests.
 */
package app.checkout;

import androidx.annotation.NonNull;

import com.zentero.msa.ServerMode;

public final class ServerConfig {
	public final ServerMode mode;

	public ServerConfig(@NonNull ServerMode mode) {
		this.mode = mode;
	}
}
