/*
 * Swaps the operands so b.compareTo(a) sorts descending; reversed() returns NaturalOrder, pairing
 * both objects.
 */
package app.util

internal object ReverseOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrder
    }
}
