// Stand-in for the Adobe Experience Platform SDK's UI service (not served by any registry).
package com.adobe.marketing.mobile.services.ui;

/** The SDK's UI service: it shows no SDK messages. */
public final class AEPUIService {
    public AEPUIService() { }
}
