package com.adobe.marketing.mobile.internal.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** File helpers of the cache: read a file as text, write a stream into a file, delete a file or tree. */
public final class CacheFiles {

    private CacheFiles() {
    }

    /** The UTF-8 text of the file, or null when it is missing, not a file or can't be read. */
    public static String readText(File file) {
        if (file == null || !file.isFile() || !file.canRead()) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            char[] buffer = new char[4096];
            int n;
            while ((n = reader.read(buffer)) != -1) {
                text.append(buffer, 0, n);
            }
            return text.toString();
        } catch (IOException ex) {
            return null;
        }
    }

    /** Writes the whole stream into the file, replacing it; false when that fails. */
    public static boolean writeStream(File file, InputStream stream) {
        if (file == null || stream == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    /** Deletes the file, or the folder with (recursive) or without its contents; true when it is gone. */
    public static boolean delete(File file, boolean recursive) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        if (recursive && file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child, true);
                }
            }
        }
        return file.delete();
    }
}
