// Stand-in for the Adobe Experience Platform Campaign exception (not served by any registry).
package com.adobe.marketing.mobile.campaign;

/** A campaign message lacks a field it needs. */
public class CampaignMessageRequiredFieldMissingException extends Exception {
    public CampaignMessageRequiredFieldMissingException(String message) { super(message); }
}
