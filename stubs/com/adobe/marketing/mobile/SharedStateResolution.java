// Stand-in for the Adobe Experience Platform SDK's SharedStateResolution (not served by any registry).
package com.adobe.marketing.mobile;

/** Which shared state a reader accepts: the last set one, or any one. */
public enum SharedStateResolution { ANY, LAST_SET }
