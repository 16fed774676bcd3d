/*
 * Sends one HTTPS POST built from an HttpTransport and hands the outcome back to that transport.
 * The transport supplies the URL, headers, timeout, format and body. It also stores the connection
 * and whichever output stream this task opens, so the clean-up code can read them back. A 200
 * reply is read in full and passed to onResponse. Any other status goes to onHttpError, and I/O
 * exceptions go to onError with a matching ErrorType. Every path then disconnects and closes
 * whatever is open; close failures go to onError as IO_EXCEPTION, so one run can report more than
 * one error.
 */
package com.solretix.http;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Implements Runnable so the request can run on a worker thread or executor. All outcomes reach
 * the caller through callbacks on the transport, never through a return value.
 */
final class HttpRequestTask implements Runnable {
    // Scrambled counters, updated along every path of run().
    public static int lastState;
    /**
     * Static, like lastState, so every task in the process reads and writes the same two counters.
     */
    public static int currentState = 1;
    /**
     * Source of all request settings and the receiver of every callback. It is also where the open
     * connection, writer and data stream live during and after run().
     */
    public final HttpTransport client;

    /**
     * Holds the transport only; no connection is opened until run() is called.
     */
    public HttpRequestTask(HttpTransport httpTransport) {
        this.client = httpTransport;
    }

