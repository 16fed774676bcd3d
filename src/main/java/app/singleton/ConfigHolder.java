/*
 * A lazily created, process-wide holder for one AppSettings reference, which stays null until a
 * caller assigns it.
 */
package app.singleton;

import app.database.AppSettings;

public final class ConfigHolder {
    public static ConfigHolder instance;
    public AppSettings settings;

    public static synchronized ConfigHolder getInstance() {
        if (instance == null) {
            instance = new ConfigHolder();
        }
        return instance;
    }


}
