package samsungpay;

import androidx.annotation.NonNull;

import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetControl;

import java.util.concurrent.atomic.AtomicInteger;

/** The Samsung Pay payment sheet details of a checkout, wrapping the SDK's CustomSheetPaymentInfo. */
public final class SamsungPayPaymentInfo {

    @NonNull
    public final CustomSheetPaymentInfo customSheetPaymentInfo;

    public SamsungPayPaymentInfo(@NonNull CustomSheetPaymentInfo customSheetPaymentInfo) {
        this.customSheetPaymentInfo = customSheetPaymentInfo;
    }

    /** Counts a control of the payment sheet while its controls are walked; a null control is not counted. */
    public static void updateSheetControl(AtomicInteger count, SheetControl control) {
        if (control != null) {
            count.incrementAndGet();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SamsungPayPaymentInfo)) return false;
        return customSheetPaymentInfo.equals(((SamsungPayPaymentInfo) o).customSheetPaymentInfo);
    }

    @Override
    public int hashCode() {
        return customSheetPaymentInfo.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "SamsungPayPaymentInfo{" + customSheetPaymentInfo.getExtras() + '}';
    }
}
