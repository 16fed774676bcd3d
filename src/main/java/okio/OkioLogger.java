package okio;

import java.util.logging.Logger;

public final class OkioLogger {
    /**
     * Shared logger named okio.Okio; z_2 logs failed socket closes through it.
     */
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
