package run;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import com.belritra.datacapture.barcode.capture.BarcodeCapture;
import com.belritra.datacapture.barcode.capture.BarcodeCaptureListener;
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession;
import com.belritra.datacapture.barcode.data.Barcode;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.internal.module.data.NativeBarcodeRecord;
import com.belritra.datacapture.core.ui.DataCaptureView;
import com.calberel.android.framework.component.zxing.BaseScannerActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SettingsApi;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;
import com.google.android.gms.maps.internal.zzbn;
import com.google.android.gms.maps.internal.zzd;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.zxing.BarcodeFormat;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of the start (README, "Run the app"), run only when named (-Dtest=RunApp):
 * Robolectric creates the Application that the manifest names and launches the launcher activity,
 * and the app runs on to its first screen. Then one command a line from standard input:
 * the user's ({@code tap}, {@code type}, {@code enter}, {@code rate}, {@code pull}, {@code swipe}, {@code back}, {@code scroll}, {@code home}), the phone's
 * ({@code open} a link, a launcher's {@code shortcut}, {@code broadcast}, {@code push}) and the reader's ({@code print}, {@code png}, {@code wait}, {@code quit}); see README "Run the app".
 * Activities that the app starts are started as Android starts them; everything else is the app's own code.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {RunApp.PlayServicesHere.class, RunApp.ProviderHere.class, RunApp.InertMap.class,
        RunApp.InertPanorama.class, RunApp.RealTabHost.class, RunApp.RealTabSpec.class, RunApp.PlayServicesConnect.class, RunApp.FusedLocation.class,
        RunApp.PlainCamera.class},
        instrumentedPackages = {"com.google.android.gms.common", "com.google.android.gms.maps", "com.google.android.gms.security",
                "com.google.android.gms.location"})
public class RunApp {
    /** TabHost and its TabSpec as Android runs them (Robolectric's own shadow keeps tabs apart from the TabWidget). */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /** The host has no Play services app: this one reports them present. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesHere {
        @Implementation
        public int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }

        @Implementation
        public int isGooglePlayServicesAvailable(Context context, int minimumVersion) {
            return ConnectionResult.SUCCESS;
        }
    }

    /** With Play services present, their security provider installs (the JVM's own TLS is in place). */
    @Implements(ProviderInstaller.class)
    public static class ProviderHere {
        @Implementation
        public static void installIfNeededAsync(Context context, ProviderInstaller.ProviderInstallListener listener) {
            new Handler(Looper.getMainLooper()).post(listener::onProviderInstalled);
        }
    }

    /** With Play services present, a client of theirs (GoogleApiClient's location API) connects and reports so. */
    @Implements(BaseGmsClient.class)
    public static class PlayServicesConnect {
        @RealObject
        private BaseGmsClient<?> client;
        private boolean connected;

