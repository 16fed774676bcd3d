/*
 * Static helpers shared across the app: a lazily bound default EventBus, device, storage and
 * connectivity checks, cache-directory setup, AES-GCM string encryption, and non-fatal crash
 * reporting through Firebase Crashlytics. The report methods join their arguments with dashes into
 * one message and record a new exception that is not thrown; its class depends on the error kind,
 * and some reports add user and order keys from buildErrorParams. Session cookies move between
 * three places: the HttpClient store chosen by getCookieStore, a Gson-serialized name map in
 * AppPreferences, and the WebView CookieManager. saveNetworkCookies writes that map,
 * restoreNetworkCookies rebuilds a store from it, and syncCookiesToWebView copies matching cookies
 * into the WebView. The save and restore helpers use in-progress flags in AppPreferences; each
 * restore acts only while its flag is set and clears it afterwards.
 */
package app.appstate;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.DeniedByServerException;
import android.media.MediaCryptoException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;
import android.media.ResourceBusyException;
import android.media.UnsupportedSchemeException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.nfc.FormatException;
import android.os.Build;
import android.os.DeadObjectException;
import android.os.Environment;
import android.os.IBinder;
import android.os.TransactionTooLargeException;
import android.provider.Settings;
import android.security.keystore.UserNotAuthenticatedException;
import android.text.TextUtils;
import android.util.Base64DataException;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity;
import com.google.common.base.VerifyException;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.squareup.moshi.JsonEncodingException;
import com.calberel.android.application.common.Constants;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.utils.CryptoUtils;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.core.HttpContextManager;
import com.calberel.android.framework.component.network.core.HttpRequestSender;
import com.calberel.android.framework.component.network.exception.NetworkException;

import t0.AnalyticsTracker;
import app.home.HomepageRequestFactory;
import app.net.TlsSocketFactory;

import cz.msebera.android.httpclient.HeaderElement;
import cz.msebera.android.httpclient.HeaderElementIterator;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.client.CookieStore;
import cz.msebera.android.httpclient.conn.ConnectionKeepAliveStrategy;
import cz.msebera.android.httpclient.conn.scheme.PlainSocketFactory;
import cz.msebera.android.httpclient.conn.scheme.Scheme;
import cz.msebera.android.httpclient.conn.scheme.SchemeRegistry;
import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.impl.client.BasicCookieStore;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.impl.conn.tsccm.ThreadSafeClientConnManager;
import cz.msebera.android.httpclient.impl.cookie.BasicClientCookie;
import cz.msebera.android.httpclient.message.BasicHeaderElementIterator;
import cz.msebera.android.httpclient.params.AbstractHttpParams;
import cz.msebera.android.httpclient.params.BasicHttpParams;
import cz.msebera.android.httpclient.params.HttpProtocolParams;
import cz.msebera.android.httpclient.protocol.HttpContext;

import de.greenrobot.event.EventBus;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.lang.invoke.WrongMethodTypeException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.charset.UnsupportedCharsetException;
import java.nio.file.DirectoryNotEmptyException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.sql.SQLDataException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.text.SimpleDateFormat;
import java.time.temporal.UnsupportedTemporalTypeException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.ConcurrentModificationException;
import java.util.DuplicateFormatFlagsException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IllformedLocaleException;
import java.util.InvalidPropertiesFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingFormatWidthException;
import java.util.ServiceConfigurationError;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.TooManyListenersException;
import java.util.UnknownFormatFlagsException;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CancellationException;
import java.util.prefs.InvalidPreferencesFormatException;
import java.util.zip.ZipException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.login.LoginException;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.xpath.XPathException;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactoryConfigurationException;
import javax.xml.xpath.XPathFunctionException;

import logging.LoggerWrapper;

import org.slf4j.Logger;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

public class NetworkHelper {
    /**
     * Used as the tag when LogAndTrack records caught exceptions here, and as the message type in
     * the closeStreamSilently and dialPhone logs.
     */
    public static final String TAG = NetworkHelper.class.getSimpleName();
    /**
     * Its delegate is cast to an slf4j Logger; only getAppVersionName logs through it.
     */
    public static final LoggerWrapper logger = new LoggerWrapper(NetworkHelper.class);
    /**
     * Stays null until ensureEventBus fills it with EventBus.getDefault().
     */
    public static EventBus eventBus = null;
    /**
     * The inverse of Constants.defaultEnabled. When true, logDebug, logCommon, the host logs in
     * syncCookiesToWebView and the file-deletion logs print.
     */
    public static boolean debug = !Constants.defaultEnabled;
    /**
     * Assigned from outside this class; while it is null, parseResourceConfig and
     * parseResourceWithKey do nothing.
     */
    public static Resources resources = null;
    /**
     * Whether a sign-in session was active when a home or navigation screen last resumed; those
     * screens set it in onResume.
     */
    public static boolean sessionActive;

    /**
     * The register, post and unregister helpers call this first, so they work before any other
     * setup. There is no locking, but racing callers still get the same default instance from
     * getDefault.
     */
    public static void ensureEventBus() {
        if (eventBus == null) {
            eventBus = EventBus.getDefault();
        }
    }

    /**
     * The argument is the subscriber object despite its name. After registration it also receives
     * the most recent sticky events of the types it handles.
     */
    public static void registerStickyBus(Object event) {
        ensureEventBus();
        eventBus.registerSticky(event);
    }

    /**
     * Delivers the object to every subscriber registered for its type on the shared bus.
     */
    public static void postBusEvent(Object object) {
        ensureEventBus();
        eventBus.post(object);
    }

    /**
     * This skips ensureEventBus, so it relies on an earlier helper having set eventBus. A null
     * request is ignored.
     */
    public static void removeStickyBusEvent(Object request) {
        if (request != null) {
            eventBus.removeStickyEvent(request);
        }
    }

    /**
     * Undoes an earlier register of the same object; the bus is created first if needed.
     */
    public static void unregisterBus(Object event) {
        ensureEventBus();
        eventBus.unregister(event);
    }

