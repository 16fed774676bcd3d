package run;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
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
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The host's part of the start (README, "Run the app"), run only when named (-Dtest=RunApp):
 * Robolectric creates the Application that the manifest names and launches the launcher activity,
 * and the app runs on to its first screen. Then one command a line from standard input:
 * {@code tap <text or id>}, {@code type <id or hint> <text>}, {@code enter <id or hint>} (the keyboard's
 * action key), {@code back}, {@code print}, {@code png <file>}, {@code wait <ms>}, {@code quit}. Activities that the app starts are started
 * as Android starts them; everything else is the app's own code.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {RunApp.PlayServicesHere.class, RunApp.ProviderHere.class, RunApp.InertMap.class,
        RunApp.InertPanorama.class, RunApp.RealTabHost.class, RunApp.RealTabSpec.class},
        instrumentedPackages = {"com.google.android.gms.common", "com.google.android.gms.maps", "com.google.android.gms.security"})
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
    }

    /** With Play services present, their security provider installs (the JVM's own TLS is in place). */
    @Implements(ProviderInstaller.class)
    public static class ProviderHere {
        @Implementation
        public static void installIfNeededAsync(Context context, ProviderInstaller.ProviderInstallListener listener) {
            new Handler(Looper.getMainLooper()).post(listener::onProviderInstalled);
        }
    }

    /** The host has no map renderer: the map is a delegate that draws nothing and answers with inert values. */
    @Implements(SupportMapFragment.class)
    public static class InertMap {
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
    private Application app;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        phone(app);
        // View animations advance as views are drawn, as on a phone: a hidden loader's animation doesn't cycle on.
        ShadowView.setUseRealViewAnimations(true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("application: " + app.getClass().getName());
        start(launch);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] cmd = line.trim().split("\\s+", 2);
            String arg = cmd.length > 1 ? cmd[1] : "";
            try {
                switch (cmd[0]) {
                    case "tap": tap(arg); break;
                    case "type": type(arg); break;
                    case "enter": enter(arg); break;
                    case "back": back(); break;
                    case "scroll": scroll(); break;
                    case "print": print(); break;
                    case "png": png(arg); break;
                    case "wait": settle(Long.parseLong(arg)); break;
                    case "quit": return;
                    case "": break;
                    default: System.out.println("? tap|type|enter|back|scroll|print|png|wait|quit");
                }
            } catch (Exception e) {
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
        // The phone: online, and the user allows location when the app asks.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The phone's time zone is the user's, not the host's.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/London"));
        // The app's main process is named after its package, as on a phone (Robolectric leaves the name empty, and
        // WorkManager then runs no work, taking the process for a secondary one).
        app.getApplicationInfo().processName = app.getPackageName();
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

    private void start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("start: " + type.getName());
        stack.push(Robolectric.buildActivity(type, intent).setup());
        settle(3000);
    }

    /** Runs the main looper and lets background work post back, then follows started and finished activities. */
    private void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    start(next);
                } catch (ClassNotFoundException e) {
                    System.out.println("! no activity " + next.getComponent().getClassName());
                }
                return;
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                done.pause().stop().destroy();
                if (!stack.isEmpty()) {
                    stack.peek().restart().resume();
                }
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An activity's dialog is on screen only while that activity is the top one.
        if (dialog != null && dialog.isShowing() && !stack.isEmpty()
                && (!(owner(dialog.getContext()) instanceof Activity) || owner(dialog.getContext()) == stack.peek().get())) {
            return dialog.getWindow().getDecorView();
        }
        if (stack.isEmpty()) {
            throw new IllegalStateException("no screen");
        }
        return stack.peek().get().getWindow().getDecorView();
    }

    private static Context owner(Context context) {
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

    private View find(String key) {
        for (View v : views(root())) {
            boolean text = v instanceof TextView && (key.equalsIgnoreCase(String.valueOf(((TextView) v).getText()).trim())
                    || key.equalsIgnoreCase(String.valueOf(((TextView) v).getHint()).trim()));
            if (key.equals(idName(v)) || text) {
                return v;
            }
        }
        for (View v : views(root())) {
            if (key.equalsIgnoreCase(String.valueOf(v.getContentDescription()))) {
                return v;
            }
        }
        throw new IllegalArgumentException("no view " + key);
    }

    private void tap(String key) {
        View v = find(key);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle(2000);
    }

    private void type(String arg) {
        String[] parts = arg.split("\\s+", 2);
        View v = find(parts[0]);
        if (!(v instanceof EditText)) {
            throw new IllegalArgumentException(parts[0] + " is no text field");
        }
        v.requestFocus();
        ((EditText) v).setText(parts.length > 1 ? parts[1] : "");
        settle(1000);
    }

    private void enter(String key) {
        View v = find(key);
        if (!(v instanceof EditText)) {
            throw new IllegalArgumentException(key + " is no text field");
        }
        int action = ((EditText) v).getImeOptions() & EditorInfo.IME_MASK_ACTION;
        ((EditText) v).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        settle(2000);
    }

    private void back() {
        if (!stack.isEmpty()) {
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
            } else if (v instanceof android.widget.ScrollView) {
                ((android.widget.ScrollView) v).fullScroll(View.FOCUS_DOWN);
            } else if (v instanceof androidx.core.widget.NestedScrollView) {
                ((androidx.core.widget.NestedScrollView) v).fullScroll(View.FOCUS_DOWN);
            }
        }
        settle(1000);
    }

    private void print() {
        System.out.println("screen: " + (stack.isEmpty() ? "none" : stack.peek().get().getClass().getName()));
        for (View v : views(root())) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                String id = idName(v);
                System.out.println("  " + (id.isEmpty() ? "" : "[" + id + "] ") + ((TextView) v).getText());
            }
        }
    }

    private void png(String file) throws java.io.IOException {
        View root = root();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
