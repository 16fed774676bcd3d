package okio;

import java.util.logging.Logger;

public final class OkioLogger {
    /**
     * Shared logger named okio.Okio; SocketCloseTimeout logs failed socket closes through it.
     */
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
