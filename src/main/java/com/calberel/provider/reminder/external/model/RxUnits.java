/*
 * Maps one unit row keyed U_ID, U_NAME and U_ORDER_ID from JSON through Gson's SerializedName
 * names, and renders it as a parenthesised SQL values tuple.
 */
package com.calberel.provider.reminder.external.model;

import android.database.DatabaseUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RxUnits implements Serializable {

  @SerializedName("U_ID")
  private String unitId;
  @SerializedName("U_NAME")
  private String unitName;
  @SerializedName("U_ORDER_ID")
  private String unitOrderId;

  public RxUnits() {
  }

  public String getUnitId() {
    return unitId;
  }

  public String getUnitName() {
    return unitName;
  }

  public String getUnitOrderId() {
    return unitOrderId;
  }

  public void setUnitId(String unitId) {
    this.unitId = unitId;
  }

  public void setUnitName(String unitName) {
    this.unitName = unitName;
  }

  public void setUnitOrderId(String unitOrderId) {
    this.unitOrderId = unitOrderId;
  }

  /**
   * Emits id, name and order id in that order. Id and order id go through sqlLiteral, so null
   * becomes bare SQL null, but the name goes through String.valueOf, so null becomes the quoted
   * text 'null'. For example, id "4", name null and order "1" give ( '4', 'null', '1' ).
   */
  public String toInsertTableString() {
    return "( " + sqlLiteral(unitId) + ", " + DatabaseUtils.sqlEscapeString(String.valueOf(unitName)) + ", "
        + sqlLiteral(unitOrderId) + " )";
  }

  private static String sqlLiteral(String value) {
    return value == null ? "null" : DatabaseUtils.sqlEscapeString(value);
  }

  @Override
  public String toString() {
    return "RxUnits [U_ID = " + unitId + ", U_NAME = " + unitName + ", U_ORDER_ID = " + unitOrderId + "]";
  }
}
