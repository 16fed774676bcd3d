/*
 * Keeps one lazily created manager, which builds its DatabaseKeyHook in the constructor.
 */
package identity.edge;

import com.adobe.marketing.mobile.edge.identity.DatabaseKeyHook;

public final class EdgeIdentityManager {


    public static EdgeIdentityManager instance = null;
    public DatabaseKeyHook identityExtension = null;
    public EdgeIdentityManager()
    {
        this.identityExtension = new DatabaseKeyHook();
    }

    /**
     * Holds the class lock for the whole call, so concurrent first callers still share one
     * instance.
     */
    public static synchronized EdgeIdentityManager getInstance() {
        if (instance == null) {
            synchronized (EdgeIdentityManager.class) {
                if (instance == null)
                    instance = new EdgeIdentityManager();
            }
        }
        return instance;
    }

}
