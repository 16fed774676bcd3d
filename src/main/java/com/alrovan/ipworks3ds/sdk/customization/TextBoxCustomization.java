/*
 * Adds a hint, a text color and a border color to the shared Customization fields. The parcel
 * holds the base fields first, then hint, textColor and borderColor, and the Parcel constructor
 * reads them in exactly that order, so a new field must go in at the same position on both sides.
 */
package com.alrovan.ipworks3ds.sdk.customization;

import android.graphics.Color;
import android.os.Parcel;

/**
 * Customization of a text box: its hint, text color and border color.
 */
public final class TextBoxCustomization extends Customization {
    public String hint;
    public int textColor = Color.WHITE;
    public int borderColor = Color.WHITE;

    public TextBoxCustomization() {}

    public TextBoxCustomization(Parcel in) {
        super(in);

        hint = in.readString();
        textColor = in.readInt();
        borderColor = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(hint);
        dest.writeInt(textColor);
        dest.writeInt(borderColor);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // super.equals already checks class, fontName, iconName and mode, which leaves only the
        // three text box fields to compare here.
        if (!super.equals(o)) return false;

        TextBoxCustomization that = (TextBoxCustomization) o;

        if (textColor != that.textColor) return false;
        if (borderColor != that.borderColor) return false;
        // hint may be null; two null hints are equal, and a null hint hashes as 0 in hashCode.
        return hint != null ? hint.equals(that.hint) : that.hint == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (hint != null ? hint.hashCode() : 0);
        result = 31 * result + textColor;
        result = 31 * result + borderColor;
        return result;
    }

    public static final Creator<TextBoxCustomization> CREATOR = new Creator<TextBoxCustomization>() {
        @Override
        public TextBoxCustomization createFromParcel(Parcel in) {
            return new TextBoxCustomization(in);
        }

        @Override
        public TextBoxCustomization[] newArray(int size) {
            return new TextBoxCustomization[size];
        }
    };
}
