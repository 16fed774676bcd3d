/*
 * Adds nothing of its own; it inherits the MathKt and ComparisonsKt static helpers.
 */
package app.util;

public class NumericsKt extends MathKt {

}
