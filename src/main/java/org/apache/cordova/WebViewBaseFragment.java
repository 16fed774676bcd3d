/*
 * Hosts a WebView that a subclass hands over through setAndroidWebView. It loads URLs with
 * optional headers and cookies, and reads and writes its settings as extras on the host activity's
 * Intent. It shows a spinner (a ProgressDialog or an inline layout) and a splash dialog, and
 * drives them from string messages passed to onMessage. For the page's file input, it opens a
 * camera-or-gallery chooser after asking for the CAMERA permission. onCreate must run before the
 * cookie overloads of loadUrl, and setAndroidWebView must run before any method that touches the
 * WebView. isErrorReceived links loadUrl, the error message and the page-finished message.
 * filePathCallback and filePathCallbackTemp link the chooser, the permission result and
 * onActivityResult.
 */
package org.apache.cordova;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.framework.ui.ActionBarFragment;
import com.calberel.android.framework.ui.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the WebView. loadUrl, clearCache, clearHistory and
 * setCordovaWebViewKeyListener use it without a null check, so setAndroidWebView has to be called
 * before them.
 */
public abstract class WebViewBaseFragment extends ActionBarFragment {
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private static final String TAG = WebViewBaseFragment.class.getName();
    /**
     * Taken from CookieManager.getInstance() in onCreate; the three cookie overloads of loadUrl
     * depend on it being set.
     */
    private CookieManager cookieManager;
    /**
     * Null until setAndroidWebView runs; the back-key, lifecycle, history and visibility paths
     * check for null, and the load and clear paths do not.
     */
    private WebView androidWebView_new;
    /**
     * Found only when onCreateView inflated the inline progress layout; spinnerStart and
     * spinnerStop toggle its visibility instead of using a dialog.
     */
    private RelativeLayout inlineProgressBar;
    private onWebViewLoad onwebviewLoad;
    /**
     * A "file:"-prefixed absolute path of the latest temp photo from createImageFile, or null
     * after a creation failure; onActivityResult falls back to it when the result carries no data
     * URI.
     */
    private String mCameraPhotoPath;
    private Uri cameraUri;
    private long diffInMS;

    /**
     * The splash screen drawable resource identifier
     */
    protected int splashscreen = 0;
    /**
     * The splash screen time out
     */
    protected int splashscreenTime = 3000;
    /**
     * Null whenever no progress dialog exists; spinnerStop, spinnerStart and the dialog's cancel
     * listener all reset it.
     */
    protected ProgressDialog spinnerDialog = null;
    /**
     * Created by showSplashScreen and reset to null by removeSplashScreen once dismissed.
     */
    protected Dialog splashDialog;
    /**
     * Has to be set before onCreateView so that the inline layout gets inflated; otherwise
     * spinnerStart always falls back to a ProgressDialog.
     */
    protected boolean isInlineProgress;
    protected boolean activityResultKeepRunning;
    protected boolean keepRunning = true;
    protected boolean cancelLoadUrl = false;
    /**
     * Set by onReceivedErrorFlow and cleared by every loadUrl overload; onPageFinishedFlow reads
     * it to choose between hiding and showing the WebView.
     */
    private boolean isErrorReceived = false;
    private static final String BACKGROUND_COLOR = "backgroundColor";
    /**
     * Passed to startActivityForResult in openFileChooser and matched in onActivityResult; other
     * request codes are ignored there.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 2;
    /**
     * Refreshed from the "backgroundColor" extra by the first two loadUrl overloads; the splash
     * screen reads that extra on its own, with black as its default.
     */
    private int backgroundColor = Color.WHITE;

