/*
 * Supplies an AppGlideModule whose applyOptions changes nothing, so the GlideBuilder keeps Glide's
 * default options.
 */
package com.nornenix.flagship.android.app.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

public class GlideConfiguration extends AppGlideModule {
    @Override // AppGlideModule
    public final void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }
}
