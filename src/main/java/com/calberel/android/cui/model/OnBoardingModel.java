/*
 * One onboarding page: title, description, skippable flag and an image given either as a resource
 * id or as a URL.
 */
package com.calberel.android.cui.model;

import java.io.Serializable;

public class OnBoardingModel
  implements Serializable
{
  private String description;
  private int imageResId;
  private String imageUrl;
  private boolean skippable;
  private String title;

  public OnBoardingModel(int paramInt, boolean paramBoolean, String paramString1, String paramString2)
  {
    this.imageResId = paramInt;
    this.skippable = paramBoolean;
    this.description = paramString2;
    this.title = paramString1;
  }

  /**
   * URL form: delegates with imageResId -1, so -1 marks a page whose image comes from imageUrl;
   * the resource form leaves imageUrl null.
   */
  public OnBoardingModel(String paramString1, boolean paramBoolean, String paramString2, String paramString3)
  {
    this(-1, paramBoolean, paramString2, paramString3);
    this.imageUrl = paramString1;
  }

  public String getDescription()
  {
    return this.description;
  }

  public int getImageResId()
  {
    return this.imageResId;
  }

  public String getImageUrl()
  {
    return this.imageUrl;
  }

  public String getTitle()
  {
    return this.title;
  }

  public boolean isSkippable()
  {
    return this.skippable;
  }
}
