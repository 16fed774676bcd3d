/*
 * Immutable pair holding a qc value and a FindResultList, both set once.
 */
package com.belritra.datacapture.barcode;

public final class bc_2 {
    public final qc a;
    public final FindResultList b;

    public bc_2(qc location, FindResultList metadata) {
        this.a = location;
        this.b = metadata;
    }
}
