package com.adobe.marketing.mobile.internal.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** URL-encodes a rule value ("urlenc"): UTF-8, with a space as %20. */
public final class UrlEncoding {

    private UrlEncoding() {
    }

    /** The encoded value; null stays null. */
    public static String encode(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
