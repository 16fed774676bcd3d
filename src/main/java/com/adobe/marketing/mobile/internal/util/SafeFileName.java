package com.adobe.marketing.mobile.internal.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns a string into a name that is safe as a file or folder name: the lowercase hex SHA-256
 * digest of its UTF-8 bytes.
 */
public final class SafeFileName {

    private SafeFileName() {
    }

    /** The digest of input, or null for a null or empty input. */
    public static String encode(String input) {
        if (input == null || input.isEmpty()) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
