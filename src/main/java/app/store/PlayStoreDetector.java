/*
 * Reports whether either of two store package names is installed. Each name is looked up through
 * the PackageManager, and the answer is kept in a static Boolean, where null means not yet
 * checked, so later calls skip the lookups.
 */
package app.store;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

public final class PlayStoreDetector {
    public static Boolean installedCache;
    public static Boolean vendingInstalledCache;

    public static boolean isPlayStoreInstalled(@NonNull Context context) {
        if (installedCache == null) {
            // The || stops at the first name found, so the second lookup runs only when the first
            // package is absent.
            installedCache = isPackageInstalled(context, "com.android.vending") || isPackageInstalled(context, "com.google.market");
        }
        return installedCache;
    }

    private static boolean isPackageInstalled(@NonNull Context context, @NonNull String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }
}
