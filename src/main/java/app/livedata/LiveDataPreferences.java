package app.livedata;

/**
 * The preference file "BootsApp-QuasaTra-LiveDataPreference", whose changes observers follow. Its
 * writers synchronize on LOCK so that each change is committed as one.
 */
public final class LiveDataPreferences {
    public static final Object LOCK = new Object();

    private LiveDataPreferences() {
    }
}
