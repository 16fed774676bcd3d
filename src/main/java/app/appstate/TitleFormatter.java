package app.appstate;

import android.text.TextUtils;

/**
 * Text helpers for reminder and medicine titles, and for spelling out numbers in words.
 */
public final class TitleFormatter {
    private static final String[] TENS = {"", " ten", " twenty", " thirty", " forty", " fifty",
            " sixty", " seventy", " eighty", " ninety"};
    private static final String[] UNITS = {"", " one", " two", " three", " four", " five", " six",
            " seven", " eight", " nine", " ten", " eleven", " twelve", " thirteen", " fourteen",
            " fifteen", " sixteen", " seventeen", " eighteen", " nineteen"};

    private TitleFormatter() {
    }

    /**
     * A title as shown to the user: trimmed, each word starting with a capital and the rest in
     * lower case. Null and empty titles are returned as they are.
     */
    public static String format(String title) {
        if (TextUtils.isEmpty(title)) {
            return title;
        }
        return toTitleCase(title.trim());
    }

    /**
     * Whitespace starts a new word: "hELLO wORLD" gives "Hello World". Null gives null.
     */
    public static String toTitleCase(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(text);
        boolean capitalizeNext = true;
        for (int i = 0; i < builder.length(); i++) {
            char c = builder.charAt(i);
            if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            } else if (capitalizeNext) {
                builder.setCharAt(i, Character.toTitleCase(c));
                capitalizeNext = false;
            } else {
                builder.setCharAt(i, Character.toLowerCase(c));
            }
        }
        return builder.toString();
    }

    /**
     * Upper-cases the first letter after each delimiter (whitespace when delimiters is null) and
     * leaves the other letters as they are. An empty delimiter array leaves the text unchanged.
     */
    public static String capitalize(String text, char... delimiters) {
        if (TextUtils.isEmpty(text) || (delimiters != null && delimiters.length == 0)) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text);
        boolean capitalizeNext = true;
        for (int i = 0; i < builder.length(); i++) {
            char c = builder.charAt(i);
            if (isDelimiter(c, delimiters)) {
                capitalizeNext = true;
            } else if (capitalizeNext) {
                builder.setCharAt(i, Character.toTitleCase(c));
                capitalizeNext = false;
            }
        }
        return builder.toString();
    }

    private static boolean isDelimiter(char c, char[] delimiters) {
        if (delimiters == null) {
            return Character.isWhitespace(c);
        }
        for (char delimiter : delimiters) {
            if (c == delimiter) {
                return true;
            }
        }
        return false;
    }

    /**
     * Spells out a number below one thousand, each word preceded by a space, e.g. 123 gives
     * " one hundred twenty three" and 0 gives "". Callers trim the leading space.
     */
    public static String toWords(int number) {
        String words;
        if (number % 100 < 20) {
            words = UNITS[number % 100];
            number /= 100;
        } else {
            words = UNITS[number % 10];
            number /= 10;
            words = TENS[number % 10] + words;
            number /= 10;
        }
        if (number == 0) {
            return words;
        }
        return UNITS[number] + " hundred" + words;
    }
}
