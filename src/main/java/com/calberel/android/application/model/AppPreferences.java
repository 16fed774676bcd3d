/*
 * Wraps one private SharedPreferences file, named by prefsName, in static getters and setters for
 * booleans, ints, longs, strings and serialized objects. Every read and write of the file happens
 * inside a synchronized block on the shared lock, and each write commits synchronously. Strings
 * put through putStringValue are encrypted first: with CryptoUtils RSA when the encryption_type
 * key holds a non-empty value, otherwise with NetworkHelper and Constants.extraValue, and
 * getStringValue reverses the same choice. The Secure variants always take the NetworkHelper path,
 * and objects are stored as letter strings produced by ObjectSerializer.
 */
package com.calberel.android.application.model;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.appstate.NetworkHelper;
import com.calberel.android.application.common.Constants;
import com.calberel.android.application.utils.CryptoUtils;

import java.io.IOException;
import java.io.Serializable;

public class AppPreferences {
    /**
     * One monitor guards all access to the preference file from this class; Java monitors are
     * reentrant, so a method holding it could still call isEncryptionEnabled.
     */
    public static final Object lock = new Object();
    public static final String logTag = NetworkHelper.class.getSimpleName();
    /**
     * Not final, so reassigning it sends every later call to a different preference file.
     */
    public static String prefsName = "CalberelBootsAlliance";

    public static Boolean getBooleanValue(Context paramContext, String paramString) {
        // A missing key yields false.
        return getBooleanValueOr(paramContext, paramString, Boolean.valueOf(false));
    }

    /**
     * A null default throws NullPointerException when unboxed, so the returned Boolean is never
     * null.
     */
    public static Boolean getBooleanValueOr(Context paramContext, String paramString, Boolean paramBoolean) {
        synchronized (lock) {
            paramBoolean = Boolean.valueOf(paramContext.getSharedPreferences(prefsName, 0).getBoolean(paramString, paramBoolean.booleanValue()));
            return paramBoolean;
        }
    }

    public static String getStringValue(Context context, String str) {
        String value;
        synchronized (lock) {
            value = context.getSharedPreferences(prefsName, 0).getString(str, "");
        }
        // A missing key and a stored empty string both return "" without decryption. Decryption
        // runs outside the lock and picks its path from isEncryptionEnabled at read time, so a
        // value must be read while encryption_type is in the same state as when it was written.
        if (!TextUtils.isEmpty(value)) {
            if (isEncryptionEnabled(context)) {
                value = CryptoUtils.decryptRsa(value);
            } else {
                value = NetworkHelper.decryptString(context, Constants.extraValue, value);
            }
        }
        return value;
    }

    /**
     * The argument order is context, default, key, which matches putIntValue's context, value,
     * key.
     */
    public static int getIntValueOr(Context paramContext, int paramInt, String paramString) {
        synchronized (lock) {
            paramInt = paramContext.getSharedPreferences(prefsName, 0).getInt(paramString, paramInt);
            return paramInt;
        }
    }

    public static long getLongValue(Context paramContext, String paramString) {
        synchronized (lock) {
            // A missing key yields 0.
            long l = paramContext.getSharedPreferences(prefsName, 0).getLong(paramString, 0L);
            return l;
        }
    }

    /**
     * Returns null when the key is missing, when the stored string is empty, or when
     * deserialization fails with IOException or ClassNotFoundException, which are only logged. The
     * cast is unchecked, so a wrong T shows up as a ClassCastException at the caller.
     */
    public static <T> T getObjectValue(Context paramContext, String paramString) {
        synchronized (lock) {
            SharedPreferences localSharedPreferences = paramContext.getSharedPreferences(prefsName, 0);
            Object object = null;
            try {
                object = ObjectSerializer.deserialize(localSharedPreferences.getString(paramString, null));
            } catch (IOException localIOException) {
                NetworkHelper.logDebug("getObjectValue", logTag, localIOException.toString());
            } catch (ClassNotFoundException localClassNotFoundException) {
                NetworkHelper.logDebug("getObjectValue", logTag, localClassNotFoundException.toString());
            }
            return (T) object;
        }
    }

    /**
     * Always uses the NetworkHelper path, whatever encryption_type holds; it pairs with
     * putSecureStringValue.
     */
    public static String getSecureStringValue(Context paramContext, String paramString) {
        String value;
        synchronized (lock) {
            value = paramContext.getSharedPreferences(prefsName, 0).getString(paramString, "");
        }
        if (!TextUtils.isEmpty(value)) {
            value = NetworkHelper.decryptString(paramContext, Constants.extraValue, value);
        }
        return value;
    }

    /**
     * Unlike getObjectValue, deserialization errors reach the caller; a missing key returns null.
     */
    public static <T> T getStoreUpgradeNotification(Context paramContext)
            throws IOException, ClassNotFoundException {
        synchronized (lock) {
            return (T) ObjectSerializer.deserialize(paramContext.getSharedPreferences(prefsName, 0).getString("StoreKeyAppUpgradeNotification", null));
        }
    }

    /**
     * Returns the raw stored string without decryption, which suits values written by
     * putPlainStringValue.
     */
    public static String getStringOrNull(Context paramContext, String paramString) {
        synchronized (lock) {
            return paramContext.getSharedPreferences(prefsName, 0).getString(paramString, null);
        }
    }

    public static String getStringOrDefault(Context paramContext, String paramString1, String paramString2) {
        synchronized (lock) {
            return paramContext.getSharedPreferences(prefsName, 0).getString(paramString1, paramString2);
        }
    }