    /**
     * Returns only the text before the first whitespace of versionName, so "1.0 debug" gives
     * "1.0". An empty or null versionName gives "". An unknown package is logged and returns the
     * initial empty value.
     */
    public static String getAppVersionName(Context context) {
        String appVersion = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            appVersion = info.versionName;
            if (!TextUtils.isEmpty(appVersion)) {
                // A versionName that starts with whitespace splits into a leading empty token, so
                // "" comes back for it.
                String[] str = appVersion.split("\\s");
                return str.length > 0 ? str[0] : "";
            }
            return "";
        } catch (PackageManager.NameNotFoundException ex) {
            ((Logger) logger.delegate).error("", ex.toString());
            return appVersion;
        }
    }

    /**
     * The result lies in 1 to Integer.MAX_VALUE: nextInt gives 0 to MAX_VALUE - 1, and the + 1
     * shifts that range up so zero cannot come back. A new SecureRandom is built on each call.
     */
    public static int randomPositiveInt() {
        SecureRandom random = new SecureRandom();
        return random.nextInt(Integer.MAX_VALUE) + 1;
    }

    public static long getTodayMillis() {
        // The current instant: callers measure elapsed minutes and hours from it.
        Calendar calendar = Calendar.getInstance();
        // Setting year, month and day to their own current values leaves the time of day
        // untouched, which is how the millis stay at the present instant.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return calendar.getTimeInMillis();
    }

    /**
     * True once more than minute minutes have passed since expireInMillis. For minute = 5, seconds
     * is 300 and the window is 300000 ms, so the result turns true when now is past expireInMillis
     * + 300000. Exactly reaching that point still counts as not expired.
     */
    public static boolean isTimeExpired(int minute, long expireInMillis) {
        int seconds = minute * 60;
        long milliSeconds = seconds * 1000;
        long expiryTime = expireInMillis + milliSeconds;
        long currentTime = System.currentTimeMillis();
        if (currentTime > expiryTime) {
            return true;
        }
        return false;
    }

    /**
     * Asks the input method service to show the keyboard for editText, with flags 0.
     */
    public static void showKeyboard(Context context, EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, 0);
    }

    /**
     * Hides the keyboard attached to the window that owns the passed token, with flags 0.
     */
    public static void hideKeyboard(Context context, IBinder iBinder) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(iBinder, 0);
    }

    /**
     * Reports the screen name to Firebase Analytics, with the activity's simple class name as the
     * screen class.
     */
    public static void setFirebaseScreen(Activity activity, String screenName) {
        FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, screenName, activity.getClass().getSimpleName());
    }

    /**
     * Storage counts as usable when its state is "mounted", the value of
     * Environment.MEDIA_MOUNTED. It also counts as usable on one manufacturer and device pair read
     * from Build, whatever the state. An exception while reading Build falls back to false.
     */
    public static boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        if ("mounted".equals(state)) {
            return true;
        }
        try {
            if (Build.MANUFACTURER.equalsIgnoreCase("HTC") && Build.DEVICE.equalsIgnoreCase("inc")) {
                return true;
            }
            return false;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Card templates are matched by substring, so any name containing "Sign" or "EditText" counts.
     * The photo card final template needs an exact, case-insensitive match. A null name throws
     * NullPointerException. Card templates get their cache under the external storage root in
     * getCacheDirectory.
     */
    public static boolean isCardTemplate(String templateName) {
        return templateName.contains(".FlatCard") || templateName.contains(".DoubleSidedCard") || templateName.contains(".FoldedCard") || ".PhotoCard/.PhotoCardFinalTemplate".equalsIgnoreCase(templateName) || templateName.contains("Sign") || templateName.contains("EditText");
    }

    /**
     * Returns baseDir/<Constants.cookieDomain> and creates it when missing. If it is missing and
     * mkdir fails, the internal cache dir is returned instead. Null comes back only when that
     * cache dir does not exist either.
     */
    public static File getOrCreateCacheDir(Context context, File baseDir) {
        File dir = new File(baseDir.getAbsolutePath(), Constants.cookieDomain);
        if (!dir.exists() && !dir.mkdir()) {
            dir = context.getCacheDir();
            if (!dir.exists()) {
                return null;
            }
        }
        return dir;
    }

    /**
     * Picks a base from the storage state and the template kind, then adds a templateName
     * subfolder. Ordinary templates use the external files dir, card templates the external
     * storage root, and the internal cache is used when external storage is unavailable. A null
     * base throws FileNotFoundException.
     */
    public static File getCacheDirectory(Application context, String templateName) throws Exception {
        File baseDir;
        File dir;
        if (isExternalStorageAvailable()) {
            if (!isCardTemplate(templateName)) {
                baseDir = getOrCreateCacheDir(context, context.getExternalFilesDir(null));
            } else {
                baseDir = getOrCreateCacheDir(context, Environment.getExternalStorageDirectory());
            }
        } else {
            baseDir = getOrCreateCacheDir(context, context.getCacheDir());
        }
        if (baseDir != null) {
            dir = new File(baseDir.getAbsolutePath(), templateName);
            // When mkdir fails, mkdirs also creates missing parents; its result is not checked, so
            // the returned File may not exist yet.
            if (!dir.exists() && !dir.mkdir()) {
                dir.mkdirs();
            }
        } else {
            throw new FileNotFoundException("Unable to create directory");
        }
        return dir;
    }

    /**
     * Same selection and folder creation as getCacheDirectory, but it takes any Context instead of
     * an Application.
     */
    public static File getCacheDirectoryForContext(Context context, String templateName) throws Exception {
        File baseDir;
        File dir;
        if (isExternalStorageAvailable()) {
            if (!isCardTemplate(templateName)) {
                baseDir = getOrCreateCacheDir(context, context.getExternalFilesDir(null));
            } else {
                baseDir = getOrCreateCacheDir(context, Environment.getExternalStorageDirectory());
            }
        } else {
            baseDir = getOrCreateCacheDir(context, context.getCacheDir());
        }
        if (baseDir != null) {
            dir = new File(baseDir.getAbsolutePath(), templateName);
            if (!dir.exists() && !dir.mkdir()) {
                dir.mkdirs();
            }
        } else {
            throw new FileNotFoundException("Unable to create directory");
        }
        return dir;
    }

    /**
     * A null stream is ignored. A failure to close is only passed to logDebug, which prints only
     * while debug is set.
     */
    public static void closeStreamSilently(BufferedInputStream bis) {
        if (bis != null) {
            try {
                bis.close();
            } catch (Exception ex) {
                logDebug("closeStreamSilently", TAG, "" + ex.toString());
            }
        }
    }

    /**
     * Reads Settings.Secure location_mode; any non-zero mode counts as on. A missing setting is
     * logged through LogAndTrack and reported as off.
     */
    public static boolean isLocationModeOn(Context context) {
        boolean locationMode = false;
        try {
            Object locationModeObj = Settings.Secure.getInt(context.getContentResolver(), "location_mode");
            locationMode = ((Integer) locationModeObj).intValue() != 0;
        } catch (Settings.SettingNotFoundException ex) {
            LogAndTrack.logError(ex, TAG);
        }
        return locationMode;
    }

    /**
     * Reads Settings.System airplane_mode_on with default 0, so an absent value reads as off.
     */
    public static boolean isAirplaneModeOn(Context context) {
        return Settings.System.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0;
    }

    /**
     * True when the active network is connected or still connecting. A missing
     * ConnectivityManager, no active network or any exception gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return false;
            }
            boolean isConnectedOrConnecting = networkInfo.isConnectedOrConnecting();
            return isConnectedOrConnecting;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Looks only at the first running task. It is true when that task's top activity belongs to
     * this package and its class name equals the home activity name, compared ignoring case. An
     * empty task list gives false.
     */
    public static boolean isHomeActivityOnTop(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(Integer.MAX_VALUE);
        if (!runningTasks.isEmpty() && context.getPackageName().toString().equalsIgnoreCase(runningTasks.get(0).topActivity.getPackageName().toString())) {
            String topActivityName = "com.nornenix.flagship.android.app.ui.home.activity.Home";
            if (topActivityName.equalsIgnoreCase(runningTasks.get(0).topActivity.getClassName())) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Message shape "source -runtimeError - str - imageId": the first dash has no space after it,
     * like most report methods here. For "Home", "X", "y", "1" the message is "Home -X - y - 1",
     * recorded as a RuntimeException.
     */
    public static void reportRuntimeError(String source, String runtimeError, String str, String imageId) {
        String string = source + " -" + runtimeError + " - " + str + " - " + imageId;
        RuntimeException exception = new RuntimeException(string);
        recordCrash(exception);
    }

    /**
     * Sends the throwable as a non-fatal report and returns; nothing is thrown, so the caller
     * keeps running.
     */
    public static void recordCrash(Throwable exception) {
        FirebaseCrashlytics.getInstance().recordException(exception);
    }

    /**
     * Every map entry becomes a Crashlytics custom key before the exception is recorded, so the
     * report carries them. Keys and values are cast to String; a non-String entry throws
     * ClassCastException before anything is recorded.
     */
    public static void recordCrashWithKeys(final Throwable exception, final HashMap errorDataMap) {
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        for (Object object : errorDataMap.entrySet()) {
            final Map.Entry entry = (Map.Entry) object;
            instance.setCustomKey((String) entry.getKey(), (String) entry.getValue());
        }
        instance.recordException(exception);
    }

    /**
     * The email is trimmed first, so surrounding spaces pass. The pattern needs a local part of
     * letters, digits and ._%+-, then @ and a domain label, optionally more labels each joined by
     * one dot or dash, and a final dot followed by at least two letters. A null email throws
     * NullPointerException.
     */
    public static boolean isValidEmail(String email) {
        String trimmed = email.trim();
        return trimmed.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9]{1,}([.-]?[A-Za-z0-9]+)*\\.[A-Za-z]{2,}$");
    }

    /**
     * Deletes children depth first, then the directory itself. The return value is only the
     * outcome of deleting filePath; a child left behind keeps the directory non-empty, so that
     * final delete returns false. A null path counts as success, and so does a directory whose
     * listing fails, which is then left in place.
     */
    public static boolean deleteFileTree(File filePath) {
        if (filePath == null) {
            return true;
        }
        if (filePath.exists()) {
            File[] fileContent = filePath.listFiles();
            if (fileContent == null) {
                return true;
            }
            for (int y = 0; y < fileContent.length; y++) {
                if (fileContent[y].isDirectory()) {
                    deleteFileTree(fileContent[y]);
                } else if (!fileContent[y].delete() || !debug) {
                } else {
                    Log.i("Common", "File Deleted");
                }
            }
        }
        return filePath.delete();
    }

    /**
     * Same depth-first walk as deleteFileTree, but a missing path returns at once and nothing is
     * returned. Children come from list() names resolved against file.
     */
    public static void deleteFilesRecursively(File file) {
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            String[] children = file.list();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    File childFile = new File(file, children[i]);
                    if (childFile.isDirectory()) {
                        deleteFilesRecursively(childFile);
                    } else if (!childFile.delete() || !debug) {
                    } else {
                        Log.i("Common", "File Deleted");
                    }
                }
            }
        }
        // This last delete also removes a plain file passed in directly; its result only decides
        // whether the debug log runs.
        if (!file.delete() || !debug) {
            return;
        }
        Log.i("Common", "File Deleted");
    }

    /**
     * Reads the string resource and passes it to LogAndTrack.trackAction with an empty parameter
     * map.
     */
    public static void parseResourceConfig(int resId) {
        if (resources != null) {
            String resourceText = resources.getString(resId);
            HashMap remoteConfigMap = new HashMap();
            String trackingPrefix = Constants.appPrefix;
            LogAndTrack.trackAction(resourceText, remoteConfigMap);
        }
    }

    /**
     * Like parseResourceConfig, but the map holds key mapped to "1" when key is non-null, so key
     * "promo" gives {promo=1}; a null key leaves the map empty.
     */
    public static void parseResourceWithKey(int resId, String key) {
        if (resources != null) {
            String resourceText = resources.getString(resId);
            HashMap paramMap = new HashMap();
            if (key != null) {
                paramMap.put(key, "1");
            }
            String trackingPrefix = Constants.appPrefix;
            LogAndTrack.trackAction(resourceText, paramMap);
        }
    }

    /**
     * Records an ArrayStoreException under the fixed prefix "q". For imageUrl "u" and imageId "7"
     * the message is "q -getSearchResultSet - u - 7".
     */
    public static void reportSearchResultError(String imageUrl, String imageId) {
        String TAG = "q";
        String message = TAG + " -" + "getSearchResultSet" + " - " + imageUrl + " - " + imageId;
        ArrayStoreException error = new ArrayStoreException(message);
        recordCrash(error);
    }

    /**
     * Records an IOException with the message "source -imageId - onFailure: str".
     */
    public static void reportIOError(String source, String imageId, String str) {
        String message = source + " -" + imageId + " - onFailure: " + str;
        IOException exception = new IOException(message);
        recordCrash(exception);
    }

    /**
     * This and reportGamificationError build the same message and differ only in exception type:
     * InvalidParameterException here, NoSuchProviderException there. The type is what tells the
     * two cases apart in the reports.
     */
    public static void reportGamificationParamError(String imageId) {
        String message = "l" + " -" + "getGamificationOpportunity" + " - " + "GetGamification" + " - " + imageId;
        InvalidParameterException exception = new InvalidParameterException(message);
        recordCrash(exception);
    }

    public static void reportGamificationError(String imageId) {
        String message = "l" + " -" + "getGamificationOpportunity" + " - " + "GetGamification" + " - " + imageId;
        NoSuchProviderException exception = new NoSuchProviderException(message);
        recordCrash(exception);
    }

    /**
     * Collects the stored user id under "userid" and the stored orderId under "orderID", skipping
     * either when null or empty, so the map can be empty. It is a new map each call, and its
     * values are Strings as recordCrashWithKeys requires.
     */
    @NonNull
    public static HashMap buildErrorParams(Context context) {
        String awlNumber = AppPreferences.getStringOrNull(context, "orderId");
        String userID = AppPreferences.getStringOrNull(context, "USER_ID_FOR_GET_FEEDBACK");
        HashMap errorParams = new HashMap();
        if (!TextUtils.isEmpty(userID)) {
            errorParams.put("userid", userID);
        }
        if (!TextUtils.isEmpty(awlNumber)) {
            errorParams.put("orderID", awlNumber);
        }
        return errorParams;
    }

    /**
     * Records SQLIntegrityConstraintViolationException for a partially successful signup; the last
     * field of the message is an empty string.
     */
    public static void reportSignupPartialError(String imageId) {
        String message = imageId + " -" + "loginCordovaCallBack" + " - " + " Sig nup registration was partially successful " + " - " + "";
        SQLIntegrityConstraintViolationException exception = new SQLIntegrityConstraintViolationException(message);
        recordCrash(exception);
    }

    /**
     * Encrypts data with AES in GCM mode, using a key from CryptoUtils.getOrCreateUserKey for
     * devID and Constants.keyBytes as the IV. It returns the ciphertext as hex from bytesToHex.
     * Any failure is logged and gives "". Strings are converted with the platform default charset
     * here and in decryptString.
     */
    public static String encryptString(Context ctx, String devID, String data) {
        try {
            byte[] iv = Constants.keyBytes;
            int keyMode = CryptoUtils.FLAG_NONE;
            byte[] pbkdf2Bytes = CryptoUtils.getOrCreateUserKey(ctx, devID.getBytes());
            byte[] value = data.getBytes();
            String encryptionMode = "AES/GCM/NoPadding";
            SecretKeySpec newkey = new SecretKeySpec(pbkdf2Bytes, encryptionMode);
            String s = "AES/GCM/NoPadding";
            Cipher cipher = Cipher.getInstance(s);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            // Mode 1 is Cipher.ENCRYPT_MODE. With GCM, doFinal returns the ciphertext followed by
            // the authentication tag, and both go into the hex text.
            cipher.init(1, newkey, ivSpec);
            byte[] messageDigest = cipher.doFinal(value);
            byte[] encryptedMessageDigest = messageDigest;
            return CryptoUtils.bytesToHex(encryptedMessageDigest);
        } catch (Exception ex) {
            LogAndTrack.logError(ex, TAG);
            return "";
        }
    }

    /**
     * Hex-decodes data and decrypts it with the same key derivation and IV as encryptString. A
     * different devID, altered text or bad hex makes hexToBytes or doFinal throw; that is logged
     * and "" is returned.
     */
    public static String decryptString(Context ctx, String devID, String data) {
        try {
            byte[] iv = Constants.keyBytes;
            int keyMode = CryptoUtils.FLAG_NONE;
            String userID = devID;
            String hexData = data;
            byte[] pbkdf2Bytes = CryptoUtils.getOrCreateUserKey(ctx, userID.getBytes());
            byte[] encryptedMessageDigest = CryptoUtils.hexToBytes(hexData);
            String encryptionMode = "AES/GCM/NoPadding";
            SecretKeySpec newkey = new SecretKeySpec(pbkdf2Bytes, encryptionMode);
            String s = "AES/GCM/NoPadding";
            Cipher cipher = Cipher.getInstance(s);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            // Mode 2 is Cipher.DECRYPT_MODE; doFinal checks the GCM tag before returning the
            // plaintext bytes.
            cipher.init(2, newkey, ivSpec);
            byte[] messageDigest = cipher.doFinal(encryptedMessageDigest);
            String decrypted = new String(messageDigest);
            return decrypted;
        } catch (Exception ex) {
            LogAndTrack.logError(ex, TAG);
            return "";
        }
    }

    /**
     * Copies network cookies into the WebView CookieManager in three phases. First it scans the
     * WebView's own cookies for the shop domain to see whether a live user-activity cookie is
     * already there. Then it parses webUrl and the configured base URL; a malformed one logs and
     * stops. Last it writes each matching network cookie under webUrl's host. A null context does
     * nothing.
     */
    public static void syncCookiesToWebView(Context context, String webUrl, String prefixOfCookies, String cookieDomain) {
        if (context != null) {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            String domain_url = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url");
            String qd_domain = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "uqd_offer_domain");
            String defaultCookieStore = cookieManager.getCookie(domain_url);
            // Turns the WebView's "name=value; ..." cookie text for the shop domain into a
            // name-to-value map; an empty or null text gives an empty map.
            HashMap cookieExist = parseCookieString(defaultCookieStore);
            // A comma list such as "WC_,JSESSIONID" gives two prefixes; without a comma the whole
            // string is the single prefix.
            String[] cookiePrefixs = prefixOfCookies.contains(",") ? prefixOfCookies.split(",") : new String[]{prefixOfCookies};
            // Set when the WebView already holds a user-activity cookie whose expiry is in the
            // future; it stops the network copy of that cookie from being written further down.
            boolean isWebAUTHCkPresent = false;
            // Only WebView cookies that are not DEL, start with a prefix and have WC_USERACTIVITY
            // in their name are checked. The BasicClientCookie built here serves only to read the
            // name back for the prefix test.
            for (Object object : cookieExist.entrySet()) {
                final Map.Entry entry = (Map.Entry) object;
                String value = (String) entry.getValue();
                boolean isDel = value.equalsIgnoreCase("DEL");
                if (!isDel) {
                    String cookieName = (String) entry.getKey();
                    String cookieValue = (String) entry.getValue();
                    BasicClientCookie cookie = new BasicClientCookie(cookieName, cookieValue);
                    cookie.setDomain(domain_url);
                    cookie.setPath("/");
                    for (int i = 0; i < cookiePrefixs.length; i++) {
                        String cookiePrefix = cookiePrefixs[i];
                        String cookieFullName = cookie.getName();
                        boolean cookieNameMatchingFlag = cookieFullName.startsWith(cookiePrefix);
                        if (cookieNameMatchingFlag) {
                            String cookieN = (String) entry.getKey();
                            boolean userAuthFlag = cookieN.contains("WC_USERACTIVITY");
                            if (userAuthFlag) {
                                String currentValue = ((String) entry.getValue());
                                // isCookieExpired is true only for a "null" expiry field, and
                                // isCookieValid is false for a "null" or future expiry. Together
                                // they set the flag only for a readable expiry that lies ahead.
                                // Values with fewer than six fields leave the flag unset.
                                boolean currentValExpired = isCookieExpired(currentValue);
                                if (!currentValExpired) {
                                    String currentV = ((String) entry.getValue());
                                    boolean flag = isCookieValid(currentV);
                                    if (!flag) {
                                        isWebAUTHCkPresent = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A malformed webUrl or base URL is logged and ends the method before any cookie is
            // written.
            URL webUrlObj = null;
            try {
                webUrlObj = new URL(webUrl);
            } catch (MalformedURLException ex) {
                LogAndTrack.logError(ex, NetworkHelper.class.getSimpleName());
                return;
            }
            // The host of this configured base URL decides which network cookies belong to the
            // shop.
            String baseUrl = com.adobe.marketing.mobile.util.AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL");
            URL baseUrlObj = null;
            try {
                baseUrlObj = new URL(baseUrl);
            } catch (MalformedURLException ex) {
                LogAndTrack.logError(ex, NetworkHelper.class.getSimpleName());
                return;
            }
            try {
                CookieStore cookieStr = getCookieStore();
                List cookies = cookieStr.getCookies();
                // The first format writes the expires attribute in GMT with English day and month
                // names, the usual Set-Cookie form. The second, ISO style in the default zone, is
                // used only for the expiresDate field of the offer and pn cookies.
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss zzz", Locale.ENGLISH);
                SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                TimeZone gmtTime = new SimpleTimeZone(0, "GMT");
                dateFormat.setTimeZone(gmtTime);
                for (int l = 0; l < cookies.size(); l++) {
                    Cookie c = (Cookie) cookies.get(l);
                    if (debug) {
                        Log.i("WebURL Host", webUrlObj.getHost());
                        Log.i("Actual Cookie domain", c.getDomain() + ", Name : " + c.getName());
                        Log.i("Base Netowrk Host", baseUrlObj.getHost());
                    }
                    // A substring test, so a cookie is copied when its domain equals the base host
                    // or is a parent domain contained in it.
                    boolean domainUrl = baseUrlObj.getHost().contains(c.getDomain());
                    if (domainUrl) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(c.isSecure() ? "https://" : "http://");
                        builder.append(webUrlObj.getHost());
                        builder.append(c.getPath());
                        String cookieUrl = builder.toString();
                        Log.i("copyNetworkCookieToWebCookie", "Cookie URL: " + cookieUrl + ", Cookie Path: " + c.getPath());
                        // Header-style text for ordinary cookies. Domain is the caller's
                        // cookieDomain rather than the cookie's own, Path is /, and the flag is
                        // Secure for secure cookies or HTTPOnly otherwise.
                        StringBuilder cookieString = new StringBuilder();
                        cookieString.append(c.getName());
                        cookieString.append("=");
                        cookieString.append(c.getValue());
                        cookieString.append("; Domain=");
                        cookieString.append(cookieDomain);
                        // Cookies with no expiry date get no expires attribute, so the WebView
                        // keeps them as session cookies.
                        if (c.getExpiryDate() != null) {
                            cookieString.append(";expires=");
                            cookieString.append(dateFormat.format(c.getExpiryDate()));
                        }
                        cookieString.append("; Path=/;");
                        cookieString.append(c.isSecure() ? "Secure" : "HTTPOnly");
                        String cookieStringFinal = cookieString.toString();
                        // Each matching prefix writes the cookie again, so a name that starts with
                        // two prefixes is set twice with the same text. Empty values and values
                        // containing DEL are skipped.
                        for (int i2 = 0; i2 < cookiePrefixs.length; i2++) {
                            String cookiePrefix2 = cookiePrefixs[i2];
                            String cookieFullName2 = c.getName();
                            boolean cookieNameMatchingFlag2 = cookieFullName2.startsWith(cookiePrefix2);
                            if (cookieNameMatchingFlag2) {
                                String cookieN2 = c.getValue();
                                boolean beatyClub = TextUtils.isEmpty(cookieN2);
                                if (!beatyClub) {
                                    String cookiN = c.getValue();
                                    boolean cookieN3 = cookiN.contains("DEL");
                                    if (!cookieN3) {
                                        String cookieN4 = c.getName();
                                        boolean userAuthFlag2 = cookieN4.contains("WC_USERACTIVITY");
                                        // Cookies that are not user-activity cookies fall into
                                        // three cases: names with _uqd_, names containing pn, and
                                        // everything else, which gets the standard text built
                                        // above.
                                        if (!userAuthFlag2) {
                                            String cookieName2 = c.getName();
                                            boolean qdFlag = cookieName2.contains("_uqd_");
                                            // The offer cookie's value comes from stored
                                            // preferences, not from the network cookie.
                                            // _uqd_trigger takes the stored trigger code,
                                            // _uqd_code the user-entered code, _uqd_validated the
                                            // confirmed code, and any other _uqd_ name gets an
                                            // empty value. It is written under the offer domain
                                            // from AppConfig with isSecure=TRUE and the ISO
                                            // expiresDate.
                                            if (qdFlag) {
                                                String offerCode = "";
                                                String offerCodeTrigger = "";
                                                String offerCodeUser = "";
                                                String cookieN5 = c.getName();
                                                boolean cookieValidFlag = cookieN5.equalsIgnoreCase("_uqd_trigger");
                                                if (cookieValidFlag) {
                                                    offerCodeTrigger = AppPreferences.getStringOrDefault(context, "UNIQODO_OFFER_CODE", "");
                                                }
                                                String cookieN6 = c.getName();
                                                boolean cookieNameFlag = cookieN6.equalsIgnoreCase("_uqd_code");
                                                if (cookieNameFlag) {
                                                    offerCodeUser = AppPreferences.getStringOrDefault(context, "USER_ENTERED_OFFER_CODE", "");
                                                } else {
                                                    // For any name other than _uqd_code, the trigger
                                                    // value carries through; it is empty unless the name
                                                    // is _uqd_trigger.
                                                    offerCodeUser = offerCodeTrigger;
                                                }
                                                String cookieN7 = c.getName();
                                                boolean uqdValidatedCookie = cookieN7.equalsIgnoreCase("_uqd_validated");
                                                if (uqdValidatedCookie) {
                                                    offerCode = AppPreferences.getStringOrDefault(context, "UNIQODO_ACTUALLY_OFFER_CODE", "");
                                                } else {
                                                    offerCode = offerCodeUser;
                                                }
                                                StringBuilder cookieUQPN = new StringBuilder();
                                                cookieUQPN.append(c.getName());
                                                cookieUQPN.append("=");
                                                cookieUQPN.append(offerCode);
                                                cookieUQPN.append("; Domain=");
                                                cookieUQPN.append(qd_domain);
                                                cookieUQPN.append("; Path=/;");
                                                cookieUQPN.append(";isSecure=TRUE");
                                                if (c.getExpiryDate() != null) {
                                                    cookieUQPN.append(";expiresDate=");
                                                    cookieUQPN.append(sdfInput.format(c.getExpiryDate()));
                                                }
                                                cookieManager.setCookie(cookieUrl, cookieUQPN.toString());
                                            } else {
                                                String cookieN8 = c.getName();
                                                // Any name containing pn takes this branch, but only
                                                // the exact name pn gets the stored pn code; a name
                                                // such as "xpnx" is written with an empty value.
                                                boolean cookieAnonymousFlag = cookieN8.contains("pn");
                                                if (cookieAnonymousFlag) {
                                                    String anonymUQPN = "";
                                                    String cookieN9 = c.getName();
                                                    boolean anonymUQPNFlag = cookieN9.equalsIgnoreCase("pn");
                                                    if (anonymUQPNFlag) {
                                                        anonymUQPN = AppPreferences.getStringOrDefault(context, "UNIQODO_OFFER_CODE_PN", "");
                                                    }
                                                    StringBuilder cookieUQPN2 = new StringBuilder();
                                                    cookieUQPN2.append(c.getName());
                                                    cookieUQPN2.append("=");
                                                    cookieUQPN2.append(anonymUQPN);
                                                    cookieUQPN2.append("; Domain=");
                                                    cookieUQPN2.append(qd_domain);
                                                    cookieUQPN2.append("; Path=/;");
                                                    cookieUQPN2.append(";isSecure=TRUE");
                                                    if (c.getExpiryDate() != null) {
                                                        cookieUQPN2.append(";expiresDate=");
                                                        cookieUQPN2.append(sdfInput.format(c.getExpiryDate()));
                                                    }
                                                    cookieManager.setCookie(cookieUrl, cookieUQPN2.toString());
                                                } else {
                                                    cookieManager.setCookie(cookieUrl, cookieStringFinal);
                                                }
                                            }
                                        } else if (isWebAUTHCkPresent) {
                                        } else {
                                            // A WC_USERACTIVITY network cookie is skipped when the
                                            // WebView already has a live one. Otherwise it is
                                            // written only when isCookieValid is false, meaning
                                            // its expiry is readable and still ahead.
                                            String cookieN10 = c.getValue();
                                            boolean flag2 = isCookieValid(cookieN10);
                                            if (!flag2) {
                                                cookieManager.setCookie(cookieUrl, cookieStringFinal);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // A failure while reading the store or writing is logged; cookies written before
                // it stay in the WebView.
                LogAndTrack.logError(ex, NetworkHelper.class.getName());
            }
        }
    }

    /**
     * Records InvalidAlgorithmParameterException under the fixed prefix "q" for the login identity
     * call.
     */
    public static void reportLoginIdentityError(String source, String imageUrl) {
        String TAG = "q";
        String message = TAG + " -" + "getLoginIdentity" + " - " + source + " - " + imageUrl;
        InvalidAlgorithmParameterException exception = new InvalidAlgorithmParameterException(message);
        recordCrash(exception);
    }

    /**
     * Records the saved-address category with user and order keys; the checkout activity serves
     * only as the Context for buildErrorParams.
     */
    public static void reportSavedAddressError(CheckoutLandingActivity ctx, String source, String details) {
        String TAG = source + " -" + "NATIVE_CHECKOUT_SAVED_ADDRESS_LIST_ERROR" + " - " + "onFailure: " + details;
        HashMap errorParams = buildErrorParams(ctx);
        SocketException exception = new SocketException(TAG);
        recordCrashWithKeys(exception, errorParams);
    }

    /**
     * Records DirectoryNotEmptyException with user and order keys; the message joins source,
     * category and details.
     */
    public static void reportDirectoryNotEmptyError(Context ctx, String source, String category, String details) {
        String message = source + " -" + category + " - " + "onFailure: " + details;
        HashMap errorParams = buildErrorParams(ctx);
        DirectoryNotEmptyException exception = new DirectoryNotEmptyException(message);
        recordCrashWithKeys(exception, errorParams);
    }

    /**
     * mediaErrVal picks the type: 1 gives MediaCryptoException, 2 gives MediaDrmException, and any
     * other value gives ReflectiveOperationException. All three carry the same message and keys.
     */
    public static void reportMediaError(int mediaErrVal, Context ctx, String source, String category, String str) {
        String message = source + " -" + category + " - " + "onFailure: " + str;
        HashMap errorParams = buildErrorParams(ctx);
        if (1 == mediaErrVal) {
            MediaCryptoException exception = new MediaCryptoException(message);
            recordCrashWithKeys(exception, errorParams);
        } else if (2 == mediaErrVal) {
            MediaDrmException exception2 = new MediaDrmException(message);
            recordCrashWithKeys(exception2, errorParams);
        } else {
            ReflectiveOperationException exception3 = new ReflectiveOperationException(message);
            recordCrashWithKeys(exception3, errorParams);
        }
    }

    /**
     * typeOfExcp 1 records a StackOverflowError, 2 a KeyStoreException, 3 a
     * NoSuchAlgorithmException, and any other value a ProviderException. Here no space follows
     * "onFailure:", unlike reportMediaError.
     */
    public static void reportKeyStoreError(int typeOfExcp, Context ctx, String source, String category, String str) {
        String message = source + " -" + category + " - " + "onFailure:" + str;
        HashMap errorParams = buildErrorParams(ctx);
        if (1 == typeOfExcp) {
            StackOverflowError exception = new StackOverflowError(message);
            recordCrashWithKeys(exception, errorParams);
        } else if (2 == typeOfExcp) {
            KeyStoreException exception2 = new KeyStoreException(message);
            recordCrashWithKeys(exception2, errorParams);
        } else if (3 == typeOfExcp) {
            NoSuchAlgorithmException exception3 = new NoSuchAlgorithmException(message);
            recordCrashWithKeys(exception3, errorParams);
        } else {
            ProviderException exception4 = new ProviderException(message);
            recordCrashWithKeys(exception4, errorParams);
        }
    }

    /**
     * The four basket item reports use the fixed prefix "a" and a built-in category name. They
     * differ only in that category and in the Error subclass recorded; this one records
     * ClassFormatError for item deletion.
     */
    public static void reportClassFormatError(String details) {
        String TAG = "a";
        String message = TAG + " -" + "NATIVE_BASKET_DELETE_ITEM_ERROR" + " - " + "onFailure: " + details;
        ClassFormatError error = new ClassFormatError(message);
        recordCrash(error);
    }

    /**
     * BootstrapMethodError for a failed item quantity update.
     */
    public static void reportBootstrapMethodError(String details) {
        String TAG = "a";
        String message = TAG + " -" + "NATIVE_BASKET_UPDATE_ITEM_QUANTITY_ERROR" + " - " + "onFailure: " + details;
        BootstrapMethodError error = new BootstrapMethodError(message);
        recordCrash(error);
    }

    /**
     * InstantiationError for a failed quantity update on a variant item.
     */
    public static void reportInstantiationError(String details) {
        String TAG = "a";
        String message = TAG + " -" + "NATIVE_BASKET_UPDATE_VARIANT_ITEM_QUANTITY_ERROR" + " - " + "onFailure: " + details;
        InstantiationError error = new InstantiationError(message);
        recordCrash(error);
    }

    /**
     * AbstractMethodError for a failed fetch of basket items.
     */
    public static void reportAbstractMethodError(String details) {
        String TAG = "a";
        String message = TAG + " -" + "NATIVE_BASKET_GET_ITEM_ERROR" + " - " + "onFailure: " + details;
        AbstractMethodError error = new AbstractMethodError(message);
        recordCrash(error);
    }

    /**
     * Joins source, category, the word onFailure, string and str; "S", "C", "x", "y" give "S -C -
     * onFailure - x - y".
     */
    public static void reportDatatypeError(String source, String category, String string, String str) {
        String TAG = source + " -" + category + " - " + "onFailure" + " - " + string;
        String message = TAG + " - " + str;
        DatatypeConfigurationException exception = new DatatypeConfigurationException(message);
        recordCrash(exception);
    }

    /**
     * orderId picks one exception type per order detail or order history outcome; unlisted ids
     * give UnsupportedEncodingException. orderId must be non-null, because a switch on a null
     * String throws NullPointerException.
     */
    public static void reportOrderError(String orderError, String category, String string, String orderId) {
        // orderId selects the type but is not part of the message, which is "n -orderError -
        // category - string".
        String message = "n" + " -" + orderError + " - " + category + " - " + string;
        switch (orderId) {
            case "native_order_detail_no_msg":
                recordCrash(new SAXException(message));
                break;
            case "native_order_detail_exception":
                recordCrash(new SAXNotRecognizedException(message));
                break;
            case "native_order_history_no_msg":
                recordCrash(new WindowManager.BadTokenException(message));
                break;
            case "native_order_history_400":
                recordCrash(new Surface.OutOfResourcesException(message));
                break;
            case "native_order_history_403":
                recordCrash(new TransactionTooLargeException(message));
                break;
            case "native_order_history_500":
                recordCrash(new UserNotAuthenticatedException(message));
                break;
            case "native_order_history_exception":
                recordCrash(new WindowManager.InvalidDisplayException(message));
                break;
            case "native_order_aem_exception":
                recordCrash(new SAXNotSupportedException(message));
                break;
            case "native_order_detail_400":
                recordCrash(new EOFException(message));
                break;
            case "native_order_detail_403":
                recordCrash(new TooManyListenersException(message));
                break;
            case "native_order_detail_500":
                recordCrash(new XPathException(message));
                break;
            default:
                recordCrash(new UnsupportedEncodingException(message));
                break;
        }
    }

    // Each PDP error key is recorded under its own exception type
    public static void reportPdpError(String imageUrl, String pdpError, final String imageId, String digest) {
        // pdpError is both part of the message and the switch key, so it must be non-null.
        String message = imageUrl + " -" + pdpError + " - " + imageId + " - " + digest;
        switch (pdpError) {
            case "native_pdp_review_inappropriate":
                recordCrash(new ArrayIndexOutOfBoundsException(message));
                break;
            case "native_pdp_favorites":
                recordCrash(new UnknownServiceException(message));
                break;
            case "native_pdp_isitetv":
                recordCrash(new UnrecoverableKeyException(message));
                break;
            case "native_pdp_add_to_basket":
                recordCrash(new UnsupportedClassVersionError(message));
                break;
            case "native_pdp_isitetv_progress":
                recordCrash(new IllformedLocaleException(message));
                break;
            case "native_pdp_stockmx":
                recordCrash(new UnsatisfiedLinkError(message));
                break;
            case "native_pdp":
                recordCrash(new UnsupportedOperationException(message));
                break;
            case "native_pdp_comment_inappropriate":
                recordCrash(new NullPointerException(message));
                break;
            case "DYSON_URL_CALL":
                recordCrash(new DeadObjectException(message));
                break;
            // This key records nothing; unlisted keys go to ArrayStoreException at the default.
            case "native_pdp_comment_helpfulness_Negative_feedback":
                break;
            case "native_pdp_recommendation":
                recordCrash(new SecurityException(message));
                break;
            case "native_pdp_get_comment":
                recordCrash(new ClassNotFoundException(message));
                break;
            case "native_pdp_get_reviews":
                recordCrash(new CloneNotSupportedException(message));
                break;
            case "native_pdp_review_form":
                recordCrash(new InstantiationException(message));
                break;
            case "native_pdp_comment_form":
                recordCrash(new NoSuchMethodException(message));
                break;
            case "native_pdp_comment_submit":
                recordCrash(new ArithmeticException(message));
                break;
            case "native_pdp_review_submit":
                recordCrash(new NoSuchFieldException(message));
                break;
            case "native_pdp_review_helpfulness_Positive_feedback":
                recordCrash(new IllegalThreadStateException(message));
                break;
            case "native_pdp_taggstar":
                recordCrash(new UnsupportedSchemeException(message));
                break;
            case "native_pdp_find_a_store":
                recordCrash(new UnsupportedCharsetException(message));
                break;
            case "native_pdp_bundle":
                recordCrash(new InterruptedException(message));
                break;
            case "native_pdp_find_a_store_details":
                recordCrash(new UnknownFormatFlagsException(message));
                break;
            case "native_pdp_scene7":
                recordCrash(new UnknownHostException(message));
                break;
            case "native_pdp_review_helpfulness_Negative_feedback":
                recordCrash(new InvalidPropertiesFormatException(message));
                break;
            case "native_pdp_comment_helpfulness_Positive_feedback":
                recordCrash(new StringIndexOutOfBoundsException(message));
                break;
            case "VISIT_BEACON_EVENT_API_ERROR":
                recordCrash(new ConcurrentModificationException(message));
                break;
            default:
                recordCrash(new ArrayStoreException(message));
                break;
        }
    }

    /** Records a failed gift card request as a non-fatal crash, with the details and the user's keys. */
    public static void reportGiftCardError(Context ctx, String source, String category, String details) {
        recordCrashWithKeys(new IllegalStateException(source + " -" + category + " - " + details), buildErrorParams(ctx));
    }

    /**
     * Only the listed checkout categories are recorded, and a timeout variant shares the exception
     * type of its plain form. Any other category records nothing, even though buildErrorParams has
     * already run.
     */
    public static void reportCheckoutError(Context ctx, String source, String category, String str, String imageId) {
        String TAG = source + " -" + category + " - " + str + " - " + imageId;
        HashMap errorParams = buildErrorParams(ctx);
        switch (category) {
            case "NATIVE_CHECKOUT_INITIALISATION_ERROR":
                recordCrashWithKeys(new NotActiveException(TAG), errorParams);
                break;
            case "NATIVE_CHECKOUT_ADD_DELIVERY_OPTION_ERROR":
            case "NATIVE_CHECKOUT_ADD_DELIVERY_OPTION_TIMEOUT_ERROR":
                recordCrashWithKeys(new ProtocolException(TAG), errorParams);
                break;
            case "NATIVE_CHECKOUT_ADD_ADDRESS_BILLING_ERROR":
                recordCrashWithKeys(new NumberFormatException(TAG), errorParams);
                break;
            case "NATIVE_CHECKOUT_ORDER_ERROR":
            case "NATIVE_CHECKOUT_CRITEO_ERROR":
            case "NATIVE_CHECKOUT_CRITEO_TIMEOUT_ERROR":
                recordCrashWithKeys(new DeadObjectException(TAG), errorParams);
                break;
            case "NATIVE_CHECKOUT_REMOVE_DELIVERY_BY_SUPPLIER_ITEM_ERROR":
            case "NATIVE_CHECKOUT_REMOVE_DELIVERY_BY_SUPPLIER_ITEM_TIMEOUT_ERROR":
                recordCrashWithKeys(new NoSuchFieldError(TAG), errorParams);
                break;
            default:
                break;
        }
    }

    /**
     * Records store-locator search, store-address and collection-date failures as XPath exception
     * types, each paired with its timeout variant. Other values record nothing.
     */
    public static void reportCheckoutStoreError(Context ctx, String source, String failureStr, String str, String imageId) {
        String TAG = source + " -" + failureStr + " - " + str + " - " + imageId;
        HashMap errorParams = buildErrorParams(ctx);
        switch (failureStr) {
            case "NATIVE_CHECKOUT_SEARCH_STORE_LOCATOR_ERROR":
            case "NATIVE_CHECKOUT_SEARCH_STORE_LOCATOR_TIMEOUT_ERROR":
                recordCrashWithKeys(new XPathFactoryConfigurationException(TAG), errorParams);
                break;
            case "NATIVE_CHECKOUT_ADD_STORE_ADDRESS_ERROR":
            case "NATIVE_CHECKOUT_ADD_STORE_ADDRESS_TIMEOUT_ERROR":
                recordCrashWithKeys(new XPathFunctionException(TAG), errorParams);
                break;
            case "NATIVE_CHECKOUT_PREFERRED_COLLECTION_DATE_TIMEOUT_ERROR":
            case "NATIVE_CHECKOUT_PREFERRED_COLLECTION_DATE_ERROR":
                recordCrashWithKeys(new XPathExpressionException(TAG), errorParams);
                break;
            default:
                break;
        }
    }

    /**
     * reqContext selects the exception type and is also part of the message; unlisted contexts
     * give CharConversionException. The view, load and no-response cases first print through
     * logCommon, which shows only while debug is set.
     */
    public static void reportBeaconApiError(String reqContext, String errorMsg) {
        // For reqContext "R" and errorMsg "m" the message is "q -R - onFailure:  - m", with two
        // spaces after the colon.
        String message = "q" + " -" + reqContext + " - " + "onFailure: " + " - " + errorMsg;
        switch (reqContext) {
            case "BEACON_EVENT_ONWISHLIST_API_ERROR":
                recordCrash(new CancellationException(message));
                break;
            case "BEACON_EVENT_ONCLICK_API_ERROR":
                recordCrash(new NotSerializableException(message));
                break;
            case "BEACON_EVENT_ONVIEW_API_ERROR":
                logCommon(NetworkHelper.class.getSimpleName(), "printCrashlyticsLogForSLPPLPBeacon - ResourceBusyException: ",
                        message + " : " + reqContext);
                recordCrash(new ResourceBusyException(message));
                break;
            case "BEACON_EVENT_ADDTOBASKET_API_ERROR":
                recordCrash(new StreamCorruptedException(message));
                break;
            case "BEACON_PLACEMENT_API_ERROR":
                recordCrash(new UTFDataFormatException(message));
                break;
            case "BEACON_EVENT_ITEMINCREMENT_API_ERROR":
                recordCrash(new ReflectiveOperationException(message));
                break;
            case "BEACON_EVENT_ITEMDECREMENT_API_ERROR":
                recordCrash(new BrokenBarrierException(message));
                break;
            case "BEACON_EVENT_ONLOAD_API_ERROR":
                logCommon(NetworkHelper.class.getSimpleName(), "printCrashlyticsLogForSLPPLPBeacon - NotProvisionedException: ",
                        message + " : " + reqContext);
                recordCrash(new NotProvisionedException(message));
                break;
            case "No response, API Failed":
                logCommon(NetworkHelper.class.getSimpleName(), "printCrashlyticsLogForSLPPLPBeacon - UnsupportedSchemeException: ",
                        message + " : " + reqContext);
                recordCrash(new UnsupportedSchemeException(message));
                break;
            default:
                recordCrash(new CharConversionException(message));
                break;
        }
    }

    /**
     * ActivityNotFoundException for the MFA login toaster failure, with imageId after onFailure.
     */
    public static void reportToasterError(String source, String imageId) {
        String message = source + " -" + "MFA_LOGIN_TOASTER_GIGYA_ERROR" + " - " + "onFailure: " + imageId;
        ActivityNotFoundException exception = new ActivityNotFoundException(message);
        recordCrash(exception);
    }

    /**
     * The three loginCordovaCallBack reports differ in wording and type: WriterException for a
     * failed signup, SQLFeatureNotSupportedException when the card number is empty, and
     * SQLDataException for a failed registration.
     */
    public static void reportSignupFailedError(String source) {
        String message = source + " -" + "loginCordovaCallBack" + " - " + " Signup registration was failed " + " - " + "";
        WriterException exception = new WriterException(message);
        recordCrash(exception);
    }

    public static void reportSignupEmptyCardError(String source) {
        String message = source + " -" + "loginCordovaCallBack" + " - " + " Sign up registration was successful but advantage card number is empty " + " - " + "";
        SQLFeatureNotSupportedException exception = new SQLFeatureNotSupportedException(message);
        recordCrash(exception);
    }

    public static void reportRegistrationError(String source) {
        String message = source + " -" + "loginCordovaCallBack" + " - " + " Registration was failed " + " - " + "";
        SQLDataException exception = new SQLDataException(message);
        recordCrash(exception);
    }

    /**
     * MissingFormatWidthException for a failed add-all-to-basket, with key after onFailure.
     */
    public static void reportAddAllBasketError(String key) {
        String message = "q" + " -" + "AddAllToBasketItemToBag" + " - " + "onFailure: " + key;
        MissingFormatWidthException exception = new MissingFormatWidthException(message);
        recordCrash(exception);
    }

    /**
     * errorId gives the 400, 401, 403, 404, 500 and 502 cases, plus the no-message and empty-list
     * cases, their own types; unlisted ids give InvalidPreferencesFormatException. errorId is not
     * in the message.
     */
    public static void reportBuyAgainError(String key, String category, String string, String str, String errorId) {
        String message = key + " -" + category + " - " + string + " - " + str;
        switch (errorId) {
            case "buy_again_list_400":
                recordCrash(new DuplicateFormatFlagsException(message));
                break;
            case "buy_again_list_401":
                recordCrash(new MissingBackpressureException(message));
                break;
            case "buy_again_list_403":
                recordCrash(new WrongMethodTypeException(message));
                break;
            case "buy_again_list_404":
                recordCrash(new UnsupportedTemporalTypeException(message));
                break;
            case "buy_again_list_500":
                recordCrash(new InternalError(message));
                break;
            case "buy_again_list_502":
                recordCrash(new UnknownError(message));
                break;
            case "buy_again_list_no_msg":
                recordCrash(new ServiceConfigurationError(message));
                break;
            case "buy_again_list_empty":
                recordCrash(new FormatException(message));
                break;
            default:
                recordCrash(new InvalidPreferencesFormatException(message));
                break;
        }
    }

    /**
     * IndexOutOfBoundsException for a failed user profile fetch.
     */
    public static void reportUserProfileError(String source, String str) {
        String message = source + " -" + "getUserProfile" + " - " + "Get User Profile Error: " + str;
        IndexOutOfBoundsException exception = new IndexOutOfBoundsException(message);
        recordCrash(exception);
    }

    /**
     * Base64DataException with user and order keys.
     */
    public static void reportBase64Error(Context ctx, String source, String category, String str) {
        String message = source + " -" + category + " - " + "onFailure: " + str;
        HashMap errorParams = buildErrorParams(ctx);
        Base64DataException exception = new Base64DataException(message);
        recordCrashWithKeys(exception, errorParams);
    }

    /**
     * InvalidClassException for the explicit login identity bridge.
     */
    public static void reportLoginBridgeError(String source, String imageUrl, String imageId) {
        String TAG = source + " -" + "getExplicitLoginIdentityBridge" + " - " + imageUrl + " - " + imageId;
        InvalidClassException exception = new InvalidClassException(TAG);
        recordCrash(exception);
    }

    /**
     * InvalidObjectException for the implicit login identity bridge, with errorDetails leading the
     * message.
     */
    public static void reportImplicitLoginError(String errorDetails, String string, String str) {
        String message = errorDetails + " -" + "getImplicitLoginIdentityBridge" + " - " + string + " - " + str;
        InvalidObjectException exception = new InvalidObjectException(message);
        recordCrash(exception);
    }

    /**
     * LoginException whose message puts imageId after "Exception: ".
     */
    public static void reportLoginError(String source, String imageUrl, String imageId) {
        String message = source + " -" + imageUrl + " - " + "Exception: " + imageId;
        LoginException exception = new LoginException(message);
        recordCrash(exception);
    }

    /**
     * DeniedByServerException with keys; the message has the same shape as in
     * reportWriteAbortError.
     */
    public static void reportServerDeniedError(Context ctx, String source, String imageUrl, String imageId) {
        String TAG = source + " -" + imageUrl + " - " + "onFailure: " + imageId;
        HashMap errorParams = buildErrorParams(ctx);
        DeniedByServerException exception = new DeniedByServerException(TAG);
        recordCrashWithKeys(exception, errorParams);
    }

    public static void reportWriteAbortError(Context ctx, String source, String imageUrl, String imageId) {
        String TAG = source + " -" + imageUrl + " - " + "onFailure: " + imageId;
        HashMap errorParams = buildErrorParams(ctx);
        // An empty Exception fills the cause argument that WriteAbortedException's constructor
        // takes.
        WriteAbortedException exception = new WriteAbortedException(TAG, new Exception());
        recordCrashWithKeys(exception, errorParams);
    }

    /**
     * ZipException for the SDK error category named in the message.
     */
    public static void reportKlarnaError(String source, String string) {
        String message = source + " -" + "KLARNA_OSM_SDK_ERROR" + " - " + "onFailure: " + string;
        ZipException exception = new ZipException(message);
        recordCrash(exception);
    }

    /**
     * SignatureException with keys under the fixed prefix "l".
     */
    public static void reportSignatureError(Context ctx, String source, String string, String str) {
        String message = "l" + " -" + source + " - " + string + " - " + str;
        HashMap errorParams = buildErrorParams(ctx);
        SignatureException exception = new SignatureException(message);
        recordCrashWithKeys(exception, errorParams);
    }

    /**
     * JsonEncodingException for a failed basket recommendation call.
     */
    public static void reportRecommendationError(String source, String imageUrl) {
        String message = "a" + " -" + "NATIVE_BASKET_RECOMMENDATION_API_ERROR" + " - " + source + " - " + imageUrl;
        JsonEncodingException exception = new JsonEncodingException(message);
        recordCrash(exception);
    }

    /**
     * The three basket API reports that follow all record IllegalStateException, so only the
     * category in the message separates them.
     */
    public static void reportBasketItemError(String details) {
        String message = "a" + " -" + "NATIVE_BASKET_ITEMS_API_ERROR" + " - " + "onFailure: " + details;
        IllegalStateException exception = new IllegalStateException(message);
        recordCrash(exception);
    }

    public static void reportBasketUpdateError(String details) {
        String message = "a" + " -" + "NATIVE_BASKET_UPDATE_API_ERROR" + " - " + "onFailure: " + details;
        IllegalStateException exception = new IllegalStateException(message);
        recordCrash(exception);
    }

    public static void reportVariantError(String details) {
        String message = "a" + " -" + "NATIVE_BASKET_VARIANT_CHANGE_API_ERROR" + " - " + "onFailure: " + details;
        IllegalStateException exception = new IllegalStateException(message);
        recordCrash(exception);
    }

    /**
     * NoSuchMethodError with the same message shape as reportServerDeniedError but without keys.
     */
    public static void reportNoSuchMethodError(String source, String imageUrl, String imageId) {
        String message = source + " -" + imageUrl + " - " + "onFailure: " + imageId;
        NoSuchMethodError error = new NoSuchMethodError(message);
        recordCrash(error);
    }

    /**
     * VerifyException prefixed with HomepageRequestFactory.TAG for a failed home sponsored-content
     * call.
     */
    public static void reportCriteoError(String source, String imageUrl) {
        String message = HomepageRequestFactory.TAG + " -" + "CRITEO_HOME_SPONSORED_API_ERROR" + " - " + source + " - " + imageUrl;
        VerifyException exception = new VerifyException(message);
        recordCrash(exception);
    }

    /**
     * True when the stored cart badge URL contains any fragment of the comma-separated
     * cartCountUpdateURL config; no stored URL gives false. A fragment matches anywhere in the
     * URL, and an empty fragment from a list such as "a,,b" matches every URL.
     */
    public static boolean isCartCountUrl(Context context) {
        String cartUrl = AppPreferences.getStringOrNull(context, "SHOP_CART_BADGE_COUNT_URL");
        if (cartUrl == null) {
            return false;
        }
        String urls = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "cartCountUpdateURL");
        String[] url = urls.split(",");
        for (int index = 0; index < url.length; index++) {
            boolean isURLFlag = cartUrl.contains(url[index]);
            if (isURLFlag) {
                return true;
            }
        }
        return false;
    }

    // True only when the expiry field is "null"; an elapsed expiry is signalled to NetworkManager
    public static boolean isCookieExpired(String cookieValue) {
        if (!TextUtils.isEmpty(cookieValue)) {
            try {
                // The value is URL-decoded and split on commas, and the sixth field (index 5)
                // holds the expiry in millis. Fewer than six fields, or a parse failure, which is
                // logged, give false.
                String decodeCookie = URLDecoder.decode(cookieValue, "UTF-8");
                if (!TextUtils.isEmpty(decodeCookie)) {
                    String[] cookieSplit = decodeCookie.split(",");
                    if (cookieSplit.length > 5) {
                        String expiryMillis = cookieSplit[5];
                        if (expiryMillis.equals("null")) {
                            return true;
                        }
                        // A past expiry is reported to NetworkManager, but the method still
                        // returns false.
                        long ddMillis = Long.parseLong(expiryMillis);
                        long localTimeInMillis = Calendar.getInstance().getTimeInMillis();
                        if (ddMillis < localTimeInMillis) {
                            NetworkManager.onCookieExpired();
                        }
                    }
                }
            } catch (Exception ex) {
                LogAndTrack.logError(ex, NetworkHelper.class.getName());
            }
        }
        return false;
    }

    /**
     * Returns true when the sixth comma field is a time before now, and also for an empty, short
     * or unreadable value. It returns false only when that field is "null" or a future time, and
     * callers keep a user-activity cookie only in that case. For example "a,b,c,d,e,100" has six
     * fields and 100 ms is long past, so true.
     */
    public static boolean isCookieValid(String cookieValue) {
        if (!TextUtils.isEmpty(cookieValue)) {
            if (!TextUtils.isEmpty(cookieValue)) {
                try {
                    String decodeCookie = URLDecoder.decode(cookieValue, "UTF-8");
                    String[] cookieSplit = decodeCookie.split(",");
                    if (cookieSplit.length > 5) {
                        String longMillis = cookieSplit[5];
                        if (longMillis.equalsIgnoreCase("null")) {
                            return false;
                        }
                        long ddMillis = Long.parseLong(cookieSplit[5]);
                        long localTimeInMillis = Calendar.getInstance().getTimeInMillis();
                        boolean longMillis2 = ddMillis < localTimeInMillis;
                        return longMillis2;
                    }
                } catch (Exception ex) {
                    // an unreadable value falls through to true
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Snapshots the network cookie store into AppPreferences as a name-to-JSON map under
     * NETWORK_COOKIE_USER_ACTIVITY; restoreNetworkCookies and getCookieValue read it back. The key
     * is cleared first, so a failure partway leaves it null rather than holding an older snapshot.
     */
    public static void saveNetworkCookies(Context ctx) {
        CookieStore cookieStr = null;
        String shopDomain = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url");
        AppPreferences.putObjectValue(ctx, "NETWORK_COOKIE_USER_ACTIVITY", null);
        try {
            Gson gson = new Gson();
            HashMap cookieStore = new HashMap();
            cookieStr = getCookieStore();
            List cookies = cookieStr.getCookies();
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss zzz");
            TimeZone gmtTime = new SimpleTimeZone(0, "GMT");
            dateFormat.setTimeZone(gmtTime);
            for (int j = 0; j < cookies.size(); j++) {
                Cookie nextCookie = (Cookie) cookies.get(j);
                // Null cookies and cookies whose value is empty or contains DEL are left out.
                if (nextCookie != null && !TextUtils.isEmpty(nextCookie.getValue()) && !nextCookie.getValue().contains("DEL")) {
                    String cookieN = nextCookie.getName();
                    boolean userAuthCookieFlag = cookieN.contains("WC_USERACTIVITY");
                    // A user-activity cookie is kept only when isCookieValid is false, meaning its
                    // expiry field is readable and still ahead.
                    if (userAuthCookieFlag) {
                        String cookieN2 = nextCookie.getValue();
                        boolean flag = isCookieValid(cookieN2);
                        if (!flag) {
                            cookieStore.put(nextCookie.getName(), gson.toJson(nextCookie));
                        }
                    } else {
                        String cookieN3 = nextCookie.getName();
                        boolean jsessionFlag = cookieN3.contains("JSESSIONID");
                        // A JSESSIONID cookie is also handed to the analytics data layer and
                        // stored as its own plain preference; getInstance is called before
                        // userDataLayer is touched.
                        if (jsessionFlag) {
                            AnalyticsTracker.getInstance();
                            AnalyticsTracker.userDataLayer.setjSessionId(nextCookie.getValue());
                            AppPreferences.putPlainStringValue(ctx, "JSESSIONID", nextCookie.getValue());
                        }
                        // The map is keyed by name, so of two cookies with the same name from
                        // different domains only the later one survives.
                        cookieStore.put(nextCookie.getName(), gson.toJson(nextCookie));
                    }
                }
            }
            AppPreferences.putObjectValue(ctx, "NETWORK_COOKIE_USER_ACTIVITY", cookieStore);
        } catch (Exception ex) {
            Log.e("persistNetworkCookie", "exception: " + ex);
            LogAndTrack.logError(ex, NetworkHelper.class.getName());
        }
    }

    /**
     * Prefers the HttpRequestSender store only when the context store is empty and the sender
     * store has cookies. Otherwise it returns the context store, even if both are empty.
     */
    public static CookieStore getCookieStore() throws NetworkException {
        CookieStore baseCookieStr = HttpRequestSender.getCookieStore2();
        boolean contextBlockFlag = HttpContextManager.getCookieStore().getCookies().isEmpty();
        if (contextBlockFlag && baseCookieStr != null && baseCookieStr.getCookies() != null && !baseCookieStr.getCookies().isEmpty()) {
            return HttpRequestSender.getCookieStore2();
        }
        return HttpContextManager.getCookieStore();
    }

    /**
     * Searches the saved snapshot, not the live store. It returns the value of the first entry
     * whose name contains cookieName, so "WC_USERACTIVITY" matches "WC_USERACTIVITY_42". HashMap
     * order is unspecified, so with several matches any one may be returned. No snapshot or no
     * match gives "".
     */
    public static String getCookieValue(Context context, String cookieName) {
        HashMap cookieData = (HashMap) AppPreferences.getObjectValue(context, "NETWORK_COOKIE_USER_ACTIVITY");
        if (cookieData == null) {
            return "";
        }
        for (Object object : cookieData.entrySet()) {
            final Map.Entry entry = (Map.Entry) object;
            // Every entry is deserialized, including ones whose name does not match.
            BasicClientCookie basicClientCookie = new Gson().fromJson(entry.getValue().toString(), BasicClientCookie.class);
            String key = entry.getKey().toString();
            boolean cookieFlag = key.contains(cookieName);
            if (cookieFlag) {
                String cookieValue = basicClientCookie.getValue();
                if (cookieValue != null) {
                    return cookieValue;
                }
            }
        }
        return "";
    }

    /**
     * Compares the URL's host against the comma-separated external_url_domain list, exactly and
     * ignoring case, so a subdomain of a listed host does not match. A malformed URL or a failed
     * config read is logged and gives false.
     */
    public static boolean isExternalUrlDomain(String externalUrl) {
        try {
            String extUrl = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "external_url_domain");
            String[] domain = extUrl.split(",");
            URL externalUrlObj = new URL(externalUrl);
            for (int r = 0; r < domain.length; r++) {
                String host = externalUrlObj.getHost();
                boolean flag = host.equalsIgnoreCase(domain[r]);
                if (flag) {
                    return true;
                }
            }
        } catch (Exception ex) {
            LogAndTrack.logError(ex, TAG);
        }
        return false;
    }

    /**
     * Each comma-separated entry is matched as a substring anywhere in the URL, not just the host.
     * A null config gives false, and a null URL throws NullPointerException.
     */
    public static boolean isExternalPrescriptionUrl(String externalPresUrl) {
        String extUrl = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "externalPrescriptionURL");
        if (extUrl != null) {
            String[] domain = extUrl.split(",");
            for (int r = 0; r < domain.length; r++) {
                boolean flag = externalPresUrl.contains(domain[r]);
                if (flag) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * The store listing URL for this app's package name.
     */
    public static String getPlayStoreUrl(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    /**
     * Maps service types 0 to 11 to AppConfig section and key pairs; 4 reads Config_Service_URI
     * from the AppConfig section and 5 the same key from AppUpgrade. Any other number gives "".
     */
    public static String getServiceConfigValue(int serviceType) {
        String configValue;
        switch (serviceType) {
            case 0:
                configValue = com.adobe.marketing.mobile.util.AppConfig.value("HomeScreenPromoSpot", "homeService");
                break;
            case 1:
                configValue = com.adobe.marketing.mobile.util.AppConfig.value("StoreLocator", "FilterCategoryService");
                break;
            case 2:
                configValue = com.adobe.marketing.mobile.util.AppConfig.value("HomeLayoutPromoSpot", "homeLayoutService");
                break;
            case 3:
                configValue = com.adobe.marketing.mobile.util.AppConfig.value("ShopLandingPage", "shopLandingPage");
                break;
            case 4:
                configValue = com.adobe.marketing.mobile.util.AppConfig.value("AppConfig", "Config_Service_URI");
                break;
            case 5:
                configValue = com.adobe.marketing.mobile.util.AppConfig.value("AppUpgrade", "Config_Service_URI");
                break;
            case 6:
                configValue = com.adobe.marketing.mobile.util.AppConfig.value("HealthAndPharmacy", "HealthAndPharmacyLayoutService");
                break;
            case 7:
                configValue = com.adobe.marketing.mobile.util.AppConfig.value("ShopLandingPage", "shopBanner");
                break;
            case 8:
                configValue = com.adobe.marketing.mobile.util.AppConfig.value("PlpPromoSpot", "plpVariantService");
                break;
            case 9:
                configValue = com.adobe.marketing.mobile.util.AppConfig.value("Advice", "AdviceLayoutService");
                break;
            case 10:
                configValue = com.adobe.marketing.mobile.util.AppConfig.value("Common", "HoldingPageMBoxID");
                break;
            case 11:
                configValue = com.adobe.marketing.mobile.util.AppConfig.value("PdpFallback", "fallbackService");
                break;
            default:
                configValue = "";
                break;
        }
        return configValue;
    }

    /**
     * Builds an HTTP/1.1 client with a UTF-8 content charset, plain sockets on port 80 and
     * TlsSocketFactory on port 443. ThreadSafeClientConnManager pools connections so that one
     * client can serve several threads. If setup throws before the client exists, the error is
     * logged and null is returned, so callers must check.
     */
    public static DefaultHttpClient createHttpClient() {
        DefaultHttpClient client = null;
        try {
            AbstractHttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, "utf-8");
            // With this off, the client does not send Expect: 100-continue or wait for an interim
            // reply before sending a request body.
            params.setBooleanParameter("http.protocol.expect-continue", false);
            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", new TlsSocketFactory(), 443));
            ThreadSafeClientConnManager manager = new ThreadSafeClientConnManager(params, registry);
            client = new DefaultHttpClient(manager, params);
            // Uses the server's Keep-Alive timeout in seconds, otherwise 30 seconds
            client.setKeepAliveStrategy(new ConnectionKeepAliveStrategy() {
                @Override
                public final long getKeepAliveDuration(HttpResponse response, HttpContext context) {
                    HeaderElementIterator iterator = new BasicHeaderElementIterator(response.headerIterator("Keep-Alive"));
                    while (iterator.hasNext()) {
                        HeaderElement element = iterator.nextElement();
                        String name = element.getName();
                        String value = element.getValue();
                        // A header "timeout=5, max=100" yields 5000 ms. A non-numeric timeout is
                        // logged and the next element is tried before the 30-second default.
                        if (value != null && "timeout".equalsIgnoreCase(name)) {
                            long timeoutSeconds;
                            try {
                                timeoutSeconds = Long.parseLong(value);
                            } catch (NumberFormatException ex) {
                                LogAndTrack.logError(ex, NetworkHelper.TAG);
                                continue;
                            }
                            return timeoutSeconds * 1000L;
                        }
                    }
                    return 30000L;
                }
            });
        } catch (Exception ex) {
            LogAndTrack.logError(ex, TAG);
        }
        return client;
    }

    /**
     * Builds a two-cookie header from the saved snapshot and appends the stored userId to each
     * name. For userId "42" it is "WC_AUTHENTICATION_42=<auth>;WC_USERACTIVITY_42=<activity>". A
     * missing cookie gives an empty value, and a missing userId is joined as the text null.
     */
    public static String buildCookieHeader(Context context) {
        try {
            String wcUserActivity = getCookieValue(context, "WC_USERACTIVITY");
            String wcAuthentication = getCookieValue(context, "WC_AUTHENTICATION");
            String userid = AppPreferences.getStringOrNull(context, "userId");
            return "WC_AUTHENTICATION_" + userid + "=" + wcAuthentication + ";WC_USERACTIVITY_" + userid + "=" + wcUserActivity;
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * The single-cookie form of buildCookieHeader, with only the user-activity part.
     */
    public static String buildUserActivityCookie(Context context) {
        try {
            String wcUserActivity = getCookieValue(context, "WC_USERACTIVITY");
            String userid = AppPreferences.getStringOrNull(context, "userId");
            return "WC_USERACTIVITY_" + userid + "=" + wcUserActivity;
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Parses "a=1; b=x=y" into {a=1, b=x=y}. Segments are split on ;, trimmed, and split at the
     * first = only, so values may contain =. Segments without = are dropped, a later duplicate
     * name overwrites an earlier one, and null or empty input gives an empty map.
     */
    public static HashMap parseCookieString(String saveCookie) {
        HashMap cookieMap = new HashMap();
        boolean cookieFlag = TextUtils.isEmpty(saveCookie);
        if (!cookieFlag) {
            boolean flag = saveCookie.contains(";") || saveCookie.contains("=");
            if (flag) {
                String[] cookies = saveCookie.split(";");
                for (String cookie : cookies) {
                    boolean flag2 = TextUtils.isEmpty(cookie);
                    if (!flag2) {
                        boolean flag3 = cookie.contains("=");
                        if (flag3) {
                            String[] cookieStr = cookie.trim().split("=", 2);
                            String cookieKey = cookieStr[0];
                            String cookieValue = cookieStr[1];
                            cookieMap.put(cookieKey, cookieValue);
                        }
                    }
                }
            }
        }
        return cookieMap;
    }

    /**
     * Merges the WebView cookies stored for webUrl's host under http and https, removes exact
     * duplicates, and joins them with ; and no trailing separator. "a=1; b=2" and "b=2; c=3" give
     * a=1, b=2 and c=3 once each, in HashSet order rather than input order. A malformed URL is
     * logged and gives "".
     */
    public static String getCookiesForUrl(FragmentActivity activity, String webUrl) {
        CookieSyncManager.createInstance(activity);
        CookieManager cookieManager = CookieManager.getInstance();
        try {
            URL webUrlObj = new URL(webUrl);
            String httpCookie = cookieManager.getCookie("http://" + webUrlObj.getHost());
            String httpsCookie = cookieManager.getCookie("https://" + webUrlObj.getHost());
            String defaultCookieStore = "";
            boolean flag = TextUtils.isEmpty(httpCookie);
            if (!flag) {
                // The appended ; keeps the last http cookie apart from the first https one.
                defaultCookieStore = httpCookie.trim() + ";";
            }
            boolean httpsFlag = TextUtils.isEmpty(httpsCookie);
            if (!httpsFlag) {
                defaultCookieStore = defaultCookieStore + httpsCookie.trim();
            }
            boolean allCookiePresent = TextUtils.isEmpty(defaultCookieStore);
            if (!allCookiePresent) {
                String[] cookies = defaultCookieStore.split(";");
                String temp = "";
                // Entries are trimmed before insertion, so "b=2" and " b=2" count as the same
                // cookie.
                HashSet uniqueCookies = new HashSet();
                for (String cookie : cookies) {
                    String uniqueCookie = cookie.trim();
                    uniqueCookies.add(uniqueCookie);
                }
                StringBuilder builder = new StringBuilder(temp);
                for (String eachCookie : (HashSet<String>) uniqueCookies) {
                    builder.append(eachCookie);
                    builder.append(";");
                }
                boolean cookieFlag = builder.toString().contains(";");
                if (cookieFlag && builder.charAt(builder.length() - 1) == ';') {
                    // 59 is the char code of ;, so this cuts off the separator the loop added
                    // after the last cookie.
                    String newCookie = builder.substring(0, builder.toString().lastIndexOf(59));
                    return newCookie;
                }
                return builder.toString();
            }
            // Reached only when both lookups were empty, so the empty string comes back.
            boolean commaFlag = defaultCookieStore.contains(";");
            if (commaFlag && defaultCookieStore.charAt(defaultCookieStore.length() - 1) == ';') {
                defaultCookieStore = defaultCookieStore.substring(0, defaultCookieStore.lastIndexOf(59));
            }
            return defaultCookieStore;
        } catch (Exception ex) {
            LogAndTrack.logError(ex, NetworkHelper.class.getSimpleName());
            return "";
        }
    }

    /**
     * Restores the saved snapshot only while its in-progress flag is set, then clears the flag, so
     * a second call does nothing.
     */
    public static void restoreGooglePlayCookies(Context context) {
        boolean inEasProgFlag = AppPreferences.getBooleanValue(context, "IS_GOOGLE_PLAY_PERSIST_COOKIE_IN_PROGRESS");
        if (inEasProgFlag) {
            restoreNetworkCookies(context);
            AppPreferences.putBooleanValue(context, "IS_GOOGLE_PLAY_PERSIST_COOKIE_IN_PROGRESS", false);
        }
    }

    /**
     * Same guard-restore-clear sequence as restoreGooglePlayCookies, under the pharmacy flag.
     */
    public static void restorePharmacyCookies(Context context) {
        boolean pharmacyCookieFlag = AppPreferences.getBooleanValue(context, "IS_PHARMACY_PERSIST_COOKIE_IN_PROGRESS");
        if (pharmacyCookieFlag) {
            restoreNetworkCookies(context);
            AppPreferences.putBooleanValue(context, "IS_PHARMACY_PERSIST_COOKIE_IN_PROGRESS", false);
        }
    }

    /**
     * Empties the context store, then removes from the HttpRequestSender store every cookie whose
     * domain equals the shop host, ignoring case, and keeps the rest. A leading-dot domain is not
     * equal, so it stays. With no sender store, only the context reset happens.
     */
    public static void clearDomainCookies() {
        String domain_url = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url");
        HttpContextManager.resetCookieStore();
        try {
            CookieStore cookieStore = HttpRequestSender.getCookieStore2();
            List cookies = new ArrayList();
            if (cookieStore == null) {
                return;
            }
            List cookiesWithoutBoots = cookieStore.getCookies();
            // The cookies are copied out before clear() so that the ones for other domains can be
            // added back.
            cookies.addAll(cookiesWithoutBoots);
            cookieStore.clear();
            URL url = new URL(domain_url);
            for (int i = 0; i < cookies.size(); i++) {
                Cookie cookie = (Cookie) cookies.get(i);
                boolean bootsHost = url.getHost().equalsIgnoreCase(cookie.getDomain());
                if (!bootsHost) {
                    cookieStore.addCookie(cookie);
                }
            }
        } catch (NetworkException | MalformedURLException ex) {
            LogAndTrack.logError(ex, "NetworkManager");
        }
    }

    /**
     * Rebuilds a BasicCookieStore from the snapshot written by saveNetworkCookies and installs it
     * as the context cookie store after initContext. The empty, DEL and user-activity checks here
     * run on the stored JSON text and the map key, not on the deserialized cookie. With no
     * snapshot the current store is untouched; any failure is only printed.
     */
    public static void restoreNetworkCookies(Context context) {
        try {
            HashMap cookieMap = (HashMap) AppPreferences.getObjectValue(context, "NETWORK_COOKIE_USER_ACTIVITY");
            if (cookieMap == null) {
                return;
            }
            BasicCookieStore cookieStore = new BasicCookieStore();
            for (Object object : cookieMap.entrySet()) {
                final Map.Entry entry = (Map.Entry) object;
                BasicClientCookie cookie = new Gson().fromJson(entry.getValue().toString(), BasicClientCookie.class);
                boolean cookieFlag = TextUtils.isEmpty(entry.getValue().toString());
                if (!cookieFlag) {
                    String key = entry.getValue().toString();
                    boolean isDeleted = key.contains("DEL");
                    if (!isDeleted) {
                        String key2 = entry.getKey().toString();
                        boolean cookieFlag2 = key2.contains("WC_USERACTIVITY");
                        if (cookieFlag2) {
                            String cookieCurrentValue = entry.getValue().toString();
                            boolean isCookieValid = isCookieValid(cookieCurrentValue);
                            if (!isCookieValid) {
                                cookieStore.addCookie(cookie);
                            }
                        } else {
                            cookieStore.addCookie(cookie);
                        }
                    }
                }
            }
            HttpContextManager.initContext();
            HttpContextManager.setCookieStore(cookieStore);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Takes a snapshot only when no store locator snapshot is pending. The flag is set first, so
     * repeated calls keep the first snapshot until restoreStoreLocatorCookies clears the flag.
     */
    public static void saveStoreLocatorCookies(Context context) {
        boolean checkExpireFlag = AppPreferences.getBooleanValue(context, "IS_STORE_LOCATOR_PERSIST_COOKIE_IN_PROGRESS");
        if (!checkExpireFlag) {
            AppPreferences.putBooleanValue(context, "IS_STORE_LOCATOR_PERSIST_COOKIE_IN_PROGRESS", true);
            saveNetworkCookies(context);
        }
    }

    /**
     * Counterpart of saveStoreLocatorCookies: it restores and clears the flag only while the flag
     * is set.
     */
    public static void restoreStoreLocatorCookies(Context context) {
        boolean loginFlag = AppPreferences.getBooleanValue(context, "IS_STORE_LOCATOR_PERSIST_COOKIE_IN_PROGRESS");
        if (loginFlag) {
            restoreNetworkCookies(context);
            AppPreferences.putBooleanValue(context, "IS_STORE_LOCATOR_PERSIST_COOKIE_IN_PROGRESS", false);
        }
    }

    /**
     * Same guard as saveStoreLocatorCookies under the search flag. Both write the one shared
     * snapshot key, so a later save from either replaces what the other saved.
     */
    public static void saveSearchCookies(Context context) {
        boolean searchFlag = AppPreferences.getBooleanValue(context, "IS_SEARCH_PERSIST_COOKIE_IN_PROGRESS");
        if (!searchFlag) {
            AppPreferences.putBooleanValue(context, "IS_SEARCH_PERSIST_COOKIE_IN_PROGRESS", true);
            saveNetworkCookies(context);
        }
    }

    /**
     * Logs only the message, without the stack trace, at error level; a null message prints as
     * "null".
     */
    public static void logError(String key, Throwable error) {
        Log.e(key, "" + error.getMessage());
    }

    /**
     * Formats "key - msgType - value" under the RetailApp tag at error level, only while debug is
     * set.
     */
    public static void logDebug(String key, String msgType, String value) {
        if (debug) {
            Log.e("RetailApp", String.format("%s - %s - %s", key, msgType, value));
        }
    }

    /**
     * A debug-only log with an empty tag and a printCommonLog prefix.
     */
    public static void logCommon(String key, String msgType, String value) {
        if (debug) {
            Log.d("", "printCommonLog :: " + key + " - " + msgType + " - " + value);
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user. When no app handles it, the failure is only logged through logCommon.
     */
    public static void dialPhone(Activity activity, String phoneNumber) {
        try {
            Intent intent = new Intent("android.intent.action.DIAL");
            Uri number = Uri.parse("tel:" + phoneNumber);
            intent.setData(number);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            logCommon("showCallDialer", TAG, "Call Not initiated!");
        }
    }
}
