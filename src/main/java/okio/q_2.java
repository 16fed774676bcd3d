package okio;

import java.util.logging.Logger;

public final class q_2 {
    /**
     * Shared logger named okio.Okio; z_2 logs failed socket closes through it.
     */
    public static final Logger a = Logger.getLogger("okio.Okio");
}