    /**
     * Encryption counts as on when encryption_type holds any non-empty string; a missing key or ""
     * means off.
     */
    public static boolean isEncryptionEnabled(Context paramContext) {
        String value;
        synchronized (lock) {
            value = paramContext.getSharedPreferences(prefsName, 0).getString("encryption_type", "");
        }
        return !TextUtils.isEmpty(value);
    }

    public static boolean containsKey(Context paramContext, String paramString) {
        synchronized (lock) {
            boolean bool = paramContext.getSharedPreferences(prefsName, 0).contains(paramString);
            return bool;
        }
    }

    /**
     * Removing a missing key still commits and changes nothing.
     */
    public static void removeValue(Context paramContext, String paramString) {
        synchronized (lock) {
            SharedPreferences.Editor localEditor = paramContext.getSharedPreferences(prefsName, 0).edit();
            localEditor.remove(paramString);
            localEditor.commit();
            return;
        }
    }

    public static void putBooleanValue(Context paramContext, String paramString, boolean paramBoolean) {
        synchronized (lock) {
            SharedPreferences localSharedPreferences = paramContext.getSharedPreferences(prefsName, 0);
            SharedPreferences.Editor localEditor = localSharedPreferences.edit();
            localEditor.putBoolean(paramString, paramBoolean);
            localEditor.commit();
            return;
        }
    }

    /**
     * Null is stored as "", and "" is stored without encryption, so getStringValue later returns
     * "" for both.
     */
    public static void putStringValue(Context paramContext, String paramString1, String paramString2) {
        if (paramString2 == null) {
            paramString2 = "";
        }
        if (!TextUtils.isEmpty(paramString2)) {
            if (isEncryptionEnabled(paramContext)) {
                paramString2 = CryptoUtils.encryptRsa(paramString2);
            } else {
                paramString2 = NetworkHelper.encryptString(paramContext, Constants.extraValue, paramString2);
            }
        }
        // The encryption above runs before the lock is taken; only the editor write and commit are
        // serialized.
        synchronized (lock) {
            SharedPreferences localSharedPreferences = paramContext.getSharedPreferences(prefsName, 0);
            SharedPreferences.Editor localEditor = localSharedPreferences.edit();
            localEditor.putString(paramString1, paramString2);
            localEditor.commit();
            return;
        }
    }

    public static void putIntValue(Context paramContext, int paramInt, String paramString) {
        synchronized (lock) {
            SharedPreferences localSharedPreferences = paramContext.getSharedPreferences(prefsName, 0);
            SharedPreferences.Editor localEditor = localSharedPreferences.edit();
            localEditor.putInt(paramString, paramInt);
            localEditor.commit();
            return;
        }
    }

    public static void putLongValue(Context paramContext, String paramString, long paramLong) {
        synchronized (lock) {
            SharedPreferences localSharedPreferences = paramContext.getSharedPreferences(prefsName, 0);
            SharedPreferences.Editor localEditor = localSharedPreferences.edit();
            localEditor.putLong(paramString, paramLong);
            localEditor.commit();
            return;
        }
    }

    /**
     * A null object serializes to "", which getObjectValue reads back as null. If serialization
     * throws IOException, the error is logged and the commit runs with nothing staged, so the
     * earlier value stays.
     */
    public static <T extends Serializable> void putObjectValue(Context paramContext, String paramString, T paramT) {
        synchronized (lock) {
            SharedPreferences localSharedPreferences = paramContext.getSharedPreferences(prefsName, 0);
            SharedPreferences.Editor localEditor = localSharedPreferences.edit();
            try {
                String str = ObjectSerializer.serialize(paramT);
                localEditor.putString(paramString, str);
            } catch (IOException localIOException) {
                NetworkHelper.logDebug("setObjectValue", logTag, localIOException.toString());
            }
            localEditor.commit();
        }
    }

    /**
     * Takes an Application rather than any Context and skips the encryption_type check.
     */
    public static void putSecureStringValue(Application paramApplication, String paramString1, String paramString2) {
        if (paramString2 == null) {
            paramString2 = "";
        }
        if (!TextUtils.isEmpty(paramString2)) {
            paramString2 = NetworkHelper.encryptString(paramApplication, Constants.extraValue, paramString2);
        }
        synchronized (lock) {
            SharedPreferences localSharedPreferences = paramApplication.getSharedPreferences(prefsName, 0);
            SharedPreferences.Editor localEditor = localSharedPreferences.edit();
            localEditor.putString(paramString1, paramString2);
            localEditor.commit();
            return;
        }
    }

    /**
     * Stores the value as given; by the SharedPreferences contract a null value removes the key.
     * Reading it back through getStringValue would try to decrypt it.
     */
    public static void putPlainStringValue(Context paramContext, String paramString1, String paramString2) {
        synchronized (lock) {
            SharedPreferences localSharedPreferences = paramContext.getSharedPreferences(prefsName, 0);
            SharedPreferences.Editor localEditor = localSharedPreferences.edit();
            localEditor.putString(paramString1, paramString2);
            localEditor.commit();
            return;
        }
    }

    /**
     * A serialization error propagates before commit and leaves the stored notification unchanged;
     * it pairs with getStoreUpgradeNotification under the same fixed key.
     */
    public static <T extends Serializable> void putStoreUpgradeNotification(T paramT, Context paramContext)
            throws IOException {
        synchronized (lock) {
            SharedPreferences localSharedPreferences = paramContext.getSharedPreferences(prefsName, 0);
            SharedPreferences.Editor localEditor = localSharedPreferences.edit();
            String str = ObjectSerializer.serialize(paramT);
            localEditor.putString("StoreKeyAppUpgradeNotification", str);
            localEditor.commit();
        }
    }
}
