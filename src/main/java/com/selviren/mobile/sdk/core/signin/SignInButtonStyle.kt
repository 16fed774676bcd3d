/*
 * Maps a button theme and shape to one of nine fixed style rows, each holding only color and
 * drawable resource ids, and turns those ids into concrete colors, drawables and a typeface when
 * asked. Callers first pick a row through resolveStyle in the companion, then call the getters
 * with a Context. Every color and drawable getter returns null when that context is null, and
 * nothing is loaded from resources until a getter runs. The AUTO theme is settled through the
 * context's dark-mode check and falls back to the light rows when no context is given.
 */
package com.selviren.mobile.sdk.core.signin

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.selviren.mobile.R
import com.selviren.mobile.sdk.api.button.KlarnaButtonShape
import com.selviren.mobile.sdk.api.button.KlarnaButtonTheme
import com.selviren.mobile.sdk.core.util.platform.isDarkMode

/**
 * Colors, drawables and typeface of the sign-in button for each theme and shape.
 */
internal enum class SignInButtonStyle(
    @ColorRes private val logoColor: Int,
    @ColorRes private val logoPressedColor: Int,
    @ColorRes private val textColor: Int,
    @ColorRes private val textPressedColor: Int,
    @ColorRes private val loadingColor: Int,
    @DrawableRes private val backgroundDrawable: Int,
    @DrawableRes private val logoDrawable: Int
) {
    /**
     * The DEFAULT_* rows serve the ROUNDED_RECT shape; the LIGHT rows match them in every color
     * and logo and differ only in the background drawable.
     */
    DEFAULT_DEFAULT(
        logoColor = R.color.sign_in_dark_color_klarna_inapp_sdk,
        logoPressedColor = R.color.sign_in_dark_pressed_color_klarna_inapp_sdk,
        textColor = R.color.sign_in_dark_color_klarna_inapp_sdk,
        textPressedColor = R.color.sign_in_dark_pressed_color_klarna_inapp_sdk,
        loadingColor = R.color.sign_in_dark_color_klarna_inapp_sdk,
        backgroundDrawable = R.drawable.sign_in_background_default_default_klarna_inapp_sdk,
        logoDrawable = R.drawable.logo_klarna_letter_black_klarna_inapp_sdk,
    ),
    DEFAULT_LIGHT(
        logoColor = R.color.sign_in_dark_color_klarna_inapp_sdk,
        logoPressedColor = R.color.sign_in_dark_pressed_color_klarna_inapp_sdk,
        textColor = R.color.sign_in_dark_color_klarna_inapp_sdk,
        textPressedColor = R.color.sign_in_dark_pressed_color_klarna_inapp_sdk,
        loadingColor = R.color.sign_in_dark_color_klarna_inapp_sdk,
        backgroundDrawable = R.drawable.sign_in_background_default_light_klarna_inapp_sdk,
        logoDrawable = R.drawable.logo_klarna_letter_black_klarna_inapp_sdk,
    ),
    /**
     * Dark rows use the same color for logo and pressed logo, so the logo keeps its color when
     * pressed, while the text switches to a pressed shade.
     */
    DEFAULT_DARK(
        logoColor = R.color.sign_in_default_color_klarna_inapp_sdk,
        logoPressedColor = R.color.sign_in_default_color_klarna_inapp_sdk,
        textColor = R.color.sign_in_light_color_klarna_inapp_sdk,
        textPressedColor = R.color.sign_in_light_pressed_color_klarna_inapp_sdk,
        loadingColor = R.color.sign_in_light_color_klarna_inapp_sdk,
        backgroundDrawable = R.drawable.sign_in_background_default_dark_klarna_inapp_sdk,
        logoDrawable = R.drawable.logo_klarna_letter_white_klarna_inapp_sdk,
    ),
    RECTANGLE_DEFAULT(
        logoColor = R.color.sign_in_dark_color_klarna_inapp_sdk,
        logoPressedColor = R.color.sign_in_dark_pressed_color_klarna_inapp_sdk,
        textColor = R.color.sign_in_dark_color_klarna_inapp_sdk,
        textPressedColor = R.color.sign_in_dark_pressed_color_klarna_inapp_sdk,
        loadingColor = R.color.sign_in_dark_color_klarna_inapp_sdk,
        backgroundDrawable = R.drawable.sign_in_background_rectangle_default_klarna_inapp_sdk,
        logoDrawable = R.drawable.logo_klarna_letter_black_klarna_inapp_sdk,
    ),
    RECTANGLE_LIGHT(
        logoColor = R.color.sign_in_dark_color_klarna_inapp_sdk,
        logoPressedColor = R.color.sign_in_dark_pressed_color_klarna_inapp_sdk,
        textColor = R.color.sign_in_dark_color_klarna_inapp_sdk,
        textPressedColor = R.color.sign_in_dark_pressed_color_klarna_inapp_sdk,
        loadingColor = R.color.sign_in_dark_color_klarna_inapp_sdk,
        backgroundDrawable = R.drawable.sign_in_background_rectangle_light_klarna_inapp_sdk,
        logoDrawable = R.drawable.logo_klarna_letter_black_klarna_inapp_sdk,
    ),
    RECTANGLE_DARK(
        logoColor = R.color.sign_in_default_color_klarna_inapp_sdk,
        logoPressedColor = R.color.sign_in_default_color_klarna_inapp_sdk,
        textColor = R.color.sign_in_light_color_klarna_inapp_sdk,
        textPressedColor = R.color.sign_in_light_pressed_color_klarna_inapp_sdk,
        loadingColor = R.color.sign_in_light_color_klarna_inapp_sdk,
        backgroundDrawable = R.drawable.sign_in_background_rectangle_dark_klarna_inapp_sdk,
        logoDrawable = R.drawable.logo_klarna_letter_white_klarna_inapp_sdk,
    ),
    PILL_DEFAULT(
        logoColor = R.color.sign_in_dark_color_klarna_inapp_sdk,
        logoPressedColor = R.color.sign_in_dark_pressed_color_klarna_inapp_sdk,
        textColor = R.color.sign_in_dark_color_klarna_inapp_sdk,
        textPressedColor = R.color.sign_in_dark_pressed_color_klarna_inapp_sdk,
        loadingColor = R.color.sign_in_dark_color_klarna_inapp_sdk,
        backgroundDrawable = R.drawable.sign_in_background_pill_default_klarna_inapp_sdk,
        logoDrawable = R.drawable.logo_klarna_letter_black_klarna_inapp_sdk,
    ),
    PILL_LIGHT(
        logoColor = R.color.sign_in_dark_color_klarna_inapp_sdk,
        logoPressedColor = R.color.sign_in_dark_pressed_color_klarna_inapp_sdk,
        textColor = R.color.sign_in_dark_color_klarna_inapp_sdk,
        textPressedColor = R.color.sign_in_dark_pressed_color_klarna_inapp_sdk,
        loadingColor = R.color.sign_in_dark_color_klarna_inapp_sdk,
        backgroundDrawable = R.drawable.sign_in_background_pill_light_klarna_inapp_sdk,
        logoDrawable = R.drawable.logo_klarna_letter_black_klarna_inapp_sdk,
    ),
    PILL_DARK(
        logoColor = R.color.sign_in_default_color_klarna_inapp_sdk,
        logoPressedColor = R.color.sign_in_default_color_klarna_inapp_sdk,
        textColor = R.color.sign_in_light_color_klarna_inapp_sdk,
        textPressedColor = R.color.sign_in_light_pressed_color_klarna_inapp_sdk,
        loadingColor = R.color.sign_in_light_color_klarna_inapp_sdk,
        backgroundDrawable = R.drawable.sign_in_background_pill_dark_klarna_inapp_sdk,
        logoDrawable = R.drawable.logo_klarna_letter_white_klarna_inapp_sdk,
    );

    /**
     * Shared by the color getters except getTextColor; the result is a packed color int, not a
     * resource id.
     */
    private fun resolveColor(
        context: Context?,
        @ColorRes colorId: Int
    ): Int? {
        // A null result only comes from a missing context; an id that is not a color resource
        // makes Resources throw NotFoundException instead.
        return context?.resources?.getColor(colorId)
    }

    fun getLogoColor(context: Context?): Int? {
        return resolveColor(context, logoColor)
    }

    fun getLogoPressedColor(context: Context?): Int? {
        return resolveColor(context, logoPressedColor)
    }

    fun getTextPressedColor(context: Context?): Int? {
        return resolveColor(context, textPressedColor)
    }

    private fun loadDrawable(
        context: Context?,
        @DrawableRes drawableId: Int
    ): Drawable? {
        // A null context skips the lookup; AppCompatResources may still return null, so a null
        // drawable does not prove the context was missing.
        return context?.let {
            AppCompatResources.getDrawable(it, drawableId)
        }
    }

    fun getBackgroundDrawable(context: Context?): Drawable? {
        return loadDrawable(context, backgroundDrawable)
    }

    fun getLogoDrawable(context: Context?): Drawable? {
        return loadDrawable(context, logoDrawable)
    }

    /**
     * No row has a typeface field, so every row returns Typeface.DEFAULT here.
     */
    fun getDefaultTypeface(): Typeface {
        return Typeface.DEFAULT
    }

    fun getLoadingColor(context: Context?): Int? {
        return resolveColor(context, loadingColor)
    }

    /**
     * Delegates so that all rows share the single typeface from getDefaultTypeface.
     */
    fun getTypeface(): Typeface {
        return getDefaultTypeface()
    }

    fun getTextColor(context: Context?): Int? {
        // Inlines the same lookup as resolveColor, so it gives the same result and the same null
        // case.
        return context?.resources?.getColor(textColor)
    }

    companion object {

        /**
         * Resolves and returns the SignInButtonStyle to be used for the provided theme and shapes.
         */
        fun resolveStyle(
            context: Context?,
            theme: KlarnaButtonTheme,
            shape: KlarnaButtonShape
        ): SignInButtonStyle {
            // This when is an expression over the enums, so it must be exhaustive; a new theme or
            // shape constant will not compile until it is mapped here.
            return when (theme) {
                KlarnaButtonTheme.KLARNA -> when (shape) {
                    // ROUNDED_RECT maps to the DEFAULT_* rows; there are no ROUNDED_RECT_* names.
                    KlarnaButtonShape.ROUNDED_RECT -> DEFAULT_DEFAULT
                    KlarnaButtonShape.RECTANGLE -> RECTANGLE_DEFAULT
                    KlarnaButtonShape.PILL -> PILL_DEFAULT
                }

                KlarnaButtonTheme.LIGHT -> when (shape) {
                    KlarnaButtonShape.ROUNDED_RECT -> DEFAULT_LIGHT
                    KlarnaButtonShape.RECTANGLE -> RECTANGLE_LIGHT
                    KlarnaButtonShape.PILL -> PILL_LIGHT
                }

                KlarnaButtonTheme.DARK -> when (shape) {
                    KlarnaButtonShape.ROUNDED_RECT -> DEFAULT_DARK
                    KlarnaButtonShape.RECTANGLE -> RECTANGLE_DARK
                    KlarnaButtonShape.PILL -> PILL_DARK
                }

                KlarnaButtonTheme.AUTO -> {
                    // A null context makes this comparison false, so AUTO without a context picks
                    // the light row; for example AUTO with PILL and no context gives PILL_LIGHT.
                    val isDark = context?.isDarkMode() == true
                    if (isDark) {
                        // The recursion goes one level deep only, because the DARK and LIGHT
                        // branches return a row directly; for example AUTO with RECTANGLE in dark
                        // mode gives RECTANGLE_DARK.
                        resolveStyle(context, KlarnaButtonTheme.DARK, shape)
                    } else {
                        resolveStyle(context, KlarnaButtonTheme.LIGHT, shape)
                    }
                }
            }
        }
    }
}
