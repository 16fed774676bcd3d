/*
 * Applies a custom font to a TextView from its XML attributes. It reads customFont and textStyle
 * from the Fonts styleable, then loads the typeface through TypefaceCache and sets it together
 * with the style. Values already in a FontTag stored on the view serve as the starting point. When
 * the view has no tag, a fresh FontTag is used for this call only and is not attached to the view.
 */
package app.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.calberel.android.framework.ui.R;

public final class CustomFontApplier {

    public static void applyCustomFont(Context context, TextView textView, AttributeSet attrs, int defStyleAttr) {

        // Skips null views and the layout editor preview, where isInEditMode is true and the asset
        // fonts are not loaded.
        if ((textView != null) && !(textView.isInEditMode())) {

            FontTag lFontTag = (FontTag) textView.getTag(R.id.customFontsExtraData);

            if (lFontTag == null) {

                lFontTag = new FontTag();
            }

            // defStyleRes is 0, so values come only from the XML attributes, the given default
            // style attribute and the theme.
            TypedArray lTypedArray = textView.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.Fonts, defStyleAttr, 0);

            if (lTypedArray != null) {

                try {

                    int lIndexCount = lTypedArray.getIndexCount();

                    // getIndexCount covers only attributes that were actually set, so unset ones
                    // keep the FontTag's existing values, or the defaults of null and NORMAL.
                    for (int lIndex = 0; lIndex < lIndexCount; lIndex++) {

                        int lAttribute = lTypedArray.getIndex(lIndex);

                        if (lAttribute == R.styleable.Fonts_customFont) {

                            lFontTag.fontPath = lTypedArray.getString(lAttribute);
                        } else if (lAttribute == R.styleable.Fonts_android_textStyle) {

                            lFontTag.textStyle = lTypedArray.getInt(lAttribute, Typeface.NORMAL);
                        }
                    }

                } finally {
                    // Recycled in finally so the TypedArray is released even if reading an
                    // attribute throws.
                    lTypedArray.recycle();
                }
            }

            // A missing or empty path leaves the view's typeface unchanged, even if textStyle was
            // set.
            if ((lFontTag.fontPath != null) && (lFontTag.fontPath.length() > 0)) {
                textView.setTypeface(TypefaceCache.loadTypeface(context, lFontTag.fontPath), lFontTag.textStyle);
            }
        }
    }

    public static final class FontTag {
        public String fontPath = null;
        public int textStyle = Typeface.NORMAL;
    }
}
