package urls;

/** Joins the pieces of a service address. */
public final class UrlBuilder {

    private UrlBuilder() {
    }

    /**
     * The pieces joined in order, with null or empty pieces left out, e.g. a base, a path and a
     * query template give base + path + query.
     */
    public static String build(String... parts) {
        StringBuilder url = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                url.append(part);
            }
        }
        return url.toString();
    }
}
