/*
 * Maps one row keyed VT_ID, VTV_ID, VTV_NAME, VTV_ORDER_ID and VTV_VALUE from JSON through Gson's
 * SerializedName names, and renders it as a parenthesised SQL values tuple for an insert.
 */
package com.calberel.provider.reminder.external.model;

import android.database.DatabaseUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RxMimeTypeValue implements Serializable {

  @SerializedName("VT_ID")
  private String valueId;
  @SerializedName("VTV_ID")
  private String valueTypeValueId;
  @SerializedName("VTV_NAME")
  private String valueTypeValueName;
  @SerializedName("VTV_ORDER_ID")
  private String valueTypeValueOrderId;
  @SerializedName("VTV_VALUE")
  private String valueTypeValueValue;

  public RxMimeTypeValue() {
  }

  public String getValueId() {
    return valueId;
  }

  public String getValueTypeValueId() {
    return valueTypeValueId;
  }

  public String getValueTypeValueName() {
    return valueTypeValueName;
  }

  public String getValueTypeValueOrderId() {
    return valueTypeValueOrderId;
  }

  public String getValueTypeValueValue() {
    return valueTypeValueValue;
  }

  public void setValueId(String valueId) {
    this.valueId = valueId;
  }

  public void setValueTypeValueId(String valueTypeValueId) {
    this.valueTypeValueId = valueTypeValueId;
  }

  public void setValueTypeValueName(String valueTypeValueName) {
    this.valueTypeValueName = valueTypeValueName;
  }

  public void setValueTypeValueOrderId(String valueTypeValueOrderId) {
    this.valueTypeValueOrderId = valueTypeValueOrderId;
  }

  public void setValueTypeValueValue(String valueTypeValueValue) {
    this.valueTypeValueValue = valueTypeValueValue;
  }

  /**
   * Emits value, value id, name, order id and then the VT_ID field. Every field except the name
   * goes through sqlLiteral. The name goes through String.valueOf first, so a null name becomes
   * the quoted text 'null' rather than SQL null. For example, value "5", id "7", name null, order
   * null and VT_ID "2" give ( '5', '7', 'null', null,'2').
   */
  public String toInsertTableString() {
    return "( " + sqlLiteral(valueTypeValueValue) + ", " + sqlLiteral(valueTypeValueId) + ", "
        + DatabaseUtils.sqlEscapeString(String.valueOf(valueTypeValueName)) + ", " + sqlLiteral(valueTypeValueOrderId) + ","
        + sqlLiteral(valueId) + ")";
  }

  /**
   * Returns the bare null keyword for null, so the column receives SQL NULL. Any other value is
   * wrapped in single quotes, with inner quotes doubled by sqlEscapeString.
   */
  private static String sqlLiteral(String value) {
    return value == null ? "null" : DatabaseUtils.sqlEscapeString(value);
  }

  @Override
  public String toString() {
    return "RXtypeValueTypeValue [VT_ID = " + valueId + ", VTV_NAME = " + valueTypeValueName + ", VTV_ID = " + valueTypeValueId
        + ", VTV_VALUE = " + valueTypeValueValue + ", VTV_ORDER_ID = " + valueTypeValueOrderId + "]";
  }
}
