// Stand-in for the Adobe Experience Platform SDK's SharedStateResult (not served by any registry).
package com.adobe.marketing.mobile;

import java.util.Map;

/** A shared state read back: whether it is set, and its data. */
public final class SharedStateResult {
    /** true when a state was set */
    public final boolean a;
    /** the data, or null */
    public final Map<String, Object> b;

    public SharedStateResult(boolean set, Map<String, Object> data) {
        this.a = set;
        this.b = data;
    }
}
