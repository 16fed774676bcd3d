// Stand-in for the Adobe Experience Platform SDK's AEPPresentable (not served by any registry).
package com.adobe.marketing.mobile.services.ui.common;

/** Something the SDK can show on screen. */
public interface AEPPresentable {
}
