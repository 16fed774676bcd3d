// Stand-in for Firebase In-App Messaging's ImpressionStorageClient (firebase-inappmessaging is not served by any registry).
package com.google.firebase.inappmessaging.internal;

/** Stores message impressions (no campaign is shown here, so none are recorded). */
public final class ImpressionStorageClient {
}
