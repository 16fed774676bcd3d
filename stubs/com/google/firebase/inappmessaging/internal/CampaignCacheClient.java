// Stand-in for Firebase In-App Messaging's CampaignCacheClient (firebase-inappmessaging is not served by any registry).
package com.google.firebase.inappmessaging.internal;

/** Caches fetched campaigns (none are fetched here). */
public final class CampaignCacheClient {
}
