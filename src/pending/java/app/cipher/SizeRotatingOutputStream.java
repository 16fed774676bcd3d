/*
 * Writes bytes to a buffered file and, when maxBytes is positive, switches to a new file once
 * maxBytes bytes have gone into the current one. Both write methods count bytes in bytesWritten.
 * Reaching the limit calls open, which closes the current stream, resets the counter, builds the
 * next file name from a run of '?' characters and fileIndex, and opens that file. With maxBytes
 * zero or negative there is no limit and one file is written.
 */
package app.cipher;

import android.support.v4.media.TextJoin;

import androidx.compose.foundation.e;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.b_2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SizeRotatingOutputStream extends OutputStream
{
    public OutputStream out = null;

    public long maxBytes;
    public long bytesWritten = 0;

    public String path;
    public boolean overwrite;

    public int fileIndex = 0;

    public void write(byte b[]) throws IOException
    {
        this.write(b, 0, b.length);
    }

    public void write(byte b[], int off, int len) throws IOException
    {
        if (b == null)                                  throw new NullPointerException();
        if ((off < 0) || (off > b.length) || (len < 0)) throw new IndexOutOfBoundsException();
        // Checking off + len < 0 catches int overflow when the sum wraps past Integer.MAX_VALUE.
        if (off + len > b.length || off + len < 0)      throw new IndexOutOfBoundsException();
        if (len == 0)                                   return;

        while (len > 0)
        {
            int capacity = len;
            if (maxBytes > 0)
            {
                // Example: maxBytes 100, bytesWritten 90, len 25 gives capacity 10. After that
                // write bytesWritten reaches 100, open starts a new file, and the next pass writes
                // the other 15 bytes there.
                capacity = (int)Math.min(capacity, maxBytes - bytesWritten);
            }

            out.write(b, off, capacity);

            off += capacity;
            len -= capacity;

            bytesWritten += capacity;
            if (maxBytes > 0 && bytesWritten >= maxBytes)
            {
                open(this.path);
            }
        }
    }

    public void write(int b) throws AppException
    {
        // Unlike the array write, this checks the limit before writing, so a file that has just
        // reached the limit stays open until another byte arrives.
        if (maxBytes > 0 && bytesWritten >= maxBytes)
            open(this.path);
        try
        {
            out.write(b);
        }
        catch (IOException exc)
        {
            throw new AppException(null, 3,
                    TextJoin.appendAndBuild(new StringBuilder()
                    .append(StringCodec.decode("", 2134, 20, 88)), path, ""));
        }
        bytesWritten++;
    }

    public SizeRotatingOutputStream(String path, long maxBytes, boolean overwrite) throws AppException
    {
        this.maxBytes = maxBytes;
        this.path = path;
        this.overwrite = overwrite;

        // Opening here makes out non-null before any write or flush.
        open(path);
    }

    public void close() throws IOException
    {
        out.close();
    }

    public void flush() throws IOException
    {
        out.flush();
    }

    public final void open(String filename) throws AppException
    {
        try
        {
            if (out != null)
                out.close();
        }
        catch (IOException exc)
        {
            String message = a_2.d("", 2049, 20, 118, new StringBuilder(), filename, "");
            throw new AppException(null, 304, message);
        }

        // Every new file starts its count at zero, including the first.
        bytesWritten = 0;

        // Replace the placeholder run in the file name with the zero-padded rotation index
        if (maxBytes > 0 && filename.indexOf("") > 0)
        {
            int pos = filename.indexOf("");
            int qc;
            // qc ends as the number of consecutive '?' characters starting at pos.
            for (qc = 0; pos + qc < filename.length()
                      && filename.charAt(pos + qc) == '?'; qc++)
                ;

            String inner = ""+fileIndex;
            while (qc > inner.length())
                inner = "".concat(inner);
            filename = filename.substring(0, pos) + inner + filename.substring(pos + qc);

            // Advancing after each substitution gives the next file the next number.
            fileIndex++;
        }

        boolean exists = (new File(filename)).exists();
        // With overwrite false, an existing file stops the open with error code 8 instead of being
        // replaced.
        if (!overwrite && exists)
        {
            StringBuilder builder = new StringBuilder();
            b_2.e("", 2069, 6, 118, builder, filename);
            String message = e.c("", 2075, 39, 107, builder);
            throw new AppException(null, 8, message);
        }

        try
        {
            // FileOutputStream truncates an existing file, so overwrite true replaces its
            // contents.
            out = new BufferedOutputStream(new FileOutputStream(filename));
        }
        catch (IOException exc)
        {
            String message = a_2.d("", 2114, 20, 51, new StringBuilder(), filename, "");
            throw new AppException(null, 3, message);
        }
    }
}
