/*
 * Collects the candidate points ZXing reports during a decode into the viewfinder's
 * possibleResultPoints, discarding them whenever that collection is null.
 */
package com.calberel.android.framework.component.zxing;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class ViewfinderResultCallback implements ResultPointCallback {
    public final ViewfinderView viewfinder;

    public ViewfinderResultCallback(ViewfinderView viewfinderView) {
        this.viewfinder = viewfinderView;
    }

    @Override
    public final void foundPossibleResultPoint(ResultPoint point) {
        if (this.viewfinder.possibleResultPoints != null) {
            this.viewfinder.possibleResultPoints.add(point);
        }
    }
}
