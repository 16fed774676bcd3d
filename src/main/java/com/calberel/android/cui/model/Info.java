/*
 * Serializable text item with header and tab flags and a position. The constructor sets the text
 * and both flags, while position stays 0 until setPosition is called.
 */
package com.calberel.android.cui.model;

import java.io.Serializable;

public class Info
  implements Serializable
{
  private boolean hasTab;
  private boolean isHeader;
  private int position;
  private String text;

  /**
   * Argument order is text, isHeader, hasTab; swapping the two booleans still compiles.
   */
  public Info(String paramString, boolean paramBoolean1, boolean paramBoolean2)
  {
    this.text = paramString;
    this.isHeader = paramBoolean1;
    this.hasTab = paramBoolean2;
  }

  public int getPosition()
  {
    return this.position;
  }

  public String getText()
  {
    return this.text;
  }

  /**
   * Getter for hasTab, named isHasTab by bean convention.
   */
  public boolean isHasTab()
  {
    return this.hasTab;
  }

  public boolean isHeader()
  {
    return this.isHeader;
  }

  public void setHasTab(boolean paramBoolean)
  {
    this.hasTab = paramBoolean;
  }

  public void setHeader(boolean paramBoolean)
  {
    this.isHeader = paramBoolean;
  }

  public void setPosition(int paramInt)
  {
    this.position = paramInt;
  }

  public void setText(String paramString)
  {
    this.text = paramString;
  }
}