        @Implementation
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            connected = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
                for (Field f : BaseGmsClient.class.getDeclaredFields()) {
                    if (f.getType() == BaseGmsClient.BaseConnectionCallbacks.class && ReflectionHelpers.getField(client, f.getName()) != null) {
                        ReflectionHelpers.<BaseGmsClient.BaseConnectionCallbacks>getField(client, f.getName()).onConnected(null);
                    }
                }
            });
        }

        @Implementation
        public boolean isConnected() {
            return connected;
        }

        @Implementation
        public void disconnect() {
            connected = false;
        }
    }

    /**
     * Play services' fused location provider, as a phone's answers: the location settings are satisfied, and the last,
     * current and updated location is the phone's own fix (its LocationManager's, which {@link #phone} sets).
     */
    @Implements(LocationServices.class)
    public static class FusedLocation {
        @Implementation
        protected static void __staticInitializer__() {
            Shadow.directInitialize(LocationServices.class);
            ReflectionHelpers.setStaticField(LocationServices.class, "FusedLocationApi", fused(FusedLocationProviderApi.class));
            ReflectionHelpers.setStaticField(LocationServices.class, "SettingsApi", fused(SettingsApi.class));
        }

        @Implementation
        public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            return fused(FusedLocationProviderClient.class);
        }

        @Implementation
        public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
            return fused(FusedLocationProviderClient.class);
        }

        @Implementation
        public static SettingsClient getSettingsClient(Context context) {
            return fused(SettingsClient.class);
        }

        @Implementation
        public static SettingsClient getSettingsClient(Activity activity) {
            return fused(SettingsClient.class);
        }

        private static <T> T fused(Class<T> type) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> {
                Context app = RuntimeEnvironment.getApplication();
                Location fix = app.getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.GPS_PROVIDER);
                Object answer = null;
                if (m.getName().startsWith("get") && m.getName().endsWith("Location")) {
                    answer = fix;
                } else if (m.getName().equals("checkLocationSettings")) {
                    answer = new LocationSettingsResult(Status.RESULT_SUCCESS, new LocationSettingsStates(true, true, false, true, true, false));
                    if (m.getReturnType() == Task.class) {
                        answer = new LocationSettingsResponse((LocationSettingsResult) answer);
                    }
                } else if (m.getName().equals("requestLocationUpdates") && fix != null) {
                    Object to = args[args.length - 1] instanceof Looper || args[args.length - 1] == null ? args[args.length - 2] : args[args.length - 1];
                    Looper looper = args[args.length - 1] instanceof Looper ? (Looper) args[args.length - 1] : Looper.getMainLooper();
                    Executor on = args[1] instanceof Executor ? (Executor) args[1] : new Handler(looper)::post;
                    on.execute(() -> {
                        if (to instanceof LocationCallback) {
                            ((LocationCallback) to).onLocationResult(LocationResult.create(List.of(fix)));
                        } else if (to instanceof LocationListener) {
                            ((LocationListener) to).onLocationChanged(fix);
                        } else if (to instanceof PendingIntent) {
                            try {
                                ((PendingIntent) to).send(app, 0, new Intent().putExtra(FusedLocationProviderApi.KEY_LOCATION_CHANGED, fix)
                                        .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(List.of(fix))));
                            } catch (PendingIntent.CanceledException e) {
                                System.out.println("! location: " + e);
                            }
                        }
                    });
                } else if (m.getDeclaringClass() == Object.class) {
                    return m.getName().equals("equals") ? proxy == args[0] : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
                }
                if (m.getReturnType() == Task.class) {
                    return Tasks.forResult(answer);
                }
                if (m.getReturnType() == PendingResult.class) {
                    return answer instanceof Result ? PendingResults.immediatePendingResult((Result) answer) : PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
                }
                return m.getReturnType() == Location.class ? fix : null;
            }));
        }
    }

    /** The phone's camera (not rebuilt): a picture taken is a plain image. */
    @Implements(Camera.class)
    public static class PlainCamera extends ShadowCamera {
        @RealObject
        private Camera camera;

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            if (shutter != null) {
                shutter.onShutter();
            }
            if (jpeg != null) {
                jpeg.onPictureTaken(picture(), camera);
            }
        }
    }

    /** A plain light grey picture, as a JPEG. */
    static byte[] picture() {
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The host has no map renderer: the map is a delegate that draws nothing and answers with inert values; a camera move ends at once. */
    @Implements(SupportMapFragment.class)
    public static class InertMap {
        /** Its view is a plain one that draws nothing (the fragment's own would tell of Play services' trouble). */
        @Implementation
        public View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, Bundle saved) {
            return new android.widget.FrameLayout(inflater.getContext());
        }

        @Implementation
        public void getMapAsync(OnMapReadyCallback callback) {
            BitmapDescriptorFactory.zza(inert(com.google.android.gms.internal.maps.zzi.class));
            CameraUpdateFactory.zza(inert(ICameraUpdateFactoryDelegate.class));
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(new GoogleMap(inert(IGoogleMapDelegate.class))));
        }

        private static <T> T inert(Class<T> type) {
            return inert(type, new LatLng(52.95, -1.15));
        }

        /** A marker or shape keeps the position it was given. */
        private static <T> T inert(Class<T> type, LatLng at) {
            LatLng[] position = {at};
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> {
                Class<?> r = m.getReturnType();
                int n = args == null ? 0 : args.length;
                if (n == 1 && args[0] instanceof LatLng) position[0] = (LatLng) args[0];
                if (n == 1 && args[0] instanceof MarkerOptions) return inert(r, ((MarkerOptions) args[0]).getPosition());
                if (n > 1 && args[n - 1] instanceof zzd) new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        ((zzd) args[n - 1]).zzc();
                    } catch (android.os.RemoteException e) {
                        throw new IllegalStateException(e);
                    }
                });
                if (r == LatLng.class) return position[0];
                if (m.getName().equals("hashCode") && n == 0) return System.identityHashCode(proxy);
                if (m.getName().equals("toString") && n == 0) return type.getSimpleName();
                if (r == boolean.class) return n == 1 && args[0] == proxy;
                if (r == CameraPosition.class) return new CameraPosition(new LatLng(52.95, -1.15), 12f, 0f, 0f);
                if (r.isInterface()) return inert(r);
                if (r == String.class) return "";
                if (r == int.class) return 0;
                if (r == long.class) return 0L;
                if (r == float.class) return 0f;
                if (r == double.class) return 0d;
                return null;
            }));
        }
    }

    /** Nor Street View: the panorama draws nothing and reports the place it is set to, as its change. */
    @Implements(SupportStreetViewPanoramaFragment.class)
    public static class InertPanorama {
        /** Its view is a plain one that draws nothing (the fragment's own would tell of Play services' trouble). */
        @Implementation
        public View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, Bundle saved) {
            return new android.widget.FrameLayout(inflater.getContext());
        }

        @Implementation
        public void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
            zzbn[] listener = {null};
            StreetViewPanoramaLocation[] at = {null};
            IStreetViewPanoramaDelegate panorama = (IStreetViewPanoramaDelegate) Proxy.newProxyInstance(IStreetViewPanoramaDelegate.class.getClassLoader(),
                    new Class<?>[] {IStreetViewPanoramaDelegate.class}, (proxy, m, args) -> {
                        if (m.getName().equals("setOnStreetViewPanoramaChangeListener")) listener[0] = (zzbn) args[0];
                        if (m.getName().startsWith("setPosition") && args[0] instanceof LatLng) {
                            at[0] = new StreetViewPanoramaLocation(new StreetViewPanoramaLink[0], (LatLng) args[0], "");
                            if (listener[0] != null) new Handler(Looper.getMainLooper()).post(() -> {
                                try {
                                    listener[0].zzb(at[0]);
                                } catch (android.os.RemoteException e) {
                                    throw new IllegalStateException(e);
                                }
                            });
                        }
                        return m.getReturnType() == StreetViewPanoramaLocation.class ? at[0] : m.getReturnType() == boolean.class ? false : null;
                    });
            new Handler(Looper.getMainLooper()).post(() -> callback.onStreetViewPanoramaReady(new StreetViewPanorama(panorama)));
        }
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<Activity, Runnable> results = new HashMap<>();
    private final List<String> opened = new ArrayList<>();
    /** The user is in another app that an intent opened: how they come back to the app (see {@link #outside}). */
    private Runnable away;
    private Application app;
    /** A permission request that Android's permission screen shows, and the requests answered. */
    private ActivityController<? extends Activity> asking;
    private ShadowActivity.PermissionsRequest request;
    private final Set<ShadowActivity.PermissionsRequest> answered = Collections.newSetFromMap(new IdentityHashMap<>());

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        phone(app);
        // The windows draw their frames as time passes, as on a phone, and view animations advance as views are drawn, to
        // their end: a hidden loader's animation doesn't cycle on.
        ShadowView.setUseRealDrawTraversals(true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("application: " + app.getClass().getName());
        launch(launch, -1, null);
        settle(3000);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] cmd = line.trim().split("\\s+", 2);
            String arg = cmd.length > 1 ? cmd[1] : "";
            try {
                // The permission screen on top: the user's answer is allow, or Don't allow when they go on otherwise.
                if (asking != null && !List.of("allow", "print", "png", "wait", "quit").contains(cmd[0])) {
                    answer(false);
                }
                // In another app, the user's next command brings them back to the app first (Back there is that return).
                if (away != null && !cmd[0].equals("quit")) {
                    Runnable back = away;
                    away = null;
                    back.run();
                    settle(1000);
                    if (cmd[0].equals("back")) {
                        continue;
                    }
                }
                switch (cmd[0]) {
                    case "tap": tap(arg); break;
                    case "type": type(arg); break;
                    case "enter": enter(arg); break;
                    case "back": back(); break;
                    case "scroll": if (arg.isEmpty()) scroll(); else scrollTo(arg); break;
                    case "swipe": swipe(arg); break;
                    case "hold": hold(arg); break;
                    case "print": print(); break;
                    case "png": png(arg); break;
                    case "layout": layout(); break;
                    case "open": open(arg); break;
                    case "broadcast": broadcast(arg); break;
                    case "home": home(); break;
                    case "push": push(arg); break;
                    case "scan": scan(arg); break;
                    case "rate": rate(arg); break;
                    case "pull": pull(arg); break;
                    case "shortcut": shortcut(arg); break;
                    case "allow": answer(true); settle(2000); break;
                    case "wait": pass(Long.parseLong(arg)); break;
                    case "quit": return;
                    case "": break;
                    default: System.out.println("? tap|type|enter|rate|pull|swipe|back|scroll|print|layout|png|wait|open|shortcut|broadcast|home|push|scan|allow|quit");
                }
            } catch (Exception e) {
                faults.add(line + ": " + e);
                System.out.print("! "); e.printStackTrace(System.out);
            }
        }
    }

    /**
     * The phone as the app finds it at a launch (tests start here too): the manifest's content providers created,
     * as Android does when the process starts (WorkManager's and Firebase's among them).
     */
    @SuppressWarnings("unchecked")
    public static void phone(Application app) throws Exception {
        // No platform handler stands behind Crashlytics' on the host, so it calls System.exit on any uncaught
        // background exception (e.g. Firebase Sessions' bound-service Messenger, which Robolectric leaves without a target).
        // Here such an exception is printed and the run goes on.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.out.println("! uncaught in " + thread.getName() + ": " + e);
            e.printStackTrace(System.out);
        });
        // A service that the manifest doesn't declare can't be bound (Firebase Sessions' lifecycle service).
        ComponentName sessions = new ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService");
        shadowOf(app).declareComponentUnbindable(sessions);
        // Bound already as the app was created: that binding is lost, as with a service that isn't there.
        shadowOf(Looper.getMainLooper()).idle();
        for (android.content.ServiceConnection bound : shadowOf(app).getBoundServiceConnections()) {
            if (bound.getClass().getName().startsWith("com.google.firebase.sessions.")) {
                bound.onServiceDisconnected(sessions);
            }
        }
        // The phone: online.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        // Location is on, and the phone's fix is Nottingham's city centre (where the back end's seeded stores are).
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setLocationEnabled(true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.9548);
        here.setLongitude(-1.1581);
        here.setAccuracy(10f);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(here);
        // The user allows location and notifications when the app asks.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA);
        // Its back camera.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        // Its shared storage, mounted as on any phone (where the camera screens keep their pictures).
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // The phone's other apps: a browser, a mail app and a camera (RunApp prints what they are handed).
        for (String[] other : new String[][] {{"browser", Intent.ACTION_VIEW, "https"}, {"browser", Intent.ACTION_VIEW, "http"},
                {"email", Intent.ACTION_SENDTO, "mailto"}, {"camera", MediaStore.ACTION_IMAGE_CAPTURE, null}}) {
            ComponentName c = new ComponentName("com.android." + other[0], "com.android." + other[0] + ".Main");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(c);
            IntentFilter filter = new IntentFilter(other[1]);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addCategory(Intent.CATEGORY_BROWSABLE);
            if (other[2] != null) {
                filter.addDataScheme(other[2]);
            }
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(c, filter);
        }
        // Sounds play: a clip that the app sets (a scanner's beep) is a short one.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(200, 0));
        // The phone's time zone is the user's, not the host's.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/London"));
        // The app's main process is named after its package, as on a phone (Robolectric leaves the name empty, and
        // WorkManager then runs no work, taking the process for a secondary one).
        app.getApplicationInfo().processName = app.getPackageName();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(),
                android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(new ArrayList<>(List.of(process)));
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
            try {
                Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name),
                        provider.authority.split(";")[0]);
            } catch (Throwable e) {
                System.out.println("! provider " + provider.name + ": " + e);
            }
        }
    }

    /**
     * The intent as the started activity gets it from Android: written to a parcel and read back, as the system hands it
     * on, so the started screen's extras are copies of its own and not the caller's objects (a reminder handed to the
     * time screen and changed there leaves the edit screen's copy as it was). An intent that can't be written is handed
     * on as it is.
     */
    public static Intent delivered(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(RunApp.class.getClassLoader());
            copy.hasExtra(""); // reads the extras now, so that one that can't be read is found here
            return copy;
        } catch (RuntimeException e) {
            return intent;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Starts an activity as Android does: an implicit intent goes to the app's activity whose manifest filter takes it, or
     * else outside the app; the flags and launch mode say whether one on the stack takes it as a new intent, and which are
     * cleared; the covered one is paused, and stopped once the new one shows.
     */
    private void launch(Intent intent, int requestCode, Activity caller) throws Exception {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            return; // Android's permission screen: see asked()
        }
        Intent target = intent;
        if (intent.getComponent() == null) {
            for (ResolveInfo r : app.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                if (target == intent && r.activityInfo.packageName.equals(app.getPackageName())) {
                    target = new Intent(intent).setClassName(app, r.activityInfo.name);
                }
            }
        }
        if (target.getComponent() == null || !target.getComponent().getPackageName().equals(app.getPackageName())) {
            outside(intent, caller, requestCode);
            return;
        }
        target = delivered(target);
        String name = target.getComponent().getClassName();
        ActivityInfo info;
        try {
            info = app.getPackageManager().getActivityInfo(new ComponentName(app, name), 0);
        } catch (PackageManager.NameNotFoundException e) {
            System.out.println("! no activity " + name);
            return;
        }
        int flags = target.getFlags();
        boolean reuse = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || info.launchMode != ActivityInfo.LAUNCH_MULTIPLE;
        ActivityController<? extends Activity> same = null;
        // One that finished since still takes a REORDER_TO_FRONT start (the app's code starts it, then finishes the screen).
        for (ActivityController<? extends Activity> c : stack) {
            if (same == null && c.get().getClass().getName().equals(name)
                    && (!c.get().isFinishing() || (flags & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0)) {
                same = c;
            }
        }
        if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            stack.forEach(c -> c.get().finish());
            same = null;
        } else if (same != null && ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || info.launchMode >= ActivityInfo.LAUNCH_SINGLE_TASK)) {
            for (ActivityController<? extends Activity> c : stack) {
                if (c == same) {
                    break;
                }
                c.get().finish();
            }
            if (!reuse) {
                same.get().finish();
                same = null;
            }
        } else if (same != null && (flags & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
            // The one on the stack is brought to the front as it is.
        } else if (same != stack.peek() || !reuse) {
            same = null;
        }
        if (same != null) {
            // The one on the stack takes the intent; those above it go.
            System.out.println("new intent: " + name);
            ActivityController<? extends Activity> top = stack.peek();
            if (top != same) {
                stack.remove(same);
                stack.push(same);
                pause(top);
            }
            if (state(same).equals("RESUMED")) {
                same.pause();
            }
            same.newIntent(target);
            resume(same);
            cover();
            finished();
            return;
        }
        ActivityController<? extends Activity> below = stack.peek();
        pause(below);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        System.out.println("start: " + name);
        task(new ComponentName(app, name));
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, target).create();
        stack.push(c);
        if (requestCode >= 0 && caller != null) {
            // When it finishes, its result goes back to the one that asked for it.
            results.put(c.get(), () -> shadowOf(caller).receiveResult(intent, shadowOf(c.get()).getResultCode(),
                    shadowOf(c.get()).getResultIntent()));
        }
        if (!c.get().isFinishing()) {
            c.start().postCreate(null).resume().visible().topActivityResumed(true);
            surfaces(c, true);
        }
        cover();
        finished();
    }

    /**
     * An intent that no activity of the app takes goes to another app (browser, mail, settings), which covers the app until
     * the user comes back; the camera app takes a plain picture and hands it back at once.
     */
    private void outside(Intent intent, Activity caller, int requestCode) throws Exception {
        String what = intent.getAction() + (intent.getData() == null ? "" : " " + intent.getData())
                + (intent.getExtras() == null ? "" : " " + intent.getExtras());
        System.out.println("outside: " + what);
        opened.add(what);
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) && requestCode >= 0 && caller != null) {
            Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            Intent data = null;
            if (output != null) {
                try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                    out.write(picture());
                }
            } else {
                data = new Intent().putExtra("data", BitmapFactory.decodeByteArray(picture(), 0, picture().length));
            }
            ActivityController<? extends Activity> top = stack.peek();
            pause(top);
            shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, data);
            resume(top);
        } else if (!stack.isEmpty() && away == null) {
            // The other app's screen covers the app's activity: it is paused and stopped until the user comes back (the next
            // command); then it restarts, with its result first where it asked for one (the other app sets none: cancelled).
            ActivityController<? extends Activity> top = stack.peek();
            ActivityManager.RunningAppProcessInfo process = app.getSystemService(ActivityManager.class).getRunningAppProcesses().get(0);
            pause(top);
            stop(top.saveInstanceState(new Bundle()));
            process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
            away = () -> {
                System.out.println("back from outside");
                process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                ActivityController<? extends Activity> back = stack.peek();
                if (back != null && state(back).equals("STOPPED")) {
                    back.restart();
                    if (requestCode >= 0 && back.get() == caller) {
                        shadowOf(caller).receiveResult(intent, Activity.RESULT_CANCELED, null);
                    }
                    resume(back);
                }
            };
        }
    }

    private static String state(ActivityController<? extends Activity> c) {
        return ReflectionHelpers.<Object>getField(c, "currentState").toString();
    }

    private static void pause(ActivityController<? extends Activity> c) {
        if (c != null && state(c).equals("RESUMED")) {
            c.pause();
        }
    }

    private static void resume(ActivityController<? extends Activity> c) {
        if (state(c).equals("STOPPED")) {
            c.restart();
        }
        c.resume().topActivityResumed(true);
        surfaces(c, true);
    }

    /** The window system creates the surfaces of a shown activity's SurfaceViews (a camera preview's), and destroys them when it stops. */
    private static void surfaces(ActivityController<? extends Activity> c, boolean shown) {
        for (View v : views(c.get().getWindow().getDecorView())) {
            if (v instanceof SurfaceView) {
                SurfaceHolder holder = ((SurfaceView) v).getHolder();
                for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf((SurfaceView) v).getFakeSurfaceHolder().getCallbacks())) {
                    if (shown) {
                        callback.surfaceCreated(holder);
                        callback.surfaceChanged(holder, PixelFormat.RGBA_8888, v.getWidth(), v.getHeight());
                    } else {
                        callback.surfaceDestroyed(holder);
                    }
                }
            }
        }
    }

    private static void stop(ActivityController<? extends Activity> c) {
        surfaces(c, false);
        c.stop();
    }

    /** Finished activities go: the one below a finished top one comes back (its result first), then the finished ones are destroyed. */
    private void finished() {
        ActivityController<? extends Activity> top = stack.peek();
        List<ActivityController<? extends Activity>> done = new ArrayList<>();
        stack.removeIf(c -> c.get().isFinishing() && done.add(c));
        if (!done.isEmpty() && stack.peek() != top) {
            pause(top);
            if (stack.peek() != null) {
                ActivityController<? extends Activity> back = stack.peek();
                if (state(back).equals("STOPPED")) {
                    back.restart();
                }
                Runnable result = results.remove(top.get());
                if (result != null) {
                    result.run();
                }
                back.resume().topActivityResumed(true);
            }
        }
        for (ActivityController<? extends Activity> c : done) {
            pause(c);
            if (!state(c).equals("STOPPED") && !state(c).equals("CREATED")) {
                stop(c);
            }
            c.destroy();
            results.remove(c.get());
        }
        cover();
        task(null);
    }

    /**
     * As Android does, an activity that an opaque one above it covers is stopped, and one that shows again (under the top one's
     * translucent window, a sheet over the page) starts again: a translucent window leaves the one under it started.
     */
    private void cover() {
        boolean covered = false;
        for (ActivityController<? extends Activity> c : stack) {
            String state = state(c);
            if (covered && !c.get().isFinishing() && !state.equals("STOPPED") && !state.equals("CREATED")) {
                pause(c);
                stop(c);
            } else if (!covered && c != stack.peek() && state.equals("STOPPED")) {
                c.restart();
            }
            TypedArray window = c.get().getTheme().obtainStyledAttributes(
                    new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
            covered |= !window.getBoolean(0, false) && !window.getBoolean(1, false);
            window.recycle();
        }
    }

    /** The app's task as the ActivityManager reports it, from its first activity's start: an activity being started is on top. */
    private void task(ComponentName starting) {
        ActivityManager.RecentTaskInfo task = new ActivityManager.RecentTaskInfo();
        ActivityManager.RunningTaskInfo running = new ActivityManager.RunningTaskInfo();
        boolean none = stack.isEmpty() && starting == null;
        if (!none) {
            task.baseActivity = running.baseActivity = stack.isEmpty() ? starting : stack.peekLast().get().getComponentName();
            task.topActivity = running.topActivity = starting != null ? starting : stack.peek().get().getComponentName();
            task.numActivities = running.numActivities = stack.size() + (starting != null ? 1 : 0);
        }
        ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        shadowOf(appTask).setTaskInfo(task);
        ActivityManager am = app.getSystemService(ActivityManager.class);
        shadowOf(am).setAppTasks(none ? new ArrayList<>() : new ArrayList<>(List.of(appTask)));
        shadowOf(am).setTasks(none ? new ArrayList<>() : new ArrayList<>(List.of(running)));
    }

    /** A started screen's first moments, which settle gives it (a splash holds 3.5 s). */
    private static final long SCREEN_START_MS = 4000;

    /** The host's real time and the looper's clock at the first settle; and the time that `wait` let pass at once since. */
    private long realStart, upStart, skipped;

    /**
     * Runs the main looper for millis of its clock and lets background work post back, then follows started and finished
     * activities. The looper's clock (SystemClock, the app's handlers) goes with the phone's clock, the real time plus what
     * `wait` let pass, as SystemClock and the wall clock go together on a phone: a second at most at a time, and where it
     * is ahead (Robolectric moves it a frame at each vsync) it waits for the real time.
     */
    private void settle(long millis) {
        if (realStart == 0) {
            realStart = System.currentTimeMillis();
            upStart = android.os.SystemClock.uptimeMillis();
        }
        long end = android.os.SystemClock.uptimeMillis() + millis;
        do {
            long now = android.os.SystemClock.uptimeMillis();
            long phone = upStart + System.currentTimeMillis() - realStart + skipped;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, Math.min(Math.min(end, phone), now + 1000) - now)));
            alarms();
            asked();
            // Activities started since, in the order they were started (Robolectric keeps the latest first).
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            for (ShadowActivity.IntentForResult next; (next = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
                shadowOf(app).getNextStartedActivity();
                started.add(0, next);
            }
            Activity caller = stack.isEmpty() ? null : stack.peek().get();
            for (ShadowActivity.IntentForResult next : started) {
                try {
                    launch(next.intent, next.requestCode, caller);
                } catch (Exception e) {
                    System.out.print("! "); e.printStackTrace(System.out);
                }
                end = Math.max(end, android.os.SystemClock.uptimeMillis() + SCREEN_START_MS);
            }
            if (!started.isEmpty()) {
                continue;
            }
            finished();
            windowFocus();
            try {
                if (phone < now + 1000) {
                    Thread.sleep(50);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (android.os.SystemClock.uptimeMillis() < end);
    }

    /** The alarms that are due go off, as the phone's alarm manager sends them (a wall-clock alarm by the real time). */
    private void alarms() {
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            boolean wall = alarm.type == AlarmManager.RTC || alarm.type == AlarmManager.RTC_WAKEUP;
            if (alarm.triggerAtTime <= (wall ? System.currentTimeMillis() : android.os.SystemClock.elapsedRealtime())) {
                alarms.fireAlarm(alarm);
            }
        }
    }

    /**
     * An activity asked for permissions: Android's permission screen covers it (it is paused); what the phone has granted
     * is answered at once, the rest when the user answers.
     */
    private void asked() {
        if (asking != null && !stack.contains(asking)) {
            asking = null; // its task cleared, the permission screen goes with it
        }
        ActivityController<? extends Activity> top = stack.peek();
        ShadowActivity.PermissionsRequest asked = top == null || asking != null ? null : shadowOf(top.get()).getLastRequestedPermission();
        if (asked == null || !answered.add(asked)) {
            return;
        }
        pause(top);
        asking = top;
        request = asked;
        List<String> open = new ArrayList<>();
        for (String p : asked.requestedPermissions) {
            if (app.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                open.add(p);
            }
        }
        if (open.isEmpty()) {
            answer(true);
        } else {
            System.out.println("permission asked: " + String.join(", ", open) + " (allow; another command doesn't allow)");
        }
    }

    /** The user's answer to the permission screen: the activity's result, as Android hands it, and the activity resumes. */
    private void answer(boolean allow) {
        if (asking == null) {
            System.out.println("allow: no permission asked");
            return;
        }
        int[] results = new int[request.requestedPermissions.length];
        List<String> answers = new ArrayList<>();
        for (int i = 0; i < results.length; i++) {
            String p = request.requestedPermissions[i];
            if (allow) {
                shadowOf(app).grantPermissions(p);
            } else if (app.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                // Once refused, Android lets the app explain why it asks.
                shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
            }
            results[i] = app.checkSelfPermission(p);
            answers.add(p + (results[i] == PackageManager.PERMISSION_GRANTED ? " granted" : " denied"));
        }
        ActivityController<? extends Activity> c = asking;
        asking = null;
        System.out.println("permission answer: " + String.join(", ", answers));
        c.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results, request.deviceId);
        if (stack.peek() == c && !c.get().isFinishing()) {
            resume(c);
        }
    }

    /** A link opened from outside the app (a browser, another app): a VIEW intent that the manifest's filters take, if any. */
    private void open(String uri) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (ResolveInfo r : app.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            if (r.activityInfo.exported) {
                launch(intent.setClassName(app, r.activityInfo.name), -1, null);
                settle(3000);
                return;
            }
        }
        System.out.println("open: no activity of the app takes " + uri);
    }

    /**
     * The launcher's home-screen shortcut with that id, of the shortcuts that the launcher activity's meta-data names: its
     * intent as Android reads it from the XML, started as a launcher starts a static shortcut (a new task, cleared).
     */
    private void shortcut(String id) throws Exception {
        ComponentName launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent();
        int xml = app.getPackageManager().getActivityInfo(launcher, PackageManager.GET_META_DATA).metaData.getInt("android.app.shortcuts");
        android.content.res.XmlResourceParser parser = app.getResources().getXml(xml);
        boolean mine = false;
        for (int e = parser.next(); e != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; e = parser.next()) {
            if (e != org.xmlpull.v1.XmlPullParser.START_TAG) {
                continue;
            }
            if (parser.getName().equals("shortcut")) {
                mine = id.equals(parser.getAttributeValue("http://schemas.android.com/apk/res/android", "shortcutId"));
            } else if (mine && parser.getName().equals("intent")) {
                Intent intent = Intent.parseIntent(app.getResources(), parser, android.util.Xml.asAttributeSet(parser));
                launch(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK), -1, null);
                settle(SCREEN_START_MS);
                return;
            }
        }
        System.out.println("shortcut: no shortcut " + id);
    }

    /** A broadcast from the system (e.g. android.intent.action.BOOT_COMPLETED), with data if given, to the receivers that take it. */
    private void broadcast(String arg) {
        String[] parts = arg.split("\\s+", 2);
        Intent intent = new Intent(parts[0]);
        if (parts.length > 1) {
            intent.setData(Uri.parse(parts[1]));
        }
        for (ResolveInfo r : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            System.out.println("receiver: " + r.activityInfo.name);
        }
        app.sendBroadcast(intent);
        settle(2000);
    }

    /**
     * A barcode in front of the camera, decoded as the barcode engine (not rebuilt) decodes it: a code of 8, 12 or 13 digits
     * is an EAN, a web address a QR code, anything else a Code 128. The scanner screen's capture mode, where its settings
     * enable that symbology, tells its listeners (the engine's part), or the zxing decode thread hands the result to the screen's capture handler.
     */
    @SuppressWarnings("unchecked")
    private void scan(String code) {
        String format = code.matches("\\d{8}") ? "EAN_8" : code.matches("\\d{12}") ? "UPC_A" : code.matches("\\d{13}") ? "EAN_13"
                : android.webkit.URLUtil.isValidUrl(code) ? "QR_CODE" : "CODE_128";
        Symbology symbology = format.startsWith("EAN_8") ? Symbology.EAN8 : format.equals("QR_CODE") ? Symbology.QR
                : format.equals("CODE_128") ? Symbology.CODE128 : Symbology.EAN13_UPCA;
        boolean scanned = false;
        Activity top = stack.isEmpty() ? null : stack.peek().get();
        for (View v : top == null ? List.<View>of() : views(top.getWindow().getDecorView())) {
            if (v instanceof DataCaptureView && ((DataCaptureView) v).getDataCaptureContext() != null) {
                for (Object mode : ReflectionHelpers.<List<Object>>getField(((DataCaptureView) v).getDataCaptureContext(), "modes")) {
                    if (mode instanceof BarcodeCapture && ((BarcodeCapture) mode).isEnabled()
                            && ((BarcodeCapture) mode).getImpl().getSettings().isSymbologyEnabled(symbology)) {
                        BarcodeCaptureSession session = new BarcodeCaptureSession(List.of(new Barcode(symbology, new NativeBarcodeRecord(code))));
                        for (BarcodeCaptureListener l : ReflectionHelpers.<Iterable<BarcodeCaptureListener>>getField(mode, "listeners")) {
                            l.onBarcodeScanned((BarcodeCapture) mode, session);
                        }
                        scanned = true;
                    }
                }
            }
        }
        if (top instanceof BaseScannerActivity && ((BaseScannerActivity) top).captureHandler != null) {
            Message decoded = Message.obtain(((BaseScannerActivity) top).captureHandler,
                    app.getResources().getIdentifier("decode_succeeded", "id", app.getPackageName()),
                    new com.google.zxing.Result(code, null, null, BarcodeFormat.valueOf(format)));
            decoded.getData().putParcelable("barcode_bitmap", BitmapFactory.decodeByteArray(picture(), 0, picture().length));
            decoded.sendToTarget();
            scanned = true;
        }
        System.out.println(scanned ? "scanned " + format + " " + code : "scan: no scanner on the screen");
        settle(3000);
    }

    /**
     * Time passes on the phone (wait): its clock moves on millis, the app running on as it goes. Beyond the first 10 s
     * (in real time, as background work needs) it passes at once: the looper's clock (SystemClock, the app's handlers and
     * elapsed-time alarms) moves on a second at a time. The wall clock that the app reads (System.currentTimeMillis, Date)
     * and that wall-clock alarms go by is the host's: up to a wall-clock alarm due in that time, it passes in real time.
     */
    private void pass(long millis) {
        long wallEnd = System.currentTimeMillis() + millis;
        long realEnd = System.currentTimeMillis() + Math.min(10000, millis);
        // In real time up to each wall-clock alarm due within the wait, also one that the app sets meanwhile.
        while (true) {
            realEnd = Math.max(realEnd, wallAlarmsBefore(wallEnd));
            long now = System.currentTimeMillis();
            if (now >= realEnd) {
                break;
            }
            settle(realEnd - now);
        }
        long rest = wallEnd - System.currentTimeMillis();
        if (rest > 0) {
            skipped += rest;
            settle(rest);
        }
    }

    /** A second past the last wall-clock alarm due before that time, or 0. */
    private long wallAlarmsBefore(long end) {
        long last = 0;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            if ((alarm.type == AlarmManager.RTC || alarm.type == AlarmManager.RTC_WAKEUP) && alarm.triggerAtTime < end) {
                last = Math.max(last, alarm.triggerAtTime + 1000);
            }
        }
        return last;
    }

    /** Home pressed: the app goes to the background, and the user comes back to it from the launcher. */
    private void home() {
        ActivityController<? extends Activity> top = stack.peek();
        ActivityManager.RunningAppProcessInfo process = app.getSystemService(ActivityManager.class).getRunningAppProcesses().get(0);
        top.userLeaving();
        pause(top);
        stop(top.saveInstanceState(new Bundle()));
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        System.out.println("background");
        settle(2000);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        resume(stack.peek());
        settle(3000);
    }

    /** A push message (key=value;...) as the push service hands it to the messaging service that the manifest names. */
    private void push(String arg) throws Exception {
        Bundle data = new Bundle();
        for (String pair : arg.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                data.putString(pair.substring(0, eq).trim(), pair.substring(eq + 1));
            }
        }
        data.putString("google.message_id", "0:" + System.currentTimeMillis());
        ResolveInfo r = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric.buildService(
                Class.forName(r.serviceInfo.name).asSubclass(Service.class)).create().get();
        Thread delivery = new Thread(() -> service.onMessageReceived(new RemoteMessage(data)), "push");
        delivery.start();
        delivery.join();
        settle(2000);
    }

    private View root() {
        // A popup (a spinner's choices, a menu) lies over the screen while it shows.
        View popup = popup();
        return popup != null ? popup : under();
    }

    /** The showing popup (a spinner's choices, a menu, a tip), if any: on screen only while its activity is the top one. */
    private PopupWindow shownPopup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup != null && popup.isShowing() && popup.getContentView() != null && !stack.isEmpty()
                && (!(owner(popup.getContentView().getContext()) instanceof Activity) || owner(popup.getContentView().getContext()) == stack.peek().get())
                ? popup : null;
    }

    /** The shown popup's window, if any. */
    private View popup() {
        PopupWindow popup = shownPopup();
        return popup == null ? null : popup.getContentView().getRootView();
    }

    /** The window under a popup: the top dialog's, else the shown activity's. */
    private View under() {
        Dialog dialog = dialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        if (stack.isEmpty()) {
            throw new IllegalStateException("no screen");
        }
        return stack.peek().get().getWindow().getDecorView();
    }

    /** The dialog on top: the last shown that still shows (a sheet shown over another may have closed), if it is the top activity's. */
    private Dialog dialog() {
        Dialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            dialog = shown.isShowing() ? shown : dialog;
        }
        // An activity's dialog is on screen only while that activity is the top one.
        return dialog != null && !stack.isEmpty()
                && (!(owner(dialog.getContext()) instanceof Activity) || owner(dialog.getContext()) == stack.peek().get()) ? dialog : null;
    }

    /** The activity that a context (a dialog's, say) wraps, or the context itself where it wraps none. */
    public static Context owner(Context context) {
        while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        Deque<View> todo = new ArrayDeque<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (!v.isShown()) {
                continue;
            }
            all.add(v);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    todo.add(g.getChildAt(i));
                }
            }
        }
        return all;
    }

    private static String idName(View v) {
        try {
            return v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * The view on the screen (see onScreen) that shows the key: its id name or its text as the screen shows it (e.g. in
     * capitals), then its text or hint in any case, then a content description.
     */
    private View find(String key) {
        return find(key, false);
    }

    /** The same; where {@code offScreen}, a field off the screen (one that the user scrolls to) is found too. */
    private View find(String key, boolean offScreen) {
        List<View> all = views(root());
        List<View> seen = new ArrayList<>();
        for (View v : all) {
            if (onScreen(v)) {
                seen.add(v);
            }
        }
        for (List<View> views : offScreen ? List.of(seen, all) : List.of(seen)) {
            for (View v : views) {
                if (key.equals(idName(v)) || v instanceof TextView && key.equals(shown((TextView) v))) {
                    return v;
                }
            }
            for (View v : views) {
                boolean text = v instanceof TextView && (key.equalsIgnoreCase(String.valueOf(((TextView) v).getText()).trim())
                        || key.equalsIgnoreCase(String.valueOf(((TextView) v).getHint()).trim()));
                if (text) {
                    return v;
                }
            }
            for (View v : views) {
                if (key.equalsIgnoreCase(String.valueOf(v.getContentDescription()))) {
                    return v;
                }
            }
        }
        throw new IllegalArgumentException("no view " + key);
    }

    /**
     * On the screen: within the window's visible area (not scrolled away, nor on a pager's page aside), and under no later
     * sibling page (an opaque view drawn over it, e.g. a fragment's page added on top of another).
     */
    private static boolean onScreen(View v) {
        android.graphics.Rect seen = new android.graphics.Rect();
        boolean visible = v.getGlobalVisibleRect(seen);
        if (v instanceof WebView && v.getHeight() == 0) {
            // The host renders no web page, so a web view that wraps its page (and the views that wrap it) has no height:
            // where it begins, in the nearest view that has one, counts.
            int[] at = new int[2];
            v.getLocationInWindow(at);
            View holder = (View) v.getParent();
            while (holder.getHeight() == 0 && holder.getParent() instanceof View) {
                holder = (View) holder.getParent();
            }
            if (!v.isShown() || !holder.getGlobalVisibleRect(seen) || !seen.contains(at[0], at[1])) {
                return false;
            }
            seen.set(at[0], at[1], at[0] + 1, at[1] + 1);
        } else if (!visible) {
            return false;
        }
        for (View child = v; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            int at = parent.indexOfChild(child);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View over = parent.getChildAt(i);
                android.graphics.Rect r = new android.graphics.Rect();
                boolean later = over.getZ() > child.getZ() || over.getZ() == child.getZ() && i > at;
                if (later && over.isShown() && over.getAlpha() >= 1f && over.getBackground() != null
                        && over.getBackground().getOpacity() == PixelFormat.OPAQUE && over.getGlobalVisibleRect(r) && r.contains(seen)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** A finger's touch (down or up) at a point of the top window, which hands it on as Android does: to the top-most view there that takes it. */
    private void touch(int action, float x, float y, long down) {
        MotionEvent event = MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
        View root = root();
        if (dialog() != null && root == dialog().getWindow().getDecorView()) {
            dialog().dispatchTouchEvent(event);
        } else if (root == stack.peek().get().getWindow().getDecorView()) {
            stack.peek().get().dispatchTouchEvent(event);
        } else {
            root.dispatchTouchEvent(event); // a popup's window
        }
        event.recycle();
    }

    /** The window that has the focus (key events reach it). */
    private View focusedWindow;

    /** As the window system gives it: the top window (a focusable popup's, a dialog's or the shown activity's) has the focus; the one before loses it. */
    private void windowFocus() {
        View top = null;
        PopupWindow popup = shownPopup();
        if (asking != null || stack.isEmpty() || !state(stack.peek()).equals("RESUMED")) {
            // no window of the app's on top (the permission screen, or none shown)
        } else if (popup != null && popup.isFocusable()) {
            top = popup.getContentView().getRootView();
        } else if (dialog() != null) {
            top = dialog().getWindow().getDecorView();
        } else {
            top = stack.peek().get().getWindow().getDecorView();
        }
        if (top != focusedWindow) {
            for (View window : new View[] {focusedWindow, top}) {
                if (window != null && window.getViewRootImpl() != null) {
                    Shadow.<org.robolectric.shadows.ShadowViewRootImpl>extract(window.getViewRootImpl()).callWindowFocusChanged(window == top);
                }
            }
            focusedWindow = top;
        }
    }

    private static String shown(TextView v) {
        CharSequence text = v.getText();
        return String.valueOf(v.getTransformationMethod() == null ? text : v.getTransformationMethod().getTransformation(text, v)).trim();
    }

    private void tap(String key) throws Exception {
        View v;
        try {
            v = find(key);
        } catch (IllegalArgumentException e) {
            // Not on the screen: a posted notification with that title or text, tapped in the notification shade.
            NotificationManager nm = app.getSystemService(NotificationManager.class);
            for (StatusBarNotification n : nm.getActiveNotifications()) {
                Notification notification = n.getNotification();
                if (key.equalsIgnoreCase(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))
                        || key.equalsIgnoreCase(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                    if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                        nm.cancel(n.getTag(), n.getId());
                    }
                    if (notification.contentIntent != null) {
                        notification.contentIntent.send();
                    }
                    settle(3000);
                    return;
                }
            }
            throw e;
        }
        // The finger lands on the middle of the view's visible part: the window hands the touch to the top-most view there
        // that takes it (the first clickable one; a list's row that handles no click is clicked by its list, a spinner opens
        // its choices; a disabled view does nothing).
        View clicked = v;
        while (!clicked.isClickable() && clicked.getParent() instanceof View && !(clicked.getParent() instanceof AdapterView)) {
            clicked = (View) clicked.getParent();
        }
        if (!clicked.isEnabled()) {
            System.out.println("tap: " + key + " is disabled");
        }
        press(v, 0);
    }

    /** A finger put down on the middle of the view (found as `tap` finds it), held past the long-press time, then lifted. */
    private void hold(String key) {
        press(find(key), android.view.ViewConfiguration.getLongPressTimeout() + 100);
    }

    /**
     * A finger put down on the middle of the view's visible part, through the window, held there for holdMs (0: lifted at
     * once, a tap), then lifted; the app then settles.
     */
    private void press(View v, long holdMs) {
        android.graphics.Rect at = new android.graphics.Rect();
        v.getGlobalVisibleRect(at);
        long down = android.os.SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), down);
        if (holdMs > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs));
        }
        touch(MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), down);
        settle(2000);
    }

    private void type(String arg) {
        String[] parts = arg.split("\\s+", 2);
        // A field whose whole hint the text begins with (a hint of several words: "e.g. Great features ..."), else the first word.
        View v = null;
        String hint = "";
        for (View f : views(root())) {
            String h = f instanceof EditText && ((EditText) f).getHint() != null ? ((EditText) f).getHint().toString().trim() : "";
            boolean begins = !h.isEmpty() && (arg.equalsIgnoreCase(h) || arg.regionMatches(true, 0, h + " ", 0, h.length() + 1));
            if (begins && (h.length() > hint.length() || h.length() == hint.length() && onScreen(f) && !onScreen(v))) {
                v = f;
                hint = h;
            }
        }
        if (hint.contains(" ")) {
            parts = new String[] {hint, arg.substring(hint.length()).trim()};
        } else {
            v = find(parts[0], true);
        }
        // A field that holds its text box (a date picker's year, month or day): the text goes into the box.
        for (View box : v instanceof ViewGroup ? views(v) : List.<View>of()) {
            v = box instanceof EditText && !(v instanceof EditText) ? box : v;
        }
        if (!(v instanceof EditText)) {
            throw new IllegalArgumentException(parts[0] + " is no text field");
        }
        // A finger on the field first, as a user types into it.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        v.requestFocus();
        ((EditText) v).setText(parts.length > 1 ? parts[1] : "");
        settle(1000);
    }

    private void enter(String key) {
        View v = find(key, true);
        if (!(v instanceof EditText)) {
            throw new IllegalArgumentException(key + " is no text field");
        }
        int action = ((EditText) v).getImeOptions() & EditorInfo.IME_MASK_ACTION;
        ((EditText) v).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        settle(2000);
    }

    /**
     * A finger on a star of a rating bar (rate <label or id> <stars>): the bar that the key names, or the first one at or
     * below the view that shows it (its label); the touch lands on the star's right half, which the bar takes as that many stars.
     */
    private void rate(String arg) {
        int space = arg.lastIndexOf(' ');
        int stars = Integer.parseInt(arg.substring(space + 1));
        View label = find(arg.substring(0, Math.max(0, space)).trim(), true);
        int[] from = new int[2];
        label.getLocationInWindow(from);
        android.widget.RatingBar bar = null;
        int nearest = Integer.MAX_VALUE;
        for (View v : views(root())) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            if (v instanceof android.widget.RatingBar && !((android.widget.RatingBar) v).isIndicator() && at[1] >= from[1] && at[1] - from[1] < nearest) {
                bar = (android.widget.RatingBar) v;
                nearest = at[1] - from[1];
            }
        }
        if (bar == null) {
            throw new IllegalArgumentException("no rating bar at " + arg.substring(0, Math.max(0, space)));
        }
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float x = at[0] + bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (stars - 0.25f) / bar.getNumStars();
        long down = android.os.SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, x, at[1] + bar.getHeight() / 2f, down);
        touch(MotionEvent.ACTION_UP, x, at[1] + bar.getHeight() / 2f, down);
        settle(1000);
    }

    /**
     * A finger's pull down on a swipe-to-refresh layout (the one that the key names, or that holds it), where its content is at
     * its top: as the widget does at the gesture's end, it shows its spinner refreshing and calls its refresh listener.
     */
    private void pull(String key) {
        View v = find(key);
        while (!(v instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (!(v instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout)) {
            throw new IllegalArgumentException(key + " is in no pull-to-refresh layout");
        }
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) v;
        if (!layout.isEnabled() || layout.isRefreshing() || layout.canChildScrollUp()) {
            System.out.println("pull: " + key + " doesn't refresh now");
            return;
        }
        layout.setRefreshing(true);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(layout, "mListener");
        if (listener != null) {
            listener.onRefresh();
        }
        settle(3000);
    }

    /** Back goes to what is on top: a popup is dismissed, a dialog cancelled (when it may be), else the activity goes back. */
    private void back() {
        PopupWindow popup = shownPopup();
        if (popup != null) {
            popup.dismiss();
        } else if (dialog() != null) {
            dialog().onBackPressed();
        } else if (!stack.isEmpty()) {
            stack.peek().get().onBackPressed();
        }
        settle(2000);
    }

    /** Scrolls every list and scroll view on the screen to its end, as a user swipes up to what lies below. */
    private void scroll() {
        for (View v : views(root())) {
            if (v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() != null) {
                androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            } else if (v instanceof android.widget.ListView && ((android.widget.ListView) v).getCount() > 0) {
                ((android.widget.ListView) v).setSelection(((android.widget.ListView) v).getCount() - 1);
            } else if (v instanceof android.widget.ScrollView) {
                ((android.widget.ScrollView) v).fullScroll(View.FOCUS_DOWN);
            } else if (v instanceof androidx.core.widget.NestedScrollView) {
                ((androidx.core.widget.NestedScrollView) v).fullScroll(View.FOCUS_DOWN);
            }
        }
        settle(1000);
    }

    /**
     * A finger drawn across a view (swipe <id or text> left|right|up|down): put down on its visible part near one side, moved
     * over it to near the other side in steps as a touch screen reports them, then lifted while still moving (a swipe, not a
     * hold), through the window as a tap's touch goes.
     */
    private void swipe(String arg) {
        int space = arg.lastIndexOf(' ');
        String way = arg.substring(space + 1);
        if (space < 0 || !List.of("left", "right", "up", "down").contains(way)) {
            throw new IllegalArgumentException("swipe <id or text> left|right|up|down");
        }
        View v = find(arg.substring(0, space).trim());
        android.graphics.Rect at = new android.graphics.Rect();
        v.getGlobalVisibleRect(at);
        float x = at.exactCenterX(), y = at.exactCenterY(), w = at.width() * 0.4f, h = at.height() * 0.4f;
        switch (way) {
            case "left": stroke(x + w, y, x - w, y, false); break;
            case "right": stroke(x - w, y, x + w, y, false); break;
            case "up": stroke(x, y + h, x, y - h, false); break;
            default: stroke(x, y - h, x, y + h, false);
        }
    }

    /**
     * Scrolls until the view with that id or text is on the screen (scroll <id or text>), as a user does: a finger drags each
     * list or scroll view that holds it (the nearest first) towards it and rests before it lifts (no fling), until the view
     * lies whole in the middle half of what the list shows, or the list can scroll no further that way.
     */
    private void scrollTo(String key) {
        for (int i = 0; i < 40; i++) {
            View v = find(key, true);
            int[] was = new int[2];
            v.getLocationInWindow(was);
            boolean dragged = false;
            for (View p = v; !dragged && p.getParent() instanceof View; ) {
                p = (View) p.getParent();
                android.graphics.Rect seen = new android.graphics.Rect();
                if (!p.getGlobalVisibleRect(seen)) {
                    continue;
                }
                // The user brings it to the middle half of what the list shows (a bar may lie over its edges).
                seen.inset(seen.width() / 4, seen.height() / 4);
                // How far the view lies past that (positive: below or to the right), the whole of it where it fits.
                int dx = was[0] + v.getWidth() > seen.right ? Math.min(was[0] + v.getWidth() - seen.right, was[0] - seen.left)
                        : was[0] < seen.left ? was[0] - seen.left : 0;
                int dy = was[1] + v.getHeight() > seen.bottom ? Math.min(was[1] + v.getHeight() - seen.bottom, was[1] - seen.top)
                        : was[1] < seen.top ? was[1] - seen.top : 0;
                dx = dx != 0 && p.canScrollHorizontally(Integer.signum(dx)) ? dx : 0;
                dy = dy != 0 && p.canScrollVertically(Integer.signum(dy)) ? dy : 0;
                if (dx != 0 || dy != 0) {
                    // The finger drags the content the other way, at most the list's middle (half its visible size) at a time.
                    float mx = Math.signum(dx) * Math.min(Math.abs(dx), seen.width() * 1.6f) / 2;
                    float my = Math.signum(dy) * Math.min(Math.abs(dy), seen.height() * 1.6f) / 2;
                    stroke(seen.exactCenterX() + mx, seen.exactCenterY() + my, seen.exactCenterX() - mx, seen.exactCenterY() - my, true);
                    dragged = true;
                }
            }
            int[] now = new int[2];
            find(key, true).getLocationInWindow(now);
            if (!dragged || java.util.Arrays.equals(was, now)) {
                break;
            }
        }
        if (!onScreen(find(key, true))) {
            System.out.println("scroll: " + key + " is not on the screen");
        }
    }

    /** A finger put down at one point, moved to another in 12 steps 16 ms apart, rested there first where it holds, then lifted. */
    private void stroke(float x0, float y0, float x1, float y1, boolean hold) {
        long down = android.os.SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, x0, y0, down);
        for (int i = 1; i <= 12 + (hold ? 10 : 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            float f = Math.min(i, 12) / 12f;
            touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * f, y0 + (y1 - y0) * f, down);
        }
        touch(MotionEvent.ACTION_UP, x1, y1, down);
        settle(2000);
    }

    /** The screen's activity and visible text, what was opened outside the app since, and the posted notifications. */
    private void print() {
        System.out.println("screen: " + (stack.isEmpty() ? "none" : stack.peek().get().getClass().getName()));
        // The screen shows the window under a popup too, the popup's views after it.
        List<View> shown = views(under());
        View popup = popup();
        if (popup != null) {
            shown.addAll(views(popup));
        }
        for (View v : shown) {
            if (!onScreen(v)) {
                continue;
            }
            String id = idName(v).isEmpty() ? "" : "[" + idName(v) + "] ";
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                System.out.println("  " + id + ((TextView) v).getText());
            } else if (v instanceof WebView && shadowOf((WebView) v).getLastLoadedUrl() != null) {
                System.out.println("  " + id + "web page: " + shadowOf((WebView) v).getLastLoadedUrl());
            }
            // The text of a page that the web view was given as data, as it shows it (not its head, styles or scripts).
            String data = !(v instanceof WebView) ? null : shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null
                    ? shadowOf((WebView) v).getLastLoadDataWithBaseURL().data
                    : shadowOf((WebView) v).getLastLoadData() != null ? shadowOf((WebView) v).getLastLoadData().data : null;
            if (data != null) {
                String page = android.text.Html.fromHtml(data.replaceAll("(?is)<(head|style|script)\\b.*?</\\1\\s*>", ""), 0).toString();
                System.out.println("  " + id + "web page text: " + page.trim().replaceAll("\\s*\\n\\s*", "\n    "));
            }
        }
        if (asking != null) {
            System.out.println("permission screen: " + String.join(", ", request.requestedPermissions));
        }
        opened.forEach(o -> System.out.println("outside: " + o));
        opened.clear();
        for (StatusBarNotification n : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            // A group's summary is the group's header in the shade, not a notification of its own.
            if ((n.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
                continue;
            }
            Bundle extras = n.getNotification().extras;
            // A notification drawn by its own views (a reminder's) has a title and no text.
            CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
            System.out.println("notification: " + extras.getCharSequence(Notification.EXTRA_TITLE) + (text == null ? "" : " | " + text));
        }
    }

    /** What `layout` found wrong (a control or text 0 px, off the screen, not reached by a touch...), and the commands that failed. */
    final List<String> faults = new ArrayList<>();

    /**
     * Each shown view of the top window (a popup's, else a dialog's or the activity's) with its size and place on the
     * screen in px, marking a control or text that is 0 px, off the screen where nothing scrolls it in, cut off, not
     * reached by a touch at its middle, without a word or picture, or in its background's colour.
     */
    private void layout() {
        View window = root();
        Activity shown = stack.peek().get();
        String screen = shown.getClass().getSimpleName() + (window != shown.getWindow().getDecorView() ? " (over it)" : "");
        System.out.println("layout: " + screen + " " + window.getWidth() + "x" + window.getHeight());
        layout(window, window, "  ", screen);
    }

    /** The view and, indented under it, the shown views that it holds. */
    private void layout(View v, View window, String indent, String screen) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText().toString().replace('\n', ' ') + "\"" : "";
        String name = v.getClass().getSimpleName() + (idName(v).isEmpty() ? "" : " #" + idName(v)) + (text.length() > 42 ? text.substring(0, 40) + "…\"" : text);
        String fault = fault(v, window);
        System.out.println(indent + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight() + " " + name + (fault == null ? "" : "  <- " + fault));
        if (fault != null) {
            faults.add(screen + ": " + name + " " + fault);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (((ViewGroup) v).getChildAt(i).isShown()) {
                    layout(((ViewGroup) v).getChildAt(i), window, indent + " ", screen);
                }
            }
        }
    }

    private static String fault(View v, View window) {
        boolean control = v.isClickable() && v.isEnabled();
        boolean text = v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0;
        if (!control && !text || v instanceof ViewGroup && !views(v).stream().anyMatch(c -> c != v)) {
            return null;
        }
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            return "0 px";
        }
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        int[] w = new int[2];
        window.getLocationOnScreen(w);
        android.graphics.Rect seen = new android.graphics.Rect();
        boolean visible = v.getGlobalVisibleRect(seen);
        boolean across = scrolled(v, true);
        boolean down = scrolled(v, false);
        if (!across && (at[0] < w[0] || at[0] + v.getWidth() > w[0] + window.getWidth())
                || !down && (at[1] < w[1] || at[1] + v.getHeight() > w[1] + window.getHeight())) {
            return "off the screen";
        }
        if (!across && !down && (!visible || seen.width() < v.getWidth() || seen.height() < v.getHeight())) {
            return "cut off";
        }
        if (!visible) {
            return null;
        }
        if (control && !reached(v, window, seen.exactCenterX(), seen.exactCenterY())) {
            return "not reached by a touch";
        }
        if (control && (v instanceof TextView || v instanceof android.widget.ImageView) && !text && v.getBackground() == null
                && !(v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null)) {
            return "no word or picture";
        }
        if (text && contrast(((TextView) v).getCurrentTextColor(), background(v)) < 1.5) {
            return "in its background's colour";
        }
        return null;
    }

    /** A view that a scrolling view, list or pager holds, which scrolls it in that way. */
    private static boolean scrolled(View v, boolean across) {
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            View up = (View) p.getParent();
            if (across ? up.canScrollHorizontally(1) || up.canScrollHorizontally(-1) : up.canScrollVertically(1) || up.canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }

    /** The top-most view at that point of the window that takes a touch is the view or one inside it. */
    private static boolean reached(View v, View window, float x, float y) {
        View taker = taker(window, x, y);
        for (View t = taker; t != null; t = t.getParent() instanceof View ? (View) t.getParent() : null) {
            if (t == v) {
                return true;
            }
        }
        return false;
    }

    private static View taker(View v, float x, float y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (!v.isShown() || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            List<View> order = new ArrayList<>();
            for (int i = 0; i < g.getChildCount(); i++) {
                order.add(0, g.getChildAt(i));
            }
            order.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
            for (View child : order) {
                View t = taker(child, x, y);
                if (t != null) {
                    return t;
                }
            }
        }
        return v.isClickable() || v.isLongClickable() || v instanceof AdapterView ? v : null;
    }

    /** The colour behind a view: its own or the nearest enclosing plain background's, else white. */
    private static int background(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            android.graphics.drawable.Drawable d = p.getBackground();
            android.content.res.ColorStateList fill = d instanceof android.graphics.drawable.GradientDrawable ? ((android.graphics.drawable.GradientDrawable) d).getColor() : null;
            Integer color = d instanceof android.graphics.drawable.ColorDrawable ? Integer.valueOf(((android.graphics.drawable.ColorDrawable) d).getColor())
                    : fill != null ? Integer.valueOf(fill.getDefaultColor()) : null;
            if (color != null && Color.alpha(color) == 255) {
                return color;
            }
        }
        return Color.WHITE;
    }

    private static double contrast(int a, int b) {
        double la = Color.luminance(a) + 0.05;
        double lb = Color.luminance(b) + 0.05;
        return Math.max(la, lb) / Math.min(la, lb);
    }

    private void png(String file) throws java.io.IOException {
        View popup = popup();
        View root = under();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (popup != null) {
            // The popup over it, where its window lies on the screen: kept inside the screen, as Android's window manager
            // keeps a popup that clips to the screen.
            int[] at = new int[2];
            popup.getLocationOnScreen(at);
            canvas.translate(Math.max(0, Math.min(at[0], root.getWidth() - popup.getWidth())), Math.max(0, Math.min(at[1], root.getHeight() - popup.getHeight())));
            popup.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
