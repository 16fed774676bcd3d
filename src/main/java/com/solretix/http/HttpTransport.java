package com.solretix.http;

import java.io.DataOutputStream;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * One HTTPS POST and its settings (URL, headers, timeout, body format and body), with the open
 * connection and output streams while {@link HttpRequestTask} runs it, and the callbacks that get
 * its outcome.
 */
public abstract class HttpTransport {

    private final String url;
    private final Map<String, Object> headers;
    private final int timeout;
    private final RequestFormat requestFormat;
    private final String requestBody;
    private final byte[] payload;

    private HttpsURLConnection connection;
    private OutputStreamWriter writer;
    private DataOutputStream dataOutputStream;

    /**
     * @param timeout read and connect timeout, in milliseconds
     * @param requestBody the body sent as text (JSON requests)
     * @param payload the bytes sent for JOSE requests
     */
    protected HttpTransport(String url, Map<String, Object> headers, int timeout, RequestFormat requestFormat,
                            String requestBody, byte[] payload) {
        this.url = url;
        this.headers = headers == null ? new HashMap<>() : new HashMap<>(headers);
        this.timeout = timeout;
        this.requestFormat = requestFormat;
        this.requestBody = requestBody;
        this.payload = payload;
    }

    /** Status 200 with the response body. */
    public abstract void onResponse(String body);

    /** Any status other than 200. */
    public abstract void onHttpError(int statusCode);

    /** An I/O failure while sending, receiving or closing. */
    public abstract void onError(Exception exception, ErrorType type);

    /** Runs the request on a new thread. */
    public void send() {
        new Thread(new HttpRequestTask(this), "HttpTransport").start();
    }

    static String getUrl(HttpTransport t) {
        return t.url;
    }

    static Map<String, Object> getHeaders(HttpTransport t) {
        return t.headers;
    }

    static int getTimeout(HttpTransport t) {
        return t.timeout;
    }

    static RequestFormat getRequestFormat(HttpTransport t) {
        return t.requestFormat;
    }

    static String getRequestBody(HttpTransport t) {
        return t.requestBody;
    }

    static byte[] getPayload(HttpTransport t) {
        return t.payload;
    }

    static HttpsURLConnection getConnection(HttpTransport t) {
        return t.connection;
    }

    static void setConnection(HttpTransport t, HttpsURLConnection connection) {
        t.connection = connection;
    }

    static OutputStreamWriter getWriter(HttpTransport t) {
        return t.writer;
    }

    static void setWriter(HttpTransport t, OutputStreamWriter writer) {
        t.writer = writer;
    }

    static DataOutputStream getDataOutputStream(HttpTransport t) {
        return t.dataOutputStream;
    }

    static void setDataOutputStream(HttpTransport t, DataOutputStream stream) {
        t.dataOutputStream = stream;
    }
}
