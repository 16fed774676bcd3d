/*
 * Defines two styles that share the same two color resources with the roles swapped: LIGHT uses
 * the dark color on the light one, and DARK does the reverse. Colors and fonts are looked up from
 * the given context on every call.
 */
package com.selviren.mobile.sdk.core.osm

import android.content.Context
import android.graphics.Typeface

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

import com.selviren.mobile.R

internal enum class OSMStyle(
    @ColorRes private val foregroundColorRes: Int,
    @ColorRes private val backgroundColorRes: Int
) {
    LIGHT(
        foregroundColorRes = R.color.osm_dark_color_klarna_inapp_sdk,
        backgroundColorRes = R.color.osm_light_color_klarna_inapp_sdk
    ),
    DARK(
        foregroundColorRes = R.color.osm_light_color_klarna_inapp_sdk,
        backgroundColorRes = R.color.osm_dark_color_klarna_inapp_sdk
    );

    @ColorInt
    fun getBackgroundColor(context: Context): Int {
        // The color is resolved from the context's resources, so the value follows that context's
        // configuration.
        return context.resources.getColor(backgroundColorRes)
    }

    @ColorInt
    fun getForegroundColor(context: Context): Int {
        return context.resources.getColor(foregroundColorRes)
    }

    /**
     * Both styles return the same headline and text fonts; only the colors differ between LIGHT
     * and DARK.
     */
    fun getHeadlineTypeface(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.headline_klarna_inapp_sdk)
    }

    fun getTextTypeface(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.text_klarna_inapp_sdk)
    }

    companion object
}
