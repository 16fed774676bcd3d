/*
 * Compares comparables in their natural order; reversed() returns the ReverseOrder singleton, not
 * a wrapper.
 */
package app.util

internal object NaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return ReverseOrder
    }
}
