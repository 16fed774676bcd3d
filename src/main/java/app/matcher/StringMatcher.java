/*
 * Single-method contract that reports whether a given input string matches.
 */
package app.matcher;

public interface StringMatcher {

    boolean matches(String input);
}
