/*
 * Parcelable record of one browser tab: id, url, title and two image urls fixed at construction,
 * plus mutable display state such as position, pinned and enabled. CREATOR rebuilds instances
 * through the Parcel constructor, which reads fields in the same order writeToParcel writes them.
 */
package com.calberel.android.cui.chrometab.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChromeTabModel
  implements Parcelable
{
  /**
   * newArray returns an array of nulls of the requested length.
   */
  public static final Parcelable.Creator<ChromeTabModel> CREATOR = new Parcelable.Creator<ChromeTabModel>()
  {
    public final ChromeTabModel createFromParcel(Parcel paramParcel)
    {
      return new ChromeTabModel(paramParcel);
    }

    public final ChromeTabModel[] newArray(int paramInt)
    {
      return new ChromeTabModel[paramInt];
    }
  };
  /**
   * Starts true and is not written to the parcel, so an unparcelled copy is always enabled.
   */
  public boolean enabled = true;
  public final String faviconUrl;
  public final String imageUrl;
  public String name;
  public boolean pinned;
  public int position;
  public String subtitle;
  public final int tabId;
  public final String title;
  public final String url;

  public ChromeTabModel(int paramInt, String paramString1, String paramString2, String paramString3, String paramString4)
  {
    this.tabId = paramInt;
    this.url = paramString1;
    this.title = paramString2;
    this.faviconUrl = paramString3;
    this.imageUrl = paramString4;
  }

  public ChromeTabModel(int paramInt1, String paramString1, String paramString2, String paramString3, String paramString4, int paramInt2, boolean paramBoolean)
  {
    this(paramInt1, paramString1, paramString2, paramString3, paramString4);
    this.position = paramInt2;
    this.pinned = paramBoolean;
  }

  /**
   * Same values as the five-argument form but with url first and tabId last, so the int and
   * boolean positions decide which constructor is picked.
   */
  public ChromeTabModel(String paramString1, String paramString2, String paramString3, String paramString4, boolean paramBoolean, int paramInt)
  {
    this(paramInt, paramString1, paramString2, paramString3, paramString4);
    this.enabled = paramBoolean;
  }

  /**
   * pinned, name and subtitle are not in the parcel, so they come back as false, null and null.
   */
  public ChromeTabModel(Parcel paramParcel)
  {
    this.url = paramParcel.readString();
    this.title = paramParcel.readString();
    this.faviconUrl = paramParcel.readString();
    this.imageUrl = paramParcel.readString();
    this.tabId = paramParcel.readInt();
    this.position = paramParcel.readInt();
  }

  public final int describeContents()
  {
    return 0;
  }

  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.url);
    paramParcel.writeString(this.title);
    paramParcel.writeString(this.faviconUrl);
    paramParcel.writeString(this.imageUrl);
    paramParcel.writeInt(this.tabId);
    paramParcel.writeInt(this.position);
  }
}
