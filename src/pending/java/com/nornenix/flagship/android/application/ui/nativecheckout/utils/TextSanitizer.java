package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

public final class TextSanitizer {

    // replaces , ; | " and > with spaces
    public static String stripDelimiters(String text) {
        // Nested calls run innermost first: commas, then semicolons, pipes, quotes, and finally
        // '>'.
        return kotlin.text.m_2.m(
                kotlin.text.m_2.m(
                        kotlin.text.m_2.m(
                                kotlin.text.m_2.m(
                                        kotlin.text.m_2.m(
                                                text, ",", " "), ";", " "), "|", " "), "\"", " "), ">", " ");
    }
}