    private DialogInterface.OnKeyListener spinnerKeyListener;
    /**
     * The WebView callback still waiting for a chooser result. openFileChooser answers any
     * previous one with null before replacing it, and onActivityResult answers it once and clears
     * it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * While true, onPageFinishedFlow leaves the spinner up, so it has to be stopped later with the
     * "spinner"/"stop" message.
     */
    private boolean keepSpinner = false;

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * fragment is created, as the Activity Result API requires. The result is routed to
     * handleCameraPermissionResult.
     */
    private final ActivityResultLauncher<String[]> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            result -> handleCameraPermissionResult(result)
    );

    /**
     * loads the URL/app asset into Webview
     */
    public void loadUrl(String url) {
        // A null or empty URL returns before any spinner, property read or error-flag reset.
        if (TextUtils.isEmpty(url))
            return;
        // Both values come from the host Intent's extras, so they reflect whatever
        // setIntegerProperty or setBooleanProperty stored last.
        backgroundColor = getIntegerProperty(BACKGROUND_COLOR, Color.WHITE);
        keepRunning = getBooleanProperty("keepRunning", true);

        // Then load the spinner
        if (getBooleanProperty("showSpinner", false)) {
            // The spinner shows only when the "showSpinner" extra is true; loadSpinner then takes
            // its text from the "loadingDialog" extra.
            loadSpinner();
        }

        // Cleared before each load so onPageFinishedFlow shows the WebView unless a new error
        // arrives for this load. The cookie overloads below do not show a spinner.
        isErrorReceived = false;
        // Throws if setAndroidWebView has not supplied a WebView yet.
        androidWebView_new.loadUrl(url);
    }

    /**
     * loads the URL/app asset into Webview
     */
    public void loadUrl(String url, Map<String, String> header) {
        if (TextUtils.isEmpty(url))
            return;
        backgroundColor = getIntegerProperty(BACKGROUND_COLOR, Color.WHITE);
        keepRunning = getBooleanProperty("keepRunning", true);

        // Then load the spinner
        if (getBooleanProperty("showSpinner", false)) {
            loadSpinner();
        }

        // Same reset as the single-argument overload, so a previous load's error does not hide
        // this page.
        isErrorReceived = false;
        androidWebView_new.loadUrl(url, header);
    }

    /**
     * loads the URL/app asset into the webview after setting a cookie for it
     */
    public void loadUrl(String url, Map<String, String> headers, String cookieForUPS) {
        // This overload stores the cookie against the page URL itself. It shows no spinner and
        // does not refresh backgroundColor or keepRunning.
        if (TextUtils.isEmpty(url))
            return;
        //Setting the cookie value to cookie manager
        cookieManager.setCookie(url, cookieForUPS);
        isErrorReceived = false;
        androidWebView_new.loadUrl(url, headers);
    }

    /**
     * loads the URL/app asset into the webview after setting a cookie for the cookie URL
     */
    public void loadUrl(String url, Map<String, String> headers, String cookieURL, String cookieForUPS) {
        if (TextUtils.isEmpty(url))
            return;
        //Setting the cookie value to cookie manager
        cookieManager.setAcceptCookie(true);
        // The cookie is stored under cookieURL, which may be a different address from the page
        // url, after cookie acceptance has been switched on for the whole process.
        cookieManager.setCookie(cookieURL, cookieForUPS);
        // flush writes the cookie store to persistent storage before the page request starts.
        cookieManager.flush();
        isErrorReceived = false;
        androidWebView_new.loadUrl(url, headers);
        cookieManager.getCookie(cookieURL);
    }

    /**
     * loads the URL/app asset into the webview after setting a cookie for the cookie URL
     */
    public void loadUrl(String url, Map<String, String> headers, String cookieURL, String cookieForUPS, boolean cookieJson) {
        if (TextUtils.isEmpty(url))
            return;
        //Setting the cookie value to cookie manager
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(cookieURL, cookieForUPS);
        cookieManager.flush();
        isErrorReceived = false;
        androidWebView_new.loadUrl(url, headers);
        cookieManager.getCookie(cookieURL);
    }

    /**
     * This method creates the image file for attaching in camera
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // createTempFile appends a unique number and ".jpg" to this timestamped prefix, so two
        // captures in the same second still get distinct files.
        String imageFileName = "JPEG_" + timeStamp + "_";
        // This is an app-specific pictures directory; if it is null, File.createTempFile falls
        // back to the default temporary-file directory.
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);

        // Save a file: path for using again
        mCameraPhotoPath = "file:" + imageFile.getAbsolutePath();

        return imageFile;
    }

    /**
     * This method returns the screen height
     */
    private int getHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Reads the default display's metrics in pixels; needs an attached activity.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        return height;
    }

    /**
     * This method returns the image uri for the clicked image
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        int size = bytes.size();
        byte[] byteArray = bytes.toByteArray();
        // Decodes the JPEG bytes again, so the bitmap stored below is the quality-100 compressed
        // copy rather than the original object.
        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, size);
        // insertImage adds a new MediaStore row and returns its content URI as a string; that
        // string is what the page receives.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), bitmap, "Prescription", null);
        return Uri.parse(path);
    }

    /**
     * This method returns the intent of current activity
     */
    private Intent getIntent() {
        Intent intent;
        // Returns null while the fragment is detached; every property getter and setter treats
        // null as "use the default" or "do nothing".
        if (getActivity() != null) {
            intent = getActivity().getIntent();
            return intent;
        }
        return null;
    }

    /**
     * This method returns the width of screen
     */
    private int getWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Uses the same default-display metrics as getHeight, taking widthPixels.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.widthPixels;
        return height;
    }

    private void handleCameraPermissionResult(Map<String, Boolean> isGranted) {
        // Only the CAMERA entry of the multi-permission result decides; a missing entry counts as
        // denied.
        Boolean isCameraPermissionGranted = isGranted.getOrDefault(Manifest.permission.CAMERA, false);
        if (isCameraPermissionGranted != null && isCameraPermissionGranted) {
            // On grant, the chooser opens for the pending callback, with filePathCallback taking
            // precedence over the one parked in filePathCallbackTemp.
            openFileChooser(filePathCallback != null ? filePathCallback : filePathCallbackTemp);
        } else if (filePathCallbackTemp != null) {
            // On denial, the WebView's callback receives null, which ends the page's file request
            // with no files. The parked reference is then dropped.
            filePathCallbackTemp.onReceiveValue(null);
            filePathCallbackTemp = null;
        }
    }

    /**
     * Holds the WebView's callback while the permission dialog is open; onShowFileChooser fills it
     * through setFilePathCallbackTemp.
     */
    private ValueCallback<Uri[]> filePathCallbackTemp;

    private void onPageFinishedFlow() {
        // When keepSpinner is true, the spinner survives page completion until a "spinner"/"stop"
        // message.
        if (!getKeepSpinner()) {
            spinnerStop();
        }
        // GONE also removes the WebView from layout, so nothing of the failed page takes up space;
        // a clean load makes it VISIBLE again.
        if (isErrorReceived) {
            if (androidWebView_new != null) {
                androidWebView_new.setVisibility(View.GONE);
            }
        } else {
            if (androidWebView_new != null) {
                androidWebView_new.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onReceivedErrorFlow(JSONObject obj) {
        // The flag is set before parsing, so the page is hidden on finish even if the JSON lacks a
        // field and onReceivedError is skipped.
        isErrorReceived = true;
        try {
            // Expects an int "errorCode" and string "description" and "url"; a missing key throws
            // JSONException, which is logged and swallowed.
            onReceivedError(obj.getInt("errorCode"), obj.getString("description"), obj.getString("url"));
        } catch (JSONException e) {
            LogAndTrack.logError(e, TAG);
        }
    }

    private void onSpinnerStop(Object data) {
        // Only the exact text "stop" acts, and it also makes the WebView visible again. Any other
        // value is ignored, and data must not be null.
        if ("stop".equals(data.toString())) {
            spinnerStop();
            if (androidWebView_new != null) {
                androidWebView_new.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onSplashScreenFlow(Object data) {
        // "hide" dismisses the splash. Any other value shows it, unless one is already showing,
        // after re-reading the drawable id from the "splashscreen" extra (default 0).
        if ("hide".equals(data.toString())) {
            this.removeSplashScreen();
        } else {
            if (splashDialog == null || !splashDialog.isShowing()) {
                splashscreen = this.getIntegerProperty("splashscreen", 0);
                this.showSplashScreen(splashscreenTime);
            }
        }
    }

    private void openFileChooser(ValueCallback<Uri[]> callback) {
        // A previous request that is still pending gets null, so the page is not left waiting once
        // this callback replaces it.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = callback;

        // Create the camera capture intent
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera intent gets an output file only when some app can handle image capture.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                // On IOException, mCameraPhotoPath becomes null and the camera intent goes out
                // without EXTRA_OUTPUT, so any image comes back as a "data" thumbnail.
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                mCameraPhotoPath = null;
            }

            if (photoFile != null) {

                // A FileProvider content URI is used instead of the raw file path. The authority
                // is one of two, chosen by whether the package name contains a marker substring,
                // and it must match a provider declared in the manifest.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        getActivity().getPackageName().contains("flagshiproi")
                                ? FileProvider.getUriForFile(getActivity(), "com.nornenix.flagshiproi.android.provider", photoFile)
                                : FileProvider.getUriForFile(getActivity(), "com.nornenix.flagship.android.provider", photoFile));
            }
        }

        // Create the select image file intent
        Intent selectImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
        selectImageIntent.addCategory(Intent.CATEGORY_OPENABLE);
        selectImageIntent.setType("image/*");

        // Create the chooser intent
        Intent[] initialIntents = {takePictureIntent};
        // The gallery/document picker is the chooser's main intent, and the camera capture is
        // added as an extra initial entry.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, selectImageIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents);

        // The result comes back to onActivityResult with request code 2.
        startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST_CODE);
    }

    public static void webViewUpsNavigation(WebView webView, Activity activity, int upContent) {
        // An index of 0 is the first history entry and -1 an empty list; either way the activity
        // finishes instead of navigating back.
        if (webView.copyBackForwardList().getCurrentIndex() <= 0) {
            activity.finish();
        } else {
            webView.goBack();
        }
    }

    /**
     * Checks whether the WebView can go back or not
     *
     * @return boolean object
     */
    public boolean backHistory() {
        // False when no WebView is set, so callers can fall back to their own back handling.
        if (androidWebView_new != null) {
            return androidWebView_new.canGoBack();
        }
        return false;
    }

    /**
     * Clears the cache
     */
    public void clearCache() {
        // Passing true also deletes disk-cached files, not only in-memory resources.
        androidWebView_new.clearCache(true);
    }

    /**
     * Clears cookies
     */
    public void clearCookie() {
        // removeSessionCookie clears only cookies without an expiry; persistent cookies, including
        // any flushed by loadUrl, remain.
        CookieSyncManager.createInstance(this.getActivity().getApplication());
        CookieManager.getInstance().removeSessionCookie();
    }

    /**
     * Clears the WebView history
     */
    public void clearHistory() {
        androidWebView_new.clearHistory();
    }

    /**
     * Displays the error to the user
     *
     * @param title   - title of the alert box
     * @param message - error message
     * @param button  - text of the button
     * @param exit    - finish when error box is closed
     */
    public void displayError(final String title, final String message, final String button, final boolean exit) {
        // The dialog has to be built on the UI thread, so the work is posted there even if the
        // caller is already on it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AlertDialog.Builder dlg = new AlertDialog.Builder(getActivity());
                    dlg.setMessage(message);
                    dlg.setTitle(title);
                    // Not cancelable, so only the positive button closes the dialog, and with exit
                    // true that button also finishes the activity.
                    dlg.setCancelable(false);
                    dlg.setPositiveButton(button,
                            new AlertDialog.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                    if (exit) {
                                        endActivity();
                                    }
                                }
                            });
                    dlg.create();
                    dlg.show();
                } catch (Exception e) {
                    LogAndTrack.logError(e, TAG);
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Called when the activity is to be shut down
     */
    public void endActivity() {
        getActivity().finish();
    }

    /**
     * Get boolean property for activity
     */
    public boolean getBooleanProperty(String name, boolean defaultValue) {
        Intent intent = getIntent();

        if (intent == null) {
            return defaultValue;
        }

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return defaultValue;
        }

        Boolean p;
        try {
            // Bundle.get returns null for a missing key, which falls through to defaultValue.
            p = (Boolean) bundle.get(name);
        } catch (ClassCastException e) {
            LogAndTrack.logError(e, TAG);
            // A non-Boolean value is parsed from its text: "TRUE" or "true" gives true, but "yes"
            // or the Integer 1 (text "1") gives false.
            p = Boolean.valueOf(bundle.get(name).toString());
        }
        if (p == null) {
            return defaultValue;
        }
        return p.booleanValue();
    }

    /**
     * Returns the cookie manager
     */
    public CookieManager getCookieManager() {
        return cookieManager;
    }

    /**
     * Get integer property for activity
     */
    public int getIntegerProperty(String name, int defaultValue) {
        Intent intent = getIntent();

        if (intent == null) {
            return defaultValue;
        }

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return defaultValue;
        }

        Integer p;
        try {
            // A missing key gives null and therefore defaultValue.
            p = (Integer) bundle.get(name);
        } catch (ClassCastException e) {
            LogAndTrack.logError(e, TAG);
            // A non-Integer value is parsed from its text: the String "42" or the Long 42 gives
            // 42, while "abc" or the Double 3.0 (text "3.0") throws NumberFormatException, which
            // is not caught here.
            p = Integer.parseInt(bundle.get(name).toString());
        }
        if (p == null) {
            return defaultValue;
        }
        return p.intValue();
    }

    /*
     * Define this method to handle long running activity before spinner stop
     */
    public boolean getKeepSpinner() {
        return keepSpinner;
    }

    /**
     * Get the OnKeyListener for the Spinner.
     *
     * @return OnKeyListener.
     */
    public DialogInterface.OnKeyListener getSpinnerKeyListener() {
        // Created once and reused for every spinner dialog, unless setSpinnerKeyListener has
        // already installed a different one.
        if (this.spinnerKeyListener == null) {
            this.spinnerKeyListener = new DialogInterface.OnKeyListener() {
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    //Don't do anything with these events:
                    if (keyCode == KeyEvent.KEYCODE_SEARCH && event.getRepeatCount() == 0) {
                        return true;
                    }
                    // Handle the back button on the spinner.  Calls spinnerStop() and onKeyDown().
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                        spinnerStop();
                        onKeyDown(keyCode, event);
                        return true;
                    }
                    return false;
                }
            };
        }

        return this.spinnerKeyListener;
    }

    /**
     * Get string property for activity
     */
    public String getStringProperty(String name, String defaultValue) {
        Intent intent = getIntent();

        if (intent == null) {
            return defaultValue;
        }

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return defaultValue;
        }

        // Bundle.getString returns null both for a missing key and for a value that is not a
        // String, so both cases yield defaultValue.
        String p = bundle.getString(name);
        if (p == null) {
            return defaultValue;
        }
        return p;
    }

    public void handleUpsNavigation(int i) {
        // The WebView may be null here; webViewUpsNavigation does not check for it.
        webViewUpsNavigation(androidWebView_new, getActivity(), i);
    }

    /**
     * Check whether the spinner is showing or not
     *
     * @return boolean object
     */
    public boolean isSpinnerVisible() {
        // A cancelled or dismissed dialog has already been reset to null, and isShowing covers a
        // dialog hidden by other means.
        return (spinnerDialog != null && spinnerDialog.isShowing());
    }

    /**
     * Load the spinner
     */
    public void loadSpinner() {
        // If loadingDialog property, then show the App loading dialog for first page of app
        String loading = getStringProperty("loadingDialog", "Loading , Please wait...");
        // The default is non-null, so this branch runs unless a caller passes a null default to
        // getStringProperty.
        if (loading != null) {
            String title = "";
            String message = "Loading...";
            if (loading.length() > 0) {
                // The text splits at its first comma, and only a comma after position 0 counts.
                // "Loading,Please wait" gives title "Loading" and message "Please wait". ",Wait"
                // becomes the whole message. An empty string gives an empty title and
                // "Loading...".
                int comma = loading.indexOf(',');
                if (comma > 0) {
                    title = loading.substring(0, comma);
                    message = loading.substring(comma + 1);
                } else {
                    message = loading;
                }
            }
            spinnerStart(title, message);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            Uri[] results = null;
            if (resultCode == android.app.Activity.RESULT_OK) {
                // A capture with EXTRA_OUTPUT writes to the file and usually returns no data URI,
                // so the saved photo path is used.
                if (intent == null || intent.getData() == null) {
                    // If there is no intent data, retrieve the camera file
                    String dataString = mCameraPhotoPath;
                    if (dataString != null) {

                        results = new Uri[]{Uri.parse(dataString)};
                    } else if (intent != null && intent.getExtras() != null && intent.getExtras().getParcelable("data") != null) {
                        Bitmap bitmap = (Bitmap) intent.getExtras().get("data");
                        results = new Uri[]{getImageUri(getActivity(), bitmap)};
                    }
                } else {
                    // If there is intent data, retrieve it
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }

            // A cancelled chooser (result not OK) leaves results null, and the page's file request
            // then ends with no files.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The legacy sync manager is created before the process-wide CookieManager is fetched;
        // this needs the fragment to be attached at creation.
        CookieSyncManager.createInstance(getActivity().getApplication().getApplicationContext());
        cookieManager = CookieManager.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Stores the loading text as "title,message" in the host Intent, which is the format
        // loadSpinner splits on its first comma.
        setStringProperty(getString(R.string.droid_gapfragment_string_property_loadingdialog), getString(R.string.droid_gapfragment_string_property_loading) + "," + getActivity().getString(R.string.pleasewait));
        //Setting a 1 min load URL timeout
        setIntegerProperty(getString(R.string.droid_gapfragment_integer_property_loadUrlTimeoutValue), 60000);

        setDebuggingEnabled();

        cancelLoadUrl = false;

        // Hardware volume keys then adjust media volume while this fragment's activity is in
        // front.
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // This creates the view that contains the webview.
        RelativeLayout viewLayout = new RelativeLayout(getActivity());
        viewLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewLayout.setGravity(Gravity.CENTER);
        viewLayout.performClick();
        if (isInlineProgress) {
            // Passing true attaches the inflated progress layout to viewLayout, so it can be found
            // by id straight away.
            LayoutInflater.from(getContext()).inflate(R.layout.webview_progress, viewLayout, true);
            inlineProgressBar = viewLayout.findViewById(R.id.webProgressLayout);
        }
        return viewLayout;
    }

    @Override
    public void onDestroy() {
        // Dialogs are dismissed before the WebView is destroyed, so none outlives the activity's
        // window.
        this.spinnerStop();
        this.removeSplashScreen();
        if (androidWebView_new != null) {
            androidWebView_new.destroy();
        }
        super.onDestroy();
    }

    /**
     * Passes back key down events to the webview
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is forwarded, and false is returned when no WebView exists or it does
        // not consume the event.
        return androidWebView_new != null && keyCode == KeyEvent.KEYCODE_BACK && androidWebView_new.onKeyDown(keyCode, event);
    }

    /**
     * Passes back key up events to the webview while it is shown
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        View mCustomView;
        mCustomView = androidWebView_new;

        // Back is forwarded only while the WebView is actually on screen; in every other case the
        // event is left unhandled.
        if (mCustomView != null && mCustomView.isShown() && keyCode == event.KEYCODE_BACK) {
            return androidWebView_new.onKeyUp(keyCode, event);
        }
        return false;
    }

    /**
     * Dispatches on the message id; unknown ids are ignored and the return value is always null.
     * For "onReceivedError", data must be a JSONObject.
     */
    public Object onMessage(String id, Object data) {
        if ("splashscreen".equals(id)) {
            onSplashScreenFlow(data);
        } else if ("spinner".equals(id)) {
            onSpinnerStop(data);
        } else if ("onReceivedError".equals(id)) {
            onReceivedErrorFlow((JSONObject) data);
        } else if ("exit".equals(id)) {
            endActivity();
        } else if ("onPageStarted".equals(id)) {
            // The spinner is shown once per page start; loadSpinner would otherwise replace a
            // dialog that is already showing.
            if (!isSpinnerVisible()) {
                loadSpinner();
            }
        } else if ("onPageFinished".equals(id)) {
            onPageFinishedFlow();
        }
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The splash is removed on pause only once a WebView has been set.
        if (this.androidWebView_new == null) {
            return;
        }
        this.removeSplashScreen();
    }

    /**
     * An empty hook that subclasses override; it runs only when the error JSON parsed completely.
     */
    public void onReceivedError(int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d(TAG, "onResume: Resuming the App");
        if (this.androidWebView_new == null) {
            return;
        }
        // Resumes the WebView's timers and media after the fragment resumes, only when a WebView
        // has been set.
        this.androidWebView_new.onResume();

        // Set focus from current activity onto webview
        getActivity().getWindow().getDecorView().requestFocus();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Removes the Dialog that displays the splash screen
     */
    public void removeSplashScreen() {
        // Idempotent; a dialog that exists but is not showing is left set, so onSplashScreenFlow
        // will replace it.
        if (splashDialog != null && splashDialog.isShowing()) {
            splashDialog.dismiss();
            splashDialog = null;
        }
    }

    public void setAndroidWebView(final WebView webView) {
        // Everything below configures this WebView, so calling the method again reconfigures the
        // new one.
        this.androidWebView_new = webView;

        //disabling WebContent Debugging
        WebView.setWebContentsDebuggingEnabled(false);

        final WebSettings settings = androidWebView_new.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        androidWebView_new.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

                // Without camera permission, the callback is parked and a permission request
                // starts; handleCameraPermissionResult resumes the flow.
                if (ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    setFilePathCallbackTemp(WebViewBaseFragment.this, filePathCallback);
                    getRequestPermissionLauncher(WebViewBaseFragment.this).launch(new String[]{Manifest.permission.CAMERA});
                } else {

                    openFileChooserFor(WebViewBaseFragment.this, filePathCallback);
                }
                // Returning true tells the WebView that this code will call filePathCallback,
                // either directly or after the permission result.
                return true;
            }
        });
    }

    /**
     * Add boolean property for activity
     */
    public void setBooleanProperty(String name, boolean defaultValue) {
        Intent intent = getIntent();

        if (intent != null) {
            // Writes into the host Intent's extras, where the matching getter reads it later; does
            // nothing while detached. The parameter is the value stored, not a fallback.
            intent.putExtra(name, defaultValue);
        }
    }

    public void setCordovaWebViewKeyListener(View.OnKeyListener listener) {
        // Needs the WebView to be set first.
        androidWebView_new.setOnKeyListener(listener);
    }

    /**
     * Disables web contents debugging
     */
    public void setDebuggingEnabled() {
        // The call is static and passes false, so content debugging is off for every WebView in
        // the process.
        WebView.setWebContentsDebuggingEnabled(false);
    }

    /**
     * Add double property for activity
     */
    public void setDoubleProperty(String name, double defaultValue) {
        Intent intent = getIntent();

        if (intent != null) {
            intent.putExtra(name, defaultValue);
        }
    }

    /**
     * Add integer property for activity
     */
    public void setIntegerProperty(String name, int defaultValue) {
        Intent intent = getIntent();

        if (intent != null) {
            intent.putExtra(name, defaultValue);
        }
    }

    /*
     * Define this method to handle long running activity before spinner stop
     */
    public void setKeepSpinner(boolean keepSpinner) {
        // Read by onPageFinishedFlow each time a page finishes.
        this.keepSpinner = keepSpinner;
    }

    /**
     * Readies a fragment made in code for its first page: no load is cancelled and the spinner
     * stops when the page finishes.
     */
    public void initialize() {
        // onCreateView does the same reset for fragments that go through the normal view
        // lifecycle.
        cancelLoadUrl = false;
        keepSpinner = false;
    }

    /**
     * Set the OnKeyListener for the Spinner.
     *
     * @param onKeyListener the listener to use
     */
    public void setSpinnerKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        this.spinnerKeyListener = onKeyListener;
    }

    /**
     * Add string property for activity
     */
    public void setStringProperty(String name, String defaultValue) {
        Intent intent = getIntent();

        if (intent != null) {
            // Same pattern as setBooleanProperty, so getStringProperty sees the value for as long
            // as this Intent lives.
            intent.putExtra(name, defaultValue);
        }

    }

    public void setonwebviewLoad(onWebViewLoad onwebviewLoad) {
        this.onwebviewLoad = onwebviewLoad;
    }

    /**
     * Shows the splash screen over the full Activity
     *
     * @param splashscreenTime
     */
    public void showSplashScreen(final int splashscreenTime) {
        // Built inside a Runnable so that the dialog creation and the Handler below run on the UI
        // thread.
        Runnable runnable = new Runnable() {
            public void run() {
                LinearLayout splashLayout = new LinearLayout(getActivity());
                splashLayout.setMinimumHeight(getScreenHeight(WebViewBaseFragment.this));
                splashLayout.setMinimumWidth(getScreenWidth(WebViewBaseFragment.this));
                splashLayout.setOrientation(LinearLayout.VERTICAL);
                // The color comes from the "backgroundColor" extra, default black;
                // setBackgroundResource below then replaces it, and an id of 0 leaves no
                // background at all.
                splashLayout.setBackgroundColor(getIntegerProperty(BACKGROUND_COLOR, Color.BLACK));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0);
                splashLayout.setLayoutParams(layoutParams);
                splashLayout.setBackgroundResource(splashscreen);
                splashDialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
                int flags = getActivity().getWindow().getAttributes().flags;
                // The activity's fullscreen flag is copied, so the splash does not bring back the
                // status bar.
                if ((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
                    splashDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                splashDialog.setContentView(splashLayout);
                splashDialog.setCancelable(false);
                splashDialog.show();

                // Set Runnable to remove splash screen just in case
                final Handler handler = new Handler();
                // A fallback dismissal after splashscreenTime milliseconds (3000 by default); it
                // is harmless if "hide" already removed the splash.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        removeSplashScreen();
                    }
                }, splashscreenTime);
            }
        };
        this.getActivity().runOnUiThread(runnable);
    }

    /**
     * Show the spinner. Must be called from the UI thread.
     *
     * @param title   Title of the dialog
     * @param message The message of the dialog
     */
    public void spinnerStart(String title, String message) {
        // Any earlier dialog is dismissed first, so at most one progress dialog exists.
        if (spinnerDialog != null) {
            spinnerDialog.dismiss();
            spinnerDialog = null;
        }
        if (this.getActivity() == null) {
            return;
        }

        // With the inline layout available, it is shown and no dialog is created; without it, the
        // code falls through to the dialog.
        if (isInlineProgress) {
            if (inlineProgressBar != null) {
                inlineProgressBar.setVisibility(View.VISIBLE);
                return;
            }
        }
        // The dialog is indeterminate and not cancelable through touch; the cancel listener still
        // resets the field if it is cancelled.
        spinnerDialog = ProgressDialog.show(this.getActivity(), title, message, true, false, new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                spinnerDialog = null;
            }
        });
        spinnerDialog.setOnKeyListener(getSpinnerKeyListener());
    }

    /**
     * Stop spinner
     */
    public void spinnerStop() {
        // The dialog takes priority; the inline bar is hidden only when no dialog is showing.
        if (spinnerDialog != null && spinnerDialog.isShowing()) {
            spinnerDialog.dismiss();
            spinnerDialog = null;
        } else if (isInlineProgress) {
            if (inlineProgressBar != null) {
                inlineProgressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * An empty hook with no behaviour here; subclasses that need it override it.
     */
    public void showWebPage(String url, boolean openWebViewInsideCordova, boolean clearHistory, Map<String, Object> params) {
    }


    /**
     * These static accessors give the anonymous WebChromeClient and other callers access to
     * private members through an explicit fragment.
     */
    public static void setFilePathCallbackTemp(WebViewBaseFragment fragment, ValueCallback<Uri[]> filePathCallbackTemp) {
        fragment.filePathCallbackTemp = filePathCallbackTemp;
    }

    public static ActivityResultLauncher<String[]> getRequestPermissionLauncher(WebViewBaseFragment fragment) {
        return fragment.requestPermissionLauncher;
    }

    public static int getScreenHeight(WebViewBaseFragment fragment) {
        return fragment.getHeight();
    }

    public static int getScreenWidth(WebViewBaseFragment fragment) {
        return fragment.getWidth();
    }

    public static void openFileChooserFor(WebViewBaseFragment fragment, ValueCallback<Uri[]> filePathCallback) {
        fragment.openFileChooser(filePathCallback);
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Static counterpart of the private handler; it lets code outside the launcher's callback feed
     * a permission result through the same path.
     */
    public static void handleCameraPermissionResult(WebViewBaseFragment fragment, Map<String, Boolean> isGranted) {
        fragment.handleCameraPermissionResult(isGranted);
    }

    /**
     * A listener that can be stored with setonwebviewLoad.
     */
    public interface onWebViewLoad {
        void onPageFinished();
    }
}
