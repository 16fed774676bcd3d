// Stand-in for the Adobe Experience Platform lifecycle extension (not served by any registry).
package com.adobe.marketing.mobile.lifecycle;

import com.adobe.marketing.mobile.Extension;

/** The lifecycle extension: registered by name; it sends nothing. */
public final class LifecycleExtension extends Extension {
    public LifecycleExtension() { super("com.adobe.module.lifecycle"); }
}
