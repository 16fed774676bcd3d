/*
 * Timeout bound to one socket: when the timeout fires, the socket is closed. Timeouts are reported
 * as a SocketTimeoutException with the message "timeout" that carries any cause. Failures while
 * closing are logged as warnings through OkioLogger and not thrown.
 */
package okio;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketCloseTimeout extends AsyncTimeout {
    public final Socket socket;

    public SocketCloseTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException timeoutException = new SocketTimeoutException("timeout");
        // A null cause leaves the exception without a cause.
        if (cause != null) {
            timeoutException.initCause(cause);
        }
        return timeoutException;
    }

    @Override
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            // Closing the socket makes any read or write blocked on it fail, which ends the
            // timed-out operation.
            socket.close();
        } catch (Exception e) {
            OkioLogger.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            // Only the AssertionErrors that Okio.isAndroidGetsocknameError accepts are logged; any other is rethrown.
            if (!Okio.isAndroidGetsocknameError(e)) {
                throw e;
            }
            OkioLogger.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }
}
