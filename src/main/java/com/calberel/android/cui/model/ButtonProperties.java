/*
 * Serializable description of one button: text, an event id, and visible and label flags;
 * Permission keeps a list of these. Nothing is set by construction, so a new instance has null
 * text, id 0 and both flags false, meaning not visible.
 */
package com.calberel.android.cui.model;

import java.io.Serializable;

public class ButtonProperties
  implements Serializable
{
  private int eventId;
  private boolean isLabel;
  private boolean isVisible;
  private String text;

  public int getEventId()
  {
    return this.eventId;
  }

  public String getText()
  {
    return this.text;
  }

  public boolean isLabel()
  {
    return this.isLabel;
  }

  public boolean isVisible()
  {
    return this.isVisible;
  }

  public void setEventId(int paramInt)
  {
    this.eventId = paramInt;
  }

  public void setLabel(boolean paramBoolean)
  {
    this.isLabel = paramBoolean;
  }

  public void setText(String paramString)
  {
    this.text = paramString;
  }

  public void setVisible(boolean paramBoolean)
  {
    this.isVisible = paramBoolean;
  }
}
