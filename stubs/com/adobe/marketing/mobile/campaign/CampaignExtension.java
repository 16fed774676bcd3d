// Stand-in for the Adobe Experience Platform Campaign extension (not served by any registry).
package com.adobe.marketing.mobile.campaign;

import android.util.Log;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Extension;

/** The campaign extension: it shows no message and registers with no server. */
public final class CampaignExtension extends Extension {
    public CampaignExtension() { super("com.adobe.module.campaign"); }

    /** Handles a campaign event: logged only. */
    public void j(Event event) {
        Log.d("CampaignExtension", "event not handled: " + (event == null ? null : event.a));
    }
}
