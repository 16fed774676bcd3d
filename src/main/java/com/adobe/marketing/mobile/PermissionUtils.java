package com.adobe.marketing.mobile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.database2.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's runtime-permission helpers: the permissions behind each permission group the app
 * asks for (2 camera, 4 location, 55 notifications), which of them are still missing, and the
 * app's system settings page for permissions the user denied for good.
 */
public final class PermissionUtils {

    private static final String PREFS = "permission_requests";

    private PermissionUtils() {
    }

    /** The permission for a single permission code: 105 fine location, 106 coarse location. */
    public static String permissionFor(int code) {
        switch (code) {
            case 105:
                return Manifest.permission.ACCESS_FINE_LOCATION;
            case 106:
                return Manifest.permission.ACCESS_COARSE_LOCATION;
            default:
                return null;
        }
    }

    /**
     * The permissions of a group: 2 camera, 4 fine and coarse location, 55 notifications (asked
     * at run time from Android 13 on). Any other group has none to ask for.
     */
    public static String[] groupPermissions(int group) {
        switch (group) {
            case 2:
                return new String[]{Manifest.permission.CAMERA};
            case 4:
                return new String[]{permissionFor(105), permissionFor(106)};
            case 55:
                if (Build.VERSION.SDK_INT >= 33) {
                    return new String[]{Manifest.permission.POST_NOTIFICATIONS};
                }
                return new String[0];
            default:
                return new String[0];
        }
    }

    /** The permissions of the group that are not granted yet; empty when nothing is missing. */
    public static String[] missingGroupPermissions(int group, Context context) {
        return missingPermissions(context, groupPermissions(group));
    }

    /** The given permissions that are not granted yet; empty when all are granted. */
    public static String[] missingPermissions(Context context, String[] permissions) {
        List<String> missing = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (permission != null
                        && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        return missing.toArray(new String[0]);
    }

    /** Whether every one of the given permissions is granted; false for none. */
    public static boolean allGranted(String[] permissions) {
        Context context = AppContextHolder.getApplicationContext();
        if (context == null || permissions == null || permissions.length == 0) {
            return false;
        }
        return missingPermissions(context, permissions).length == 0;
    }

    /**
     * Whether the system would show a rationale for any of the permissions, i.e. the user denied
     * it once but not for good. False after a permanent denial.
     */
    public static boolean shouldShowRationale(Activity activity, String[] permissions) {
        if (activity == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (permission != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /** Opens the app's page in the system settings; the result comes back with requestCode. */
    public static void openAppSettings(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Records that the permissions have been asked for at least once, so a later denial without
     * a rationale can be told apart from a first request.
     */
    public static void markRequested(Activity activity, String[] permissions) {
        if (activity == null || permissions == null) {
            return;
        }
        SharedPreferences.Editor editor = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        for (String permission : permissions) {
            if (permission != null) {
                editor.putBoolean(permission, true);
            }
        }
        editor.apply();
    }
}
