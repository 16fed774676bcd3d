package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

public final class TextSanitizer {

    // replaces , ; | " and > with spaces
    public static String stripDelimiters(String text) {
        // The replacements run in order: commas, then semicolons, pipes, quotes, and finally
        // '>'.
        return text.replace(",", " ").replace(";", " ").replace("|", " ").replace("\"", " ").replace(">", " ");
    }
}
