package config;

/**
 * Default flag values that screens read as they register with, or leave, the event bus; the
 * readers do not act on them.
 */
public final class ConfigConstants2 {
    public static final int eventBusFlag = 0;
    public static final int configValue = 0;

    private ConfigConstants2() {
    }
}
