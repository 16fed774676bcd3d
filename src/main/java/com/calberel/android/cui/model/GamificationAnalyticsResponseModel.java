/*
 * Serializable bean with an event name, a page id and a list of key-value context entries. Fields
 * are public as well as wrapped by getters and setters, and setContext stores the list itself
 * rather than a copy.
 */
package com.calberel.android.cui.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GamificationAnalyticsResponseModel
  implements Serializable
{
  public ArrayList<CustomKeyValuePair> context;
  public String event;
  public String page_id;

  public ArrayList<CustomKeyValuePair> getContext()
  {
    return this.context;
  }

  public String getEvent()
  {
    return this.event;
  }

  public String getPage_id()
  {
    return this.page_id;
  }

  public void setContext(ArrayList<CustomKeyValuePair> paramArrayList)
  {
    this.context = paramArrayList;
  }

  public void setEvent(String paramString)
  {
    this.event = paramString;
  }

  public void setPage_id(String paramString)
  {
    this.page_id = paramString;
  }
}
