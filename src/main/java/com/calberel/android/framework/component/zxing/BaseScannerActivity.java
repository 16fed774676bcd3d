/*
 * A camera barcode-scanning screen. The camera opens only once the preview surface exists, either
 * directly from onResume or from surfaceCreated, and it is released in onPause and on every
 * configuration change. initCamera creates captureHandler after the driver opens.
 * processDecodedResult freezes the decoded frame into the viewfinder and posts a delayed message
 * to captureHandler, whose content depends on the source that onResume derived from the launching
 * intent. showResult fills a separate result panel instead. The static settings and
 * CameraManager2.instance are shared process-wide, and lastOrientation carries the orientation
 * from onPause into onConfigurationChanged.
 */
package com.calberel.android.framework.component.zxing;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import scanner.MiddlePositionCallback;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import camera.CameraManager2;
import camera.CameraUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.calberel.android.framework.ui.BaseActivity;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Pattern;

public class BaseScannerActivity extends BaseActivity implements
        SurfaceHolder.Callback {
    /**
     * Records how the screen was launched, as set by onResume: a matching intent action, one of
     * two kinds of data link, or NONE. It decides what processDecodedResult sends.
     */
    public enum Source {
        NATIVE_APP_INTENT, PRODUCT_SEARCH_LINK, ZXING_LINK, NONE;

        private Source() {
        }
    }

    /**
     * Returns the config created by the latest onCreate; it is null until some instance's onCreate
     * has run.
     */
    public static synchronized ViewfinderConfig getSettings() {
        return settings;
    }

    /**
     * An explicit list of format names wins when every name exactly matches a BarcodeFormat
     * constant; one unknown name drops the whole list. Without a usable list, the mode picks one
     * of the static sets, and anything else gives ALL_FORMATS. Example: [QR_CODE, EAN_8] gives
     * those two, [FOO] with ONE_D_MODE gives the nine one-dimensional formats, and an empty list
     * gives an empty vector. A null name throws NullPointerException, which is not caught. The
     * mode sets are returned as the shared static vectors, so callers must not modify them.
     */
    public static Vector getDecodeFormats(String s, List list) {
        Vector vector;
        if (list != null) {
            vector = new Vector();
            try {
                for (Iterator iterator = list.iterator(); iterator.hasNext(); vector
                        .add(BarcodeFormat.valueOf((String) iterator.next())))
                    ;
                return vector;
            } catch (IllegalArgumentException illegalargumentexception) {
                vector = null;
            }
        } else {
            vector = null;
        }
        if (s != null)
            if ("PRODUCT_MODE".equals(s))
                vector = PRODUCT_FORMATS;
            else if ("QR_CODE_MODE".equals(s))
                vector = QR_FORMATS;
            else if ("ONE_D_MODE".equals(s))
                vector = ONE_D_FORMATS;
            else if ("PDF_417_CODE_MODE".equals(s))
                vector = PDF_FORMATS;
        if (vector != null)
            return vector;
        else
            return ALL_FORMATS;
    }

    /**
     * Shows a camera-failure alert; both the OK button and cancelling go to a FinishListener for
     * this activity.
     */
    public final void showCameraError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.zxw_app_name));
        builder.setMessage(getString(R.string.msg_camera_framework_bug));
        builder.setPositiveButton(getString(R.string.zx_button_ok),
                new FinishListener(this));
        builder.setOnCancelListener(new FinishListener(this));
        builder.show();
    }

    /**
     * Returns a new bitmap turned half a turn, with the same size and filtering on; the input
     * bitmap is left unchanged.
     */
    public static Bitmap rotateBitmap180(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(180F);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }

    public final void processDecodedResult(Bitmap bitmap, Result result) {
        Rect rect = CameraManager2.instance.getFramingRect();
        Display display = getWindowManager().getDefaultDisplay();
        int i = display.getRotation();
        WindowManager windowmanager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Configuration configuration = getResources().getConfiguration();
        // i and j are the same default display rotation, read in two ways.
        int j = windowmanager.getDefaultDisplay().getRotation();
        // flag becomes false for rotation 0 or 2 while the configuration is landscape (2), or
        // rotation 1 or 3 while it is portrait (1); in every other case it stays true.
        boolean flag = true;
        if (j == 0 || j == 2)
            if (configuration.orientation == 2)
                flag = false;
        if (j == 1 || j == 3)
            if (configuration.orientation == 1)
                flag = false;
        // Rotation 2 always flips the frame, rotation 1 flips it only when flag is false, rotation
        // 3 only when flag is true, and rotation 0 never. Example: rotation 3 in landscape keeps
        // flag true, so the frame is flipped.
        switch (i) {
        case 2: // '\002'
            bitmap = rotateBitmap180(bitmap);
            break;

        case 1: // '\001'
            if (!flag)
                bitmap = rotateBitmap180(bitmap);
            break;

        case 3: // '\003'
            if (flag)
                bitmap = rotateBitmap180(bitmap);
            break;
        }
        // The frozen frame is scaled to the framing rectangle and stored in the viewfinder, then a
        // redraw is requested. Example: a rect with left 100, top 200, right 500 and bottom 400
        // gives a 400 by 200 bitmap.
        viewfinderView.resultBitmap = Bitmap.createScaledBitmap(bitmap,
                rect.right - rect.left, rect.bottom - rect.top, false);
        viewfinderView.invalidate();
        ParsedResult parsedresult = ResultParser.parseResult(result);
        // Each branch posts with a 1500 ms delay, so the frozen frame shows first. NONE, or
        // ZXING_LINK without returnUrl, posts nothing.
        if (source == Source.NATIVE_APP_INTENT) {
            // The reply intent reuses the launching action and carries the raw text, the format
            // name and isFromShop; captureHandler receives it under return_scan_result.
            Intent intent = new Intent(getIntent().getAction());
            intent.addFlags(0x80000);
            intent.putExtra("SCAN_RESULT", result.getText());
            intent.putExtra("isFromShop", isFromShop);
            intent.putExtra("SCAN_RESULT_FORMAT", result.getBarcodeFormat().toString());
            Message message1 = Message.obtain(captureHandler,
                    R.id.return_scan_result);
            message1.obj = intent;
            captureHandler.sendMessageDelayed(message1, 1500L);
        } else if (source == Source.PRODUCT_SEARCH_LINK) {
            Message message = Message.obtain(captureHandler,
                    R.id.launch_product_query);
            // onResume sets PRODUCT_SEARCH_LINK only when the data contains a path with "/scan",
            // so lastIndexOf finds it and the substring is valid. Everything before that point is
            // followed by "?q=", the encoded display text without carriage returns, and
            // "&source=zxing".
            int k = sourceUrl.lastIndexOf("/scan");
            message.obj = (new StringBuilder())
                    .append(sourceUrl.substring(0, k)).append("?q=")
                    .append(Uri.encode(parsedresult.getDisplayResult().replace("\r", ""))).append(
                            "&source=zxing").toString();
            captureHandler.sendMessageDelayed(message, 1500L);
        } else if (source == Source.ZXING_LINK && returnUrl != null) {
            Message message2 = Message.obtain(captureHandler,
                    R.id.launch_product_query);
            // Every "{CODE}" in the "ret" query parameter becomes the scanned text with carriage
            // returns removed, URL-encoded.
            message2.obj = returnUrl
                    .replace("{CODE}", Uri.encode(parsedresult.getDisplayResult().replace("\r", "")));
            captureHandler.sendMessageDelayed(message2, 1500L);
        }
    }

    /**
     * Hides the viewfinder and shows the result panel. The metadata
     * views stay hidden unless one of RESULT_METADATA_TYPES is present.
     */
    public final void showResult(Bitmap bitmap, Result result) {
        View textview;
        TextView textview1;
        viewfinderView.setVisibility(View.GONE);
        resultView.setVisibility(View.VISIBLE);
        ImageView imageview = (ImageView) findViewById(R.id.barcode_image_view);
        // A null bitmap leaves whatever image the view already shows.
        if (bitmap != null)
            imageview.setImageBitmap(bitmap);
        ((TextView) findViewById(R.id.format_text_view))
                .setText(result.getBarcodeFormat().toString());
        ParsedResult parsedresult = ResultParser.parseResult(result);
        ((TextView) findViewById(R.id.type_text_view)).setText(
                parsedresult.getType().toString());
        // Style 3 is DateFormat.SHORT for both the date and the time, in the default locale.
        String s = DateFormat.getDateTimeInstance(3, 3).format(
                new Date(result.getTimestamp()));
        ((TextView) findViewById(R.id.time_text_view)).setText(s);
        TextView textview2 = (TextView) findViewById(R.id.meta_text_view);
        textview = findViewById(R.id.meta_text_view_label);
        textview2.setVisibility(View.GONE);
        textview.setVisibility(View.GONE);
        Map map1 = result.getResultMetadata();
        if (map1 != null) {
            // Only entries whose key is in RESULT_METADATA_TYPES are kept, one value per line. The
            // final newline is cut off, and if nothing matches, both metadata views stay hidden.
            StringBuilder stringbuilder = new StringBuilder(20);
            Iterator iterator = map1.entrySet().iterator();
            do {
                if (!iterator.hasNext())
                    break;
                java.util.Map.Entry entry = (java.util.Map.Entry) iterator
                        .next();
                if (RESULT_METADATA_TYPES.contains(entry.getKey()))
                    stringbuilder.append(entry.getValue()).append('\n');
            } while (true);
            if (stringbuilder.length() > 0) {
                stringbuilder.setLength(-1 + stringbuilder.length());
                textview2.setText(stringbuilder);
                textview2.setVisibility(View.VISIBLE);
                textview.setVisibility(View.VISIBLE);
            }
        }
        textview1 = (TextView) findViewById(R.id.contents_text_view);
        String s1 = parsedresult.getDisplayResult().replace("\r", "");
        textview1.setText(s1);
        // Size in sp shrinks as text grows, with a floor of 22: 12 characters give 29,
        // and 40 or more give 22.
        textview1.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.max(22, 32 - s1.length() / 4));

    }

    /**
     * Opens the camera driver on the given surface. An IOException or RuntimeException shows the
     * error dialog and returns before any handler exists. A handler is created only when none
     * exists, so repeated successful calls reuse it; onPause and onConfigurationChanged clear it
     * so the next call makes a new one.
     */
    public final void initCamera(Activity activity, SurfaceHolder surfaceholder) {
        try {
            CameraManager2.instance.openDriver(activity, surfaceholder);
        } catch (IOException ioexception) {
            showCameraError();
            return;
        } catch (RuntimeException runtimeexception) {
            showCameraError();
            return;
        }
        if (captureHandler == null)
            captureHandler = new CaptureActivityHandler(this, characterSet);
    }

    /**
     * The "ret" query parameter of a ZXING_LINK launch; processDecodedResult fills its "{CODE}"
     * markers with the scan.
     */
    public String returnUrl;

    /**
     * These are static, so they keep the last launch's "From" and "ScannedItems" extras across
     * instances. They are left unchanged when the intent has no extras.
     */
    public static int fromSource;
    public static int scannedItemCount;
    public CaptureActivityHandler captureHandler;
    public View headerView;
    public View resultView;
    /**
     * A shared listener that rewinds the beep player after each playback.
     */
    public final BeepCompletionListener beepCompletionListener;
    /**
     * -1 means no orientation is recorded. onPause stores the current orientation and
     * onConfigurationChanged compares against it, resetting it to -1 when the two differ.
     */
    public int lastOrientation;
    /**
     * Replaced by every onCreate and shared statically through getSettings. onCreate and
     * onConfigurationChanged set its frame stroke width to 12 in landscape and 11 otherwise.
     */
    public static ViewfinderConfig settings;

    public static final Pattern COMMA_PATTERN = Pattern.compile(",");
    public static final Vector<BarcodeFormat> PRODUCT_FORMATS;
    public static final Vector<BarcodeFormat> ONE_D_FORMATS;
    public static final Vector<BarcodeFormat> QR_FORMATS;
    public static final Vector<BarcodeFormat> PDF_FORMATS;
    public static final Vector<BarcodeFormat> ALL_FORMATS;
    public static final HashSet RESULT_METADATA_TYPES;
    static {
        // PRODUCT_FORMATS holds five formats and ONE_D_FORMATS adds four more to them, nine in
        // all. QR and PDF hold one each, and ALL_FORMATS holds all eleven in that order.
        PRODUCT_FORMATS = new Vector<BarcodeFormat>(5);

        PRODUCT_FORMATS.add(BarcodeFormat.UPC_A);
        PRODUCT_FORMATS.add(BarcodeFormat.UPC_E);
        PRODUCT_FORMATS.add(BarcodeFormat.EAN_13);
        PRODUCT_FORMATS.add(BarcodeFormat.EAN_8);
        PRODUCT_FORMATS.add(BarcodeFormat.RSS_14);
        ONE_D_FORMATS = new Vector<BarcodeFormat>(4 + PRODUCT_FORMATS.size());
        ONE_D_FORMATS.addAll(PRODUCT_FORMATS);
        ONE_D_FORMATS.add(BarcodeFormat.CODE_39);
        ONE_D_FORMATS.add(BarcodeFormat.CODE_93);
        ONE_D_FORMATS.add(BarcodeFormat.CODE_128);
        ONE_D_FORMATS.add(BarcodeFormat.ITF);
        QR_FORMATS = new Vector<BarcodeFormat>(1);
        QR_FORMATS.add(BarcodeFormat.QR_CODE);
        PDF_FORMATS = new Vector<BarcodeFormat>(1);
        PDF_FORMATS.add(BarcodeFormat.PDF_417);
        Vector<BarcodeFormat> oneDAndQrFormats = new Vector<BarcodeFormat>(
                ONE_D_FORMATS.size() + QR_FORMATS.size());
        oneDAndQrFormats.addAll(ONE_D_FORMATS);
        oneDAndQrFormats.addAll(QR_FORMATS);
        ALL_FORMATS = new Vector<BarcodeFormat>(oneDAndQrFormats.size()
                + PDF_FORMATS.size());
        ALL_FORMATS.addAll(oneDAndQrFormats);
        ALL_FORMATS.addAll(PDF_FORMATS);
        // The capacity is 5 but only four metadata types are added; showResult displays only these
        // types.
        RESULT_METADATA_TYPES = new HashSet(5);
        RESULT_METADATA_TYPES.add(ResultMetadataType.ISSUE_NUMBER);
        RESULT_METADATA_TYPES.add(ResultMetadataType.SUGGESTED_PRICE);
        RESULT_METADATA_TYPES.add(ResultMetadataType.ERROR_CORRECTION_LEVEL);
        RESULT_METADATA_TYPES.add(ResultMetadataType.POSSIBLE_COUNTRY);
    }

    public boolean cameraReady;
    public String characterSet;
    public ViewfinderView viewfinderView;
    /**
     * True between onResume and onPause.
     */
    public boolean resumed;
    public String sourceUrl;
    public Source source;
    public boolean isFromShop;

    public boolean initialized;

    public final MiddlePositionCallback middlePositionListener;

    public Button nextButton;

    public TextView noAutoText;

    public OrientationListener lightManager;

    /**
     * Created in onResume when playBeep is set, kept across resumes, and released and nulled in
     * onPause.
     */
    public MediaPlayer beepPlayer;

    /**
     * True between surfaceCreated and surfaceDestroyed; it decides whether onResume opens the
     * camera at once or waits for the callback.
     */
    public boolean hasSurface;
    public boolean playBeep;
    /**
     * The display rotation, recorded once in onCreate.
     */
    public int rotation;
    public boolean previewStarted;

    /**
     * The viewfinder's listener for the middle of the framing rectangle; it reaches this activity
     * through outer to place the no-autofocus hint.
     */
    public static final class MiddlePositionListener implements MiddlePositionCallback {
        public final BaseScannerActivity outer;

        public MiddlePositionListener(BaseScannerActivity outer) {
            this.outer = outer;
        }
    }

    /**
     * lastOrientation starts at -1, so the first configuration change reopens the camera directly
     * on the current holder.
     */
    public BaseScannerActivity() {
        beepCompletionListener = new BeepCompletionListener();
        lastOrientation = -1;
        rotation = 0;
        middlePositionListener = new MiddlePositionListener(this);
        previewStarted = false;
        initialized = false;
        resumed = false;
        cameraReady = false;
    }

    /**
     * Stops the decode handler before releasing the camera with its torch off, then reopens. If
     * the orientation differs from the one onPause stored, it waits for the surface callback and
     * resets lastOrientation to -1; otherwise it calls initCamera at once. Example: paused in
     * portrait (1) and changed to landscape (2) takes the callback path.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        cameraReady = false;
        if (getResources().getConfiguration().orientation == 2)
            settings.frameStrokeWidth = 12;
        else
            settings.frameStrokeWidth = 11;
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        if (CameraManager2.instance.camera != null) {
            CameraUtils.setTorch(false, CameraManager2.instance.camera);
            CameraManager2.instance.camera.release();
            CameraManager2.instance.camera = null;
        }
        SurfaceHolder surfaceholder = ((SurfaceView) findViewById(R.id.preview_view))
                .getHolder();
        boolean flag = false;
        if (lastOrientation != -1
                && lastOrientation != getResources().getConfiguration().orientation)
            flag = true;
        if (!flag) {
            initCamera(this, surfaceholder);
            return;
        }
        lastOrientation = -1;
        surfaceholder.addCallback(this);
        surfaceholder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The super call is needed because this class's own setContentView override does nothing.
        super.setContentView(R.layout.wag_zxing_scanner);

        headerView = findViewById(R.id.header_view);
        findViewById(R.id.footer_view);
        nextButton = (Button) findViewById(R.id.next_button);
        noAutoText = (TextView) findViewById(R.id.no_auto_viewText);
        settings = new ViewfinderConfig();
        if (getResources().getConfiguration().orientation == 2)
            settings.frameStrokeWidth = 12;
        else
            settings.frameStrokeWidth = 11;
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        resultView = findViewById(R.id.result_view);
        Application application = getApplication();
        // The camera manager is a process-wide singleton, created once from the application
        // context and reused by later instances.
        if (CameraManager2.instance == null)
            CameraManager2.instance = new CameraManager2(application);
        // A bundle that lacks one of these keys gives 0 or false for it.
        Bundle bundle1 = getIntent().getExtras();
        if (bundle1 != null) {
            fromSource = bundle1.getInt("From");
            scannedItemCount = bundle1.getInt("ScannedItems");
            isFromShop = bundle1.getBoolean("isFromShop");

        }
        captureHandler = null;
        hasSurface = false;
        cameraReady = false;
        viewfinderView.setMiddlePositionListener(middlePositionListener);
        rotation = getWindowManager().getDefaultDisplay().getRotation();
        // The OrientationListener is enabled and disabled along with the preview surface.
        lightManager = new OrientationListener(this, this);
    }

    /**
     * Releases the handler and the camera in the same order as onConfigurationChanged, then the
     * beep player. lastOrientation records the orientation so that a change while paused can be
     * detected.
     */
    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        lastOrientation = getResources().getConfiguration().orientation;
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        if (CameraManager2.instance.camera != null) {
            CameraUtils.setTorch(false, CameraManager2.instance.camera);
            CameraManager2.instance.camera.release();
            CameraManager2.instance.camera = null;
        }
        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }
        // With no surface, the callback that onResume registered is removed; with a surface, it
        // stays registered.
        if (!hasSurface)
            ((SurfaceView) findViewById(R.id.preview_view)).getHolder()
                    .removeCallback(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        viewfinderView.setVisibility(View.VISIBLE);
        SurfaceHolder surfaceholder = ((SurfaceView) findViewById(R.id.preview_view))
                .getHolder();
        // With an existing surface the camera opens now; otherwise the activity registers as
        // callback with type 3, the push-buffers type, and waits for surfaceCreated.
        if (hasSurface)
            initCamera(this, surfaceholder);
        else {
            surfaceholder.addCallback(this);
            surfaceholder.setType(3);
        }
        Intent intent = getIntent();
        String s = intent != null ? intent.getAction() : null;
        String s1 = intent != null ? intent.getDataString() : null;
        // source and characterSet are reset on every resume and derived again from the intent.
        source = Source.NONE;
        characterSet = null;
        if (intent != null && s != null) {
            // The three fixed actions mark a native-app launch, whose formats come from the
            // SCAN_FORMATS comma list and the SCAN_MODE extra.
            if (s.equals("com.google.zxing.client.android.dueanereade.boots.WALGREENSSCAN")
                    || s.equals("com.google.zxing.client.android.dueanereade.PRODUCTSCAN")
                    || s.equals("com.google.zxing.client.android.dueanereade.REWARDSCAN")) {
                source = Source.NATIVE_APP_INTENT;
                List list1 = null;
                String s9 = intent.getStringExtra("SCAN_FORMATS");
                if (s9 != null)
                    list1 = Arrays.asList(COMMA_PATTERN.split(s9));
                String s10 = intent.getStringExtra("SCAN_MODE");
                getDecodeFormats(s10, list1);
            } else {
                // The data links are recognised by substring: one must contain both checked
                // fragments, and the other must start with the checked prefix.
                if (s1 != null && s1.contains("http://www.google")
                        && s1.contains("/m/products/scan")) {
                    source = Source.PRODUCT_SEARCH_LINK;
                    sourceUrl = s1;
                } else if (s1 != null
                        && s1.startsWith("http://zxing.appspot.com/scan")) {
                    source = Source.ZXING_LINK;
                    sourceUrl = s1;
                    Uri uri = Uri.parse(s1);
                    returnUrl = uri.getQueryParameter("ret");
                    // SCAN_FORMATS may be given once as a comma list or repeated. A single
                    // non-null value is split, and several values are used as they are. Example:
                    // the single value "QR_CODE,EAN_8" gives [QR_CODE, EAN_8].
                    List<String> list = uri.getQueryParameters("SCAN_FORMATS");
                    List list2 = null;
                    if (list != null) {
                        boolean flag = false;
                        if (list.size() == 1) {
                            boolean flag1 = list.get(0) != null;
                            flag = false;
                            if (flag1)
                                flag = true;
                        }
                        if (flag) {
                            Pattern pattern = COMMA_PATTERN;
                            String as[] = pattern.split(list.get(0));
                            List list3 = Arrays.asList(as);
                            list2 = list3;
                        } else {
                            list2 = list;
                        }
                    }
                    getDecodeFormats(uri.getQueryParameter("SCAN_MODE"), list2);
                }
            }
            // This is read only when the intent has an action; otherwise characterSet stays null.
            characterSet = intent.getStringExtra("CHARACTER_SET");
        }

        // The beep plays only when settings.autoFocus is set and the ringer mode is normal.
        playBeep = settings.autoFocus;
        AudioManager audiomanager;
        if (playBeep
                && (audiomanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE))
                        .getRingerMode() != AudioManager.RINGER_MODE_NORMAL)
            playBeep = false;
        settings.getClass();
        settings.getClass();

        // The player is built only when it does not already exist, and it plays the raw beep
        // resource at one tenth volume.
        if (playBeep && beepPlayer == null) {
            // The volume keys control the beep's stream.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            beepPlayer = new MediaPlayer();
            beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beepPlayer.setOnCompletionListener(beepCompletionListener);
            AssetFileDescriptor assetfiledescriptor = getResources()
                    .openRawResourceFd(R.raw.beep);
            try {
                beepPlayer.setDataSource(
                        assetfiledescriptor.getFileDescriptor(),
                        assetfiledescriptor.getStartOffset(),
                        assetfiledescriptor.getLength());
                assetfiledescriptor.close();
                beepPlayer.setVolume(0.1F, 0.1F);
                beepPlayer.prepare();
            } catch (IOException ioexception) {
                // A failed data source or prepare leaves beepPlayer null while playBeep stays
                // true.
                beepPlayer = null;
            }
        }
    }

    // the layout is set once in onCreate; later calls are ignored
    @Override
    public final void setContentView(int layoutResId) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceholder, int i, int j,
            int k) {
    }

    /**
     * Enables the OrientationListener on every creation, but opens the camera only when hasSurface
     * was false, so a surface reported twice opens it once.
     */
    @Override
    public final void surfaceCreated(SurfaceHolder surfaceholder) {
        lightManager.enable();
        if (!hasSurface) {
            hasSurface = true;
            initCamera(this, surfaceholder);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceholder) {
        // Clearing hasSurface makes the next onResume or surfaceCreated open the camera again.
        lightManager.disable();
        hasSurface = false;
    }
}
