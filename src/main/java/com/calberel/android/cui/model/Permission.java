/*
 * Serializable bean for one permission entry: title, description and sub-description strings, five
 * int attributes (name, state, feature type and two image fields), and an ordered list of
 * ButtonProperties. Buttons are added one at a time through addButtonProperties. Every other field
 * has its own setter and defaults to 0 or null.
 */
package com.calberel.android.cui.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Permission
  implements Serializable
{
  private int bannerImage;
  /**
   * Starts empty and has no setter, so it is never null; entries keep insertion order and
   * duplicates are kept.
   */
  private List<ButtonProperties> buttonPropertiesList = new ArrayList();
  private int featureType;
  private String permissionDescription;
  private int permissionImgBackground;
  private int permissionName;
  private int permissionState;
  private String permissionSubDescription;
  private String permissionTitle;

  public void addButtonProperties(ButtonProperties paramButtonProperties)
  {
    this.buttonPropertiesList.add(paramButtonProperties);
  }

  public int getBannerImage()
  {
    return this.bannerImage;
  }

  /**
   * Returns the live list, so edits by the caller change this object too.
   */
  public List<ButtonProperties> getButtonPropertiesList()
  {
    return this.buttonPropertiesList;
  }

  public int getFeatureType()
  {
    return this.featureType;
  }

  public String getPermissionDescription()
  {
    return this.permissionDescription;
  }

  public int getPermissionImgBackground()
  {
    return this.permissionImgBackground;
  }

  public int getPermissionName()
  {
    return this.permissionName;
  }

  public int getPermissionState()
  {
    return this.permissionState;
  }

  public String getPermissionSubDescription()
  {
    return this.permissionSubDescription;
  }

  public String getPermissionTitle()
  {
    return this.permissionTitle;
  }

  public void setBannerImage(int paramInt)
  {
    this.bannerImage = paramInt;
  }

  public void setFeatureType(int paramInt)
  {
    this.featureType = paramInt;
  }

  public void setPermissionDescription(String paramString)
  {
    this.permissionDescription = paramString;
  }

  public void setPermissionImgBackground(int paramInt)
  {
    this.permissionImgBackground = paramInt;
  }

  public void setPermissionName(int paramInt)
  {
    this.permissionName = paramInt;
  }

  public void setPermissionState(int paramInt)
  {
    this.permissionState = paramInt;
  }

  public void setPermissionSubDescription(String paramString)
  {
    this.permissionSubDescription = paramString;
  }

  public void setPermissionTitle(String paramString)
  {
    this.permissionTitle = paramString;
  }
}
