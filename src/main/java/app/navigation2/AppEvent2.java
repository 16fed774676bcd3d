package app.navigation2;

/**
 * Bus event posted when the app has checked connectivity; carries whether the device was online.
 */
public final class AppEvent2 {
    public final boolean isConnected;

    public AppEvent2(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
