/*
 * Supplies a new empty ArrayList for each pool miss.
 */
package app.util.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ListFactory implements FactoryPools.Factory {
    @Override
    @NonNull
    public final Object create() {
        return new ArrayList();
    }
}
