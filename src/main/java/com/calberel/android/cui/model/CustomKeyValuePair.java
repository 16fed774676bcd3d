/*
 * Serializable pair of mutable strings; the gamification models hold lists of these as context
 * entries.
 */
package com.calberel.android.cui.model;

import java.io.Serializable;

public class CustomKeyValuePair
  implements Serializable
{
  public String key;
  public String value;

  public CustomKeyValuePair(String paramString1, String paramString2)
  {
    this.key = paramString1;
    this.value = paramString2;
  }
}
