package com.google.common.collect

import app.util.ComparisonsKt

/**
 * Comparator whose behaviour depends on [kind]:
 * kind == 0 → [delegate] is a comparator; compares map entries with it
 * otherwise → [delegate] is an array of selector functions; compares by their results
 */
class DelegatingComparator(
    @JvmField val delegate: Any,
    @JvmField val kind: Int,
) : Comparator<Any?> {

    /**
     * Both casts are unchecked, so a delegate that doesn't match the kind fails with
     * ClassCastException only when compare runs, not when the comparator is built.
     */
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            (delegate as Comparator<Any?>).compare((a as Map.Entry<*, *>).key, (b as Map.Entry<*, *>).key)
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            ComparisonsKt.compareByFunctions(
                a,
                b,
                delegate as Array<(Any?) -> Comparable<*>?>,
            )
        }
    }
}
