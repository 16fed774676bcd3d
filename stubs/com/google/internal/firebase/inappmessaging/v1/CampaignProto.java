// Stand-in for Firebase In-App Messaging's CampaignProto messages (firebase-inappmessaging is not served by any registry).
package com.google.internal.firebase.inappmessaging.v1;

/** Campaign messages. */
public final class CampaignProto {
    private CampaignProto() { }

    /** A campaign with its content. */
    public static final class ThickContent {
        private final String campaignId;
        private final boolean isTestCampaign;

        public ThickContent(String campaignId, boolean isTestCampaign) {
            this.campaignId = campaignId;
            this.isTestCampaign = isTestCampaign;
        }

        public String getCampaignId() { return campaignId; }

        public boolean getIsTestCampaign() { return isTestCampaign; }
    }
}
