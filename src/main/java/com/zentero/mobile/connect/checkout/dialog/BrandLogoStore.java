package com.zentero.mobile.connect.checkout.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Payment brand logos, one store per application. A logo not yet held is read in the background
 * from the assets ("logos/<brand>.png"); every registered listener is then told its brand.
 */
public final class BrandLogoStore {
    public static BrandLogoStore instance;

    /** Listeners told when the logo of a brand has been loaded. */
    public final Set<LogoListener> listeners = new CopyOnWriteArraySet<>();
    public final Context context;
    public final Map<String, Bitmap> logos = new HashMap<>();
    public final Set<String> loading = new HashSet<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BrandLogoStore(Context context) {
        this.context = context;
    }

    public static synchronized BrandLogoStore getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new BrandLogoStore(context.getApplicationContext());
        }
        return instance;
    }

    /** The logo of the brand, or null while it is loading or when there is none. */
    @Nullable
    public synchronized Bitmap getLogo(@NonNull String brand) {
        Bitmap logo = logos.get(brand);
        if (logo == null && loading.add(brand)) {
            executor.execute(() -> load(brand));
        }
        return logo;
    }

    private void load(String brand) {
        Bitmap bitmap = null;
        try (InputStream in = context.getAssets().open("logos/" + brand + ".png")) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception ignored) {
            // No logo for this brand: it stays without one.
        }
        if (bitmap == null) {
            return;
        }
        synchronized (this) {
            logos.put(brand, bitmap);
            loading.remove(brand);
        }
        mainHandler.post(() -> {
            for (LogoListener listener : listeners) {
                listener.onLogoLoaded(brand);
            }
        });
    }

    /** Told when the logo of a brand becomes available. */
    public interface LogoListener {
        void onLogoLoaded(@NonNull String brand);
    }
}
