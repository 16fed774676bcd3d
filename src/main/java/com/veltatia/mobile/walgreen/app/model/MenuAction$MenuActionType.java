/*
 * Show-as-action modes for menu items; each holds the bit value of the platform MenuItem
 * SHOW_AS_ACTION constant of the same name, read through getValue.
 */
package com.veltatia.mobile.walgreen.app.model;

public enum MenuAction$MenuActionType {
   SHOW_AS_ACTION_ALWAYS(2),
   SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW(8),
   SHOW_AS_ACTION_IF_ROOM(1),
   SHOW_AS_ACTION_NEVER(0),
   SHOW_AS_ACTION_WITH_TEXT(4);

   private int value;

   private MenuAction$MenuActionType(int value) {
      this.value = value;
   }

   public int getValue() {
      return this.value;
   }
}
