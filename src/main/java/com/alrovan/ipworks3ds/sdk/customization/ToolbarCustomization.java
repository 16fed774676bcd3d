/*
 * Holds three optional strings on top of the base Customization state and carries them through an
 * Android Parcel. The parcel constructor and writeToParcel must stay in step: the superclass part
 * comes first, then title, subtitle and footer in that order. CREATOR rebuilds instances through
 * that constructor. Equality and hashing extend the superclass result with null-safe checks of the
 * same three fields.
 */
package com.alrovan.ipworks3ds.sdk.customization;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Customization options for the toolbar: title, subtitle and footer text.
 */
public final class ToolbarCustomization extends Customization {
  public String title;
  public String subtitle;
  public String footer;

  public ToolbarCustomization() {
    //Default constructor
  }

  /**
   * Reads the base fields through super before its own three, mirroring writeToParcel; a string
   * written as null comes back as null.
   */
  public ToolbarCustomization(Parcel in) {
    super(in);
    this.title = in.readString();
    this.subtitle = in.readString();
    this.footer = in.readString();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.title);
    dest.writeString(this.subtitle);
    dest.writeString(this.footer);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj)
      return true;

    if (obj == null || obj.getClass() != getClass())
      return false;

    if (!super.equals(obj))
      return false;

    ToolbarCustomization otherCustomization = (ToolbarCustomization) obj;
    if (title != null ? !title.equals(otherCustomization.title) : otherCustomization.title != null)
      return false;

    if (subtitle != null ? !subtitle.equals(otherCustomization.subtitle)
        : otherCustomization.subtitle != null)
      return false;

    if (footer != null ? !footer.equals(otherCustomization.footer)
        : otherCustomization.footer != null)
      return false;

    return true;

  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds a field hash, with null counting as 0; for a base hash
    // h, title "a" (hash 97) and the other two null, the result is 29791h + 93217, wrapping on int
    // overflow.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (footer != null ? footer.hashCode() : 0);
    return result;
  }

  public static final Parcelable.Creator<ToolbarCustomization> CREATOR = new Parcelable.Creator<ToolbarCustomization>() {
    @Override
    public ToolbarCustomization createFromParcel(Parcel source) {
      return new ToolbarCustomization(source);
    }

    @Override
    public ToolbarCustomization[] newArray(int size) {
      return new ToolbarCustomization[size];
    }
  };
}
