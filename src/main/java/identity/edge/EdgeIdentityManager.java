package identity.edge;

import com.adobe.marketing.mobile.edge.identity.b_2;

public final class EdgeIdentityManager {


    public static EdgeIdentityManager instance = null;
    public b_2 identityExtension = null;
    public EdgeIdentityManager()
    {
        this.identityExtension = new b_2();
    }

    /**
     * Creates the shared instance on the first call. Every later call returns that same object and
     * its extension.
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
