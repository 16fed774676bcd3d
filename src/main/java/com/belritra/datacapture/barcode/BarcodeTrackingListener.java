/*
 * Implements TrackingSessionListener without declaring any members of its own.
 */
package com.belritra.datacapture.barcode;

import tracking.TrackingSessionListener;

public final class BarcodeTrackingListener implements TrackingSessionListener {
}
