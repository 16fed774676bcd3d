/*
 * Maps one row keyed VT_IS_EDITABLE, VT_ID and VT_NAME from JSON through Gson's SerializedName
 * names, and renders it as a parenthesised SQL values tuple.
 */
package com.calberel.provider.reminder.external.model;

import android.database.DatabaseUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RxMimeType implements Serializable {

  @SerializedName("VT_IS_EDITABLE")
  private String isEditable;
  @SerializedName("VT_ID")
  private String valueTypeId;
  @SerializedName("VT_NAME")
  private String valueTypeName;

  public RxMimeType() {
  }

  public String getIsEditable() {
    return isEditable;
  }

  public String getValueTypeId() {
    return valueTypeId;
  }

  public String getValueTypeName() {
    return valueTypeName;
  }

  public void setIsEditable(String isEditable) {
    this.isEditable = isEditable;
  }

  public void setValueTypeId(String valueTypeId) {
    this.valueTypeId = valueTypeId;
  }

  public void setValueTypeName(String valueTypeName) {
    this.valueTypeName = valueTypeName;
  }

  /**
   * Emits editable, id and name in that order, each quoted by sqlEscapeString, which doubles any
   * inner single quote. Editable and name pass through String.valueOf first, so null becomes the
   * quoted text 'null', while a null id becomes bare SQL null. For example, editable "Y", id null
   * and name "Tab's" give ( 'Y', null, 'Tab''s' ).
   */
  public String toInsertTableString() {
    return "( " + DatabaseUtils.sqlEscapeString(String.valueOf(isEditable)) + ", " + sqlLiteral(valueTypeId) + ", "
        + DatabaseUtils.sqlEscapeString(String.valueOf(valueTypeName)) + " )";
  }

  /**
   * Turns null into the bare null keyword so the column receives SQL NULL, and turns anything else
   * into a quoted literal.
   */
  private static String sqlLiteral(String value) {
    return value == null ? "null" : DatabaseUtils.sqlEscapeString(value);
  }

  @Override
  public String toString() {
    return "RXtypeValue [VT_IS_EDITABLE = " + isEditable + ", VT_ID = " + valueTypeId + ", VT_NAME = " + valueTypeName + "]";
  }
}
