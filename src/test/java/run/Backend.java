package run;

import java.io.File;
import java.net.Socket;

/**
 * The back end's stand-in (stubs/server/backend.py) on the port that the app's settings
 * (assets/appconfig.json) name, for tests whose job reaches it. One that already answers there is used.
 */
public final class Backend {
    private static Process process;

    private Backend() {
    }

    public static synchronized void start() throws Exception {
        if (process != null || listening()) {
            return;
        }
        process = new ProcessBuilder("python3", "stubs/server/backend.py", "--port", "8080")
                .directory(new File(System.getProperty("user.dir"))).inheritIO().start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        for (int i = 0; i < 100 && !listening(); i++) {
            Thread.sleep(100);
        }
    }

    private static boolean listening() {
        try (Socket socket = new Socket("127.0.0.1", 8080)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
