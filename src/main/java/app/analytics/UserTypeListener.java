/*
 * Success callback that hands a Long count back through a shared array. When the count is non-zero
 * and differs from the earlier known count, it moves the shared user type and login option to
 * their returning-user values.
 */
package app.analytics;

import com.adobe.marketing.mobile.internal.util.CustomTabsAndDates;
import com.google.android.gms.tasks.OnSuccessListener;

import t0.AnalyticsTracker;

public final class UserTypeListener implements OnSuccessListener {
    public final long previousCount;
    /**
     * Single-element array from which the creator reads the count; index 0 is written whenever the
     * result is non-null.
     */
    public final long[] resultHolder;

    public UserTypeListener(long[] resultHolder, long previousCount) {
        this.resultHolder = resultHolder;
        this.previousCount = previousCount;
    }

    @Override
    public final void onSuccess(Object obj) {
        Long l = (Long) obj;
        if (l != null) {
            long longValue = l.longValue();
            this.resultHolder[0] = longValue;
            if (longValue != 0 && this.previousCount != longValue) {
                if ("New".equalsIgnoreCase(AnalyticsTracker.userDataLayer.getUserType())) {
                    AnalyticsTracker.userDataLayer.setUserType("Existing");
                }
                if ("Logged in: at checkout".equalsIgnoreCase(CustomTabsAndDates.loginOption)) {
                    CustomTabsAndDates.loginOption = "Logged in: before checkout";
                }
            }
        }
    }
}
