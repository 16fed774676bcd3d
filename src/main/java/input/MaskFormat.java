package input;

import androidx.annotation.NonNull;

/**
 * A display mask for typed digits: each '#' takes one digit and every other character is put in
 * between, e.g. "## / ##" shows "0327" as "03 / 27".
 */
public final class MaskFormat {
    @NonNull
    public final String pattern;

    public MaskFormat(@NonNull String pattern) {
        this.pattern = pattern;
    }

    /** The digits of the text laid into the mask; a separator is written only before a digit. */
    @NonNull
    public String format(@NonNull String text) {
        String digits = unmask(text);
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < pattern.length() && next < digits.length(); i++) {
            char c = pattern.charAt(i);
            if (c == '#') {
                out.append(digits.charAt(next++));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /** The digits of the text, without the mask's separators. */
    @NonNull
    public String unmask(@NonNull String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
