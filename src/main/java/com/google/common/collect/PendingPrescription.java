package com.google.common.collect;

import com.calberel.android.application.transferrx.model.PrescriptionInfo;

/** Shared holder of the prescription that a drug-info response is being copied into. */
public final class PendingPrescription {

    /** The prescription being filled; null when no response is in progress. */
    public static PrescriptionInfo prescription;

    private PendingPrescription() {
    }
}
