/*
 * Reads bytes from one file or, when the path carries a run of '?' placeholders, from a numbered
 * series of files. The read and available methods call open(basePath) whenever the current stream
 * has no bytes available, and open closes that stream, builds the next name from rollIndex and
 * opens it. When a later file cannot be opened, stream becomes null and rolling stops, so reads
 * then report end of stream.
 */
package app.cipher;

import androidx.compose.foundation.e;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.b_2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class RollingFileInputStream extends InputStream {

    /**
     * Current buffered file stream; open replaces it, and it is null once rolling has ended.
     */
    public InputStream stream;

    /**
     * Number used for the next file name; open increments it after each substitution.
     */
    public int rollIndex = 0;

    public String basePath;

    /**
     * Set by open once the placeholder is found, so exhausted files trigger a reopen of basePath.
     */
    public boolean rolling = false;

    @Override
    public int read() throws IOException {
        // Checking available first lets a single read move on to the next file when the current
        // one is drained.
        if (rolling && available() == 0) {
            open(basePath);
        }
        if (stream == null) {
            return -1;
        }
        return stream.read();
    }

    @Override
    public int read(byte[] data) throws IOException {
        return read(data, 0, data.length);
    }

    @Override
    public int read(byte[] data, int offset, int length) throws IOException {
        Objects.requireNonNull(data);

        if (offset < 0 || offset > data.length || length < 0
                || length > data.length - offset) {
            throw new IndexOutOfBoundsException();
        }

        if (length == 0) {
            return 0;
        }

        // Bytes are copied one at a time through read(), so a single call can span file
        // boundaries; with length 4 and only 2 bytes left before rolling ends, it returns 2.
        int c = read();
        if (c == -1) {
            return -1;
        }
        data[offset] = (byte)c;

        int i = 1;
        try {
            for (; i < length ; i++) {
                c = read();
                if (c == -1) {
                    break;
                }
                data[offset + i] = (byte)c;
            }
        } catch (IOException ee) {
        }
        return i;
    }

    /**
     * Opens at once, so a missing non-rolling file raises AppException here.
     */
    public RollingFileInputStream(String name) throws AppException {
        basePath = name;
        open(name);
    }

    @Override
    public int available() throws IOException {
        if (rolling && stream.available() == 0) {
            open(basePath);
        }
        if (stream == null) {
            return 0;
        }
        return stream.available();
    }

    @Override
    public void close() throws IOException {
        if (stream != null) {
            stream.close();
        }
    }

    @Override
    public void mark(int readlimit) {
        // Marks apply only to the current file, since rolling installs a new stream.
        stream.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }

    @Override
    public void reset() throws IOException {
        stream.reset();
    }

    @Override
    public long skip(long n) throws IOException {
        return stream.skip(n);
    }

    public final void open(String name) throws AppException {

        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ee) {
            throw new AppException(null, 304, a_2.d("", 2154, 20, 25, new StringBuilder(), name, ""));
        }
        int s = name.indexOf("");
        if (s > 0) {
            rolling = true;
            // Substitute the padded roll index for the run of '?' placeholders
            int e;
            // Advances e past consecutive '?' characters, so e - s is the placeholder width.
            for (e = s; e < name.length() && name.charAt(e) == '?'; e++) {
            }
            String rs = "" + rollIndex;
            // Widens the index text at the front to the run's width, so a run of three and index 7
            // give a three-character field.
            while (e - s > rs.length()) {
                rs = "".concat(rs);
            }

            name = name.substring(0, s) + rs + name.substring(e);
            rollIndex++;
        }

            boolean fileExists = (new File(name)).exists();
            // Only a non-rolling path still has rollIndex 0 here; rolling paths skip this check
            // and rely on the catch below.
            if (rollIndex == 0 && !fileExists) {
                StringBuilder message = new StringBuilder();
                b_2.e("", 2174, 6, 88, message, name);
                throw new AppException(null, 4, e.c("", 2180, 17, 20, message));
            }

            try {
                stream = new BufferedInputStream(new FileInputStream(name));
            } catch (IOException ee) {
                if (rollIndex > 0) {
                    // A failed later open ends the series quietly, and the decrement undoes the
                    // increment made for that name.
                    stream = null;
                    rolling = false;
                    rollIndex--;
                } else {
                    StringBuilder message = new StringBuilder();
                    b_2.e("", 2197, 18, 17, message, name);
                    throw new AppException(null, 4, e.c("", 2215, 14, 124, message));
                }
            }
    }
}
