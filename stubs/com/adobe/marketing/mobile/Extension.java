// Stand-in for the Adobe Experience Platform SDK's Extension base class (not served by any registry).
package com.adobe.marketing.mobile;

/** An SDK extension, registered by name, with its hub link. */
public abstract class Extension {
    public final ExtensionApi a_5;

    protected Extension(String name) {
        this.a_5 = new ExtensionApi(name);
    }

    public final ExtensionApi getApi() { return a_5; }
}
