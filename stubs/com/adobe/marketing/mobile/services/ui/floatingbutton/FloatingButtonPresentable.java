// Stand-in for the Adobe Experience Platform SDK's FloatingButtonPresentable (not served by any registry).
package com.adobe.marketing.mobile.services.ui.floatingbutton;

import com.adobe.marketing.mobile.services.ui.common.AEPPresentable;

/** A floating button the SDK can show. */
public interface FloatingButtonPresentable extends AEPPresentable {
}