    @Override
    public final void run() {
        HttpTransport httpTransport = this.client;
        // Declared outside the try so the clean-up code can close it. It stays null unless the
        // status was 200 and the input stream was opened.
        BufferedReader reader = null;
        // Stays null on success or on a non-200 status. It is set only by the four IOException
        // handlers, and the code after the try uses it to pick a clean-up branch.
        IOException failure = null;
        try {
            try {
                // new URL throws MalformedURLException for an unparsable string. A URL whose
                // connection is not an HttpsURLConnection throws ClassCastException instead. The
                // inner catches do not handle that, so it reaches the outer Throwable handler,
                // which cleans up and rethrows it.
                HttpTransport.setConnection(httpTransport, (HttpsURLConnection) new URL(HttpTransport.getUrl(httpTransport)).openConnection());
                HttpTransport.getConnection(httpTransport).setRequestMethod("POST");
                // Content-Type and Accept are copied from the transport's header map; only charset
                // below is optional.
                HttpTransport.getConnection(httpTransport).setRequestProperty("Content-Type", (String) HttpTransport.getHeaders(httpTransport).get("Content-Type"));
                HttpTransport.getConnection(httpTransport).setRequestProperty("Accept", (String) HttpTransport.getHeaders(httpTransport).get("Accept"));
                // The one timeout value serves as both read and connect timeout, in milliseconds.
                // URLConnection treats 0 as no limit and rejects a negative value with
                // IllegalArgumentException.
                HttpTransport.getConnection(httpTransport).setReadTimeout(HttpTransport.getTimeout(httpTransport));
                HttpTransport.getConnection(httpTransport).setConnectTimeout(HttpTransport.getTimeout(httpTransport));
                // The charset header is sent only when the map has that key.
                if (HttpTransport.getHeaders(httpTransport).containsKey("charset")) {
                    int i4 = currentState + 87 - 1;
                    int i5 = (i4 & ~0) + (i4 | 0xffffffff);
                    lastState = i5 % 128;
                    int i6 = i5 % 2;
                    if (i6 != 0) {
                        HttpTransport.getConnection(httpTransport).setRequestProperty("charset", (String) HttpTransport.getHeaders(httpTransport).get("charset"));
                        int i7 = 3 / 0;
                    } else {
                        HttpTransport.getConnection(httpTransport).setRequestProperty("charset", (String) HttpTransport.getHeaders(httpTransport).get("charset"));
                    }
                }
                // JOSE sends the payload as raw bytes through a DataOutputStream. Every other
                // format writes the request body as text through an OutputStreamWriter, which uses
                // the platform default charset because none is given.
                if (HttpTransport.getRequestFormat(httpTransport) == RequestFormat.JOSE) {
                    // Stored on the transport instead of a local, so the clean-up code after the
                    // try can close it.
                    HttpTransport.setDataOutputStream(httpTransport, new DataOutputStream(HttpTransport.getConnection(httpTransport).getOutputStream()));
                    OutputStream stream = HttpTransport.getDataOutputStream(httpTransport);
                    stream.write(HttpTransport.getPayload(httpTransport));
                    // Flushing pushes the buffered body to the connection before getResponseCode
                    // below reads the reply.
                    HttpTransport.getDataOutputStream(httpTransport).flush();
                } else {
                    // As with the data stream, the writer is kept on the transport so clean-up can
                    // close it whichever way run() ends.
                    HttpTransport.setWriter(httpTransport, new OutputStreamWriter(HttpTransport.getConnection(httpTransport).getOutputStream()));
                    HttpTransport.getWriter(httpTransport).write(HttpTransport.getRequestBody(httpTransport));
                    HttpTransport.getWriter(httpTransport).flush();
                }
                // getResponseCode completes the exchange and reads the status line. Only exactly
                // 200 counts as success: 201 or 204 go to onHttpError like 404 or 500.
                if (HttpTransport.getConnection(httpTransport).getResponseCode() == 200) {
                    // The body is decoded with the platform default charset, since
                    // InputStreamReader is given none.
                    reader = new BufferedReader(new InputStreamReader(HttpTransport.getConnection(httpTransport).getInputStream()));
                    StringBuilder builder = new StringBuilder();
                    // readLine strips \n, \r or \r\n endings and returns null at end of stream.
                    // Each line is then re-joined with a single \n, so a body "a\r\nb" becomes
                    // "a\nb\n". An empty body gives "".
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        int i4 = lastState + 87;
                        currentState = i4 % 128;
                        int i5 = i4 % 2;
                        builder.append(line);
                        builder.append("\n");
                    }
                    // onResponse gets the whole body at once, and only after the stream is fully
                    // read. An exception thrown from it escapes to the outer handler.
                    httpTransport.onResponse(builder.toString());
                    int state = currentState;
                    int i4 = state & 0x2b;
                    int i5 = state ^ 0x2b | i4;
                    int i6 = (i4 & i5) + (i5 | i4);
                    lastState = i6 % 128;
                    int i7 = i6 % 2;
                } else {
                    // Called a second time for the callback; URLConnection returns the status it
                    // has already read rather than making a new request.
                    httpTransport.onHttpError(HttpTransport.getConnection(httpTransport).getResponseCode());
                    int state = lastState;
                    int i4 = state & 0x27;
                    int i5 = i4 + (state ^ 0x27 | i4);
                    currentState = i5 % 128;
                    int i6 = i5 % 2;
                }
            } catch (ProtocolException e) {
                failure = e;
                httpTransport.onError(e, ErrorType.PROTOCOL_EXCEPTION);
            } catch (MalformedURLException e) {
                failure = e;
                httpTransport.onError(e, ErrorType.MALFORMED_URL_EXCEPTION);
            } catch (SocketTimeoutException e) {
                failure = e;
                httpTransport.onError(e, ErrorType.SOCKET_TIMEOUT_EXCEPTION);
            } catch (IOException e) {
                failure = e;
                httpTransport.onError(e, ErrorType.IO_EXCEPTION);
            }
        } catch (Throwable th) {
            // The null check skips disconnect when the transport holds no connection.
            if (HttpTransport.getConnection(httpTransport) != null) {
                HttpTransport.getConnection(httpTransport).disconnect();
                int state = currentState;
                int i4 = (state ^ 0x1c) + ((state & 0x1c) << 1);
                int i5 = ~i4 + ((i4 & ~0) << 1);
                lastState = i5 % 128;
                int i6 = i5 % 2;
            }
            // The reader is non-null only if the status was 200 and the input stream was opened
            // before the throwable.
            if (reader != null) {
                int i4 = currentState + 23 - 1;
                int i5 = ~i4 + ((i4 & ~0) << 1);
                lastState = i5 % 128;
                try {
                    reader.close();
                    if (i5 % 2 != 0) {
                        throw null;
                    }
                    int last = lastState;
                    int i7 = (last ^ 0x63 | last & 0x63) << 1;
                    int i8 = -(~last & 0x63 | last & ~0x63);
                    int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
                    currentState = i9 % 128;
                    int i10 = i9 % 2;
                } catch (IOException e) {
                    httpTransport.onError(e, ErrorType.IO_EXCEPTION);
                }
            }
            // At most one of writer and data stream is set in this run, depending on the format.
            // The transport field is checked rather than assumed.
            if (HttpTransport.getWriter(httpTransport) != null) {
                int state = currentState;
                int i4 = (state & ~0x3f | ~state & 0x3f) + ((state & 0x3f) << 1);
                lastState = i4 % 128;
                int i5 = i4 % 2;
                try {
                    HttpTransport.getWriter(httpTransport).close();
                    int last = lastState;
                    int i6 = (last & 0xf) + (last | 0xf);
                    currentState = i6 % 128;
                    int i7 = i6 % 2;
                } catch (IOException e) {
                    httpTransport.onError(e, ErrorType.IO_EXCEPTION);
                }
            }
            if (HttpTransport.getDataOutputStream(httpTransport) != null) {
                int state = currentState;
                int i4 = (state | 0x25) << 1;
                int i5 = -(~state & 0x25 | state & ~0x25);
                int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                lastState = i6 % 128;
                try {
                    HttpTransport.getDataOutputStream(httpTransport).close();
                    if (i6 % 2 != 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    httpTransport.onError(e, ErrorType.IO_EXCEPTION);
                }
            }
            // Every IOException is caught by the inner handlers, so only unchecked exceptions and
            // errors get here. That is why a Throwable can be rethrown from a run() that declares
            // no checked exceptions.
            throw th;
        }

        // Reached after a 200 body was passed on or a non-200 status was reported. Like every
        // branch below, it disconnects and then closes the reader, writer and data stream in that
        // order.
        if (failure == null) {
            if (HttpTransport.getConnection(httpTransport) != null) {
                int state = lastState;
                int i4 = state & 0x29;
                int i5 = state | 0x29;
                int i6 = (i4 & i5) + (i5 | i4);
                currentState = i6 % 128;
                int i7 = i6 % 2;
                // disconnect is called before the reader is closed, so the reader is closed on an
                // already-released connection, and any IOException from that close goes to
                // onError.
                HttpTransport.getConnection(httpTransport).disconnect();
                int last = lastState;
                int i8 = (last ^ 0x5f) + ((last & 0x5f) << 1);
                currentState = i8 % 128;
                int i9 = i8 % 2;
            }
            if (reader != null) {
                int state = currentState;
                int i4 = state & 0xb;
                int i5 = (state | 0xb) & ~i4;
                int i6 = i4 << 1;
                int i7 = (i5 & i6) + (i5 | i6);
                lastState = i7 % 128;
                try {
                    reader.close();
                    if (i7 % 2 != 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    // On the success path a failed close is still reported, so onError can follow
                    // onResponse or onHttpError within one run.
                    httpTransport.onError(e, ErrorType.IO_EXCEPTION);
                }
            }
            if (HttpTransport.getWriter(httpTransport) != null) {
                int state = currentState;
                int i4 = (state & 0xb) + (state | 0xb);
                lastState = i4 % 128;
                int i5 = i4 % 2;
                try {
                    HttpTransport.getWriter(httpTransport).close();
                    int current = currentState;
                    int i6 = (current & 0x51) + (current | 0x51);
                    lastState = i6 % 128;
                    int i7 = i6 % 2;
                } catch (IOException e) {
                    httpTransport.onError(e, ErrorType.IO_EXCEPTION);
                }
            }
            // When a data stream was stored, this branch returns after closing it. The trailing
            // step at the end of run() is then skipped.
            if (HttpTransport.getDataOutputStream(httpTransport) != null) {
                int state = currentState;
                int i4 = state & 0x4d;
                int i5 = state ^ 0x4d | i4;
                int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                lastState = i6 % 128;
                int i7 = i6 % 2;
                try {
                    HttpTransport.getDataOutputStream(httpTransport).close();
                } catch (IOException e) {
                    httpTransport.onError(e, ErrorType.IO_EXCEPTION);
                    // Returns once the close failure is reported; nothing else remains to release
                    // on this path.
                    return;
                }
                if (i7 != 0) {
                    int i8 = 98 / 0;
                }
                return;
            }
        } else if (failure instanceof ProtocolException) {
            if (HttpTransport.getConnection(httpTransport) != null) {
                HttpTransport.getConnection(httpTransport).disconnect();
                int state = lastState;
                int i4 = state & 0x7b;
                int i5 = ((state ^ 0x7b | i4) << 1) - ((state | 0x7b) & ~i4);
                currentState = i5 % 128;
                int i6 = i5 % 2;
            }
            if (reader != null) {
                int state = lastState;
                int i4 = state & 0x53;
                int i5 = i4 - ~(state ^ 0x53 | i4) - 1;
                currentState = i5 % 128;
                try {
                    reader.close();
                    if (i5 % 2 == 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    // A second onError call for this run, this time for a close failure, follows
                    // the PROTOCOL_EXCEPTION report.
                    httpTransport.onError(e, ErrorType.IO_EXCEPTION);
                }
            }
            if (HttpTransport.getWriter(httpTransport) != null) {
                int state = currentState;
                int i4 = ((state | 0x45) << 1) - (state ^ 0x45);
                lastState = i4 % 128;
                int i5 = i4 % 2;
                try {
                    HttpTransport.getWriter(httpTransport).close();
                } catch (IOException e) {
                    httpTransport.onError(e, ErrorType.IO_EXCEPTION);
                }
            }
            if (HttpTransport.getDataOutputStream(httpTransport) != null) {
                int state = lastState;
                int i4 = state ^ 0x3d;
                int i5 = (state & 0x3d) << 1;
                int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                currentState = i6 % 128;
                int i7 = i6 % 2;
                try {
                    HttpTransport.getDataOutputStream(httpTransport).close();
                } catch (IOException e) {
                    httpTransport.onError(e, ErrorType.IO_EXCEPTION);
                }
                return;
            }
        } else if (failure instanceof MalformedURLException) {
            if (HttpTransport.getConnection(httpTransport) != null) {
                HttpTransport.getConnection(httpTransport).disconnect();
                int i4 = currentState + 40;
                int i5 = ~i4 + ((i4 & ~0) << 1);
                lastState = i5 % 128;
                int i6 = i5 % 2;
            }
            if (reader != null) {
                int state = currentState;
                int i4 = (state & 0x7b) + (state | 0x7b);
                lastState = i4 % 128;
                int i5 = i4 % 2;
                try {
                    reader.close();
                    int current = currentState;
                    int i6 = current & 9;
                    int i7 = (current ^ 9 | i6) << 1;
                    int i8 = -((current | 9) & ~i6);
                    int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
                    lastState = i9 % 128;
                    int i10 = i9 % 2;
                } catch (IOException e) {
                    httpTransport.onError(e, ErrorType.IO_EXCEPTION);
                }
            }
            if (HttpTransport.getWriter(httpTransport) != null) {
                int state = currentState;
                int i4 = (state ^ 0xd | state & 0xd) << 1;
                int i5 = -(~state & 0xd | state & ~0xd);
                int i6 = (i4 & i5) + (i5 | i4);
                lastState = i6 % 128;
                try {
                    HttpTransport.getWriter(httpTransport).close();
                    if (i6 % 2 != 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    httpTransport.onError(e, ErrorType.IO_EXCEPTION);
                }
            }
            if (HttpTransport.getDataOutputStream(httpTransport) != null) {
                int state = currentState;
                int i4 = state & 0x49;
                int i5 = ((state | 0x49) & ~i4) + (i4 << 1);
                lastState = i5 % 128;
                int i6 = i5 % 2;
                try {
                    HttpTransport.getDataOutputStream(httpTransport).close();
                } catch (IOException e) {
                    httpTransport.onError(e, ErrorType.IO_EXCEPTION);
                    return;
                }
                if (i6 != 0) {
                    int i7 = 20 / 0;
                }
                return;
            }
        } else if (failure instanceof SocketTimeoutException) {
            if (HttpTransport.getConnection(httpTransport) != null) {
                HttpTransport.getConnection(httpTransport).disconnect();
                int state = lastState;
                int i4 = state & 0x29;
                int i5 = -(-(state ^ 0x29 | i4));
                int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                currentState = i6 % 128;
                int i7 = i6 % 2;
            }
            if (reader != null) {
                int state = lastState;
                int i4 = (state ^ 0x2d) - ~-(-((state & 0x2d) << 1)) - 1;
                currentState = i4 % 128;
                try {
                    reader.close();
                    if (i4 % 2 == 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    // A reader exists here only if the timeout struck while the 200 body was being
                    // read.
                    httpTransport.onError(e, ErrorType.IO_EXCEPTION);
                }
            }
            if (HttpTransport.getWriter(httpTransport) != null) {
                int state = lastState;
                int i4 = state & 0x61;
                int i5 = ((state ^ 0x61 | i4) << 1) - ((state | 0x61) & ~i4);
                currentState = i5 % 128;
                try {
                    HttpTransport.getWriter(httpTransport).close();
                    if (i5 % 2 == 0) {
                        int i6 = 91 / 0;
                    }
                    int current = currentState;
                    int i7 = ((current ^ 0x39 | current & 0x39) << 1) - (~current & 0x39 | current & ~0x39);
                    lastState = i7 % 128;
                    int i8 = i7 % 2;
                } catch (IOException e) {
                    httpTransport.onError(e, ErrorType.IO_EXCEPTION);
                }
            }
            if (HttpTransport.getDataOutputStream(httpTransport) != null) {
                int state = lastState;
                int i4 = state & 0x49;
                int i5 = -(-(state | 0x49));
                int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                currentState = i6 % 128;
                int i7 = i6 % 2;
                try {
                    HttpTransport.getDataOutputStream(httpTransport).close();
                } catch (IOException e) {
                    httpTransport.onError(e, ErrorType.IO_EXCEPTION);
                    return;
                }
                if (i7 == 0) {
                    throw null;
                }
                int current = currentState;
                int i8 = (current & ~0x7b | ~current & 0x7b) + ((current & 0x7b) << 1);
                lastState = i8 % 128;
                int i9 = i8 % 2;
                return;
            }
        } else {
            if (HttpTransport.getConnection(httpTransport) != null) {
                HttpTransport.getConnection(httpTransport).disconnect();
                int i4 = lastState + 118;
                int i5 = ((i4 | 0xffffffff) << 1) - ~i4;
                currentState = i5 % 128;
                int i6 = i5 % 2;
            }
            if (reader != null) {
                int state = currentState;
                int i4 = (state & ~0x23 | ~state & 0x23) + ((state & 0x23) << 1);
                lastState = i4 % 128;
                try {
                    reader.close();
                    if (i4 % 2 != 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    httpTransport.onError(e, ErrorType.IO_EXCEPTION);
                }
            }
            if (HttpTransport.getWriter(httpTransport) != null) {
                int state = currentState;
                int i4 = (state ^ 0x52) + ((state & 0x52) << 1);
                int i5 = (i4 & ~0) + (i4 | 0xffffffff);
                lastState = i5 % 128;
                int i6 = i5 % 2;
                try {
                    HttpTransport.getWriter(httpTransport).close();
                } catch (IOException e) {
                    // Writer close failures in this branch are reported without returning, so the
                    // data stream check below still runs.
                    httpTransport.onError(e, ErrorType.IO_EXCEPTION);
                }
            }
            if (HttpTransport.getDataOutputStream(httpTransport) != null) {
                int state = currentState;
                int i4 = state & 0x53;
                int i5 = i4 - ~(state ^ 0x53 | i4) - 1;
                lastState = i5 % 128;
                int i6 = i5 % 2;
                try {
                    HttpTransport.getDataOutputStream(httpTransport).close();
                } catch (IOException e) {
                    httpTransport.onError(e, ErrorType.IO_EXCEPTION);
                    return;
                }
                if (i6 != 0) {
                    int i7 = 97 / 0;
                }
                return;
            }
        }

        // Reached only when the transport held no data output stream, because every branch returns
        // after closing one.
        int state = currentState;
        int i4 = (state ^ 0xd) + ((state & 0xd) << 1);
        lastState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 59 / 0;
        }
    }
}
