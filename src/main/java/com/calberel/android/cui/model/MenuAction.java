/*
 * Describes one menu item: item id, group id and order are fixed at construction, while name,
 * icon, enabled flag and show-as-action type can change. New items start enabled, and
 * getMenuActionType hands the type back as an int.
 */
package com.calberel.android.cui.model;

import android.graphics.drawable.Drawable;

public class MenuAction
{
  private Drawable menuActionIcon;
  private final int menuActionGroupId;
  private final int menuActionItemId;
  private String menuActionName;
  private final int menuActionOrder;
  private MenuActionType menuActionType;
  private boolean setEnable;

  /**
   * Argument order is item id, group id, order.
   */
  public MenuAction(int paramInt1, int paramInt2, int paramInt3)
  {
    this.menuActionItemId = paramInt1;
    this.menuActionGroupId = paramInt2;
    this.menuActionOrder = paramInt3;
    setEnable(true);
  }

  public MenuAction(int paramInt1, int paramInt2, int paramInt3, String paramString)
  {
    this(paramInt1, paramInt2, paramInt3);
    this.menuActionName = paramString;
  }

  public int getMenuActionGroupId()
  {
    return this.menuActionGroupId;
  }

  public Drawable getMenuActionIcon()
  {
    return this.menuActionIcon;
  }

  public int getMenuActionItemId()
  {
    return this.menuActionItemId;
  }

  public String getMenuActionName()
  {
    return this.menuActionName;
  }

  public int getMenuActionOrder()
  {
    return this.menuActionOrder;
  }

  public int getMenuActionType()
  {
    // An unset type gives 0, the same as SHOW_AS_ACTION_NEVER, so unset and NEVER cannot be told
    // apart.
    if (this.menuActionType == null)
      return 0;
    return this.menuActionType.getValue();
  }

  public boolean isSetEnable()
  {
    return this.setEnable;
  }

  public void setEnable(boolean paramBoolean)
  {
    this.setEnable = paramBoolean;
  }

  public void setMenuActionIcon(Drawable paramDrawable)
  {
    this.menuActionIcon = paramDrawable;
  }

  public void setMenuActionName(String paramString)
  {
    this.menuActionName = paramString;
  }

  public void setMenuActionType(MenuActionType paramMenuActionType)
  {
    this.menuActionType = paramMenuActionType;
  }

  public static enum MenuActionType
  {
    /**
     * Values equal Android MenuItem's SHOW_AS_ACTION_* flags. One field holds only one of them, so
     * a combination such as IF_ROOM with WITH_TEXT (1|4 = 5) cannot be stored.
     */
    SHOW_AS_ACTION_ALWAYS(2),
    SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW(8),
    SHOW_AS_ACTION_IF_ROOM(1),
    SHOW_AS_ACTION_NEVER(0),
    SHOW_AS_ACTION_WITH_TEXT(4);

    private int value;

    private MenuActionType(int paramInt)
    {
      this.value = paramInt;
    }

    public int getValue()
    {
      return this.value;
    }
  }
}
