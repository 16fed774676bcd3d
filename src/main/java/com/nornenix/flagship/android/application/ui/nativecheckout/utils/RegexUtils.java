package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexUtils {
    /**
     * Helper function for regex pattern match
     * @param value checking string value
     * @param pattern checking against pattern
     * @return boolean value whether checking string matches the pattern
     */
    public static boolean matches2(final String value, final String pattern) {
        // A null value never matches.
        if (value != null) {
            // Compiled on every call; an invalid pattern throws PatternSyntaxException.
            Pattern p=Pattern.compile(pattern);
            Matcher m=p.matcher(value);
            // The whole value must match, not just part of it.
            return m.matches();
        }
        return false;
    }
}
