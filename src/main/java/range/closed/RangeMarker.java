/*
 * Another class whose body declares no fields or methods at all.
 */
package range.closed;

public class RangeMarker {
}
