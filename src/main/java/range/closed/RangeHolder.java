/*
 * Declares no fields, constructors or methods of its own, so it holds no state.
 */
package range.closed;

public class RangeHolder {

}
