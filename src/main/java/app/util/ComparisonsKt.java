/*
 * Kotlin-style comparison helpers. compareByFunctions orders two values by a list of selector
 * functions, using compareNullable on each selected pair.
 */
package app.util;

import com.google.common.collect.DelegatingComparator;

import kotlin.jvm.functions.Function1;

public class ComparisonsKt {

    public static final DelegatingComparator compareBy(final Function1... functions) {
        boolean z = functions.length > 0;

        // An empty selector array fails with IllegalArgumentException.
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        return new DelegatingComparator(functions, 1);
    }

    public static final <T extends Comparable<?>> int compareNullable(T a, T b) {
        // The same reference, including both null, counts as equal. Otherwise null sorts first, so
        // compareNullable(null, "a") is -1.
        if (a == b) {
            return 0;
        }

        if (a == null) {
            return -1;
        }

        if (b == null) {
            return 1;
        }

        return ((Comparable) a).compareTo(b);
    }

    public static final <T> int compareByFunctions(T a, T b, Function1<? super T, ? extends Comparable<?>>[] functions) {
        int result;

        for (Function1<? super T, ? extends Comparable<?>> f : functions) {
            Comparable<?> aValue = f.invoke(a);
            Comparable<?> bValue = f.invoke(b);

            result = compareNullable((Comparable) aValue, (Comparable) bValue);

            // The first selector giving a nonzero result decides; if all tie, or there are no
            // selectors, the result is 0.
            if (result != 0) {
                return result;
            }
        }

        return 0;
    }
}
