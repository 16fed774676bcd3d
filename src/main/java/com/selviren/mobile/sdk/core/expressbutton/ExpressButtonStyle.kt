/*
 * Maps a button theme and shape to one of nine style entries, each pairing a foreground color
 * resource with a background drawable resource. resolveStyle picks the entry, and the loader
 * methods turn the chosen resources into a drawable, color or typeface through a context. Every
 * loader returns null when the context is null, so callers holding only a weak view reference can
 * pass a missing context straight through.
 */
package com.selviren.mobile.sdk.core.expressbutton

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import com.selviren.mobile.R
import com.selviren.mobile.sdk.api.button.KlarnaButtonShape
import com.selviren.mobile.sdk.api.button.KlarnaButtonTheme
import com.selviren.mobile.sdk.core.util.platform.isDarkMode

/**
 * Entry names read as shape then theme, and the DEFAULT shape prefix stands for ROUNDED_RECT.
 */
internal enum class ExpressButtonStyle(
    @ColorRes private val foregroundColor: Int,
    @DrawableRes private val backgroundDrawable: Int
) {
    /**
     * The DARK entries pair with the light foreground color; all other entries use the dark one.
     */
    DEFAULT_DEFAULT(R.color.keb_dark_color_klarna_inapp_sdk, R.drawable.keb_background_default_default_klarna_inapp_sdk),
    DEFAULT_LIGHT(R.color.keb_dark_color_klarna_inapp_sdk, R.drawable.keb_background_default_light_klarna_inapp_sdk),
    DEFAULT_DARK(R.color.keb_light_color_klarna_inapp_sdk, R.drawable.keb_background_default_dark_klarna_inapp_sdk),
    RECTANGLE_DEFAULT(R.color.keb_dark_color_klarna_inapp_sdk, R.drawable.keb_background_rectangle_default_klarna_inapp_sdk),
    RECTANGLE_LIGHT(R.color.keb_dark_color_klarna_inapp_sdk, R.drawable.keb_background_rectangle_light_klarna_inapp_sdk),
    RECTANGLE_DARK(R.color.keb_light_color_klarna_inapp_sdk, R.drawable.keb_background_rectangle_dark_klarna_inapp_sdk),
    PILL_DEFAULT(R.color.keb_dark_color_klarna_inapp_sdk, R.drawable.keb_background_pill_default_klarna_inapp_sdk),
    PILL_LIGHT(R.color.keb_dark_color_klarna_inapp_sdk, R.drawable.keb_background_pill_light_klarna_inapp_sdk),
    PILL_DARK(R.color.keb_light_color_klarna_inapp_sdk, R.drawable.keb_background_pill_dark_klarna_inapp_sdk);

    fun loadBackground(context: Context?) : Drawable? {
        return context?.let {
            AppCompatResources.getDrawable(context, backgroundDrawable)
        }
    }

    fun resolveForegroundColor(context: Context?) : Int? {
        return context?.resources?.getColor(foregroundColor)
    }

    /**
     * Both font loaders ignore the entry, so every style gets the same headline and text fonts.
     */
    fun loadHeadlineFont(context: Context?): Typeface? {
        return context?.let { ResourcesCompat.getFont(context, R.font.headline_klarna_inapp_sdk) }
    }

    fun loadTextFont(context: Context?): Typeface? {
        return context?.let { ResourcesCompat.getFont(context, R.font.text_klarna_inapp_sdk) }
    }

    companion object {
        fun resolveStyle(
            context: Context?,
            theme: KlarnaButtonTheme,
            shape: KlarnaButtonShape
        ): ExpressButtonStyle {
            // The nested whens are exhaustive over both enums, so adding a theme or shape constant
            // fails compilation here until it is mapped.
            return when(theme) {
                KlarnaButtonTheme.KLARNA -> {
                    when(shape) {
                        KlarnaButtonShape.ROUNDED_RECT -> DEFAULT_DEFAULT
                        KlarnaButtonShape.RECTANGLE -> RECTANGLE_DEFAULT
                        KlarnaButtonShape.PILL -> PILL_DEFAULT
                    }
                }
                KlarnaButtonTheme.LIGHT -> {
                    when(shape) {
                        KlarnaButtonShape.ROUNDED_RECT -> DEFAULT_LIGHT
                        KlarnaButtonShape.RECTANGLE -> RECTANGLE_LIGHT
                        KlarnaButtonShape.PILL -> PILL_LIGHT
                    }
                }
                KlarnaButtonTheme.DARK -> {
                    when(shape) {
                        KlarnaButtonShape.ROUNDED_RECT -> DEFAULT_DARK
                        KlarnaButtonShape.RECTANGLE -> RECTANGLE_DARK
                        KlarnaButtonShape.PILL -> PILL_DARK
                    }
                }
                // AUTO recurses exactly once, into DARK or LIGHT, which never recurse. For
                // example, a dark-mode context with PILL gives PILL_DARK. A null context, or a
                // null dark-mode result, gives the LIGHT entry, e.g. RECTANGLE_LIGHT for
                // RECTANGLE.
                KlarnaButtonTheme.AUTO -> {
                    context?.let { isDarkMode(it) }?.run {
                        if (this) resolveStyle(context, KlarnaButtonTheme.DARK, shape)
                        else resolveStyle(context, KlarnaButtonTheme.LIGHT, shape)
                    } ?: resolveStyle(context, KlarnaButtonTheme.LIGHT, shape)
                }
            }
        }
    }
}
