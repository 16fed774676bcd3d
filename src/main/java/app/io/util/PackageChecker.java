/*
 * Reports whether at least one of the given package names is installed, by asking the
 * PackageManager for each name's package info.
 */
package app.io.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class PackageChecker {

    public static boolean isAnyPackageInstalled(@NonNull Context context,
                                                        @NonNull ArrayList<String> packages)
    {
        boolean installed = false;
        if (context != null)
        {
            PackageManager pm = context.getPackageManager ();
            for (String pkg : packages)
            {
                try
                {
                    // A missing package throws NameNotFoundException, which is ignored. The loop
                    // checks every name even after a hit.
                    pm.getPackageInfo(pkg, 0);
                    installed = true;
                }
                catch (PackageManager.NameNotFoundException nameNotFoundException)
                {
                }
            }
        }
        return installed;
    }
}
