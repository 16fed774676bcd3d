/*
 * Serializable bean with the analytics model's event, page id and context list, plus an entity
 * name and an event type. Every field starts null and is public besides having its own getter and
 * setter.
 */
package com.calberel.android.cui.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GamificationCallBackResponseModel
  implements Serializable
{
  public ArrayList<CustomKeyValuePair> context;
  public String entityName;
  public String event;
  public String eventType;
  public String page_id;

  /**
   * Returns the stored list itself, so changes by the caller show up here; null until setContext
   * is called.
   */
  public ArrayList<CustomKeyValuePair> getContext()
  {
    return this.context;
  }

  public String getEntityName()
  {
    return this.entityName;
  }

  public String getEvent()
  {
    return this.event;
  }

  public String getEventType()
  {
    return this.eventType;
  }

  public String getPage_id()
  {
    return this.page_id;
  }

  public void setContext(ArrayList<CustomKeyValuePair> paramArrayList)
  {
    this.context = paramArrayList;
  }

  public void setEntityName(String paramString)
  {
    this.entityName = paramString;
  }

  public void setEvent(String paramString)
  {
    this.event = paramString;
  }

  public void setEventType(String paramString)
  {
    this.eventType = paramString;
  }

  public void setPage_id(String paramString)
  {
    this.page_id = paramString;
  }
}
