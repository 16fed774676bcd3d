/*
 * Helpers for deep-link URIs. They rebuild a URI from its path segments, parse a raw query string
 * into decoded pairs, and split off whatever follows a matched route path.
 */
package app.deeplink;

import android.net.Uri;
import android.webkit.URLUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Pattern;

public final class UriUtils2 {

    /**
     * Rebuilds the URI from its scheme, authority, path segments and encoded query. Any fragment
     * is dropped.
     */
    public static Uri normalizeUri(Uri uri) {
        LinkedList<String> linkedList = new LinkedList<>(uri.getPathSegments());
        // Drop trailing "/" segments only
        for (int idx = linkedList.size() - 1; idx >= 0 && linkedList.get(idx).equals("/"); idx--) {
            linkedList.remove(idx);
        }
        StringBuilder sb = new StringBuilder();
        for (int idx = 0; idx < linkedList.size(); idx++) {
            sb.append("/");
            sb.append(linkedList.get(idx));
        }
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(uri.getScheme());
        builder.authority(uri.getAuthority());
        builder.path(sb.toString());
        builder.encodedQuery(uri.getEncodedQuery());
        return builder.build();
    }

    /**
     * A part without "=" is joined onto the pair before it. For example, "a=1&b=2&c" maps b to
     * "2&c". A pair that splits into anything other than two pieces, such as "x=" or "x=1=2", is
     * skipped.
     */
    public static TreeMap parseQuery(String query) {
        TreeMap params = new TreeMap<>();
        if (query == null) {
            return params;
        }

        String combined = "";
        Iterator it = Arrays.asList(query.split("&")).iterator();
        while (it.hasNext()) {
            String part = (String) it.next();
            // A part without "=" is joined onto the previous pair
            if (!part.contains("=")) {
                combined = combined + "&" + part;
            } else {
                combined = part;
            }
            List list = Arrays.asList(combined.split("="));
            if (list.size() == 2) {
                params.put(Uri.decode((String) list.get(0)), Uri.decode((String) list.get(1)));
            }
        }
        return params;
    }

    /**
     * Removes the first occurrence of basePath from "/" plus the authority plus the path, then
     * splits the rest on "/" and drops empty pieces. For example, authority shop, path /item/42
     * and basePath /shop/item give [42]. A remainder that is itself a valid URL is returned whole,
     * as a single element.
     */
    public static ArrayList<String> extractPathSegments(Uri uri, String basePath) {
        String authority = uri.getAuthority();
        String segments = uri.getPath();
        String unused = ("/" + authority + segments).replaceFirst(Pattern.quote(basePath), "");
        String replaced = ("/" + authority + segments).replaceFirst(Pattern.quote(basePath + "/"), "");
        ArrayList<String> result = new ArrayList<>();
        if (URLUtil.isValidUrl(replaced)) {
            result.add(replaced);
            return result;
        }

        String[] tokens = unused.split("/", -1);
        for (int idx = 0; idx < tokens.length; idx++) {
            String token = tokens[idx];
            if (token != null && !token.equals("")) {
                result.add(tokens[idx]);
            }
        }
        return result;
    }
}
