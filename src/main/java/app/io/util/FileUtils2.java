/*
 * Reads and writes whole files as UTF-8 text, and tests whether a path exists under any of several
 * root directories. Each method opens its own stream, logs what it catches through Logger2 instead
 * of throwing, and closes the stream quietly in finally. The methods share no state and may be
 * called in any order.
 */
package app.io.util;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;

import lib.android.com.paypal.magnessdk.StreamCloser;
import logging.Logger2;

public final class FileUtils2
{
	public static void writeText (File file, String text)
	{
		FileOutputStream outputStream = null;
		try
		{
			// Opening without append mode replaces any existing content of the file.
			outputStream = new FileOutputStream(file);
			outputStream.write(text.getBytes("UTF-8"));
		}
		catch (Exception exception)
		{
			Logger2.logException (FileUtils2.class, exception);
		}
		finally
		{
			StreamCloser.closeQuietly (FileUtils2.class, outputStream);
		}
	}

	public static String readText (File file)
	{
		RandomAccessFile raf = null;
		try
		{
			raf = new RandomAccessFile (file, "r");
			// The buffer is sized to the file's current length so that readFully reads the whole
			// file in one call.
			byte[] buffer = new byte[(int) raf.length()];
			raf.readFully(buffer);
			return new String (buffer, "UTF-8");
		}
		catch (Exception exception)
		{
			Logger2.logException (FileUtils2.class, exception);
		}
		finally
		{
			StreamCloser.closeQuietly(FileUtils2.class, raf);
		}
		// Reached only after a logged failure, so callers cannot tell a failure from an empty
		// file: both give an empty string.
		return "";
	}

	@Nullable
	public static String readTextLines (File file)
	{
		StringBuilder textBuilder = new StringBuilder();
		BufferedReader bufferedReader = null;
		try
		{
			bufferedReader = new BufferedReader(new FileReader(file));
			String line = null;
			try
			{
				// readLine drops line terminators and lines are joined with no separator, so
				// "a\nb" yields "ab".
				while ((line = bufferedReader.readLine()) != null)
				{
					textBuilder.append(line);
				}
			}
			catch (IOException exception)
			{
				// On a read error the digits -403 are appended after any text already read; a
				// missing file reaches the outer catch the same way.
				textBuilder.append(-403);
				Logger2.logException (FileUtils2.class, exception);
			}
		}
		catch (IOException exception)
		{
			textBuilder.append(-403);
			Logger2.logException (FileUtils2.class, exception);
		}
		finally
		{
			StreamCloser.closeQuietly(FileUtils2.class, bufferedReader);
		}

		// Null is returned only when nothing was read and no error marker was added, for example
		// for an empty file.
		if (textBuilder.toString().isEmpty() == false)
		{
			return textBuilder.toString();
		}
		return null;
	}

	public static boolean anyFileExists (String testFilePath, String[] roots)
	{
		if ( (roots == null) || (testFilePath == null) )
		{
			return false;
		}

		// With an empty test path, each root is checked on its own; otherwise the path is resolved
		// under each root, and the first hit returns true.
		boolean useParent = (testFilePath.isEmpty() == false);
		for (String root : roots)
		{
			File testFile;
			if (useParent)
			{
				testFile = new File(root, testFilePath);
			}
			else
			{
				testFile = new File(root);
			}

			if (testFile.exists())
			{
				return true;
			}
		}
		return false;
	}
}
