/*
 * Holds the font name, icon name and mode that each customization shares, and parcels them in that
 * order: fontName, iconName, mode. Subclasses read and write these first through their super calls
 * and then append their own fields, so this order fixes the start of every subclass parcel.
 */
package com.alrovan.ipworks3ds.sdk.customization;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base class of the UI customizations. The LabelCustomization,
 * TextBoxCustomization, and ButtonCustomization classes are all
 * subclasses of this Customization class.
 */
public class Customization implements Parcelable {
    public String fontName;
    public String iconName;
    public int mode = 0;

    public Customization() {};

    public Customization(Parcel in) {
        fontName = in.readString();
        iconName = in.readString();
        mode = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because this uses getClass rather than instanceof, a base Customization never equals a
        // subclass instance, and subclasses reach this check through super.equals, so both sides
        // must be the same concrete class.
        if (o == null || getClass() != o.getClass()) return false;

        Customization that = (Customization) o;

        if (mode != that.mode) return false;
        if (fontName != null ? !fontName.equals(that.fontName) : that.fontName != null)
            return false;
        return iconName != null ? iconName.equals(that.iconName) : that.iconName == null;
    }

    @Override
    public int hashCode() {
        // Null strings hash as 0, which matches equals treating two nulls as equal.
        int result = fontName != null ? fontName.hashCode() : 0;
        result = 31 * result + (iconName != null ? iconName.hashCode() : 0);
        result = 31 * result + mode;
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fontName);
        dest.writeString(iconName);
        dest.writeInt(mode);
    }

    public static final Creator<Customization> CREATOR = new Creator<Customization>() {
        @Override
        public Customization createFromParcel(Parcel in) {
            return new Customization(in);
        }

        @Override
        public Customization[] newArray(int size) {
            return new Customization[size];
        }
    };
}
