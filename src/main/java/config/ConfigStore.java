package config;

import app.persistence.AppDatabaseHelper;

/**
 * Holds the app-config database for the app-config content provider: the helper is registered
 * here when the database is opened, and the provider reads and writes through it.
 */
public final class ConfigStore {
    public static final ConfigStore instance = new ConfigStore();

    /** The app-config database; null until it has been opened once. */
    public AppDatabaseHelper<?> databaseHelper;

    private ConfigStore() {
    }
}
