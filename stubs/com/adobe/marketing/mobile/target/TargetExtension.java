// Stand-in for the Adobe Experience Platform Target extension (not served by any registry).
package com.adobe.marketing.mobile.target;

import com.adobe.marketing.mobile.Extension;

/** The target extension: keeps the target ids in memory and fetches no content. */
public final class TargetExtension extends Extension {
    private String thirdPartyId;
    private String tntId;

    public TargetExtension() { super("com.adobe.module.target"); }

    /** Sets the third-party id (null clears it). */
    public void v(String id) { thirdPartyId = id; }

    /** Sets the tnt id (null clears it). */
    public void w(String id) { tntId = id; }

    public String getThirdPartyId() { return thirdPartyId; }

    public String getTntId() { return tntId; }
}
