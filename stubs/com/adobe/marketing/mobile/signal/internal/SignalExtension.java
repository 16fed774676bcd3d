// Stand-in for the Adobe Experience Platform signal extension (not served by any registry).
package com.adobe.marketing.mobile.signal.internal;

import com.adobe.marketing.mobile.Extension;

/** The signal extension: registered by name; it sends nothing. */
public final class SignalExtension extends Extension {
    public SignalExtension() { super("com.adobe.module.signal"); }
}
