/*
 * Holds one package-private string with a plain getter and setter and no annotations.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

public class TestResponseModel {

  String rajan;

  public String getRajan() {
    return rajan;
  }

  public void setRajan(String rajan) {
    this.rajan = rajan;
  }
}
