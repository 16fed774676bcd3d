/*
 * Plain mutable request settings: every field starts null except the timeout, which defaults to
 * 600 seconds.
 */
package app.core2;

import java.util.ArrayList;

public final class RequestConfig {
    public String apiKey;
    public String endpoint;
    public ArrayList headers;
    public long timeoutSeconds = 600;
    public String token;
    public String userAgent;
}
