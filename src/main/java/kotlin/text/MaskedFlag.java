/*
 * Pairs an int value with an int mask, both read through getters.
 */
package kotlin.text;

public interface MaskedFlag {
    int getMask();

    int getValue();
}
