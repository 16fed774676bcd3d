package com.airbnb.lottie;

import android.content.Context;

import androidx.annotation.NonNull;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;

import app.network.NetworkSource;

/** Where downloaded animations are cached: a folder in the app's cache directory. */
public final class AnimationCacheProvider implements NetworkSource, LottieNetworkCacheProvider {

    /** The app context whose cache directory holds the folder. */
    public final Context context;

    public AnimationCacheProvider(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @NonNull
    @Override
    public File getCacheDir() {
        return new File(context.getCacheDir(), "lottie_network_cache");
    }
}
