/*
 * Adds button text, text color, corner radius and margins to the shared Customization fields and
 * parcels them after those fields. The Parcel constructor calls super first and writeToParcel
 * calls super.writeToParcel first. The base fontName, iconName and mode therefore lead the parcel,
 * and the button fields follow in the same order on both sides.
 */
package com.alrovan.ipworks3ds.sdk.customization;

import android.graphics.Color;
import android.os.Parcel;

import java.util.Arrays;

/**
 * Customization of a button: its text, text color, corner radius and margins.
 */
public final class ButtonCustomization extends Customization {
	public String text;
	public int textColor = Color.WHITE;
	public int cornerRadius = 0;
	public int[] margins;
	
	public ButtonCustomization() {};
	
	public ButtonCustomization(Parcel in) {
		super(in);
		
		text = in.readString();		
		textColor = in.readInt();
		cornerRadius = in.readInt();
		// margins may be null; the Parcel array calls write a null array as length -1 and read it
		// back as null.
		margins = in.createIntArray();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		
		dest.writeString(text);
		dest.writeInt(textColor);
		dest.writeInt(cornerRadius);
		dest.writeIntArray(margins);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		ButtonCustomization that = (ButtonCustomization) o;

		if (textColor != that.textColor) return false;
		if (cornerRadius != that.cornerRadius) return false;
		if (text != null ? !text.equals(that.text) : that.text != null) return false;
		// Arrays.equals compares margins by content and counts two null arrays as equal; hashCode
		// uses Arrays.hashCode to match.
		return Arrays.equals(margins, that.margins);
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (text != null ? text.hashCode() : 0);
		result = 31 * result + textColor;
		result = 31 * result + cornerRadius;
		result = 31 * result + Arrays.hashCode(margins);
		return result;
	}

	public static final Creator<ButtonCustomization> CREATOR = new Creator<ButtonCustomization>() {
		@Override
		public ButtonCustomization createFromParcel(Parcel in) {
			return new ButtonCustomization(in);
		}

		@Override
		public ButtonCustomization[] newArray(int size) {
			return new ButtonCustomization[size];
		}
	};
}
